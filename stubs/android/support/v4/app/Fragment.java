/*
 * Stand-in for the support library's Fragment (not served here), under the short names the app
 * calls; it hands on to the framework's android.app.Fragment.
 */
package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's Fragment, which stands apart from the framework's, this one extends
 * android.app.Fragment.
 */
public class Fragment extends android.app.Fragment {

    /** The create-view hook under its short name; onCreateView hands on to it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Activity created. */
    public void d(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        d(savedInstanceState);
    }

    /** Resumed. */
    public void s() {
    }

    @Override
    public void onResume() {
        super.onResume();
        s();
    }

    /** Destroyed. */
    public void u() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        u();
    }

    /** The host activity. */
    public final e l() {
        return (e) getActivity();
    }

    /** The host's context. */
    public final android.content.Context j() {
        return getActivity();
    }

    /** The arguments. */
    public final Bundle h() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
