/*
 * Wraps one non-null object as a Glide cache key. Equality and the hash code come from the object
 * itself, and the disk cache key is the object's toString text encoded with Key.CHARSET.
 */
package data.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejected up front because equals, hashCode, toString and updateDiskCacheKey all dereference it.
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObjectKey{object=");
        sb.append(this.object);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Objects that are not equal but print the same text produce the same disk digest.
        messageDigest.update(this.object.toString().getBytes(CHARSET));
    }
}
