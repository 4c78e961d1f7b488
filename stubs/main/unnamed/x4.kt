// Stand-in (R8-merged holder): rememberComposableLambda (z), rememberLauncherForActivityResult (A), kotlinx-serialization
// JsonObjectBuilder.put (y String, x Number, w Boolean) and kotlinx ThreadContext update/restore (I, C, k = no elements).
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlin.coroutines.CoroutineContext

/** The launcher returned by rememberLauncherForActivityResult: g(input) asks MainActivity to pick content. */
class ActivityLauncher(@JvmField var onResult: x20) : x20 {
    override fun g(input: Any?): Any? {
        val callback = object : x20 {
            override fun g(result: Any?): Any? = onResult.g(result)
        }
        (ComposeHost.activity() as com.finiteoffice.board.MainActivity).pickContent(input, callback)
        return kotlin.Unit
    }
}

object x4 {
    @JvmField val k: Any = Any()

    @JvmStatic fun z(key: Int, block: Any, composer: sm): pl = ComposeResult(key, block)

    /**
     * Unlike AndroidX, which registers the contract with an ActivityResultRegistry, this stub
     * ignores the contract and routes launches to MainActivity.pickContent.
     */
    @JvmStatic fun A(contract: Any?, onResult: x20, composer: sm): x20 {
        val slot = composer.M()
        if (slot is ActivityLauncher) {
            slot.onResult = onResult
            return slot
        }
        val launcher = ActivityLauncher(onResult)
        composer.f0(launcher)
        return launcher
    }

    @JvmStatic fun y(builder: JsonObjectBuilder, key: String, value: String?): JsonElement? = builder.put(key, value)

    @JvmStatic fun x(builder: JsonObjectBuilder, key: String, value: Number?): JsonElement? = builder.put(key, value)

    @JvmStatic fun w(builder: JsonObjectBuilder, key: String, value: Boolean?): JsonElement? = builder.put(key, value)

    /**
     * Unlike kotlinx.coroutines, which uses countOrElement as a precount or the single element,
     * this stub ignores it and folds the whole context.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun I(context: Any?, countOrElement: Any?): Any? {
        val ctx = context as CoroutineContext
        val states = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        ctx.fold(Unit) { _, e ->
            if (e is ThreadContextElement<*>) {
                val el = e as ThreadContextElement<Any?>
                states.add(el to el.updateThreadContext(ctx))
            }
        }
        return if (states.isEmpty()) k else states
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun C(context: Any?, oldState: Any?) {
        if (oldState !is List<*>) return
        for ((el, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
            el.restoreThreadContext(context as CoroutineContext, state)
        }
    }
}

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: sm): ComposeResult = ComposeResult(key, block)
}
