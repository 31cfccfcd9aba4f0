package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Hosts four tabs, each running its own activity. The tab tags are the *_SPEC constants, but the
 * visible labels come from setIndicator, so a tag and its label usually differ.
 */
public class MainActivity1 extends TabActivity {
    private BroadcastReceiver mRegistrationBroadcastReceiver;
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

        TabHost.TabSpec inbox = tabHost.newTabSpec(INBOX_SPEC);
        inbox.setIndicator("Cricket");
        Intent inboxIntent = new Intent(this, cInboxActivity.class);
        inbox.setContent(inboxIntent);
// Tab for Outbox
        TabHost.TabSpec outbox = tabHost.newTabSpec(OUTBOX_SPEC);
        outbox.setIndicator("BasketBall");
        Intent outboxIntent = new Intent(this, OutboxActivity.class);
        outbox.setContent(outboxIntent);
        TabHost.TabSpec twitter = tabHost.newTabSpec(twitter_SPEC);
        twitter.setIndicator("Soccer");
        Intent twitterIntent = new Intent(this, cMainActivity.class);
        twitter.setContent(twitterIntent);

        TabHost.TabSpec profile = tabHost.newTabSpec(PROFILE_SPEC);
        profile.setIndicator("Stats");
        Intent profileIntent = new Intent(this,teamstats.class);
        profile.setContent(profileIntent);
       TabHost.TabSpec cprofile = tabHost.newTabSpec(twitter_SPEC);
// Adding all TabSpec to TabHost
        tabHost.addTab(twitter);
        // Tab indices follow the addTab order: Soccer is 0, BasketBall 1, Cricket 2 and Stats 3.
        tabHost.addTab(outbox); // Adding Outbox tab
        tabHost.addTab(inbox); // Adding inbox tab
        tabHost.addTab(profile); // Adding profile tab
        // Index 3 is the fourth tab added, so the app opens on Stats. Reordering the addTab calls
        // changes which tab this selects.
        tabHost.setCurrentTab(3);
    }
}
