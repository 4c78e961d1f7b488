// Stand-in (kotlinx-serialization-json): the Kotlin-only obfuscated JSON names fb0 (JsonElement), ub0 (JsonObject), rb0 (JsonNull).
package unnamed

typealias fb0 = kotlinx.serialization.json.JsonElement
typealias ub0 = kotlinx.serialization.json.JsonObject
typealias rb0 = kotlinx.serialization.json.JsonNull
