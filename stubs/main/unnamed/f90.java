// Stand-in (Kotlin stdlib): kotlin.ranges.IntRange under its obfuscated name; constructed with the IntProgression (first, last, step) form.
package unnamed;

public class f90 extends d90 {
    public f90(int first, int last, int step) {
        super(first, last, step);
    }
}
