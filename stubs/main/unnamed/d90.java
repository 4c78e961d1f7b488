// Stand-in (Kotlin stdlib): kotlin.ranges.IntProgression (first, last, step) under its obfuscated name; iterator() is an e90.
package unnamed;

import java.util.Iterator;

public class d90 implements Iterable<Integer> {
    public final int first, last, step;

    public d90(int first, int last, int step) {
        this.first = first;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new e90(first, last, step);
    }
}
