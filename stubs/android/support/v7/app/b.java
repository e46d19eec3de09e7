/*
 * Stand-in for the support library's drawer toggle (not served here), under the short names the
 * app calls: the toolbar's navigation button opens and closes the drawer, and the toggle, as the
 * drawer's listener, keeps that button's description in step with the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class b implements DrawerLayout.DrawerListener {

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public b(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription,
             int closeDescription) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        // A fixed framework icon; the library's toggle draws its own icon that turns into an
        // arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (b.this.drawerLayout.isDrawerOpen(Gravity.START)) {
                    b.this.drawerLayout.f(Gravity.START);
                } else {
                    b.this.drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Syncs the navigation button with the drawer's state. */
    public void a() {
        boolean open = drawerLayout.isDrawerOpen(Gravity.START);
        toolbar.setNavigationContentDescription(activity.getString(open ? closeDescription : openDescription));
    }

    /** Passes on a configuration change. */
    public void a(Configuration newConfig) {
        a();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a();
    }
}
