// Stand-in (kotlinx-serialization-json): Json.Default with parseToJsonElement (a strict JSON reader like the real default Json).
package kotlinx.serialization.json

import kotlinx.serialization.SerializationException

open class Json protected constructor() {
    companion object Default : Json()

    fun parseToJsonElement(string: String): JsonElement {
        val r = JsonReader(string)
        val e = r.value()
        r.skipWs()
        if (r.pos < string.length) r.fail("Expected EOF")
        return e
    }
}

private class JsonReader(private val s: String) {
    var pos = 0

    /**
     * Throws SerializationException itself, where the library throws an internal subclass and
     * appends the input to the message; catching SerializationException works for both.
     */
    fun fail(msg: String): Nothing = throw SerializationException("Unexpected JSON token at offset $pos: $msg")

    fun skipWs() {
        while (pos < s.length && s[pos] in " \n\r\t") pos++
    }

    private fun expect(c: Char) {
        skipWs()
        if (pos >= s.length || s[pos] != c) fail("Expected '$c'")
        pos++
    }

    fun value(): JsonElement {
        skipWs()
        if (pos >= s.length) fail("Expected a value")
        return when (s[pos]) {
            '{' -> obj()
            '[' -> arr()
            '"' -> JsonPrimitive(string())
            else -> {
                val start = pos
                while (pos < s.length && s[pos] !in " \n\r\t,:{}[]\"") pos++
                if (pos == start) fail("Expected a value")
                val t = s.substring(start, pos)
                if (t == "null") JsonNull else unnamed.nb0(t, false)
            }
        }
    }

    private fun obj(): JsonElement {
        pos++
        val m = LinkedHashMap<String, JsonElement>()
        skipWs()
        if (pos < s.length && s[pos] == '}') { pos++; return JsonObject(m) }
        while (true) {
            skipWs()
            if (pos >= s.length || s[pos] != '"') fail("Expected a quoted key")
            val k = string()
            expect(':')
            m[k] = value()
            skipWs()
            if (pos < s.length && s[pos] == ',') { pos++; continue }
            expect('}')
            return JsonObject(m)
        }
    }

    private fun arr(): JsonElement {
        pos++
        val l = ArrayList<JsonElement>()
        skipWs()
        if (pos < s.length && s[pos] == ']') { pos++; return JsonArray(l) }
        while (true) {
            l.add(value())
            skipWs()
            if (pos < s.length && s[pos] == ',') { pos++; continue }
            expect(']')
            return JsonArray(l)
        }
    }

    private fun string(): String {
        pos++
        val b = StringBuilder()
        while (true) {
            if (pos >= s.length) fail("Unterminated string")
            val c = s[pos++]
            when (c) {
                '"' -> return b.toString()
                '\\' -> {
                    if (pos >= s.length) fail("Unterminated escape")
                    when (val e = s[pos++]) {
                        'n' -> b.append('\n'); 'r' -> b.append('\r'); 't' -> b.append('\t')
                        'b' -> b.append('\b'); 'f' -> b.append('\u000c')
                        '"', '\\', '/' -> b.append(e)
                        'u' -> {
                            if (pos + 4 > s.length) fail("Invalid unicode escape")
                            b.append(s.substring(pos, pos + 4).toIntOrNull(16)?.toChar() ?: fail("Invalid unicode escape"))
                            pos += 4
                        }
                        else -> fail("Invalid escape '\\$e'")
                    }
                }
                else -> b.append(c)
            }
        }
    }
}
