package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Tab screen for tips, which starts on the Past Bets tab.
 */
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

        setContentView(R.layout.bet);

        // Get the host activity's TabHost, in which the TabSpecs'd be added.
        TabHost tabHost = getTabHost();

        // Add TabSpec's and set the content based on the specified intent.



        // Active bets view
        TabHost.TabSpec outboxSpec = tabHost.newTabSpec(OUTBOX_SPEC);
        // The "\n" puts the indicator label on two lines.
        outboxSpec.setIndicator("Active\nBets");

        Intent outboxIntent = new Intent(this, cInboxActivity.class);
        outboxSpec.setContent(outboxIntent);

        // Rate us view
        TabHost.TabSpec idvSpec = tabHost.newTabSpec(PROFILE_SPEC);
        idvSpec.setIndicator("Rate us");

        Intent idvIntent = new Intent(this, support.class);
        idvSpec.setContent(idvIntent);

        TabHost.TabSpec twitterSpec = tabHost.newTabSpec(twitter_SPEC);
        twitterSpec.setIndicator("News");

        Intent twitterIntent = new Intent(this, cPerformance.class);
        twitterSpec.setContent(twitterIntent);

        TabHost.TabSpec pactiveSpec = tabHost.newTabSpec(PROFILE_SPEC);
        pactiveSpec.setIndicator("Past\nBets");

        Intent pactiveIntent = new Intent(this, cProfileActivity.class);
        pactiveSpec.setContent(pactiveIntent);




        // Adding all TabSpec to TabHost
        tabHost.addTab(twitterSpec);
        tabHost.addTab(outboxSpec);
        tabHost.addTab(pactiveSpec);
        tabHost.addTab(idvSpec);
        // Index 2 opens Past Bets. Reordering the addTab calls changes which tab this selects.
        tabHost.setCurrentTab(2);
    }



}
