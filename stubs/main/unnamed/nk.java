// Stand-in (Compose foundation): ColumnScopeInstance, the receiver handed to a Column's content.
package unnamed;

public final class nk {
    public static final nk a = new nk();
}
