/*
 * Keeps the app's ad settings in mutable static fields. RemoteConfigListener overwrites their
 * defaults after a successful fetch, and BannerAds and InterstitialAds read them on each call
 * rather than caching them. The file also has frame-header helpers: writeFrameHeader builds a
 * fixed 7-byte header around a 24-bit size, and parseFrameHeader takes successive values from a
 * g41 reader to work out a frame size, a sample rate and a sample count from sampleCounts.
 * firstOrDefault is a small iterator helper.
 */
package app.ads;

import java.util.Iterator;

import ads.container.c0_2;
import ads.container.g41;
import ads.container.n1_2;
import ads.container.on0;
import ads.container.pg0;
import ads.container.uh1;
import ads.container.x41;

public final class AdConfig implements n1_2 {
    /**
     * Both ids are read on every showBanner and loadInterstitial call, so a new value takes effect
     * on the next call. An empty id makes showBanner do nothing and makes loadInterstitial report
     * false.
     */
    public static String interstitialId;
    public static String bannerId;
    public static boolean adsEnabled;
    /**
     * This is the number of consecutive interstitial load failures after which loadInterstitial
     * reports false without loading. With 2, the call after two failures in a row is refused.
     */
    public static int retryLimit;

    static {
        adsEnabled = true;
        interstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        bannerId = "YOUR_BANNER_AD_UNIT_ID";
        retryLimit = 2;
    }

    public static final AdConfig INSTANCE = new AdConfig();
    public static final uh1 sharedPool = new uh1(3);
    public static final pg0 frameBuffer = new pg0();
    public static final on0 sampleQueue = new on0();

    /**
     * Indexed by the d(4) value in parseFrameHeader. The 48000 branch can use any entry, while the
     * 44100 branch uses only entry 13.
     */
    public static final int[] sampleCounts = new int[] { 2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048 };
    public AdConfig() {}

    public AdConfig(com.bumptech.glide.manager.b_2 manager) {
    }

    /**
     * Writes 7 bytes: four fixed bytes, then the low 24 bits of size big-endian, so 0x012345
     * becomes 01 23 45. destination.a must hold at least 7 bytes after g(7).
     */
    public static final void writeFrameHeader(int size, x41 destination) {
        destination.g(7);
        byte[] data = destination.a;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    public static c0_2 parseFrameHeader(g41 reader) {
        int sampleRate;
        int syncWord = reader.d(16);
        int headerSize = 4;
        // A first field of 65535 is replaced by the d(24) value and headerSize grows from 4 to 7.
        // So 1000 gives 1004, while 65535 followed by 70000 gives 70007, and a syncWord of 44097
        // adds 2 more to either.
        int frameSize = reader.d(16);
        if (frameSize == 65535) {
            frameSize = reader.d(24);
            headerSize += 3;
        }
        frameSize += headerSize;
        if (syncWord == 44097) {
            frameSize += 2;
        }
        // headerSize is reused here for the d(2) value. Only 3 starts the loop, which calls d(2)
        // again for as long as o() returns true.
        headerSize = reader.d(2);
        if (headerSize == 3) {
            do {
                reader.d(2);
            } while (reader.o());
        }

        int sequenceCounter = reader.d(10);
        // Because && short-circuits, d(3) is called only when this o() returns true, and m(2)
        // follows only when that value is positive.
        if (reader.o() && reader.d(3) > 0) {
            reader.m(2);
        }
        if (reader.o()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        int frameRateIndex = reader.d(4);
        int sampleCount = 0;

        // sampleCounts has 14 entries, so indices 0 to 13 stay in bounds. Any other combination
        // leaves sampleCount at 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = sampleCounts[13];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = sampleCounts[frameRateIndex];
            // sequenceCounter % 5 == 0 never adds 1.
            switch (sequenceCounter % 5) {
                case 3: {
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount += 1;
                    }

                    break;
                }

                case 2: {
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount += 1;
                    }

                    break;
                }

                case 1: {
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount += 1;
                    }

                    break;
                }

                case 4: {
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount += 1;
                    }

                    break;
                }
            }
        }

        return new c0_2(sampleRate, frameSize, sampleCount);
    }
    /**
     * Takes at most one element: it returns the next element if the iterator has one, and
     * otherwise defaultValue.
     */
    public static Object firstOrDefault(Iterator iterator, Object defaultValue) {
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

}
