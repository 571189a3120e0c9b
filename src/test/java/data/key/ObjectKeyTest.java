/*
 * Checks that ObjectKey equality, hash code and toString follow the wrapped object.
 * updateDiskCacheKey must feed the digest the UTF-8 bytes of the object's text, so key 42 digests
 * like "42". A null object must be rejected with NullPointerException.
 */
package data.key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;

public class ObjectKeyTest {
    @Test
    public void keysMatchByTheirObjectAndDigestItsText() throws Exception {
        ObjectKey key = new ObjectKey(42);
        assertEquals(key, new ObjectKey(42));
        assertEquals(key.hashCode(), new ObjectKey(42).hashCode());
        assertNotEquals(key, new ObjectKey(43));
        assertEquals("ObjectKey{object=42}", key.toString());
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("42".getBytes(StandardCharsets.UTF_8)), digest.digest());
        assertThrows(NullPointerException.class, () -> new ObjectKey(null));
    }
}
