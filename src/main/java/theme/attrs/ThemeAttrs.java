/*
 * Exposes one static array of thirteen attribute resource ids; the reference is final, but its
 * elements stay writable.
 */
package theme.attrs;

public abstract class ThemeAttrs {

  // Attribute resource ids of a styleable.
  public static final int[] attributes = new int[] {
      0x0101013f,
      0x01010140,
      0x7f04004e,
      0x7f04004f,
      0x7f040050,
      0x7f040051,
      0x7f040052,
      0x7f040053,
      0x7f040082,
      0x7f040083,
      0x7f040084,
      0x7f040085,
      0x7f040086,
  };
}
