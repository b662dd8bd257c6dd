package encoding;

import bitstream.BitWriter;

// One piece of the encoded bit stream. Each node points to the node written
// before it, so several nodes can share the same parent.
public abstract class EncodeNode {
    /**
     * Root of every node chain: it has a null parent and writes zero bits.
     */
    public static final BitsNode EMPTY = new BitsNode(null, 0, 0);

    public final EncodeNode parent;

    public EncodeNode(EncodeNode parent) {
        this.parent = parent;
    }

    public abstract void write(BitWriter writer, byte[] data);
}
