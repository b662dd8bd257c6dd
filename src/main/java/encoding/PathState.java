package encoding;

// One candidate encoder state: the output built so far, the current mode,
// the pending literal byte count and the total bit count.
public final class PathState {
    /**
     * Start state: mode 0, no pending bytes, zero bits, rooted at the empty node.
     */
    public static final PathState INITIAL = new PathState(EncodeNode.EMPTY, 0, 0, 0);

    public final EncodeNode node;
    public final int mode, bits, bytes;

    public PathState(EncodeNode parent, int mode, int bytes, int bits) {
        this.node = parent;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    /**
     * Counts one literal byte at index pos into the pending run. The run's node is only built
     * later, by flushLiteral.
     */
    public PathState addSymbol(int pos) {
        EncodeNode parent = node;
        int mode = this.mode;
        int bits = this.bits;

        if (mode == 4 || mode == 2) {
            // switch to mode 0 first
            int next = CodeTables.modeSwitchCodes[mode][0];
            // Table entries pack the bit length in the high 16 bits and the code in the low 16.
            int nextLen = next >> 16;
            parent = new BitsNode(parent, next & 0xffff, nextLen);
            bits += nextLen;

            mode = 0;
        }

        int bytes = this.bytes;

        // bits added by this byte, including any run header
        int increment = 8;
        // 18 is the 5-bit code 31, plus the 5-bit length, plus the byte. At 62 bytes, two 10-bit
        // headers (20 bits) become one 21-bit long header, so 1 extra bit is charged.
        if (bytes == 0 || bytes == 31) increment = 18;
        else if (bytes == 62) increment = 9;

        bits += increment;

        PathState next = new PathState(parent, mode, ++bytes, bits);
        // pos is the current byte, so the closed run ends just after it.
        if (bytes == 2078) {
            // close the run once it reaches 2078 bytes
            next = next.flushLiteral(pos + 1);
        }

        return next;
    }

    /**
     * stop is one past the run's last byte. Bits stay unchanged because addSymbol already counted
     * them. With nothing pending, the same state is returned.
     */
    public PathState flushLiteral(int stop) {
        int size = this.bytes;
        if (size == 0) return this;

        EncodeNode parent = node;
        parent = new LiteralRun(parent, stop - size, size);

        int bits = this.bits;

        return new PathState(parent, mode, 0, bits);
    }

    /**
     * True when this state, switched to next's mode, costs no more bits than next. The 10 bits
     * cover a fresh run header when this state has no pending bytes or more than next.
     */
    public boolean canTransitionTo(PathState next) {
        int bits = this.bits + (CodeTables.modeSwitchCodes[mode][next.mode] >> 16);
        int len = next.bytes;
        if (len > 0) {
            int curLen = this.bytes;
            if (curLen == 0 || curLen > len) bits += 10;
        }

        return bits <= next.bits;
    }

    /**
     * Codes are 4 bits in mode 2 and 5 bits in every other mode. The result always has zero
     * pending bytes.
     */
    public PathState appendCode(int nextMode, int code) {
        int bits = this.bits;

        EncodeNode parent = node;
        if (nextMode != mode) {
            // switch to the new mode first
            int next = CodeTables.modeSwitchCodes[mode][nextMode];
            int nextLen = next >> 16;
            parent = new BitsNode(parent, next & 0xffff, nextLen);
            bits += nextLen;
        }

        // code length in the new mode
        int bitLen = nextMode == 2 ? 4 : 5;

        parent = new BitsNode(parent, code, bitLen);

        // increase the total bit count by the code length
        return new PathState(parent, nextMode, 0, bits + bitLen);
    }

    /**
     * The mode is unchanged afterwards: a shift code in the current mode is followed by a 5-bit
     * size.
     */
    public PathState appendMatch(int code, int size) {
        int mode = this.mode;
        int bitLen = mode == 2 ? 4 : 5; // code length in the current mode
        int code1 = CodeTables.shiftCodes[mode][code];

        EncodeNode parent = node;
        parent = new BitsNode(parent, code1, bitLen);
        parent = new BitsNode(parent, size, 5);

        return new PathState(parent, mode, 0, bits + bitLen + 5);
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", CodeTables.modeNames[mode], bits, bytes);
    }
}
