/*
 * Holds a key, an active flag that starts true, and a RecordStore built from the registry's value
 * map for that key.
 */
package unnamed;

import java.util.Map;

public final class KeyedRecord {
    public final Object key;
    public boolean active;
    public final RecordStore store;

    public KeyedRecord(Registry host, Object k) {
        this.key = k;
        this.active = true;
        Map values = (Map) host.values.get(k);
        Mapper stringMapper = new Mapper(26, host);
        this.store = new RecordStore(values, stringMapper);
    }
}
