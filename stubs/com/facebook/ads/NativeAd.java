/*
 * Stand-in for the ad SDK's NativeAd: a load completes later on the main looper with plain placeholder words (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {

    /** The ad's icon: a plain colour. */
    public static class Image {
        final int color;

        Image(int color) {
            this.color = color;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> registered = new ArrayList<>();
    private d listener;

    public NativeAd(Context context, String placementId) {
    }

    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads: the answer comes later on the main looper. */
    public void c() {
        // Every load succeeds here with fixed placeholder words; the SDK fetches the ad and may
        // report an error.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a(NativeAd.this);
                }
            }
        });
    }

    /** Title. */
    public String g() {
        return "Ad title";
    }

    /** Social context. */
    public String j() {
        return "Sponsored";
    }

    /** Body. */
    public String h() {
        return "Ad text";
    }

    /** Call to action. */
    public String i() {
        return "Learn more";
    }

    /** Icon. */
    public Image e() {
        return new Image(Color.rgb(255, 152, 0));
    }

    /** Shows the icon in the view. */
    public static void a(Image icon, ImageView view) {
        view.setImageDrawable(new ColorDrawable(icon.color));
    }

    /** Registers the views whose clicks are the ad's clicks. */
    public void a(View container, List<View> clickableViews) {
        // The container is ignored here.
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.b(NativeAd.this);
                    }
                }
            });
            registered.add(view);
        }
    }

    /** Unregisters the views registered for clicks. */
    public void u() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    /** Destroys: unregisters the views, and a load still pending calls nothing. */
    public void b() {
        u();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
