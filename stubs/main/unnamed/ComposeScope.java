// Stand-in (Compose runtime): ScopeUpdateScope, the restart scope of a restart group; d/block is the restart lambda.
package unnamed;

public final class ComposeScope {
    public Object d;

    public Object getBlock() {
        return d;
    }

    public void setBlock(Object block) {
        d = block;
    }
}
