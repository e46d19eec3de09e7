/*
 * Tests SplashActivity under Robolectric: before each test setup() creates, starts and resumes it,
 * and each test clicks one of its buttons, found by their visible text in the window, then checks
 * the intent started, the dialog shown, or the ad views. The controller is kept so a test can
 * destroy the activity. The store fallback reuses MainActivityTest.withoutStoreApp with this
 * package's web link.
 */
package com.dranerel.class11economicsnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The only link made resolvable in the fallback case.
     */
    private static final String WEB_LINK =
            "http://play.google.com/store/apps/details?id=com.dranerel.class11economicsnote";

    private ActivityController<SplashActivity> controller;
    private SplashActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Searches the whole decor view, not just the content, and fails unless exactly one view
     * carries the text; the cast means a match that is not a Button throws.
     */
    private Button button(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return (Button) found.get(0);
    }

    @Test
    public void startsWithRateShareAndStartButtons() {
        for (String text : new String[]{"Rate", "Share", "Start"}) {
            assertEquals(View.VISIBLE, button(text).getVisibility());
        }
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebStore() {
        button("Rate").performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dranerel.class11economicsnote", market.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // Masking compares only these three flags, so other flags on the intent are ignored, but
        // all three must be set.
        assertEquals(flags, market.getFlags() & flags);

        // Market links now find no activity, so a second Rate tap is expected to start the web
        // link.
        MainActivityTest.withoutStoreApp(activity, WEB_LINK);
        button("Rate").performClick();
        assertEquals(WEB_LINK, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersTheAppNameAndStoreLink() {
        button("Share").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser whose title is the app name and whose wrapped SEND intent
        // carries plain text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Class 11 Economics Notes", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Exact text, including the leading dash, the newline before the closing parenthesis, and
        // the https scheme, unlike the http link used when rating.
        assertEquals("-Class 11 Economics Notes\n(https://play.google.com/store/apps/details?id="
                + "com.dranerel.class11economicsnote\n)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startOpensTheNotesWhenConnected() {
        // With the connectivity state the test starts with, Start launches MainActivity, checked
        // by class name.
        button("Start").performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithoutANetworkSaysSoAndOkClosesTheSplash() {
        // With no active network, Start must start nothing and show an alert instead.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        button("Start").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet connection.", shadowOf(dialog).getTitle().toString());
        assertEquals("You have no internet connection", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted, so the dismissal and finish can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdFillsItsContainerAndBannerLoads() {
        // The native ad is inflated as the container's single child, with a clickable title and
        // call to action and an AdChoices view in its own container.
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        TextView title = activity.findViewById(R.id.native_ad_title);
        assertEquals("Ad title", title.getText().toString());
        assertTrue(title.hasOnClickListeners());
        assertTrue(activity.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
        assertEquals("Learn more", ((Button) activity.findViewById(R.id.native_ad_call_to_action)).getText());
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof AdChoicesView);

        AdView banner = (AdView) ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        // Destroying the activity empties the banner's text, so the banner ends with the activity.
        controller.destroy();
        assertEquals("", banner.getText().toString());
    }
}
