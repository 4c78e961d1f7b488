// Stand-in (Okio): okio.Source under the (misleading) name Timeout, the supertype of ByteSource.
package unnamed;

public interface Timeout extends okio.Source {
}
