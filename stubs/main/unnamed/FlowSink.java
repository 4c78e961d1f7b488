// Stand-in (kotlinx.coroutines): flow.FlowCollector, with emit taking its continuation explicitly (a kotlin Continuation or a dp, see dp.continuation).
package unnamed;

public interface FlowSink {
    Object emit(Object value, Object continuation);
}
