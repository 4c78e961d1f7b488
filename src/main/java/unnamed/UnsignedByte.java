/*
 * Wraps a byte and orders it as unsigned, so 0xFF, stored as -1, sorts above 0x7F; equality and
 * hashing use the raw byte, which agrees with this order because the mapping is one to one.
 */
package unnamed;

public class UnsignedByte implements Comparable {
  public final byte value;

  public UnsignedByte(byte value) {
    this.value = value;
  }

  @Override
  public final int compareTo(Object otherNumber) {
    byte other = ((UnsignedByte) otherNumber).value;
    // Masking with 0xFF turns -1 into 255 and -128 into 128 before comparing.
    return CompareUtil.compare(this.value & 0xFF, other & 0xFF);
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof UnsignedByte) && value == ((UnsignedByte) obj).value;
  }

  @Override public final int hashCode() {
    return Byte.hashCode(value);
  }

  // print unsigned byte values from 0 to 255 instead of -128 to 127
  @Override public final String toString() {
    return String.valueOf(value & 0xff);
  }
}
