/*
 * Lists two question-paper titles in a RecyclerView under a banner. A tap opens a
 * QuestionDetailFragment with the tapped position as "key". onCreateView inflates the layout,
 * replaces the banner and finds the RecyclerView. d builds the ItemAdapter with this fragment as
 * listener and attaches it, so it needs recyclerView from onCreateView. The position is the only
 * link to the page chosen in QuestionDetailFragment.d, so the list order and that switch must stay
 * in step.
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

public class QuestionListFragment extends Fragment implements ItemAdapter.OnItemClickListener {

    View rootView;
    RecyclerView recyclerView;

    /**
     * Kept on the fragment so the next onCreateView and u() can reach the banner made before.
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

        Fragment fragment = new QuestionDetailFragment();

        FragmentManager fragmentManager = l().f();

        fragmentManager.b();

        Bundle args;
        FragmentTransaction ft;
        args = new Bundle();
        ft = fragmentManager.a();

        // Tapping "ECONOMICS II", the second row, sends key 1, and QuestionDetailFragment loads
        // economics.html.
        args.putInt("key", position);
        fragment.g(args);
        ft.a(R.id.content, fragment);
        ft.a(null);
        ft.b();
    }


    /**
     * Builds a fresh two-item list on every call, with the same icon on each row. The array index
     * of a title becomes its "key".
     */
    public ArrayList<NoteItem> getQuestionItems(){
        ArrayList<NoteItem> items = new ArrayList<>();
        String[] itemList ={
                "BUSINESS STUDIES",
                "ECONOMICS II"};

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
        l().g().a("Questions");

        ItemAdapter adapter = new ItemAdapter(l(),getQuestionItems());
        adapter.setOnItemClickListener(this);

        // The two rows never change after the adapter is set.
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
