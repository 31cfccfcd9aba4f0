/*
 * Builds a four-tab screen in which each tab hosts its own activity: Soccer runs cMainActivity,
 * BasketBall runs OutboxActivity, Cricket runs cInboxActivity and Stats runs teamstats. Each tab
 * spec gets one of the string constants as its tag and a visible label, and is then bound to an
 * Intent. Tabs are indexed in the order they are added, and the Stats tab, added fourth at index
 * 3, is the one selected when the screen opens.
 */
package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class MainActivity1 extends TabActivity {
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * These tags only identify tabs inside the host; the text the user sees comes from
     * setIndicator, so the Cricket tab carries the tag "News".
     */
    private static final String INBOX_SPEC = "News";
    private static final String OUTBOX_SPEC = "Current Tips";
    private static final String twitter_SPEC = "Twitter";
    private static final String PROFILE_SPEC ="Past Tips";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        TabHost tabHost = getTabHost();
// Tab for inbox

        TabHost.TabSpec cricketSpec = tabHost.newTabSpec(INBOX_SPEC);
        cricketSpec.setIndicator("Cricket");
        Intent cricketIntent = new Intent(this, cInboxActivity.class);
        cricketSpec.setContent(cricketIntent);
// Tab for Outbox
        TabHost.TabSpec bbSpec = tabHost.newTabSpec(OUTBOX_SPEC);
        bbSpec.setIndicator("BasketBall");
        Intent bbIntent = new Intent(this, OutboxActivity.class);
        bbSpec.setContent(bbIntent);
        TabHost.TabSpec soccerSpec = tabHost.newTabSpec(twitter_SPEC);
        soccerSpec.setIndicator("Soccer");
        Intent soccerIntent = new Intent(this, cMainActivity.class);
        soccerSpec.setContent(soccerIntent);

        TabHost.TabSpec statsSpec = tabHost.newTabSpec(PROFILE_SPEC);
        statsSpec.setIndicator("Stats");
        Intent statsIntent = new Intent(this,teamstats.class);
        statsSpec.setContent(statsIntent);
// Adding all TabSpec to TabHost
        tabHost.addTab(soccerSpec);
        tabHost.addTab(bbSpec); // Adding Outbox tab
        tabHost.addTab(cricketSpec); // Adding inbox tab
        tabHost.addTab(statsSpec); // Adding profile tab
        tabHost.setCurrentTab(3);
    }
}
