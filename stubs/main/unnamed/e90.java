// Stand-in (Kotlin stdlib): kotlin.ranges.IntProgressionIterator under its obfuscated name; f = hasNext.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike Kotlin's, the hasNext flag f is a public, writable field rather than private.
 */
public final class e90 implements Iterator<Integer> {
    public boolean f;
    private final int step, finalElement;
    private int next;

    public e90(int first, int last, int step) {
        this.step = step;
        finalElement = last;
        f = step > 0 ? first <= last : first >= last;
        next = f ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!f) throw new NoSuchElementException();
            f = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
