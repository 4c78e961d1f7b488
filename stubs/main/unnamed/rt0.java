// Stand-in (Compose material3/graphics + kotlinx.serialization): R8-merged holder: AlertDialog (a), Path() (d), InlinePrimitiveDescriptor (c).
package unnamed;

public abstract class rt0 {
    public static void a(v20 onDismissRequest, Object confirmButton, ModifierChain modifier, Object dismissButton, Object title, Object text, Object shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, sm composer, int changed,
            int defaults) {
        Material.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, properties, composer, changed, defaults);
    }

    public static e7 d() {
        return new e7(new android.graphics.Path());
    }

    public static f80 c(String name, mc0 serializer) {
        return new f80(name, serializer);
    }
}
