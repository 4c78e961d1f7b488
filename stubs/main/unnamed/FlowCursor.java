// Stand-in (unidentified library type): the cursor type saved by ContinuationState (no members used).
package unnamed;

public interface FlowCursor {
}
