/*
 * Stand-in for the support library's activity base (not served here), under the short names the
 * app calls; it hands on to the framework's Activity, its fragment manager and its action bar.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class e extends Activity {

    /** The fragment manager; usable from a field initialiser, before onCreate. */
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }

    /** The action bar. */
    public ActionBar g() {
        return new ActionBar(getActionBar());
    }

    /** Makes the toolbar the action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
