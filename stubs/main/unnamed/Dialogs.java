// Stand-in (Compose material3): AlertDialog under a descriptive holder.
package unnamed;

/**
 * Forwards every argument unchanged to Material.alertDialog.
 */
public final class Dialogs {
    public static void alertDialog(v20 onDismissRequest, Object confirmButton, ModifierChain modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, sm composer,
            int changed, int defaults) {
        Material.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }
}
