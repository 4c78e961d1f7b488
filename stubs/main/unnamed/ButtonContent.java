// Stand-in (Compose UI): PopupPositionProvider of the text context menu.
package unnamed;

public interface ButtonContent {
}
