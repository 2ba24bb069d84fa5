/*
 * Immutable pair of an okio ByteString and an int index; the constructor takes the data first,
 * then the index.
 */
package app.bytes;

import okio.ByteString;

public final class IndexedBytes
{
    public final int index;
    public final ByteString data;

    public IndexedBytes(final ByteString data_, final int index_) {
        index = index_;
        data = data_;
    }
}
