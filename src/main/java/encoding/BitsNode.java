/*
 * Encode node holding a fixed-width bit field, which it passes to appendBits with its bit count.
 * Both fields are narrowed to short.
 */
package encoding;

import bitstream.BitWriter;

public final class BitsNode extends EncodeNode {
    public final short value, bitCount;

    public BitsNode(EncodeNode parent, int value, int bitCount) {
        super(parent);

        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitWriter writer, byte[] data) {
        writer.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        // The extra high bit keeps leading zeros and substring(1) drops it, so value 5 with
        // bitCount 4 gives 10101, shown as <0101>.
        return "<"
                + Integer.toBinaryString((1 << bitCount) | (value & ((1 << bitCount) - 1) | (1 << bitCount))).substring(1)
                + ">";
    }
}
