/*
 * Stand-in for the support library's FragmentManager (not served here), under the short names
 * the app calls; it hands on to the framework's android.app.FragmentManager.
 */
package android.support.v4.app;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** Runs the pending transactions. */
    public boolean b() {
        return manager.executePendingTransactions();
    }

    /** Whether the activity's state is saved, after which no transaction may run. */
    public boolean isStateSaved() {
        return manager.isStateSaved();
    }

    /** Pops the back stack down to name; POP_BACK_STACK_INCLUSIVE with a null name pops it all. */
    public void a(String name, int flags) {
        manager.popBackStack(name, flags);
    }
}
