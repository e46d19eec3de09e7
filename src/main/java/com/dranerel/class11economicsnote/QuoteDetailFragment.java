/*
 * Shows one person's quote page from the app's assets in a WebView, with a banner and an
 * interstitial ad. onCreateView builds both ads and finds the WebView. d picks one of eleven HTML
 * files by the "key" int that QuoteListFragment sets to the tapped row, so d needs the webView
 * from onCreateView. u() calls b() on each ad that exists before handing on to super.u().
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

public class QuoteDetailFragment extends Fragment {
    WebView webView;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.dataload, viewGroup, false);
        bannerAd = new AdView(l(), "YOUR_BANNER_PLACEMENT_ID", AdSize.c);
        ((LinearLayout) rootView.findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.a();
        // Created anew in each onCreateView, so every opened quote page asks for its own
        // interstitial.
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
                // Only a fixed message is logged; the AdError itself is not. Nothing tries again,
                // so after an error this listener shows no interstitial.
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
        // Keys 0 to 10 follow QuoteListFragment's eleven titles in order. "HELLEN KELLER" at
        // position 6 gives key 6 and loads helen.html, and "WALT DISNEY" at position 10 loads
        // waltdisney.html. A key below 0 or above 10 matches no case and leaves the WebView empty.
        // Adding a title to the list therefore needs a new case here too.
        switch (h().getInt("key")) {
            case 0:
                webView.loadUrl("file:///android_asset/quotes/hitler.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/quotes/albert.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/quotes/apj.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/quotes/billgates.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/quotes/buddha.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/quotes/charlie.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/quotes/helen.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/quotes/teresa.html");
                break;
            case 8:
                webView.loadUrl("file:///android_asset/quotes/nelsonmandela.html");
                break;
            case 9:
                webView.loadUrl("file:///android_asset/quotes/stevejobs.html");
                break;
            case 10:
                webView.loadUrl("file:///android_asset/quotes/waltdisney.html");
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
