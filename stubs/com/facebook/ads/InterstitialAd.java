/*
 * Stand-in for the ad SDK's InterstitialAd: a load completes later on the main looper, and c() then shows a plain dialog (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class InterstitialAd implements Ad {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            isLoaded = true;
            if (listener != null) {
                listener.a(InterstitialAd.this);
            }
        }
    };
    /**
     * Only its load callback is ever called here; the SDK also reports errors, showing and
     * closing.
     */
    private InterstitialAdListener listener;
    private boolean isLoaded;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    /** Loads: the answer comes later on the main looper. */
    public void a() {
        handler.post(loaded);
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad once it is loaded; a shown ad is used up. */
    public boolean c() {
        if (!isLoaded) {
            return false;
        }
        isLoaded = false;
        TextView text = new TextView(context);
        text.setText("Interstitial ad");
        text.setPadding(64, 64, 64, 64);
        dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.show();
        return true;
    }

    /** Destroys: a load still pending calls nothing. */
    public void b() {
        handler.removeCallbacks(loaded);
        isLoaded = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
