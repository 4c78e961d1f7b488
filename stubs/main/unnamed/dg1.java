// Stand-in (Compose UI): TailModifierNode (end of a layout node's chain).
package unnamed;

public final class dg1 extends ap0 {
}
