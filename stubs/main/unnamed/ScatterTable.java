// Stand-in (androidx.collection): the open-addressing table of ScatterMap/ScatterSet: 8 control bytes per metadata long, keys by slot.
package unnamed;

public class ScatterTable {
    public long[] metadata;
    public Object[] keys;
}
