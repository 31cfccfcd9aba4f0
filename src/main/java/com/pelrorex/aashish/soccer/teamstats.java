/*
 * Tab screen holding three performance screens, one per sport; selecting a tab starts its activity
 * through the TabHost, and the tabs keep the order they are added in.
 */
package com.pelrorex.aashish.soccer;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Stats tab of the sport pickers: one performance screen per sport, each in its own tab.
 */
public class teamstats extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must hold the TabHost that getTabHost returns.
        setContentView(R.layout.bet);
        TabHost tabHost = getTabHost();

        TabHost.TabSpec bbSpec = tabHost.newTabSpec("BasketBall");
        bbSpec.setIndicator("BasketBall");
        bbSpec.setContent(new Intent(this, Performance.class));

        TabHost.TabSpec cricketSpec = tabHost.newTabSpec("Cricket");
        cricketSpec.setIndicator("Cricket");
        cricketSpec.setContent(new Intent(this, cPerformance.class));

        TabHost.TabSpec nrlSpec = tabHost.newTabSpec("NRL");
        nrlSpec.setIndicator("NRL");
        nrlSpec.setContent(new Intent(this, nPerformance.class));

        // The first tab added is shown first, so the basketball screen opens at start.
        tabHost.addTab(bbSpec);
        tabHost.addTab(cricketSpec);
        tabHost.addTab(nrlSpec);
    }
}
