/*
 * Hosts a navigation drawer and puts one of five list fragments into the content area, or opens
 * the store listing, according to the drawer item chosen. A selection closes the drawer, stores
 * the item id and, 350 ms later through the handler, calls showFragment unless the fragment
 * manager's state is already saved, in which case navigationPending defers the switch to onResume.
 * The stored id is written in onSaveInstanceState and read back in onCreate, so a recreated
 * activity shows the same screen.
 */
package com.dranerel.class11economicsnote;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;

public class MainActivity extends android.support.v7.app.e implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private android.support.v7.app.b drawerToggle;
    private int selectedItemId;
    NavigationView navigationView;
    /**
     * Created with the activity, so runnables posted from onNavigationItemSelected run on that
     * thread's looper.
     */
    private final Handler handler = new Handler();

    /**
     * Each fragment is made once per activity and reused on every switch, so the same instance
     * comes back each time its item is chosen.
     */
    private final EssayListFragment essayFragment = new EssayListFragment();
    private final HomeFragment homeFragment = new HomeFragment();
    private final LetterListFragment letterFragment = new LetterListFragment();
    private final ChapterListFragment chapterFragment = new ChapterListFragment();
    private final QuestionListFragment questionFragment = new QuestionListFragment();

    /**
     * Assigned while the activity object is constructed, before onCreate runs.
     */
    android.support.v4.app.FragmentManager fragmentManager = f();
    boolean fragmentReady = true;
    /**
     * Set by the delayed post when state is already saved, and cleared in onResume just before
     * showFragment runs with selectedItemId.
     */
    boolean navigationPending = false;

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {

        // Stored before the delayed switch so onSaveInstanceState records the choice even if the
        // activity is recreated before the post runs. The rate item opens no screen, so it is not
        // stored: a recreation would open the store again.
        if (item.getItemId() != R.id.sub2)
            selectedItemId = item.getItemId();

        drawerLayout.f(Gravity.START);

        // Switch content after the drawer has had time to close
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the id from the captured item rather than the field, so a later selection
                // within the 350 ms cannot change which fragment this post shows. Once the state is
                // saved no fragment may change, so the switch waits for onResume.
                if (fragmentManager.isStateSaved())
                    navigationPending = true;
                else
                    showFragment(item.getItemId());
            }
        }, 350);

        return true;

    }

    /**
     * First calls a on the manager with POP_BACK_STACK_INCLUSIVE, then for each screen id runs
     * a().a(R.id.content, fragment).b() and, except for drawer_item_1, sets a title through g();
     * an id matching no branch does nothing.
     */
    public void showFragment(int selectedItemId) {

        fragmentManager.a(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

        fragmentReady = true;

        if (selectedItemId == R.id.drawer_item_1) {
            fragmentManager.a().a(R.id.content, chapterFragment).b();
        } else if (selectedItemId == R.id.home) {
            fragmentManager.a().a(R.id.content, homeFragment).b();
            g().a("Home");
        } else if (selectedItemId == R.id.essay) {
            fragmentManager.a().a(R.id.content, essayFragment).b();
            g().a("Essay");
        } else if (selectedItemId == R.id.letter) {
            fragmentManager.a().a(R.id.content, letterFragment).b();
            g().a("Letter");
        } else if (selectedItemId == R.id.question) {
            fragmentManager.a().a(R.id.content, questionFragment).b();
            g().a("Questions");
        } else if (selectedItemId == R.id.sub2)
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.class11economicsnote")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.class11economicsnote")));
            }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        drawerToggle.a(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // A fresh start opens drawer_item_1; after recreation the id stored by onSaveInstanceState
        // is used.
        if (savedInstanceState == null)
            selectedItemId = R.id.drawer_item_1;
        else {

            selectedItemId = savedInstanceState.getInt("navItemId");

        }

        final String TAG = "MainActivityyy";

        Log.d(TAG, "Refreshed token: " + savedInstanceState);

        navigationView = findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);
        // findItem must find selectedItemId in this menu, since setChecked is called on its result
        // directly.
        navigationView.getMenu().findItem(selectedItemId).setChecked(true);

        drawerToggle = new android.support.v7.app.b(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.a(drawerToggle);
        drawerToggle.a();

        // Called directly rather than posted, as there is no open drawer to wait for at this
        // point.
        showFragment(selectedItemId);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the last stored id, which is the latest selection other than sub2, not necessarily
        // the item whose post was deferred.
        if (navigationPending) {
            navigationPending = false;
            showFragment(selectedItemId);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("navItemId", selectedItemId);
    }
}
