// Stand-in (Kotlin stdlib): kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name.
package unnamed;

public interface ec0 extends kotlin.jvm.internal.markers.KMappedMarker {
}
