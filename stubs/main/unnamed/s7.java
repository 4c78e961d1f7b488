// Stand-in (Compose UI): Popup(positionProvider, onDismissRequest, properties, content): a "Popup" node with its content.
package unnamed;

public final class s7 {
    public static void a(ButtonContent positionProvider, v20 onDismissRequest, vz0 properties, Object content, sm composer, int changed, int defaults) {
        UiNode.begin(composer, "Popup", null);
        Material.slot(content, null, composer, false);
        UiNode.end(composer);
    }
}
