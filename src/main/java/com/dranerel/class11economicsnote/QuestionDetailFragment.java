/*
 * Shows one question page from the app's assets in a WebView, with a banner and an interstitial
 * ad. onCreateView builds both ads and finds the WebView. d reads the "key" int, which
 * QuestionListFragment sets to the tapped row, and loads the matching file, so d needs the webView
 * from onCreateView. u() calls b() on each ad that exists before super.u().
 */
package com.dranerel.class11economicsnote;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class QuestionDetailFragment extends Fragment {
    WebView webView;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.dataload, viewGroup, false);
        bannerAd = new AdView(l(), "YOUR_BANNER_PLACEMENT_ID", AdSize.c);
        ((LinearLayout) rootView.findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.a();
        // Created anew in each onCreateView, so every new view asks for its own interstitial.
        interstitialAd = new InterstitialAd(l(), "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.a();
        interstitialAd.a(new InterstitialAdListener() {
            @Override
            public void a(Ad ad) {
                // show the interstitial as soon as it has loaded
                interstitialAd.c();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Only a fixed message is logged; the AdError itself is not, and nothing tries
                // again.
                Log.d("FacebookFailed", "onError: ");
            }

            @Override
            public void b(Ad ad) {
            }

            @Override
            public void c(Ad ad) {
            }

            @Override
            public void d(Ad ad) {
            }

            @Override
            public void e(Ad ad) {
            }
        });
        webView = rootView.findViewById(R.id.webview);
        return rootView;
    }

    @Override
    public void d(Bundle bundle) {
        super.d(bundle);
        // Key 0 ("BUSINESS STUDIES" in QuestionListFragment) loads business.html, and key 1
        // ("ECONOMICS II") loads economics.html. Any other key matches no case, and no page loads.
        switch (h().getInt("key")) {
            case 0:
                webView.loadUrl("file:///android_asset/questions/business.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/questions/economics.html");
                break;
        }

    }
    @Override
    public void u() {
        // Each ad is checked on its own, so u() is fine when onCreateView created neither ad.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }
}
