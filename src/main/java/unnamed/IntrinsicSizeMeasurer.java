/*
 * Derives intrinsic sizes from one measure implementation, so implementers supply only measure.
 * Each default method wraps every measurable in a yr, builds one constraints value from the given
 * extent with ao0.c, and runs measure in a ca0 scope that carries the caller's layout direction.
 * The four methods differ only in the two yr flags, in the argument order and last number passed
 * to ao0.c, and in which result accessor they read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicSizeMeasurer {
    go0 measure(MeasureContext measureScope, List measurables, long constraints);

    default int minIntrinsicWidth(t90 scope, List measurables, int extent) {
        // The wrapper list is sized to the input, so an empty list makes measure run with no
        // children.
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            co0 measurable = (co0) measurables.get(index);
            // The second flag is 2 in both min methods and 1 in both max methods; the first flag
            // is 2 in the width methods and 1 in the height methods.
            wrapped.add(new yr(measurable, 2, 2, 0));
        }
        long constraints = ao0.c(extent, 0, 13);
        ca0 measureScope = new ca0(scope, scope.getLayoutDirection());
        // Both min methods read e() of the result, and both max methods read l().
        return measure(measureScope, wrapped, constraints).e();
    }

    default int maxIntrinsicWidth(t90 scope, List measurables, int extent) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            co0 measurable = (co0) measurables.get(index);
            wrapped.add(new yr(measurable, 2, 1, 0));
        }
        long constraints = ao0.c(0, extent, 7);
        ca0 measureScope = new ca0(scope, scope.getLayoutDirection());
        return measure(measureScope, wrapped, constraints).l();
    }

    default int minIntrinsicHeight(t90 scope, List measurables, int extent) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            co0 measurable = (co0) measurables.get(index);
            wrapped.add(new yr(measurable, 1, 2, 0));
        }
        long constraints = ao0.c(extent, 0, 13);
        ca0 measureScope = new ca0(scope, scope.getLayoutDirection());
        return measure(measureScope, wrapped, constraints).e();
    }

    default int maxIntrinsicHeight(t90 scope, List measurables, int extent) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            co0 measurable = (co0) measurables.get(index);
            wrapped.add(new yr(measurable, 1, 1, 0));
        }
        long constraints = ao0.c(0, extent, 7);
        ca0 measureScope = new ca0(scope, scope.getLayoutDirection());
        return measure(measureScope, wrapped, constraints).l();
    }
}
