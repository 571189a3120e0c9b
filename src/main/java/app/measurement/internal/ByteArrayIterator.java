/*
 * Walks a ByteSequence one byte at a time, from index zero up to the size captured at
 * construction. The walk goes through nextByte, or through next, which boxes the byte. hasNext
 * compares the shared position with that fixed limit, and remove is always refused.
 */
package app.measurement.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayIterator implements Iterator {
    public final ByteSequence source;
    public int position;
    public final int limit;

    public ByteArrayIterator(ByteSequence bytes) {
        this.source = bytes;
        this.position = 0;
        // The size is read once, so later growth of the source is never visited.
        this.limit = bytes.size();
    }

    public final byte nextByte() {
        int index = this.position;
        if (index >= this.limit) {
            throw new NoSuchElementException();
        } else {
            this.position = index + 1;
            return this.source.byteAt(index);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return this.nextByte();
    }
}
