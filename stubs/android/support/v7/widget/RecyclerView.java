/*
 * Stand-in for the support library's RecyclerView (not served here), under the short names the
 * app calls: a scrolling view that, once it has an adapter and a layout manager, lays out one row
 * an item, created by the adapter's b(...) and bound by its a(holder, position).
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {

    public abstract static class Adapter {
        /** The item count. */
        public abstract int a();

        /** Creates a holder for a row. */
        public abstract ViewHolder b(ViewGroup parent, int viewType);

        /** Binds the holder to the item at position. */
        public abstract void a(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position of the row. */
        public final int e() {
            return position;
        }
    }

    private Adapter adapter;
    private LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Every row is laid out at once, so the size hint changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fill();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    /**
     * Unlike the support library's view, which builds and binds only rows on screen and reuses
     * them, every row is built here at once.
     */
    private void fill() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        LinearLayout rows = layoutManager.column();
        for (int position = 0; position < adapter.a(); position++) {
            ViewHolder holder = adapter.b(rows, 0);
            holder.position = position;
            adapter.a(holder, position);
            rows.addView(holder.itemView);
        }
        addView(rows);
    }
}
