package com.dranerel.class11economicsnote;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Button button(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        return (Button) found.get(0);
    }

    @Test
    public void startsWithRateShareAndStartButtons() {
        for (String text : new String[]{"Rate", "Share", "Start"}) {
            assertEquals(View.VISIBLE, button(text).getVisibility());
        }
    }
}
