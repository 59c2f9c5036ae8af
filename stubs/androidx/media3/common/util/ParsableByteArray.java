/*
 * Stand-in for Media3's androidx.media3.common.util.ParsableByteArray (Media3 is not served by
 * Maven Central): a byte array read from the front, numbers big-endian.
 */
package androidx.media3.common.util;

public final class ParsableByteArray {
    private byte[] data;
    private int position;
    private int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the array for limit new bytes, growing it if needed, and reads from the start. */
    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        this.limit = limit;
        this.position = 0;
    }

    public byte[] getData() {
        return data;
    }

    public long readUnsignedInt() {
        if (position + 4 > limit) throw new IndexOutOfBoundsException("4 bytes past the limit " + limit);
        long value = ((data[position] & 0xFFL) << 24) | ((data[position + 1] & 0xFFL) << 16)
                | ((data[position + 2] & 0xFFL) << 8) | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
