/*
 * Ignores the ad-closed event for ads nobody waits on.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard.ads;

public final class NoOpAdDismissListener implements App.AdDismissListener {
    @Override
    public final void onAdClosed() {
    }
}
