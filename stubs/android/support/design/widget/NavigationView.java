/*
 * Stand-in for the design library's NavigationView (not served here): it inflates the menu named
 * by app:menu into the framework's menu (from android.widget.PopupMenu) and shows one row an item;
 * a tap on a row goes to the listener, and a listener that takes it checks the item.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        PopupMenu popupMenu = new PopupMenu(context, this);
        menu = popupMenu.getMenu();
        popupMenu.getMenuInflater().inflate(
                attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            CheckedTextView row = new CheckedTextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 36, 48, 36);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setCheckMarkDrawable(android.R.drawable.btn_radio);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onNavigationItemSelected(item)) {
                        item.setChecked(true);
                        showChecked();
                    }
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rows show the checked state only on attach and on taps; the library's NavigationView
        // refreshes whenever a menu item's check changes.
        showChecked();
    }

    private void showChecked() {
        for (int i = 0; i < menu.size(); i++) {
            ((CheckedTextView) getChildAt(i)).setChecked(menu.getItem(i).isChecked());
        }
    }
}
