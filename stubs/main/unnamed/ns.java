// Stand-in (Compose UI): DelegatableNode.
package unnamed;

public interface ns {
}
