/*
 * Runs the same feed through the three performance screens and checks one summary row and three
 * charts on each. assertPerformance writes the feed and starts the screen. It then compares the
 * summary text, the won and lost pie slices, the balance bars and the count bars against totals
 * worked out from BETS. The three tests differ only in screen class and feed path.
 */
package com.pelrorex.aashish.soccer;

import static com.pelrorex.aashish.soccer.Screens.feed;
import static com.pelrorex.aashish.soccer.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerformanceTest {
    // Won 10 x 1.85 (+8.5), lost 5, won 3 x 1.333 (+0.999, so 1.0 after rounding), one pending, and
    // a stake that is not a whole number, which counts as placed only.
    private static final String BETS = "[{'stake':'10','betresult':'Won','betodds':'1.85'},"
            + "{'stake':'5','betresult':'Lost','betodds':'2.00'},{'stake':'3','betresult':'Won','betodds':'1.333'},"
            + "{'stake':'4','betresult':'Pending','betodds':'1.95'},{'stake':'2.5','betresult':'Won','betodds':'2.00'}]";

    /**
     * Collects each chart entry's y value in order, so whole lists compare with equals.
     */
    private static List<Float> values(List<? extends Entry> entries) {
        List<Float> values = new ArrayList<Float>();
        for (Entry entry : entries) {
            values.add(entry.getY());
        }
        return values;
    }

    private static void assertPerformance(Class<? extends Activity> type, String feedPath) throws Exception {
        feed(feedPath, BETS);
        Activity screen = Screens.start(type);
        List<Object> rows = rows(screen);
        assertEquals(1, rows.size());
        String summary = ((bet) rows.get(0)).getBetname();
        // Placed 5 counts every row; won 2 and invested 22 (10 + 5 + 3 + 4) leave out the 2.5
        // stake; profit is 8.5 - 5 + 0.999, rounded to 4.5, and the balance starts from 1000.
        for (String total : new String[] {"Total Bets Placed : 5", "Total Bets Won : 2", "Total Bets Lost : 1",
                "Total Bets Active : 1", "Balance Till Date : 1004.5 Units", "Profit : 4.5 Units", "Total Units Invested : 22 Units"}) {
            assertTrue(type.getSimpleName() + " " + summary, summary.contains(total));
        }

        PieChart pie = (PieChart) screen.findViewById(R.id.piechart);
        PieData slices = pie.getData();
        // Only won and lost get slices, 2 and 1, so the pending bet is absent from the pie.
        assertEquals(List.of(2f, 1f), values(slices.getDataSet().getEntries()));
        assertEquals("Bets \n Won", slices.getDataSet().getEntries().get(0).getLabel());
        assertEquals("Total Number of Bets 5", pie.getCenterText());

        BarChart balance = (BarChart) screen.findViewById(R.id.chart);
        // Two bars: the starting 1000, then the balance bar, whose label at index 1 is checked
        // next.
        assertEquals(List.of(1000f, 1004f), values(balance.getData().getDataSet().getEntries()));
        assertEquals("Balance Till Now", balance.getXAxis().getValueFormatter().getFormattedValue(1, balance.getXAxis()));
        BarChart counts = (BarChart) screen.findViewById(R.id.chart1);
        // Four count bars; the last, at index 3, holds the total of 5 placed bets.
        assertEquals(List.of(1f, 1f, 2f, 5f), values(counts.getData().getDataSet().getEntries()));
        assertEquals("Total Bets", counts.getXAxis().getValueFormatter().getFormattedValue(3, counts.getXAxis()));
    }

    @Test
    public void basketballPerformance() throws Exception {
        assertPerformance(Performance.class, "www.tipsfeed.example/basketball2.php");
    }

    @Test
    public void cricketPerformance() throws Exception {
        assertPerformance(cPerformance.class, "www.sportsfeed.example/bets.php");
    }

    @Test
    public void nrlPerformance() throws Exception {
        assertPerformance(nPerformance.class, "www.betfeed.example/nrlbet2.php");
    }
}
