// Stand-in (Compose foundation): Arrangement.spacedBy(space).
package unnamed;

public final class ob extends lb {
    public ob(float space) {
        super("spacedBy", space);
    }
}
