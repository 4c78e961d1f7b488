/*
 * Contract that pairs a test of whether an i0 is accepted with building its dp array.
 */
package unnamed;

public abstract class RouteFilter {
   public abstract boolean accepts(i0 var1);

   public abstract dp[] filter(i0 var1);
}
