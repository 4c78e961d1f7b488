// Stand-in (Compose foundation): a lazy item's content, composed with (index, composer, changed).
package unnamed;

public interface ComposableBlock extends a30 {
}
