/*
 * Holds one shared text style a, built from MaterialTextStyle.d with an mh0 option.
 */
package unnamed;

public abstract class am1 {
    public static final MaterialTextStyle a;

    static {
        mh0 option = new mh0(lh0.a, 0);
        a = MaterialTextStyle.a(MaterialTextStyle.d, 0L, 0L, null, null, 0L, 0L, option, 15204351);
    }
}
