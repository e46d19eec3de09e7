/*
 * Stand-in for the ad SDK's AdChoicesView: a plain label (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
