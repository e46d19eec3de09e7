/*
 * Stand-in for the ad SDK's AdView: a plain banner-high placeholder that says "Ad" once its load completes (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            setText("Ad");
        }
    };

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(size.heightDp * context.getResources().getDisplayMetrics().density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /** Loads: the answer comes later on the main looper. */
    public void a() {
        // Every load succeeds here without a request; the SDK's load can fail.
        handler.post(loaded);
    }

    /** Destroys: a load still pending calls nothing. */
    public void b() {
        handler.removeCallbacks(loaded);
        setText(null);
    }
}
