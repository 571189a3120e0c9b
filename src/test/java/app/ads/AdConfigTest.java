package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ads.container.c0_2;
import ads.container.g41;
import ads.container.x41;

import java.util.Arrays;

import org.junit.Test;

public class AdConfigTest {
    private static void assertHeader(c0_2 header, int sampleRate, int frameSize, int sampleCount) {
        assertEquals(sampleRate, header.sampleRate);
        assertEquals(frameSize, header.frameSize);
        assertEquals(sampleCount, header.sampleCount);
    }

    @Test
    public void writtenHeaderParsesBackWithItsEscapedSize() {
        x41 out = new x41();
        AdConfig.writeFrameHeader(0x012345, out);
        assertArrayEquals(new byte[] {(byte) 0xAC, 0x40, -1, -1, 0x01, 0x23, 0x45}, Arrays.copyOf(out.a, 7));
        // Then: version 0, sequence counter 3, no wait frames, 48 kHz, frame rate index 8.
        byte[] frame = Arrays.copyOf(out.a, 10);
        frame[8] = 0x36;
        assertHeader(AdConfig.parseFrameHeader(new g41(frame)), 48000, 0x012345 + 7, 801);
    }

    @Test
    public void shortHeaderWithCrcAndExtendedVersion() {
        // Sync word 0xAC41 adds the 2 CRC bytes; version 3 reads 2-bit groups while the flag is set;
        // then 44.1 kHz with index 13 takes the last table entry.
        byte[] frame = {(byte) 0xAC, 0x41, 0x00, 0x64, (byte) 0xC8, 0x00, 0x4D};
        assertHeader(AdConfig.parseFrameHeader(new g41(frame)), 44100, 106, 2048);
    }
}
