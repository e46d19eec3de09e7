/*
 * Shows a list of ten chapter titles with a banner ad, and opens an EconomicsFragment for the
 * tapped chapter. Method a inflates the layout, builds the banner and keeps the RecyclerView,
 * which d later fills with an adapter over getChapters, so d depends on a having run first. Each
 * tap also increments a click count stored in shared preferences.
 */
package com.dranerel.class11economicsnote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

/**
 * Implements the adapter's click listener, so d can register this fragment itself to receive row
 * taps.
 */
public class ChapterListFragment extends Fragment implements ItemAdapter.OnItemClickListener {
    /**
     * Null until a runs; d dereferences it without a check.
     */
    RecyclerView recyclerView;
    View rootView;
    /**
     * Kept across view rebuilds so that both a and u can reach the banner built last.
     */
    private AdView bannerAd;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        l().g().a("Economics Class 11 Notes");
        rootView = inflater.inflate(R.layout.fragment_1, container, false);
        // Back from the back stack the view is made again, so the old banner is released first.
        if (bannerAd != null) {
            bannerAd.b();
        }
        //Banner Ad
        bannerAd = new AdView(l(), "YOUR_PLACEMENT_ID", AdSize.c);
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.a();

        recyclerView = rootView.findViewById(R.id.recycle);
        return rootView;

    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The preference file and the key share the name "KEY_CLICK_COUNT"; a missing key reads as
        // 0, so the first tap ever stores 1.
        SharedPreferences preferences = j().getSharedPreferences("KEY_CLICK_COUNT", Context.MODE_PRIVATE);
        // Getting value of the key
        int clickCount = preferences.getInt("KEY_CLICK_COUNT", 0);
        if (clickCount > 0 && clickCount % 3 == 0) {

        }
        // Increment clickCount and store the new value
        preferences.edit().putInt("KEY_CLICK_COUNT", clickCount + 1).apply();

        EconomicsFragment fragment = new EconomicsFragment();

        FragmentManager fragmentManager = l().f();
        Bundle bundle = new Bundle();

        FragmentTransaction fragmentTransaction = fragmentManager.a();

        // The receiving fragment must read the row position under this same "key" name.
        bundle.putInt("key", position);
        fragment.g(bundle);

        fragmentTransaction.a(R.id.content, fragment);
        fragmentTransaction.a(null);
        fragmentTransaction.b();
    }

    /**
     * Builds a fresh list on each call; list order follows the array, and every item gets the same
     * icon.
     */
    public ArrayList<NoteItem> getChapters() {
        ArrayList<NoteItem> items = new ArrayList<>();
        String[] itemList = {
                "CHAPTER 1: INDIAN ECONOMY ON THE TIME OF INDEPENDENCE",
                "CHAPTER 2: INDIAN ECONOMY AFTER INDEPENDENCE",
                "CHAPTER 3: LIBERALISATION, PRIVATISATION and GLOBALISATION",
                "CHAPTER 4: POVERTY",
                "CHAPTER 5: HUMAN CAPITAL FORMATION",
                "CHAPTER 6: EMPLOYMENT GROWTH, INFORMATION AND OTHER ISSUES",
                "CHAPTER 7: RURAL DEVELOPMENT",
                "CHAPTER 8: INFRASTRUCTURE",
                "CHAPTER 9: ENVIRONMENT AND SUSTAINABLE DEVELOPMENT",
                "CHAPTER 10: COMPARATIVE DEVELOPMENT EXPERIENCES OF INDIA AND ITS NEIGHBOURS",
        };
        for (String title : itemList) {
            NoteItem item = new NoteItem();
            item.title = title;
            item.iconResId = R.drawable.content;
            items.add(item);
        }
        return items;
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        final ItemAdapter adapter = new ItemAdapter(l(), getChapters());
        adapter.setOnItemClickListener(this);
        // Declares that adapter changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(l());
        recyclerView.setLayoutManager(llm);
    }

    @Override
    public void u() {
        // The check covers the case where a never created a banner.
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }

}
