/*
 * Encode node for a run of raw bytes taken from the data array, each written in 8 bits after a
 * header starting with code 31. Runs of up to 62 bytes use 5-bit lengths, and longer runs use one
 * 16-bit length.
 */
package encoding;

import bitstream.BitWriter;

public final class LiteralRun extends EncodeNode {
    public final short start, length;

    public LiteralRun(EncodeNode parent, int start, int len) {
        super(parent);

        this.start = (short) start;
        this.length = (short) len;
    }

    @Override
    public final void write(BitWriter writer, byte[] data) {
        for (int i = 0; i < length; ++i) {
            // Example: length 40 writes 31,31 before byte 0 and 31,9 before byte 31. Length 70
            // writes a single header carrying 39 in 16 bits.
            if (i == 0 || i == 31 && length <= 62) {
                // run header: code 31, then the length
                writer.appendBits(31, 5);

                int count = length;
                if (count > 62) {
                    // long run: length minus 31 in 16 bits
                    count -= 31;
                    writer.appendBits(count, 16);
                }
                else if (i == 0) {
                    // first header: up to 31 bytes
                    writer.appendBits(Math.min(count, 31), 5);
                }
                else {
                    // second header: the remaining bytes
                    count -= 31;
                    writer.appendBits(count, 5);
                }
            }
            // the byte itself
            writer.appendBits(data[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        // The range is inclusive, so start 3 with length 4 prints <3::6>.
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
