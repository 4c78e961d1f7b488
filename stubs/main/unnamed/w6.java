// Stand-in (Compose material3): DropdownMenu (R8-trimmed): children only while expanded.
package unnamed;

public final class w6 {
    public static void a(boolean expanded, v20 onDismissRequest, ModifierChain modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float elevation, Object content, sm composer, int changed) {
        Material.dropdownMenu(expanded, onDismissRequest, modifier, content, composer);
    }
}
