/*
 * Start screen with a banner ad and two buttons. The quotes button puts a QuoteListFragment into
 * R.id.content, and the study-tips button opens an EnglishFragment with key 21. onCreateView finds
 * the buttons, and d makes this fragment their click listener, so the buttons do nothing until d
 * has run. onClick tells the buttons apart by view id. s() passes "Home" to l().g().a, the same
 * call onClick makes with "Quotes" and "Study Tips".
 */
package com.dranerel.class11economicsnote;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class HomeFragment extends Fragment
implements View.OnClickListener{

    View rootView;

    Button quotesButton;
    Button studyTipsButton;

    private AdView bannerAd;
    /**
     * Created once along with this fragment, so every quotes click commits this same instance. Its
     * bannerAd field therefore still holds the previous banner when QuoteListFragment's
     * onCreateView runs again.
     */
    QuoteListFragment quoteList =new QuoteListFragment();
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home, container, false);
        // Back from the back stack the view is made again, so the old banner is released first.
        if (bannerAd != null) {
            bannerAd.b();
        }
        bannerAd = new AdView(l(), "YOUR_BANNER_PLACEMENT_ID", AdSize.c);
        ((LinearLayout) rootView.findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.a();
        quotesButton = rootView.findViewById(R.id.quotes);
        studyTipsButton = rootView.findViewById(R.id.studytips);
        webView = rootView.findViewById(R.id.webview);
        return rootView;

    }


    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        quotesButton.setOnClickListener(this);
        studyTipsButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.quotes) {
            // QuoteListFragment's own d passes no such string, so "Quotes" is given here, before
            // the transaction.
            l().g().a("Quotes");
            FragmentManager fragmentManager = l().f();
            FragmentTransaction ft;

            ft = fragmentManager.a();
            ft.a(R.id.content, quoteList);
            ft.a(null);
            ft.b();
        } else if (id == R.id.studytips) {
            EnglishFragment fragment = new EnglishFragment();
            Bundle args = new Bundle();
            FragmentTransaction ft;
            // A fixed value, not a row position as in the list fragments.
            args.putInt("key", 21);
            fragment.g(args);
            ft = l().f().a();
            ft.a(R.id.content, fragment);
            ft.a(null);
            ft.b();
            l().g().a("Study Tips");


        }
    }

    @Override
    public void s() {
        super.s();
        l().g().a("Home");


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
