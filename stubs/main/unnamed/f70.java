// Stand-in (Compose UI graphics vector): ImageVector.Builder under its obfuscated name f70 (a = addPath, b = build -> g70)
package unnamed;

import java.util.List;

public final class f70 extends VectorBuilder {
    public f70(String name, boolean autoMirror) { super(name, autoMirror); }

    public static void a(f70 builder, List nodes, int fillType, zc1 fill) { builder.add(nodes, fillType, fill); }

    public g70 b() { return new g70(build()); }
}
