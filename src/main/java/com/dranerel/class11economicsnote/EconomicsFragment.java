/*
 * Shows one economics unit page from the app's assets in a WebView, or a rate prompt, chosen by
 * the integer "key" in the bundle returned by h(). Method a inflates the dataload layout, puts a
 * banner ad into its banner_container, creates an interstitial with a listener, and keeps the
 * layout's WebView in a field. Method d then reads the key and either loads a page into that
 * WebView or shows a dialog whose OK button calls openStoreLink. Method u passes b to both ads,
 * when they are set, before calling the superclass.
 */
package com.dranerel.class11economicsnote;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;

public class EconomicsFragment extends android.support.v4.app.Fragment {

    /**
     * Assigned only in a and read only in d, so d must run after a on the same instance, or every
     * loadUrl call hits a null field.
     */
    WebView webView;
    private com.facebook.ads.AdView bannerAd;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View dataload;
        dataload = inflater.inflate(R.layout.dataload, container, false);

        // The banner is kept in a field so u can reach it later, and it is added to
        // banner_container in the inflated layout, because inflate was called with false and so
        // did not attach anything to container.
        bannerAd = new com.facebook.ads.AdView(l(), "BANNER_AD_PLACEMENT_ID", com.facebook.ads.AdSize.c);
        LinearLayout adLayout = dataload.findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.a();

        interstitialAd = new com.facebook.ads.InterstitialAd(l(), "INTERSTITIAL_AD_PLACEMENT_ID");
        interstitialAd.a();

        // Of the listener's callbacks only a does work, calling c on the same interstitial field;
        // onError writes a fixed debug message, and b through e are empty.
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

        // The returned view is the whole dataload layout, holding both the banner container and
        // the WebView that d later loads into.
        return dataload;
    }

    @Override
    public void d(Bundle savedInstanceState) {

        super.d(savedInstanceState);

        // Bundle.getInt returns 0 when "key" is absent, which selects unit1.html in the switch
        // below.
        Bundle bundle = this.h();
        int key = bundle.getInt("key");
        // Keys 0 to 7 map to unit(key+1).html, so key 3 loads unit4.html; keys 8 to 11 all show
        // the same rate dialog; any other key leaves the WebView empty.
        switch (key) {

            case 0:
                webView.loadUrl("file:///android_asset/economics11/unit1.html");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/economics11/unit2.html");
                break;
            case 2:
                webView.loadUrl("file:///android_asset/economics11/unit3.html");
                break;
            case 3:
                webView.loadUrl("file:///android_asset/economics11/unit4.html");
                break;
            case 4:
                webView.loadUrl("file:///android_asset/economics11/unit5.html");
                break;
            case 5:
                webView.loadUrl("file:///android_asset/economics11/unit6.html");
                break;
            case 6:
                webView.loadUrl("file:///android_asset/economics11/unit7.html");
                break;
            case 7:
                webView.loadUrl("file:///android_asset/economics11/unit8.html");
                break;
            case 8:
                // The builder is made from j() and b() on it gives the dialog; title, message,
                // icon and OK button are then set on that dialog before show is called.
                android.support.v7.app.d.a alertDialogBuilderA = new android.support.v7.app.d.a(j());

                final android.support.v7.app.d rateDialogA = alertDialogBuilderA.b();

                rateDialogA.setTitle("Rate Us");

                rateDialogA.a("Please rate and review app so that other note will be available");

                rateDialogA.a(R.drawable.tick);

                // Each of the four rate cases has its own listener class, but every one just calls
                // openStoreLink, so the cases behave alike.
                rateDialogA.a(DialogInterface.BUTTON_POSITIVE, "OK", new RateOkListenerA());

                rateDialogA.show();
                break;

            case 9:
                android.support.v7.app.d.a alertDialogBuilderB = new android.support.v7.app.d.a(j());

                final android.support.v7.app.d rateDialogB = alertDialogBuilderB.b();

                rateDialogB.setTitle("Rate Us");

                rateDialogB.a("Please rate and review app so that other note will be available");

                rateDialogB.a(R.drawable.tick);

                rateDialogB.a(DialogInterface.BUTTON_POSITIVE, "OK", new RateOkListenerB());

                rateDialogB.show();

                break;
            case 10:
                android.support.v7.app.d.a alertDialogBuilderC = new android.support.v7.app.d.a(j());

                final android.support.v7.app.d rateDialogC = alertDialogBuilderC.b();

                rateDialogC.setTitle("Rate Us");

                rateDialogC.a("Please rate and review app so that other note will be available");

                rateDialogC.a(R.drawable.tick);

                rateDialogC.a(DialogInterface.BUTTON_POSITIVE, "OK", new RateOkListenerC());

                rateDialogC.show();
                break;
            case 11:
                android.support.v7.app.d.a alertDialogBuilderD = new android.support.v7.app.d.a(j());

                final android.support.v7.app.d rateDialogD = alertDialogBuilderD.b();

                rateDialogD.setTitle("Rate Us");

                rateDialogD.a("Please rate and review app so that other note will be available");

                rateDialogD.a(R.drawable.tick);

                rateDialogD.a(DialogInterface.BUTTON_POSITIVE, "OK", new RateOkListenerD());

                rateDialogD.show();

                break;


        }

    }

    /** Opens the store page; where no app takes market: links, the web store page instead. */
    void openStoreLink() {
        // Both URIs carry a fixed package id written in the string, not one read from the running
        // app.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.class11economicsnote"));
        try {
            a(i);
        } catch (ActivityNotFoundException e) {
            a(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.class11economicsnote")));
        }
    }

    /**
     * An inner, non-static class, so onClick can reach the enclosing fragment's openStoreLink;
     * dialog and which are not read.
     */
    class RateOkListenerA implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            openStoreLink();
        }
    }

    /**
     * Same behavior as RateOkListenerA; used by the key 9 dialog.
     */
    class RateOkListenerB implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            openStoreLink();

        }
    }

    /**
     * Same behavior as RateOkListenerA; used by the key 10 dialog.
     */
    class RateOkListenerC implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            openStoreLink();

        }
    }

    /**
     * Same behavior as RateOkListenerA; used by the key 11 dialog.
     */
    class RateOkListenerD implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {

            openStoreLink();

        }
    }

    @Override
    public void u() {

        // Both ad fields are only set in a, so the null checks keep u from failing on an instance
        // where a never ran.
        if (interstitialAd != null) {
            interstitialAd.b();
        }
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }
}
