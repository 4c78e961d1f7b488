// Stand-in (Compose UI graphics vector): PathNode, one SVG path command letter with its arguments
package unnamed;

import java.util.Arrays;

public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathNode && ((PathNode) o).command == command && Arrays.equals(((PathNode) o).args, args);
    }

    @Override
    public int hashCode() { return command * 31 + Arrays.hashCode(args); }
}
