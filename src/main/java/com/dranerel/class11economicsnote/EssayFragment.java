/*
 * Displays one essay page from the app's assets in a WebView, chosen by the integer "key" in the
 * bundle returned by h(). Method a inflates the dataload layout, adds a banner ad and an
 * interstitial whose listener calls c on it, and stores the WebView; d then picks the page by key.
 * Method u passes b to each ad that was created, then calls the superclass.
 */
package com.dranerel.class11economicsnote;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;

public class EssayFragment extends android.support.v4.app.Fragment {

    /**
     * Assigned in a and used in d, which therefore depends on a having run first.
     */
    WebView webView;
    private com.facebook.ads.AdView bannerAd;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View dataload;
        dataload = inflater.inflate(R.layout.dataload, container, false);

        bannerAd = new com.facebook.ads.AdView(l(), "BANNER_AD_PLACEMENT_ID", com.facebook.ads.AdSize.c);
        LinearLayout adLayout = dataload.findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.a();

        interstitialAd = new com.facebook.ads.InterstitialAd(l(), "INTERSTITIAL_AD_PLACEMENT_ID");
        interstitialAd.a();

        // Only a does work here, calling c on the same interstitial; onError logs a fixed message
        // and b through e are empty.
        interstitialAd.a(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void a(Ad ad) {

                interstitialAd.c();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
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

        webView = dataload.findViewById(R.id.webview);

        return dataload;
    }

    @Override
    public void d(Bundle savedInstanceState) {

        super.d(savedInstanceState);

        Bundle bundle = this.h();
        // With no "key" in the bundle, getInt gives 0 and pat.html is loaded.
        int key = bundle.getInt("key");
        // Keys 0 to 11 each load one named essay page, so key 3 loads wildlife.html; key 12 and
        // above or any negative key leaves the WebView blank.
        switch (key) {

            case 0:
                webView.loadUrl("file:///android_asset/essay/pat.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/essay/women.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/essay/unity.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/essay/wildlife.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/essay/resources.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/essay/hobby.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/essay/room.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/essay/television.html");
                break;
            case 8:
                webView.loadUrl("file:///android_asset/essay/geographical.html");
                break;
            case 9:
                webView.loadUrl("file:///android_asset/essay/penfriend.html");
                break;
            case 10:
                webView.loadUrl("file:///android_asset/essay/reincarnation.html");
                break;
            case 11:
                webView.loadUrl("file:///android_asset/essay/dream.html");
                break;
        }

    }

    @Override
    public void u() {

        // The null checks matter because the ads exist only after a has run.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }

}
