/*
 * Loads one HTML page from the app's assets into a WebView, picked by the integer "key" in the
 * bundle from h(): an English unit, the English index, or one of three pages in the ilts folder.
 * Method a inflates the shared dataload layout, attaches a banner ad, creates an interstitial
 * whose listener calls c on it, and keeps the root view and WebView in fields. Method d reads the
 * key and loads the matching page. Method u passes b to both ads, when set, before the superclass
 * call.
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

public class EnglishFragment extends android.support.v4.app.Fragment {


    /**
     * Set only in a; d reads it, so a must have run first on this instance.
     */
    WebView webView;
    /**
     * Kept as a field, though only a reads it.
     */
    View rootView;

    private com.facebook.ads.AdView bannerAd;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dataload, container, false);


        // The banner goes into banner_container inside rootView; inflate was called with false, so
        // container itself receives nothing here.
        bannerAd = new com.facebook.ads.AdView(l(), "BANNER_AD_PLACEMENT_ID", com.facebook.ads.AdSize.c);
        LinearLayout adLayout = rootView.findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.a();

        interstitialAd = new com.facebook.ads.InterstitialAd(l(), "INTERSTITIAL_AD_PLACEMENT_ID");
        interstitialAd.a();

        // Only the a callback acts, calling c on the interstitial field; onError logs a fixed
        // message and the other callbacks are empty.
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


        webView = rootView.findViewById(R.id.webview);

        return rootView;
    }

    @Override
    public void d(Bundle savedInstanceState) {

        super.d(savedInstanceState);
        Bundle bundle = this.h();
        // A bundle without "key" gives 0 from getInt, which loads english/unit1.html.
        int key = bundle.getInt("key");

        // Keys 0 to 20 map to unit(key+1).html, so key 19 loads unit20.html; 21 loads the index,
        // 22 to 24 load the ilts, listening and strategies pages; any other key loads nothing.
        switch (key) {

            case 0:
                webView.loadUrl("file:///android_asset/english/unit1.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/english/unit2.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/english/unit3.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/english/unit4.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/english/unit5.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/english/unit6.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/english/unit7.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/english/unit8.html");
                break;
            case 8:
                webView.loadUrl("file:///android_asset/english/unit9.html");
                break;
            case 9:
                webView.loadUrl("file:///android_asset/english/unit10.html");
                break;
            case 10:
                webView.loadUrl("file:///android_asset/english/unit11.html");
                break;
            case 11:
                webView.loadUrl("file:///android_asset/english/unit12.html");
                break;
            case 12:
                webView.loadUrl("file:///android_asset/english/unit13.html");
                break;
            case 13:
                webView.loadUrl("file:///android_asset/english/unit14.html");
                break;
            case 14:
                webView.loadUrl("file:///android_asset/english/unit15.html");
                break;
            case 15:
                webView.loadUrl("file:///android_asset/english/unit16.html");
                break;
            case 16:
                webView.loadUrl("file:///android_asset/english/unit17.html");
                break;
            case 17:
                webView.loadUrl("file:///android_asset/english/unit18.html");
                break;
            case 18:
                webView.loadUrl("file:///android_asset/english/unit19.html");
                break;

            case 19:
                webView.loadUrl("file:///android_asset/english/unit20.html");
                break;

            case 20:
                webView.loadUrl("file:///android_asset/english/unit21.html");
                break;
            case 21:
                webView.loadUrl("file:///android_asset/english/index.html");
                break;
            case 22:
                webView.loadUrl("file:///android_asset/ilts/ilts.html");
                break;
            case 23:
                webView.loadUrl("file:///android_asset/ilts/listening.html");
                break;

            case 24:
                webView.loadUrl("file:///android_asset/ilts/strategies.html");
                break;
        }

    }


    @Override
    public void u() {

        // The ad fields are only assigned in a, so these checks cover an instance where a never
        // ran.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }
}
