// Stand-in (Compose UI geometry): androidx Offset as the obfuscated ts0 (field a = packed x/y floats; Offset(x, y) makes a PackedPoint)
package unnamed

open class ts0(@JvmField val a: Long) : Vec2(a) {
    val x: Float get() = f(a)
    val y: Float get() = g(a)

    fun m(): Long = a

    operator fun minus(o: ts0): ts0 = invoke(x - o.x, y - o.y)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)

    companion object {
        @JvmStatic fun f(p: Long): Float = Float.fromBits((p ushr 32).toInt())
        @JvmStatic fun g(p: Long): Float = Float.fromBits(p.toInt())
        @JvmStatic fun f(o: ts0): Float = o.x
        @JvmStatic fun g(o: ts0): Float = o.y
        @JvmStatic fun a(p: Long): ts0 = PackedPoint(p)
        @JvmStatic fun a(o: ts0): ts0 = o
        operator fun invoke(x: Float, y: Float): ts0 = PackedPoint(us0.a(x, y))
    }
}
