// Stand-in (Compose animation): the value holder a TimeToFloatMapper reads.
package unnamed;

public interface PaletteHolder {
}
