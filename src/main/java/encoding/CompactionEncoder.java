/*
 * Turns bytes, digit strings and text into codewords, each stored as a char in a caller's
 * StringBuilder with a value below 900. The static initializer runs once at class load and builds
 * textIndex and byteIndex as reverse lookups of the two alphabets. encodeText uses those tables
 * for characters outside its letter submodes. The encoders share no other state, and encodeText
 * returns its final submode so a caller can carry it into the next call.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CompactionEncoder {
  // Symbol tables; the index tables below map a character to its position in them, -1 when absent.
  public static final byte[] textAlphabet = {};

  public static final byte[] byteAlphabet = {};

  /**
   * One slot per 7-bit character, so every char that encodeText looks up must be below 128 or the
   * indexing throws.
   */
  public static final byte[] textIndex = new byte[128];
  public static final byte[] byteIndex = new byte[128];

  static {
    Arrays.fill(textIndex, (byte) -1);
    for (int index = 0; index < textAlphabet.length; index++) {
      byte ch = textAlphabet[index];
      // Entries of zero or below are skipped, since a negative byte cannot serve as an array
      // index.
      if (ch > 0) {
        textIndex[ch] = (byte) index;
      }
    }

    Arrays.fill(byteIndex, (byte) -1);
    for (int index = 0; index < byteAlphabet.length; index++) {
      byte ch = byteAlphabet[index];
      if (ch > 0) {
        byteIndex[ch] = (byte) index;
      }
    }
  }

  public static final Charset latin1 = StandardCharsets.ISO_8859_1;

  /**
   * Bytes are always read from buffer index 0 up to count, and buffer must hold at least count
   * bytes; startIndex only affects which opening codeword is chosen.
   */
  public static void encodeByteCompaction(byte[] buffer,
                                          int count,
                                          int startIndex,
                                          StringBuilder sb) {
    // 1. Append the codeword that starts Byte Compaction mode.
    if (count == 1 && startIndex == 0) { // a single byte with startIndex 0
      sb.append('\u0391');
    } else if (count % 6 == 0) { // the number of bytes is a multiple of 6
      sb.append('\u039C');
    } else { // the number of bytes is not a multiple of 6
      sb.append('\u0385');
    }

    // 2. Each group of 6 bytes is read as a 48-bit integer and written as 5 base-900 codewords,
    // most significant first.
    long value = 0;
    int idx = 0;
    // With count 14 the loop packs bytes 0–5 and 6–11, and the last loop appends bytes 12 and 13
    // one by one.
    if (count >= 6) {
      char[] chars = new char[5];
      while ((count - idx) >= 6) {
        value = 0;
        for (int i = 0; i < 6; i++) {
          // Six bytes fill 48 bits, which fit in a long without reaching its sign bit; the 0xff
          // mask stops negative bytes from sign-extending.
          value = (value << 8) + (buffer[idx + i] & 0xff);
        }

        // Five base-900 digits cover 48 bits because 900^5 exceeds 2^48. Bytes 0,0,0,0,3,133 give
        // 901, which is collected as 1,1,0,0,0 and appended reversed as 0,0,0,1,1.
        for (int i = 0; i < 5; i++) {
          chars[i] = (char) (value % 900);
          value /= 900;
        }
        for (int i = 4; i >= 0; i--) {
          sb.append(chars[i]);
        }
        idx += 6;
      }
    }
    // 3. The remaining bytes (fewer than 6) are appended one codeword each.
    while (idx < count) {
      sb.append((char) (buffer[idx] & 0xFF));
      ++idx;
    }
  }

  public static void encodeNumeric(int startpos, int count, String msg, StringBuilder result) {
    int idx = 0;
    StringBuilder tmp = new StringBuilder(count / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900);
    BigInteger codeword;
    BigInteger bigint1 = BigInteger.valueOf(0);

    while (idx < count) {
      tmp.setLength(0);
      // Chunks hold at most 44 digits, so count 100 gives chunks of 44, 44 and 12.
      int len = Math.min(44, count - idx);

      // The leading 1 keeps leading zeros: "0012" becomes 10012, giving codewords 11 and 112,
      // since 11*900+112 is 10012. The substring must be all digits, or the BigInteger constructor
      // throws.
      String part = '1' + msg.substring(startpos + idx, startpos + idx + len);
      codeword = new BigInteger(part);
      do {
        tmp.append((char) codeword.mod(num900).intValue());
        codeword = codeword.divide(num900);
      } while (!codeword.equals(bigint1));

      for (int i = tmp.length() - 1; i >= 0; i--) {
        result.append(tmp.charAt(i));
      }

      idx += len;
    }
  }

  public static boolean isLowerAlpha(char c) {
    return c == ' ' || (c >= 'a' && c <= 'z');
  }

  public static boolean isUpperAlpha(char c) {
    return c == ' ' || (c >= 'A' && c <= 'Z');
  }

  /**
   * Maps each character to a value 0–29 under the current submode, then packs the values in pairs
   * as first*30+second. count must be at least 1, because a character is read before idx is
   * checked.
   */
  public static int encodeText(String text, int startPos, int count, StringBuilder sb, int initialMode) {
    StringBuilder tmp = new StringBuilder(count);
    int submode = initialMode;
    int idx = 0;
    while (true) {
      char ch = text.charAt(startPos + idx);
      switch (submode) {
        case 0:
          if (isUpperAlpha(ch)) {
            if (ch == ' ') {
              tmp.append((char) 26); // space
            } else {
              tmp.append((char) (ch - 65));
            }
          } else {
            if (isLowerAlpha(ch)) {
              submode = 1;
              tmp.append((char) 27); // ll
              // continue skips ++idx, so the same character is read again under the new submode;
              // every latch branch below relies on this.
              continue;
            } else if (textIndex[ch] != -1) {
              submode = 2;
              tmp.append((char) 28); // ml
              continue;
            } else {
              tmp.append((char) 29); // ps
              tmp.append((char) byteIndex[ch]);
            }
          }
          break;

        case 1:
          if (isLowerAlpha(ch)) {
            if (ch == ' ') {
              tmp.append((char) 26); // space
            } else {
              tmp.append((char) (ch - 97));
            }
          } else {
            if (isUpperAlpha(ch)) {
              // A one-character shift: submode stays 1, so the next character is read as lowercase
              // again.
              tmp.append((char) 27); // as
              tmp.append((char) (ch - 65));
              // space cannot happen here, it is also in "Lower"
            } else if (textIndex[ch] != -1) {
              tmp.append((char) 28); // ml
              submode = 2;
              continue;
            } else {
              tmp.append((char) 29); // ps
              tmp.append((char) byteIndex[ch]);
            }
          }
          break;

        case 2:
          if (textIndex[ch] != -1) {
            tmp.append((char) textIndex[ch]);
          } else {
            if (isUpperAlpha(ch)) {
              submode = 0;
              tmp.append((char) 28); // ul
              continue;
            } else if (isLowerAlpha(ch)) {
              tmp.append((char) 27); // ll
              submode = 1;
              continue;
            } else {
              // Latches into submode 3 only when the next character is also found in byteIndex;
              // otherwise a single-character shift follows.
              if (startPos + idx + 1 < count && byteIndex[text.charAt(startPos + idx + 1)] != -1) {
                tmp.append((char) 25); // pl
                submode = 3;
                continue;
              } else {
                tmp.append((char) 29); // ps
                tmp.append((char) byteIndex[ch]);
              }
            }
          }
          break;

        default:
          // A character missing from byteIndex switches back to submode 0 and is read again there.
          if (byteIndex[ch] == -1) {
            tmp.append((char) 29); // back to upper
            submode = 0;
            continue;
          }
          tmp.append((char) byteIndex[ch]);
          break;
      }

      ++idx;
      if (idx >= count) {
        break;
      }
    }

    // Values 1, 2, 3 pack as 1*30+2 = 32, then the leftover 3 is padded with 29 as 3*30+29 = 119.
    char h = 0;
    int len = tmp.length();
    for (int i = 0; i < len; i++) {
      boolean odd = (i % 2) != 0;
      if (odd) {
        h = (char) ((h * 30) + tmp.charAt(i));
        sb.append(h);
      } else {
        h = tmp.charAt(i);
      }
    }

    if ((len % 2) != 0) {
      sb.append((char) ((h * 30) + 29)); // ps
    }

    // Lets the next call pass this value as initialMode and avoid an extra latch.
    return submode;
  }
}
