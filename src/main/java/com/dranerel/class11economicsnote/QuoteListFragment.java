/*
 * Lists eleven names in a RecyclerView under a banner. A tap opens a QuoteDetailFragment whose
 * "key" is the tapped position. onCreateView inflates the layout, replaces the banner and finds
 * the RecyclerView. d builds the ItemAdapter with this fragment as click listener and attaches it,
 * so it needs recyclerView from onCreateView. HomeFragment holds a single instance of this class
 * and commits that same instance on every quotes click, so its fields carry over from one visit to
 * the next.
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

public class QuoteListFragment extends Fragment implements ItemAdapter.OnItemClickListener {

    View rootView;
    RecyclerView recyclerView;

    /**
     * Because HomeFragment reuses one instance, this field can still hold the previous visit's
     * banner when onCreateView runs again.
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

        // The position is the only thing passed on, so the list order here and the cases in
        // QuoteDetailFragment.d must stay in step.
        Fragment fragment = new QuoteDetailFragment();

        FragmentManager fragmentManager = l().f();

        Bundle args;
        FragmentTransaction ft;
        args = new Bundle();
        ft = fragmentManager.a();

        // Tapping "BILL GATES", the fourth row, sends key 3, and QuoteDetailFragment loads
        // billgates.html.
        args.putInt("key", position);
        fragment.g(args);
        ft.a(R.id.content, fragment);
        ft.a(null);
        ft.b();
    }


    /**
     * Builds a fresh eleven-item list on every call, with the same icon on each row. The index of
     * each title is the key its row sends.
     */
    public ArrayList<NoteItem> getQuoteItems(){
        ArrayList<NoteItem> items = new ArrayList<>();
        String[] itemList ={
                "ADOLF HITLER",
                "ALBERT EINSTEIN",
                "APJ ABDUL KALAM",
                "BILL GATES",
                "BUDDHA-NEPAL",
                "CHARLIE CHAPLIN",
                "HELLEN KELLER",
                "MOTHER TERESA",
                "NELSON MANDELA",
                "STEVE JOBS",
                "WALT DISNEY"};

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

        // Unlike the other list fragments, d passes no string to l().g().a. HomeFragment's onClick
        // does that with "Quotes" before committing this fragment.
        ItemAdapter adapter = new ItemAdapter(l(),getQuoteItems());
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
