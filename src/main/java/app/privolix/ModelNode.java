/*
 * Accesses a 6-byte record in place at the cursor position, either as frequency data (16-bit
 * summed frequency, int stats) or as a state (symbol, freq, int successor); stats and successor
 * share the four bytes at offset 2.
 */
package app.privolix;

import app.util.ByteUtil;

public final class ModelNode extends ByteArrayCursor
{
    public final int kind;

    public ModelNode(final byte[] bytes, final int kind_) {
        super(bytes);
        this.kind = kind_;
    }

    // Swaps the 6-byte records at the two nodes' positions.
    public static void swapStateBytes(final ModelNode n1, final ModelNode n2) {
        final byte[] bytes1 = n1.bytes, bytes2 = n2.bytes;
        int p1 = n1.pos, p2 = n2.pos;
        // The limit comes from the first node only, so both arrays must hold six bytes from their
        // positions.
        final int limit = p1 + 6;
        while (p1 < limit) {
            final byte temp = bytes1[p1];
            bytes1[p1++] = bytes2[p2];
            bytes2[p2++] = temp;
        }
    }

    public int getFreq() { return this.bytes[this.pos + 1] & 0xFF; }
    public int getStats() { return ByteUtil.readInt(this.bytes, this.pos + 2); }
    public int getSuccessor() { return ByteUtil.readInt(this.bytes, this.pos + 2); }
    public int getSummFreq() { return ByteUtil.readShort(this.bytes, this.pos) & 0xFFFF; }
    public int getSymbol() { return this.bytes[this.pos] & 0xFF; }

    /**
     * There is no carry: the freq byte wraps modulo 256, so 250 plus 10 stores 4.
     */
    public void addFreq(final int i) { this.bytes[this.pos + 1] += i; }

    // Adds to the little-endian 16-bit sum, carrying from the low byte into the high byte.
    public void addSummFreq(final int i)
    {
        final byte[] a = this.bytes;
        final int p = this.pos;
        final int b = a[p], flag1 = b & 0xFF, flag2 = flag1 + (i & 0xFF);
        a[p] = (byte) (b + (i & 0xFF));
        // Skips the high byte when the low byte did not overflow and i has no bits 8 to 15 set;
        // bits of i above 15 are ignored.
        if((flag2 >>> 8) <= 0 && (i & 0xFF00) == 0) return;
        // Example: low byte 0xF0 plus 0x20 leaves 0x10 and carries 1 into the high byte.
        a[p + 1] = (byte) (a[p + 1] + (i >>> 8 & 0xFF) + (flag2 >>> 8));
    }

    public void setFreq(final int i) { this.bytes[this.pos + 1] = (byte) i; }
    public void setSuccessor(final int i) { ByteUtil.writeInt(this.pos + 2, i, this.bytes); }

    @Override
    public final String toString() {
        // Kind 0 prints the frequency view; any other kind prints the state view.
        switch(this.kind) {
            case 0: return "FreqData[\n  pos=" + this.pos + "\n  size=6\n  summFreq=" + this.getSummFreq() + "\n  stats=" +
                           this.getStats() + "\n]";
            default: return "State[\n  pos=" + this.pos + "\n  size=6\n  symbol=" + this.getSymbol() + "\n  freq=" +
                            this.getFreq() + "\n  successor=" + this.getSuccessor() + "\n]";
        }
    }
}
