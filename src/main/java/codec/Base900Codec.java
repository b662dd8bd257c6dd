/*
 * Turns bytes, decimal digit strings and text into base-900 code values, appending each value as
 * one char to a StringBuilder. Bytes go six at a time into five values. Digits go up to 44 at a
 * time through BigInteger. Text passes through a small state machine whose sub-values are paired
 * into one value each. Text lookups use two 128-entry reverse tables, built once in the static
 * block from the two alphabets, and encodeText returns its final state so a following call can
 * continue from it.
 */
package codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Base 900 codec.
 */
public final class Base900Codec {

  public final static byte[] primaryAlphabet = {};
  public final static byte[] secondaryAlphabet = {};
  /**
   * Reverse tables: entry c holds the position of character c in its alphabet, or -1 if it is
   * absent. Positions are stored as bytes, so only positions up to 127 stay non-negative.
   */
  public final static byte[] primaryIndex = new byte[128];
  public final static byte[] secondaryIndex = new byte[128];

  static {
    // Filled with -1 first, so any character not in the alphabet reads as absent in encodeText.
    Arrays.fill(primaryIndex, (byte) -1);
    for (int i = 0; i < primaryAlphabet.length; i++) {
      final byte ch = primaryAlphabet[i];
      // Only positive bytes are indexed. Zero is skipped, and bytes above 127 are negative in
      // Java, which would fall outside the 128-entry table.
      if (ch > 0) {
        primaryIndex[ch] = (byte) i;
      }
    }

    Arrays.fill(secondaryIndex, (byte) -1);
    for (int i = 0; i < secondaryAlphabet.length; i++) {
      final byte ch = secondaryAlphabet[i];
      if (ch > 0) {
        secondaryIndex[ch] = (byte) i;
      }
    }
  }

  public final static Charset latin1Charset = StandardCharsets.ISO_8859_1;

  public static void encodeBytes(byte[] bytes, int length, int offset,
                                 StringBuilder optimalOut) {

    // Exactly one marker char comes before the data, chosen by the input's shape: a lone byte at
    // offset 0, a length divisible by 6, or anything else. For example, length 12 takes 0x039C and
    // length 7 takes 0x0385.
    if (length == 1 && offset == 0) {

      optimalOut.append((char) 0x0391);

    } else if (length % 6 == 0) {

      optimalOut.append((char) 0x039C);

    } else {

      optimalOut.append((char) 0x0385);
    }

    int index = 0;
    // Six bytes form a 48-bit value of at most about 2.8e14, which is below 900^5 (about 5.9e14).
    // Five base-900 digits therefore always hold it, and the long never overflows.
    if (length >= 6) {
      char[] resultBuffer = new char[5];
      // Every 6 bytes become 5 base-900 digits.
      for (; 0 + length - index >= 6; index += 6) {
        long b6 = 0;
        for (int j = 0; j < 6; j++) {
          b6 = (b6 << 8) + (bytes[index + j] & 0xff);
        }
        // Digits come out least significant first, so they are buffered and then appended in
        // reverse to put the most significant digit first.
        for (int j = 0; j < 5; j++) {
          resultBuffer[j] = (char) (b6 % 900);
          b6 = b6 / 900;
        }
        for (int j = 0; j < 5; j++) {
          optimalOut.append(resultBuffer[5 - j - 1]);
        }
      }
    }

    // The length % 6 leftover bytes are written one char per byte, each 0 to 255. For example, 14
    // bytes give ten digits from two groups followed by two raw byte values.
    for (int i = 0; i < 0 + length - index; i++) {
      optimalOut.append((char) (bytes[index + i] & 0xff));
    }
  }

  /**
   * Each chunk of up to 44 digits becomes its own run of base-900 values. Every char of str in the
   * range must be a decimal digit, or the BigInteger constructor throws NumberFormatException.
   */
  public static void encodeDecimalDigits(int from, int count, String str, StringBuilder out) {

    StringBuilder buffer = new StringBuilder(count / 3 + 1);
    final BigInteger bi900 = BigInteger.valueOf(900);
    final BigInteger biZero = BigInteger.valueOf(0);

    final int handleChunk = 44;
    int index = 0;
    while (index < count) {
      buffer.setLength(0);

      int chunkSize = Math.min(handleChunk, count - index);
      // The leading 1 keeps leading zeros: "000" becomes 1000, which yields the values 1 and 100
      // (1*900 + 100). Without it the zeros would vanish.
      BigInteger bigInteger = new BigInteger("1" +
              str.substring(from + index, from + index + chunkSize));

      do {
        buffer.append((char) bigInteger.mod(bi900).intValue());
        bigInteger = bigInteger.divide(bi900);
      } while (!bigInteger.equals(biZero));

      int bufLen = buffer.length();
      for (int i = --bufLen; i >= 0; i--) {
        out.append(buffer.charAt(i));
      }

      // Steps by the full chunk size, and only the last chunk can be shorter. For example, count
      // 100 gives chunks of 44, 44 and 12, after which index 132 ends the loop.
      index += handleChunk;
    }
  }

  /**
   * Encodes {@code count} characters starting at {@code from}. States: 0 = upper case,
   * 1 = lower case, 2 = primary table, any other = secondary table. Returns the state
   * in effect after the last character.
   */
  public static int encodeText(CharSequence input,
                               int from, int count,
                               StringBuilder optimalOut,
                               int currentState) {
    int index = 0;
    StringBuilder encodedText = new StringBuilder(count);
    char ch;
    do {
      // The lookup tables have 128 entries, so any character that reaches a table lookup must be
      // below 128.
      ch = input.charAt(from + index);

      char shit = 0x1d;
      final byte[] alphaSet2 = secondaryIndex;
      final byte[] alphaSet1 = primaryIndex;

      // A state switch re-handles the same character in the new state.
      switch (currentState) {
        case 0:
          // Space passes isUpperOrSpace first here, so in upper case it is coded 0x1a without
          // leaving the state.
          if (isUpperOrSpace(ch)) {

            if (ch == ' ') {

              encodedText.append((char) 0x1a);

            } else {
              encodedText.append((char) (ch - 'A'));
            }

          } else if (isLowerOrSpace(ch)) {

            // Lower case switches for good: 0x1b is written, and the loop repeats on the same
            // character, now in state 1.
            currentState = 1;
            encodedText.append((char) 0x1b);
            continue;

          } else if (alphaSet1[ch] != -1) {

            currentState = 2;
            encodedText.append((char) 0x1c);
            continue;

          } else {

            encodedText.append(shit);
            encodedText.append((char) alphaSet2[ch]);
          }
          break;
        case 1:
          // In lower case the lower test comes first, so space is coded 0x1a here too.
          if (isLowerOrSpace(ch)) {

            if (ch == ' ') {

              encodedText.append((char) 0x1a);

            } else {

              encodedText.append((char) (ch - 'a'));
            }

          } else if (isUpperOrSpace(ch)) {

            // An upper-case letter inside lower case is written as 0x1b followed by its letter
            // value, and the state stays 1, unlike the switch in state 0. For example, "aBc" in
            // state 1 gives 0, 27, 1, 2.
            encodedText.append((char) 0x1b);
            encodedText.append((char) (ch - 'A'));

          } else if (alphaSet1[ch] != -1) {
            currentState = 2;
            encodedText.append((char) 0x1c);
            continue;
          } else {
            encodedText.append(shit);
            encodedText.append((char) alphaSet2[ch]);
          }
          break;
        case 2:
          // The primary table is tried first, so a space listed there stays in state 2. Otherwise
          // a space leads to state 0 through isUpperOrSpace.
          if (alphaSet1[ch] != -1) {

            encodedText.append((char) alphaSet1[ch]);

          } else if (isUpperOrSpace(ch)) {

            encodedText.append((char) 0x1c);
            currentState = 0;
            continue;

          } else if (isLowerOrSpace(ch)) {

            encodedText.append((char) 0x1b);
            currentState = 1;
            continue;

          } else if ((from + index + 1 < count) &&
              (alphaSet2[input.charAt(from + index + 1)] != -1)) {

            // When the next character is also in the secondary table, 0x19 switches to state 3 for
            // a run. Otherwise the single character gets the 0x1d prefix and the state stays 2.
            encodedText.append((char) 0x19);
            currentState = 3;
            continue;

          } else {

            encodedText.append(shit);
            encodedText.append((char) alphaSet2[ch]);

          }
          break;
        default:
          // Any state beyond 2 stays while characters are found in the secondary table. The first
          // one that is not gets 0x1d, returns to state 0 and is handled again there.
          if (alphaSet2[ch] != -1) {

            encodedText.append((char) alphaSet2[ch]);

          } else {

            encodedText.append(shit);
            currentState = 0;
            continue;
          }
          break;
      }

      // A state switch skips this check through continue, so index only advances once a character
      // has been written in its final state.
      if (++index >= count) {
        final int length = encodedText.length();

        // Two values per output character (base 30), an odd tail is padded with 29.
        char prev = 0;
        // Even positions are held and odd ones combine with them as first*30 + second. For
        // example, sub-values 1, 2, 3 give 32, then the lone 3 becomes 3*30 + 29 = 119.
        for (int i = 0; i < length; i++) {
          if (i % 2 != 0) {

            prev = (char) (encodedText.charAt(i) + prev * 30);
            optimalOut.append(prev);

          } else {

            prev = encodedText.charAt(i);
          }
        }

        if (length % 2 != 0) {

          optimalOut.append((char) (prev * 30 + 29));
        }

        break;
      }

    } while (true);

    return currentState;
  }

  /**
   * Both tests accept space, so which test a state checks first decides how a space is coded.
   */
  public static boolean isLowerOrSpace(char ch) {
    return ch == ' ' || (ch >= 'a' && ch <= 'z');
  }

  public static boolean isUpperOrSpace(char ch) {
    return ch == ' ' || (ch >= 'A' && ch <= 'Z');
  }
}
