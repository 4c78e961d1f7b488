// Stand-in (Kotlin stdlib): kotlin.sequences.SequenceScope; produce = yield with its continuation explicit (a kotlin Continuation or a dp).
package unnamed;

public interface SequenceYielder {
    Object produce(Object value, Object continuation);
}
