/*
 * Stand-in for the ad SDK's MediaView: a plain block of colour once it has its ad (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ad is ignored; the SDK's view shows the ad's media.
     */
    public void setNativeAd(NativeAd ad) {
        setBackgroundColor(Color.rgb(144, 202, 249));
    }
}
