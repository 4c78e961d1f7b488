// Stand-in (Compose UI unit): PackedSize is the IntSize class k90
package unnamed

typealias PackedSize = k90
