// Stand-in (Compose UI): the handle a canvas tool exposes (no members are used).
package unnamed;

public class ToolHandle {
}
