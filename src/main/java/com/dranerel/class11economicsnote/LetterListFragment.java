/*
 * Lists four letter titles in a RecyclerView under a banner. A tap opens a LetterDetailFragment
 * whose "key" is the tapped position. onCreateView inflates the layout, replaces the banner and
 * finds the RecyclerView. d builds an ItemAdapter over getLetterItems with this fragment as
 * listener, which needs recyclerView to have been set by onCreateView. The title order here must
 * match the case numbers in LetterDetailFragment.d, because the position is the only link between
 * a row and its page.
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

public class LetterListFragment extends Fragment implements ItemAdapter.OnItemClickListener {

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

        Fragment fragment = new LetterDetailFragment();

        FragmentManager fragmentManager = l().f();

        fragmentManager.b();

        Bundle args;
        FragmentTransaction ft;
        args = new Bundle();
        ft = fragmentManager.a();

        // Position 3, "JOB APPLICATION", becomes key 3, and LetterDetailFragment then loads
        // jobpost.html.
        args.putInt("key", position);
        fragment.g(args);
        ft.a(R.id.content, fragment);
        ft.a(null);
        ft.b();
    }


    /**
     * A title added here without a matching case in LetterDetailFragment gives a row that opens an
     * empty page.
     */
    public ArrayList<NoteItem> getLetterItems(){
        ArrayList<NoteItem> items = new ArrayList<>();
        String[] itemList ={"LETTER TO A FRIEND TELLING YOUR PLAN FOR NEXT 12 MONTH",
                "SICK LEAVE",
                "LIFE IN YOUR NEW ACCOMMODATION",
                "JOB APPLICATION"};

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
        l().g().a("Letter");

        ItemAdapter adapter = new ItemAdapter(l(),getLetterItems());
        adapter.setOnItemClickListener(this);

        // The four rows never change after the adapter is set.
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
