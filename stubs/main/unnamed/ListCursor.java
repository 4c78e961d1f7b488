// Stand-in (Compose runtime): StateListIterator under its descriptive name; implemented by g50.
package unnamed;

public interface ListCursor extends java.util.ListIterator<Object> {
}
