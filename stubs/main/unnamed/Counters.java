// Stand-in (R8 class-init touch): a static field that MessageTask reads to initialise its holder.
package unnamed;

public final class Counters {
    public static int generation;
}
