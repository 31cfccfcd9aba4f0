/*
 * Top-level tab screen with one tab per sport section plus stats, each tab running a separate
 * activity. The Soccer tab embeds cMainActivity, which is itself a tab host, so its four tabs
 * appear nested inside this one's content.
 */
package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class cMainActivity1 extends TabActivity {

    // Tab tags.
    private static final String OUTBOX_SPEC = "Current Tips";
    private static final String twitter_SPEC = "Twitter";
    private static final String INBOX_SPEC = "News";
    private static final String PROFILE_SPEC = "Past Tips";

    private BroadcastReceiver mRegistrationBroadcastReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity_main must contain the TabHost that getTabHost() finds.
        setContentView(R.layout.activity_main);
        // Get the host activity's TabHost, in which the TabSpecs'd be added.
        TabHost tabHost = getTabHost();

        // Cricket view
        TabHost.TabSpec cricketSpec = tabHost.newTabSpec(INBOX_SPEC);
        // Labels differ from the spec tags: this Cricket tab is tagged with INBOX_SPEC, whose
        // value is "News".
        cricketSpec.setIndicator("Cricket");

        // Cricket opens cInboxActivity, the same list screen that cMainActivity uses for active
        // bets.
        Intent cricketIntent = new Intent(this, cInboxActivity.class);
        cricketSpec.setContent(cricketIntent);

        // Basketball view
        TabHost.TabSpec bbSpec = tabHost.newTabSpec(OUTBOX_SPEC);
        bbSpec.setIndicator("BasketBall");

        Intent bbIntent = new Intent(this, OutboxActivity.class);
        bbSpec.setContent(bbIntent);


        TabHost.TabSpec soccerSpec = tabHost.newTabSpec(twitter_SPEC);
        soccerSpec.setIndicator("Soccer");

        Intent soccerIntent = new Intent(this, cMainActivity.class);
        soccerSpec.setContent(soccerIntent);

        // NRL uses a literal tag rather than one of the constants.
        TabHost.TabSpec footSpec = tabHost.newTabSpec("NRL");
        footSpec.setIndicator("NRL");

        Intent footIntent = new Intent(this, nOutboxActivity.class);
        footSpec.setContent(footIntent);


        TabHost.TabSpec statsSpec = tabHost.newTabSpec(PROFILE_SPEC);
        statsSpec.setIndicator("Stats");

        Intent statsIntent = new Intent(this, teamstats.class);
        statsSpec.setContent(statsIntent);





        // Adding all TabSpec to TabHost
        tabHost.addTab(soccerSpec);
        tabHost.addTab(bbSpec);
        tabHost.addTab(cricketSpec);
        tabHost.addTab(footSpec);
        tabHost.addTab(statsSpec);

        // Tabs are indexed in add order: Soccer 0, BasketBall 1, Cricket 2, NRL 3, Stats 4. So
        // Cricket opens first.
        tabHost.setCurrentTab(2);
    }



}
