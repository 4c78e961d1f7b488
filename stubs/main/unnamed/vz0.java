// Stand-in (Compose UI): PopupProperties (flags).
package unnamed;

public final class vz0 {
    public final int flags;

    public vz0(int flags) {
        this.flags = flags;
    }
}
