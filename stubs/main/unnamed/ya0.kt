// Stand-in (kotlinx-serialization-json): JsonArray under its obfuscated name ya0 (field d = content); Kotlin's ya0(list) makes a RepliesList.
package unnamed

import kotlinx.serialization.json.JsonArray

open class ya0 protected constructor(content: Collection<*>) : JsonArray(content) {
    @JvmField val d: List<*> = content as List<*>
}

fun ya0(content: List<*>): ya0 = RepliesList(content)
