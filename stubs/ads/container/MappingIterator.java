package ads.container;

import java.util.Iterator;

/** Stand-in for the SDK's transforming iterator: each element of source goes through transform. */
public abstract class MappingIterator implements Iterator {
    public final Iterator source;
    public final int kind;

    public MappingIterator(Iterator source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
