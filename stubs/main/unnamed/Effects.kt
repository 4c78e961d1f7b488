// Stand-in (Compose runtime + kotlinx/Kotlin outlines): LaunchedEffect, DisposableEffect, rememberCoroutineScope
// (yn0/EffectHelpers, en/ScopeCanceller), and the other members R8 merged into yn0 (Color, FontWeight, IntSize, launch, mapCapacity).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine scope of rememberCoroutineScope: main thread, cancelled when its holder leaves the composition. */
class CompositionScope : nq, TaskScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}

/** CompositionScopedCoroutineScopeCanceller: holds the scope (d) and cancels it when forgotten. */
open class en(@JvmField val d: nq) : sm.Forget {
    override fun forget() = d.cancel()
}

class ScopeCanceller(scope: nq) : en(scope) {
    val coroutineScope: nq get() = d
}

private class LaunchedSlot(val keys: List<Any?>, val job: Job) : sm.Forget {
    override fun forget() = job.cancel()
}

private class DisposableSlot(val key: Any?) : sm.Forget {
    var result: Any? = null

    override fun forget() {
        when (val r = result) {
            is DisposableEffectResult -> r.dispose()
            is Function0<*> -> r.invoke()
        }
    }
}

object yn0 {
    /** Icon cache (AutoMirrored.Filled.ArrowBack) filled by its first user. */
    @JvmField var u: g70? = null

    @JvmStatic fun w(composer: sm): nq = CompositionScope()

    @Suppress("UNCHECKED_CAST")
    private fun launched(composer: sm, keys: List<Any?>, block: Any) {
        val slot = composer.M()
        if (slot is LaunchedSlot && slot.keys == keys) return
        val job = CompositionScope().launch { (block as suspend CoroutineScope.() -> Unit)(this) }
        composer.f0(LaunchedSlot(keys, job))
    }

    @JvmStatic fun i(composer: sm, block: z20, key: Any?) = launched(composer, listOf(key), block)

    @JvmStatic fun j(key1: Any?, key2: Any?, block: z20, composer: sm) = launched(composer, listOf(key1, key2), block)

    /** DisposableEffect(key): runs effect now; its result is disposed when the key changes or the effect leaves. */
    @JvmStatic fun g(key: Any?, effect: x20, composer: sm) {
        val slot = composer.M()
        if (slot is DisposableSlot && slot.key == key) return
        val s = DisposableSlot(key)
        composer.f0(s)
        s.result = effect.g(au.a)
    }

    /** kotlinx launch(scope, context, start, block) with the default start; mask bits mark defaulted arguments. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun O(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { (block as suspend CoroutineScope.() -> Unit)(this) }

    /** Kotlin mapCapacity. */
    @JvmStatic fun T(n: Int): Int = when {
        n < 0 -> n
        n < 3 -> n + 1
        n < 1 shl 30 -> (n / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** Color(Long) for an sRGB ARGB value. */
    @JvmStatic fun c(argb: Long): Long = xj.color(argb)

    /** Color(Int). */
    @JvmStatic fun b(argb: Int): Long = xj.color(argb.toLong())

    /** Color.toArgb() of an sRGB colour. */
    @JvmStatic fun c0(color: Long): Int = xj.argb(color)

    /** FontWeight.Medium. */
    @JvmStatic fun K(): n20 = n20(500)

    /** FontWeight.Normal. */
    @JvmStatic fun L(): n20 = n20.f

    /** IntSize(width, height) packed. */
    @JvmStatic fun h(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}

object EffectHelpers {
    @JvmStatic fun createCoroutineScope(composer: sm): nq = yn0.w(composer)

    @JvmStatic fun launchedEffect(composer: sm, block: CoroutineScope2, key: Any?) = yn0.i(composer, block, key)

    @JvmStatic fun color(argb: Long): Long = yn0.c(argb)
}
