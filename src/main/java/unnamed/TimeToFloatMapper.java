/*
 * Single-method contract mapping a long time and a palette holder to a float.
 */
package unnamed;

public interface TimeToFloatMapper {

    float computeValue(long time, PaletteHolder holder);
}
