// Stand-in (unidentified library type): the item type saved by ContinuationState (no members used).
package unnamed;

public interface FlowItem {
}
