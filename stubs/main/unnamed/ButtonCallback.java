// Stand-in (Compose foundation): the text context menu's item builder.
package unnamed;

public interface ButtonCallback {
}
