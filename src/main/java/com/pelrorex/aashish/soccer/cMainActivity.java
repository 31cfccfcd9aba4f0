/*
 * Hosts four tabs, each running its own activity inside the tab content. News shows cPerformance,
 * Active Bets shows cInboxActivity, Past Bets shows cProfileActivity and Rate us shows support.
 * The tabs appear in the order they are added, not the order in which their specs are built.
 */
package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class cMainActivity extends TabActivity {

    // Tab tags.
    private static final String OUTBOX_SPEC = "Current Tips";
    private static final String twitter_SPEC = "Twitter";
    private static final String INBOX_SPEC = "News";
    private static final String PROFILE_SPEC = "Past Tips";

    private BroadcastReceiver mRegistrationBroadcastReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bet layout must supply the TabHost that getTabHost() looks up below.
        setContentView(R.layout.bet);

        // Get the host activity's TabHost, in which the TabSpecs'd be added.
        TabHost tabHost = getTabHost();

        // Add TabSpec's and set the content based on the specified intent.



        // Active bets view
        TabHost.TabSpec activeSpec = tabHost.newTabSpec(OUTBOX_SPEC);
        activeSpec.setIndicator("Active\nBets");

        // Opening this tab runs cInboxActivity, whose row taps lead on to cOutboxActivity.
        Intent activeIntent = new Intent(this, cInboxActivity.class);
        activeSpec.setContent(activeIntent);

        // Rate us view
        TabHost.TabSpec rateSpec = tabHost.newTabSpec(PROFILE_SPEC);
        rateSpec.setIndicator("Rate us");

        Intent rateIntent = new Intent(this, support.class);
        rateSpec.setContent(rateIntent);

        TabHost.TabSpec newsSpec = tabHost.newTabSpec(twitter_SPEC);
        newsSpec.setIndicator("News");

        Intent newsIntent = new Intent(this, cPerformance.class);
        newsSpec.setContent(newsIntent);

        TabHost.TabSpec pastSpec = tabHost.newTabSpec(PROFILE_SPEC);
        pastSpec.setIndicator("Past\nBets");

        Intent pastIntent = new Intent(this, cProfileActivity.class);
        pastSpec.setContent(pastIntent);




        // Adding all TabSpec to TabHost
        tabHost.addTab(newsSpec);
        tabHost.addTab(activeSpec);
        tabHost.addTab(pastSpec);
        tabHost.addTab(rateSpec);
        // Index 2 is the third tab added, so Past Bets is shown first. News is 0, Active Bets 1
        // and Rate us 3.
        tabHost.setCurrentTab(2);
    }



}
