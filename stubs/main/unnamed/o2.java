// Stand-in (Compose material3): AlertDialogContent (icon, title, text, then the buttons slot), run inside the dialog node.
package unnamed;

public final class o2 {
    public static void a(Object buttons, Object icon, Object title, Object text, Object shape, long containerColor, long buttonContentColor,
            long iconContentColor, long titleContentColor, long textContentColor, sm composer, int changed) {
        Material.slot(icon, null, composer, false);
        Material.slot(title, null, composer, false);
        Material.slot(text, null, composer, false);
        Material.slot(buttons, null, composer, false);
    }
}
