/*
 * Drives MainActivity under Robolectric the way a user would: each test starts from an activity
 * that setup() has already created, started and resumed, then opens the drawer through the
 * toolbar's navigation button, taps rows found by their text, and advances the main looper so
 * posted or delayed work runs. The helpers read the shared controller and activity fields, so a
 * test that recreates the activity must reassign activity before calling them again. Tests assert
 * which fragment sits in R.id.content, the action bar title, the checked drawer item, the intents
 * started, the asset pages loaded, and the dialogs and ad views shown.
 */
package com.dranerel.class11economicsnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Web store address the tests make resolvable; a rate action is expected to open it only when
     * the market link finds no activity.
     */
    private static final String WEB_LINK =
            "http://play.google.com/store/apps/details?id=com.example.class11economicsnote";

    /**
     * Kept so tests can drive later lifecycle steps, such as pause, stop, restart or recreate, on
     * the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns the fragment instance itself, so tests can use assertSame to tell whether a delayed
     * switch has happened yet.
     */
    private Fragment shown() {
        return activity.getFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Matches on text or content description as flags choose, and fails with the text as the
     * message unless exactly one view matches, so a missing or duplicated label stops the test
     * instead of clicking the wrong view.
     */
    private View only(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private View drawer() {
        // The drawer's visibility is GONE while it is closed and VISIBLE while it is open; the
        // tests read its state this way.
        return activity.findViewById(R.id.navigation);
    }

    private void pressNavigationButton() {
        // Found by its content description, which is the open string only while the drawer is
        // closed, so this works only from a closed drawer.
        only(activity.findViewById(R.id.toolbar), activity.getString(R.string.open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
    }

    /** Opens the drawer as a user does, taps the row, and waits the 350 ms until its screen shows. */
    private void choose(String row) {
        pressNavigationButton();
        only(drawer(), row, View.FIND_VIEWS_WITH_TEXT).performClick();
        // 350 ms is the switch delay: the row test below shows the old fragment still in place at
        // 349 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
    }

    /** Back as the framework's Activity.onBackPressed does it (Robolectric's shadow only finishes). */
    private void pressBack() {
        // popBackStackImmediate returns false on an empty back stack, and only then does back
        // finish the activity.
        if (!activity.getFragmentManager().popBackStackImmediate()) {
            activity.finish();
        }
    }

    /** A device with a browser for webLink but no store app: market links find no activity. */
    static void withoutStoreApp(Activity activity, String webLink) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web link gets a handler, so an intent with a market: link has nothing to
        // resolve to.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(webLink)), browser);
        // With activity checking on, starting an intent that no registered activity handles throws
        // instead of being recorded, so the tests then expect the web link to be the intent that
        // starts.
        shadowOf(activity.getApplication()).checkActivities(true);
    }

    private ViewGroup rows() {
        // The row views sit one level below R.id.recycle, inside its first child, so positions
        // index the laid-out rows.
        return (ViewGroup) ((ViewGroup) shown().getView().findViewById(R.id.recycle)).getChildAt(0);
    }

    private void tapRow(int position) {
        rows().getChildAt(position).performClick();
        // idle() runs what the click posted, such as a committed transaction, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheChapterListWithItsItemChecked() {
        // Right after setup, with no drawer tap, the chapter list is shown with its title and with
        // the first drawer item checked.
        assertTrue(shown() instanceof ChapterListFragment);
        assertEquals("Economics Class 11 Notes", activity.getActionBar().getTitle());
        assertTrue(activity.navigationView.getMenu().findItem(R.id.drawer_item_1).isChecked());
    }

    @Test
    public void navigationButtonOpensTheDrawerWithItsSixRows() {
        // The drawer starts closed; once open, it holds six rows.
        assertEquals(View.GONE, drawer().getVisibility());
        pressNavigationButton();
        assertEquals(View.VISIBLE, drawer().getVisibility());
        assertEquals(6, ((ViewGroup) drawer()).getChildCount());
    }

    @Test
    public void eachRowClosesTheDrawerThenShowsItsScreenWithItsTitle() {
        // Each entry gives the row label, the menu id expected to be checked, the fragment class
        // and the action bar title; the last entry returns to the chapter list the activity starts
        // on.
        Object[][] rows = {{"Home", R.id.home, HomeFragment.class, "Home"},
                {"Essay", R.id.essay, EssayListFragment.class, "Essay"},
                {"Letter", R.id.letter, LetterListFragment.class, "Letter"},
                {"Questions", R.id.question, QuestionListFragment.class, "Questions"},
                {"Economics", R.id.drawer_item_1, ChapterListFragment.class, "Economics Class 11 Notes"}};
        for (Object[] row : rows) {
            Fragment before = shown();
            pressNavigationButton();
            only(drawer(), (String) row[0], View.FIND_VIEWS_WITH_TEXT).performClick();
            // The drawer closes and the item is checked on the click itself, before the screen
            // changes.
            assertEquals(View.GONE, drawer().getVisibility());
            assertTrue(activity.navigationView.getMenu().findItem((Integer) row[1]).isChecked());
            // Trace: at 349 ms after the tap the old fragment is still shown; after 1 ms more, 350
            // ms in all, the new one is in place.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(349));
            assertSame(before, shown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(row[2], shown().getClass());
            assertEquals(row[3], activity.getActionBar().getTitle());
        }
    }

    @Test
    public void rateRowOpensTheStoreLink() {
        choose("Rate Us");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.class11economicsnote", intent.getDataString());

        // Recreation must not replay the rate action: no intent is started, and the chapter list
        // and its checked item come back, so Rate Us leaves no checked state behind.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shown() instanceof ChapterListFragment);
        assertTrue(activity.navigationView.getMenu().findItem(R.id.drawer_item_1).isChecked());

        // From here on the market link resolves to nothing, so the same row is expected to open
        // the web link instead.
        withoutStoreApp(activity, WEB_LINK);
        choose("Rate Us");
        assertEquals(WEB_LINK, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rowChosenJustBeforeLeavingShowsItsScreenOnReturn() {
        pressNavigationButton();
        only(drawer(), "Essay", View.FIND_VIEWS_WITH_TEXT).performClick();
        // The state is saved before the 350 ms delay has run, so the switch falls due while the
        // activity is stopped.
        controller.pause().stop().saveInstanceState(new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        // After restart the chosen screen must still appear, so the pending switch survives the
        // saved state.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof EssayListFragment);
        assertEquals("Essay", activity.getActionBar().getTitle());
    }

    @Test
    public void backReturnsToTheListButNotPastADrawerSwitch() {
        choose("Essay");
        Fragment list = shown();
        // A page opened from a list is pushed onto the back stack, so back returns to that same
        // list instance.
        tapRow(0);
        assertTrue(shown() instanceof EssayFragment);
        pressBack();
        assertSame(list, shown());

        // A page is opened and Letter is then chosen from the drawer; the drawer switch leaves an
        // empty back stack, so a single back press finishes the activity rather than returning to
        // the page.
        tapRow(1);
        choose("Letter");
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationRestoresTheCheckedItemAndItsScreen() {
        choose("Letter");
        // Recreation must keep Letter checked and shown, not the chapter list the activity starts
        // on.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.navigationView.getMenu().findItem(R.id.letter).isChecked());
        assertTrue(shown() instanceof LetterListFragment);
        assertEquals("Letter", activity.getActionBar().getTitle());
    }

    @Test
    public void toggleFollowsTheDrawerAndConfigurationChanges() {
        pressNavigationButton();
        // The close string is how the button is found here, because opening the drawer has just
        // changed its description.
        View button = only(activity.findViewById(R.id.toolbar), activity.getString(R.string.close),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.performClick();
        assertEquals(View.GONE, drawer().getVisibility());
        assertEquals(activity.getString(R.string.open), button.getContentDescription());

        // Setting visibility directly fires no drawer callback, so only the configuration change
        // brings the description back in step.
        drawer().setVisibility(View.VISIBLE);
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        assertEquals(activity.getString(R.string.close), button.getContentDescription());
    }

    /** Taps the row, checks that its page is loaded in the shown fragment and ships with the app. */
    private void assertRowOpens(int position, String page) throws Exception {
        tapRow(position);
        WebView webView = shown().getView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        // open() throws when the asset is missing, which fails the test; the stream is closed at
        // once.
        activity.getAssets().open(page).close();
    }

    @Test
    public void rowsShowTitleAndIconAndZoomIn() {
        // The chapter list lays out ten rows.
        assertEquals(10, rows().getChildCount());
        activity.showFragment(R.id.essay);
        // Runs the pending transaction so the essay rows are in place while the clock has not
        // moved, which the zoom check depends on.
        activity.getFragmentManager().executePendingTransactions();
        View row = rows().getChildAt(0);
        assertEquals("PATRIOTISM", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.content,
                shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
        // Rows start scaled to about 0.45 and are at full size after 100 ms of looper time.
        assertEquals(0.45f, row.getScaleX(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1f, row.getScaleX(), 0f);
    }

    @Test
    public void chapterRowsOpenTheirUnitAndCountTaps() throws Exception {
        // Reads the same file and key, both named KEY_CLICK_COUNT, that the tapped rows update,
        // with 0 when the key is absent.
        SharedPreferences counter = activity.getSharedPreferences("KEY_CLICK_COUNT", Context.MODE_PRIVATE);
        assertRowOpens(7, "economics11/unit8.html");
        pressBack();
        assertRowOpens(0, "economics11/unit1.html");
        // Two taps, on units 8 and 1, leave 2, so each tap adds one.
        assertEquals(2, counter.getInt("KEY_CLICK_COUNT", 0));
    }

    @Test
    public void lastChapterRowsAskForARatingWhoseOkOpensTheStore() {
        // Rows 9 and 8 show a rating dialog rather than a page.
        tapRow(9);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Us", shadowOf(dialog).getTitle().toString());
        assertEquals("Please rate and review app so that other note will be available",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.class11economicsnote",
                shadowOf(activity).getNextStartedActivity().getDataString());

        pressBack();
        // Only the web link resolves now, so OK on the second dialog is expected to start it.
        withoutStoreApp(activity, WEB_LINK);
        tapRow(8);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WEB_LINK, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeOpensQuotesAndStudyTips() throws Exception {
        choose("Home");
        // Quotes has its own title, and back must also restore Home's title, not just its
        // fragment.
        only(shown().getView(), "Quotes", View.FIND_VIEWS_WITH_TEXT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof QuoteListFragment);
        assertEquals("Quotes", activity.getActionBar().getTitle());
        pressBack();
        assertEquals("Home", activity.getActionBar().getTitle());

        // Study Tips loads its asset page into the web view and sets its own title.
        only(shown().getView(), "Study Tips", View.FIND_VIEWS_WITH_TEXT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = shown().getView().findViewById(R.id.webview);
        assertEquals("file:///android_asset/english/index.html", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("english/index.html").close();
        assertEquals("Study Tips", activity.getActionBar().getTitle());
    }

    @Test
    public void quoteRowsOpenTheirPages() throws Exception {
        choose("Home");
        only(shown().getView(), "Quotes", View.FIND_VIEWS_WITH_TEXT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertRowOpens(4, "quotes/buddha.html");
    }

    @Test
    public void essayRowsOpenTheirPages() throws Exception {
        choose("Essay");
        assertRowOpens(11, "essay/dream.html");
    }

    @Test
    public void letterRowsOpenTheirPages() throws Exception {
        choose("Letter");
        assertRowOpens(3, "letters/jobpost.html");
    }

    @Test
    public void questionRowsOpenTheirPages() throws Exception {
        choose("Questions");
        assertRowOpens(1, "questions/economics.html");
    }

    @Test
    public void pageShowsItsInterstitialOnceLoadedAndEndsItsAdsWithThePage() throws Exception {
        choose("Essay");
        // Once the page has loaded, an interstitial dialog is showing and the banner container's
        // first child holds the ad.
        assertRowOpens(0, "essay/pat.html");
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        AdView banner = (AdView) ((ViewGroup) shown().getView().findViewById(R.id.banner_container)).getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        // Leaving the page closes the interstitial and empties the banner's text, so both ads end
        // with the page.
        pressBack();
        assertFalse(interstitial.isShowing());
        assertEquals("", banner.getText().toString());
    }
}
