/*
 * Start screen that shows a banner ad and a native ad, and offers three public methods taking a
 * View, for rating, sharing and starting the app. onCreate sets the activty_splash layout,
 * attaches the banner and calls loadNativeAd, whose listener builds the native ad views when its a
 * callback runs. methodStart opens MainActivity only when isNetworkAvailable reports a connected
 * or connecting mobile or Wi-Fi network; otherwise it shows a dialog whose Ok button ends this
 * activity. onDestroy passes b to both ads.
 */
package com.dranerel.class11economicsnote;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends android.support.v7.app.e {

    /**
     * Assigned in loadNativeAd; the listener reads this field rather than its Ad argument.
     */
    private NativeAd nativeAd;
    private com.facebook.ads.AdView bannerAd;

    private LinearLayout nativeAdContainer;
    private LinearLayout adView;

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, "NATIVE_AD_PLACEMENT_ID");
        nativeAd.a(new com.facebook.ads.d() {
            @Override
            public void a(Ad ad) {
                if (nativeAd != null) {
                    nativeAd.u();
                }

                // Add the Ad view into the ad container.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this.getApplicationContext());
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.g());
                nativeAdSocialContext.setText(nativeAd.j());
                nativeAdBody.setText(nativeAd.h());
                nativeAdCallToAction.setText(nativeAd.i());

                // Display the ad icon.
                NativeAd.a(nativeAd.e(), nativeAdIcon);

                // Display the ad media.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.a(nativeAdContainer, clickableViews);
            }

            // The failure callback and b and c are empty, so when a never runs nothing is added to
            // the native ad container.
            @Override
            public void a(Ad ad, com.facebook.ads.AdError error) {

            }


            @Override
            public void b(Ad ad) {

            }


            @Override
            public void c(Ad ad) {

            }
        });
        // Called after the listener is set, so the callbacks are in place before c runs.
        nativeAd.c();

    }

    /**
     * Returns true only when there is an active network that is connected or connecting and, in
     * addition, the Wi-Fi or mobile NetworkInfo is connected or connecting; an active network of
     * any other type gives false.
     */
    public boolean isNetworkAvailable(final Context context) {

        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {

            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // && binds tighter than ||, so this reads as (mobile connected or connecting) or
            // (Wi-Fi connected or connecting).
            return mobileInfo != null && mobileInfo.isConnectedOrConnecting()

                    || wifiInfo != null && wifiInfo.isConnectedOrConnecting();

        }

        return false;

    }

    /**
     * Returns the builder, not a built dialog; methodStart calls c on it.
     */
    public android.support.v7.app.d.a buildNoInternetDialog(Context context) {

        android.support.v7.app.d.a builder = new android.support.v7.app.d.a(context);

        builder.a("No Internet connection.");

        builder.b("You have no internet connection");

        // finish() acts on the enclosing SplashActivity, so Ok closes the start screen as well as
        // the dialog.
        builder.a("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                finish();
            }
        });

        return builder;

    }

    public void methodRate(View v) {

        // The id comes from getPackageName at run time, so the link follows whatever package is
        // installed.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the history once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT open it as a separate task.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {

            startActivity(myAppLinkToMarket);

        } catch (ActivityNotFoundException e) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName())));
        }

    }

    public void methodShare(View v) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.setType("text/plain");

        String shareBody = "-" + getApplicationContext().getResources().getString(R.string.app_name)

                + "\n" + "(https://play.google.com/store/apps/details?id=" + getPackageName() + "\n" + ")";

        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        // The chooser is titled with the app name, and the user picks which app receives the text.
        startActivity(Intent.createChooser(sharingIntent, getApplicationContext().getResources().getString(R.string.app_name)));

    }


    public void methodStart(View v) {

        if (!this.isNetworkAvailable(this))
            buildNoInternetDialog(this).c();
        else
            startActivity(new Intent(SplashActivity.this, MainActivity.class));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activty_splash);

        // The banner goes into banner_container of activty_splash and stays in a field so
        // onDestroy can reach it.
        bannerAd = new com.facebook.ads.AdView(this, "BANNER_AD_PLACEMENT_ID", com.facebook.ads.AdSize.c);
        LinearLayout adLayout = findViewById(R.id.banner_container);
        adLayout.addView(bannerAd);
        bannerAd.a();

        // Request an ad
        loadNativeAd();

    }


    @Override
    protected void onDestroy() {
        // The banner and the native ad are released here because the activity owns them from
        // onCreate onward.
        if (bannerAd != null) {
            bannerAd.b();
        }
        if (nativeAd != null) {
            nativeAd.b();
        }
        super.onDestroy();
    }

}
