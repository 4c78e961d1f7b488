// Stand-in (kotlinx-serialization-core): kotlinx.serialization.SerializationException, thrown by the JSON stand-in's parser.
package kotlinx.serialization

open class SerializationException(message: String?) : IllegalArgumentException(message)
