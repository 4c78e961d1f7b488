/*
 * Read-only key–value pair used as a Map.Entry. equals accepts any Map.Entry and compares key and
 * value through w90.i. hashCode XORs the key and value hashes, counting null as 0, and setValue
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public class MapEntry implements Map.Entry<Object, Object>, ec0 {
    public final Object key;
    public final Object value;

    public MapEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {

        Map.Entry entry = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        return entry != null && w90.i(entry.getKey(), getKey()) && w90.i(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int it = 0;
        // Example: a key hashing to 5 with a null value gives 5 ^ 0 = 5; swapping key and value
        // gives the same hash.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            it = value.hashCode();
        }
        return hashCode ^ it;
    }

    @Override
    public Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }
}
