/*
 * Checks the tab screens by building each TabActivity under Robolectric and driving its TabHost.
 * It covers the tab each screen opens on, the label and activity class of every tab, whether a tab
 * keeps its activity instance across switches, and whether the rate-us screen sends a store intent
 * without finishing. The helpers rely on getCurrentActivity naming the activity of the selected
 * tab, which needs the real TabHost code that RealTabShadows keeps in place.
 */
package com.pelrorex.aashish.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {

    /** The screen opens on tab opensOn; tab i shows labels[i] and, selected, starts screens[i]. */
    private static void assertTabs(Class<? extends TabActivity> screen, int opensOn, String[] labels, Class<?>... screens) {
        // screens is indexed by tab, so screens[opensOn] is the class expected before any tab is
        // switched.
        TabActivity activity = Robolectric.buildActivity(screen).setup().get();
        TabHost tabs = activity.getTabHost();
        assertEquals(opensOn, tabs.getCurrentTab());
        assertEquals(screens[opensOn], activity.getCurrentActivity().getClass());
        assertEquals(labels.length, tabs.getTabWidget().getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], Screens.tabLabel(tabs, i));
            // Selecting a tab starts its activity if needed and makes it current.
            tabs.setCurrentTab(i);
            assertEquals(screens[i], activity.getCurrentActivity().getClass());
        }
    }

    /** Leaving each of these tabs and coming back finds the screen that it left, not a new one. */
    private static void assertTabsKeepTheirScreens(Class<? extends TabActivity> screen, int... tabs) {
        TabActivity activity = Robolectric.buildActivity(screen).setup().get();
        // The first pass records the instance each listed tab shows; the second reselects them in
        // the same order and requires the identical object.
        Activity[] started = new Activity[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            activity.getTabHost().setCurrentTab(tabs[i]);
            started[i] = activity.getCurrentActivity();
        }
        for (int i = 0; i < tabs.length; i++) {
            activity.getTabHost().setCurrentTab(tabs[i]);
            assertSame(started[i], activity.getCurrentActivity());
        }
    }

    @Test
    public void sportPickerOpensOnCricket() {
        // Cricket is index 2 of five tabs.
        assertTabs(cMainActivity1.class, 2, new String[] {"Soccer", "BasketBall", "Cricket", "NRL", "Stats"},
                cMainActivity.class, OutboxActivity.class, cInboxActivity.class, nOutboxActivity.class, teamstats.class);
    }

    @Test
    public void basketballPickerOpensOnStats() {
        // Four tabs, no NRL, and index 3 is Stats.
        assertTabs(MainActivity1.class, 3, new String[] {"Soccer", "BasketBall", "Cricket", "Stats"},
                cMainActivity.class, OutboxActivity.class, cInboxActivity.class, teamstats.class);
    }

    @Test
    public void pickersKeepTheSoccerNrlAndStatsScreens() {
        // Tabs 0 and 3 are Soccer and Stats here, while 0, 3 and 4 below are Soccer, NRL and
        // Stats.
        assertTabsKeepTheirScreens(MainActivity1.class, 0, 3);
        assertTabsKeepTheirScreens(cMainActivity1.class, 0, 3, 4);
    }

    @Test
    public void tipsTabsOpenOnPastBets() {
        // Labels contain line breaks, so the match must include them.
        assertTabs(cMainActivity.class, 2, new String[] {"News", "Active\nBets", "Past\nBets", "Rate us"},
                cPerformance.class, cInboxActivity.class, cProfileActivity.class, support.class);
    }

    @Test
    public void statsTabsShowThePerformanceScreens() {
        assertTabs(teamstats.class, 0, new String[] {"BasketBall", "Cricket", "NRL"},
                Performance.class, cPerformance.class, nPerformance.class);
    }

    @Test
    public void rateUsOpensTheStorePageAndStays() {
        support activity = Robolectric.buildActivity(support.class).setup().get();
        // The store intent is the first start queued by onCreate.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelrorex.aashish.soccer", store.getDataString());
        assertFalse(activity.isFinishing());
    }
}
