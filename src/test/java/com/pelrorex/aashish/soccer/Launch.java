package com.pelrorex.aashish.soccer;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: the launcher activity with the sample feeds of
 * stubs/feed, and prints what the screen shows. Run by the README's start command, not by its tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Screens.serveFeeds(new File("stubs/feed"));
        cMainActivity1 main = Robolectric.buildActivity(cMainActivity1.class).setup().get();
        TabHost tabs = main.getTabHost();
        for (int i = 0; i < tabs.getTabWidget().getTabCount(); i++) {
            System.out.println("tab " + i + ": " + Screens.tabLabel(tabs, i));
        }
        Activity shown = main.getCurrentActivity();
        System.out.println("current tab: " + Screens.tabLabel(tabs, tabs.getCurrentTab())
                + " (" + shown.getClass().getSimpleName() + ")");
        final ListView list = (ListView) shown.findViewById(R.id.list1);
        Screens.idleUntil(() -> list.getCount() > list.getFooterViewsCount());
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            System.out.println("row " + i + ": "
                    + String.join(" | ", Screens.texts(list.getAdapter().getView(i, null, list))).replace("\n", " "));
        }
    }
}
