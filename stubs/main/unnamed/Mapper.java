// Stand-in (Compose saveable): the canBeSaved check a record's store applies to its values (kind 26).
package unnamed;

public final class Mapper implements x20 {
    public final int kind;
    public final Registry host;

    public Mapper(int kind, Registry host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object invoke(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }
}
