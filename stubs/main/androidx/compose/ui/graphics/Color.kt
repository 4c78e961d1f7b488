// Stand-in (Compose UI graphics): androidx Color, a class over the packed colour long (value = unnamed.xj packing); Color(Long/Int) take ARGB
package androidx.compose.ui.graphics

import unnamed.xj

class Color internal constructor(@JvmField val value: Long, @Suppress("UNUSED_PARAMETER") packed: Unit) {
    override fun equals(other: Any?): Boolean = other is Color && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val Black: Color = Color(0xFF000000)
    }
}

fun Color(color: Long): Color = Color(xj.color(color), Unit)

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)
