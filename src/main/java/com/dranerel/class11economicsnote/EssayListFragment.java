/*
 * Shows twelve essay titles in a RecyclerView under a banner ad. Tapping a row opens an
 * EssayFragment that gets the row's position under "key". onCreateView inflates the layout, swaps
 * in a new banner and finds the RecyclerView. d then builds an ItemAdapter from getEssayItems,
 * registers this fragment as its click listener and attaches it, so d needs recyclerView to have
 * been set by onCreateView first.
 */
package com.dranerel.class11economicsnote;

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

public class EssayListFragment extends Fragment implements ItemAdapter.OnItemClickListener {

    View rootView;
    RecyclerView recyclerView;

    /**
     * Kept on the fragment rather than the view, so the next onCreateView and u() can reach the
     * banner made last time.
     */
    private AdView bannerAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_1, container, false);
        // Back from the back stack the view is made again, so the old banner is released first.
        if (bannerAd != null) {
            bannerAd.b();
        }
        bannerAd = new AdView(l(), "YOUR_BANNER_PLACEMENT_ID", AdSize.c);
        ((LinearLayout) rootView.findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.a();

        recyclerView = rootView.findViewById(R.id.recycle);

        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {


        // The position comes unchanged from ItemAdapter's row click, so tapping "NATIONAL UNITY",
        // the third title, sends key 2.
        EssayFragment fragment = new EssayFragment();
        FragmentManager fragmentManager = l().f();
        fragmentManager.b();
        Bundle args;
        FragmentTransaction ft;
        args = new Bundle();
        ft = fragmentManager.a();
        // The Bundle carrying "key" goes to the new fragment through g() before the transaction is
        // built up, so the opened fragment can find the position.
        args.putInt("key", position);
        fragment.g(args);
        ft.a(R.id.content, fragment);
        ft.a(null);
        ft.b();
    }


    /**
     * Builds a fresh list on every call, and every row shares the same icon. The array order fixes
     * which position, and so which "key", each title gets: index 0 is "PATRIOTISM" and index 11 is
     * "DREAM".
     */
    public ArrayList<NoteItem> getEssayItems(){
        ArrayList<NoteItem> items = new ArrayList<>();
        String[] itemList ={"PATRIOTISM",
                "THE POSITION OF WOMEN IN NEPALI SOCIETY",
                "NATIONAL UNITY",
                "WILD LIFE CONSERVATION",
                "NATIONAL RESOURCES IN DEVELOPMENT OF COUNTRY",
                "MY HOBBY",
                "DESCRIBING YOUR ROOM",
                "TELEVISION",
                "GEOGRAPHICAL DESCRIPTION OF NEPAL",
                "PEN FRIEND",
                "STORY OF REINCARNATION",
                "DREAM"};

        for(String title:itemList) {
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
        l().g().a("Essay");

        // A new adapter and layout manager are made each time d runs, so the title list is rebuilt
        // rather than reused.
        ItemAdapter adapter = new ItemAdapter(l(),getEssayItems());
        adapter.setOnItemClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(l());
        recyclerView.setLayoutManager(linearLayoutManager);

    }


    @Override
    public void u() {
        // The null check covers u() running when onCreateView never created a banner.
        if (bannerAd != null) {
            bannerAd.b();
        }
        super.u();
    }

}
