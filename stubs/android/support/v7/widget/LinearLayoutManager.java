/*
 * Stand-in for the support library's LinearLayoutManager (not served here): it gives the
 * RecyclerView the vertical column that its rows are laid out in, top to bottom.
 */
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {

    private final Context context;

    public LinearLayoutManager(Context context) {
        this.context = context;
    }

    LinearLayout column() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }
}
