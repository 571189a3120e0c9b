/*
 * Packs three kinds of work into one Runnable that can be handed to runOnUiThread, and kind
 * decides what stack1 and stack2 hold and how they are cast. Kind 0 moves the shared
 * BannerAds.bannerView into a container and hides the text view. Kind 1 runs a Runnable and
 * reports the outcome to a completer. Any other kind passes a string and false to a q_2 handler.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import q9.n_2;
import q9.n_2$a;

import v9.q_2;

public final class AdTask implements Runnable {
    public final int kind;
    public final Object stack1;
    public final Object stack2;

    public AdTask(Object stack1, Object stack2, int kind) {
        this.kind = kind;
        this.stack1 = stack1;
        this.stack2 = stack2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    TextView adText = (TextView) stack1;
                    FrameLayout adContainerView = (FrameLayout) stack2;

                    adText.setVisibility(View.GONE);
                    // A view that still has a parent cannot be added to another ViewGroup, so the
                    // banner is detached from its old container first. That is what lets one
                    // AdView move between containers.
                    if(BannerAds.bannerView != null) {
                        ViewParent parent = BannerAds.bannerView.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(BannerAds.bannerView);
                        }
                    }
                    adContainerView.addView(BannerAds.bannerView);
                    return;
                }
            case 1:
                {
                    Runnable runnable = (Runnable) stack1;
                    n_2.b_2 completer = (n_2.b_2) stack2;
                    // An Exception from runnable goes to a(e) and is not rethrown, while a normal
                    // return reaches s(null) instead.
                    try {
                        runnable.run();
                        ((n_2$a) completer).this$0.s(null);
                    } catch (Exception e) {
                        ((n_2$a) completer).a(e);
                    }
                    return;
                }
            default:
                {
                    q_2 handler = (q_2) stack1;
                    String str = (String) stack2;
                    handler.c(str, Boolean.FALSE);
                    return;
                }
        }
    }
}
