/*
 * Fetches a JSON array of bets from a fixed URL each time the activity resumes. It tallies placed,
 * pending, won and lost bets, a running unit balance starting at 1000, the profit and the total
 * stake. It then shows the totals as one text row in a list, a won/lost pie chart and two bar
 * charts. onCreate attaches an adapter to the list, and onResume cancels earlier requests tagged
 * with this activity, rebuilds the layout and adapter, and queues a Volley request. The success
 * listener does all parsing and chart setup on shared counter fields and resets them first, so
 * each response is tallied from zero.
 */
package com.pelrorex.aashish.soccer;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cPerformance extends AppCompatActivity {

    private CustomListAdapterbet adapter;
    private ListView listView;
    /**
     * Shared with every adapter built here, so clearing or adding to this list is what the list
     * view shows after notifyDataSetChanged.
     */
    private List<bet> betList = new ArrayList<bet>();
    private ProgressDialog pDialog;


    // json array response url
    private static final String url = "http://www.sportsfeed.example/bets.php";

    private static final String TAG = cPerformance.class.getSimpleName();

    PieChart pieChart ;
    PieData pieData ;
    PieDataSet pieDataSet ;
    /**
     * Bet counters, written only by the response listener: betplace counts every array element,
     * and the other three count by the betresult value.
     */
    int betplace;
    int betwon;
    int betlost;
    int betactive;
    /**
     * Net units gained or lost over settled bets, rounded to two decimals after every bet.
     */
    Double profit;

    ArrayList<Entry> entries  ;
    ArrayList<String> PieEntryLabels ;
    BarChart chart;
    /**
     * Reassigned to a fresh list before each bar chart is filled, so after a response it holds the
     * second chart's entries.
     */
    ArrayList<BarEntry> BARENTRY ;
    ArrayList<String> BarEntryLabels ;
    BarDataSet Bardataset ;
    BarData BARDATA ;
    /**
     * Balance after settled bets (cbalance), the fixed starting balance (obalance) and the sum of
     * all stakes, pending ones included (tunits).
     */
    Double cbalance;
    int obalance;
    int tunits;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart);
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);
    }

    /**
     * Has an empty body, so the two calls from the response listener leave BarEntryLabels empty;
     * the bar labels come from the axis formatters instead.
     */
    public void AddValuesToBarEntryLabels(){

    }


    /**
     * Appends four bars at x positions 0 to 3 in the order placed, active, won, lost; BARENTRY is
     * null until a response has been handled, so this needs a prior response.
     */
    public void AddValuesToBARENTRY(){

        BARENTRY.add(new BarEntry(0, betplace));

        BARENTRY.add(new BarEntry(1, betactive));

        BARENTRY.add(new BarEntry(2, betwon));

        BARENTRY.add(new BarEntry(3, betlost));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if one is still referenced when the activity goes away.
        hidePDialog();

    }
    /**
     * Nulls the field after dismissing, so later calls from the listeners or onDestroy do nothing.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // An earlier resume's request that has not answered yet would append to the cleared list.
        AppController.getInstance().getRequestQueue().cancelAll(this);

        // Replaces the whole view hierarchy, so the list view read on the next line is still the
        // one found earlier, and the new one is looked up only after the old adapter has been
        // cleared.
        setContentView(R.layout.chart);
        betList.clear();
        CustomListAdapterbet adptr = (CustomListAdapterbet) listView.getAdapter();
        adptr.clearData();
        adptr.notifyDataSetChanged();
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        // The new adapter wraps the same betList, which is empty at this point until the response
        // adds the summary row.
        listView.setAdapter(adapter);


        // Creating volley request obj
        JsonArrayRequest betReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    // Volley calls this on the main thread once the array has arrived, so it can
                    // update views directly.
                    @Override
                    public void onResponse(JSONArray response) {


                        Log.d(TAG, response.toString());
                        hidePDialog();
                        // Everything is reset here, not in onResume, so a response always starts
                        // from 1000 units and zero counts.
                        obalance=1000;
                        cbalance=1000.0;
                        profit=0.0;
                        betwon=0;
                        betlost=0;
                        betactive=0;
                        betplace=0;
                        tunits=0;
                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                // Counted before the element is read, so an element that fails to
                                // parse still counts as placed.
                                betplace=betplace+1;
                                JSONObject obj = response.getJSONObject(i);
                                // Includes pending bets. A stake that is not a whole number, such
                                // as "2.5", makes Integer.parseInt throw NumberFormatException,
                                // and the catch below skips the rest of that bet.
                                tunits=tunits+Integer.parseInt(obj.getString("stake"));

                                // Any result other than "Pending" or "Won", for example "Void",
                                // falls into the lost branch and takes off the stake.
                                if ( obj.getString("betresult").equals("Pending") ){
                                    betactive=betactive+1;

                                }else {
                                    if ( obj.getString("betresult").equals("Won") ) {
                                        // The gain is odds times stake minus stake: odds 1.8 and
                                        // stake 10 give 18 - 10 = 8 units added to balance and
                                        // profit alike.
                                        cbalance = cbalance + ( (Double.parseDouble((obj.getString("betodds"))) * Double.parseDouble(obj.getString("stake"))) - Double.parseDouble(obj.getString("stake")) );
                                        profit = profit + ( (Double.parseDouble((obj.getString("betodds"))) * Double.parseDouble(obj.getString("stake"))) - Double.parseDouble(obj.getString("stake")) );
                                        betwon=betwon+1;


                                    } else {
                                        // A lost bet costs its whole stake, so stake 10 takes both
                                        // balance and profit down by 10.
                                        cbalance = cbalance - Double.parseDouble(obj.getString("stake"));
                                        profit = profit - Double.parseDouble(obj.getString("stake"));
                                        betlost=betlost+1;

                                    }

                                }
                            }catch (JSONException | NumberFormatException e) {
                                // The failing bet keeps whatever was counted before the exception;
                                // a bad stake leaves it counted as placed but in no result tally.
                                e.printStackTrace();
                            }
                            // Formats with a US locale so the decimal separator is a point that
                            // parseDouble accepts; 8.333 becomes "8.33" and then 8.33.
                            profit=Double.parseDouble(String.format(Locale.US, "%.2f", profit));
                            cbalance=Double.parseDouble(String.format(Locale.US, "%.2f", cbalance));

                        }

                        // The only row the list gets here; its first setBetname is overwritten a
                        // few lines below by the multi-line totals text.
                        bet summary = new bet();

                        summary.setBetname("  ");
                        summary.setBetstakes("");

                        summary.setBetname("Starting Balance : " +obalance + " Units " + "\n" + "Since 16/Aug/2017"+ "\n" + "\n" + "Total Bets Placed : " + betplace + "\n" + "\n" + "Total Bets Won : "  + betwon + "\n" + "\n" + "Total Bets Lost : " +betlost + "\n" + "\n"
                        + "Total Bets Active : " + betactive + "\n" + "\n" + "Balance Till Date : " + cbalance +  " Units" + "\n" + "\n" + "Profit : " +   profit + " Units" + "\n" + "\n" +  "Total Units Invested : " +   tunits + " Units");
                        summary.setBettype("\n" + "\n"+ "=== Risk Management ===" + "\n" + "\n" + "1.Be Disciplined" + "\n" + "If you want to be a successful then strong discipline is a must. Having a bankroll management plan and sticking to it is key. " + "\n" + "\n" + "2. Don't Invest everything on one bet. As a Investor you have to accept that you will have both very good and very bad days over the journey. Don't bet everything on one match to Cover your Losses." + "\n" + "\n" +
                        "3. Maximum Stake on one Bet is 10 Units. We recommend to invest maximum 1% of your Account Balance on each Bet. Depending upon your Account balance, you can choose your amount (1%) Carefully. " + "\n" + "\n" +
                        "4. Control Your Emotions " + "\n" + " Nobody can win 100 %. We will loose some bets for sure. As a investor you can’t change that. What you can change is how you respond to losses and control your emotions. Dont let them affect your future Investment ");
                        summary.setBetresult(" ");
                        summary.setBetodds("");
                        summary.setBetDate("");
                        summary.setBetMatch(" Summary ");
                        summary.setBetDesc(" ");

                        summary.setThumbnailUrl("http://www.sportsfeed.example/images/summary.jpg");

                        // Added after betList was cleared in onResume, so the list shows just this
                        // one summary row.
                        betList.add(summary);
                        // A local that shadows the pieChart field, so the field is never set.
                        PieChart pieChart = (PieChart) findViewById(R.id.piechart);

                        List<PieEntry> entries = new ArrayList<PieEntry>();
                        // Only settled bets are slices, so the percentages leave out pending bets:
                        // 6 won and 4 lost show as 60% and 40%.
                        entries.add(new PieEntry(betwon, "Bets \n Won"));
                        entries.add(new PieEntry(betlost, "Bets\n Lost"));

                        PieDataSet dataSet = new PieDataSet(entries, "Cricket\nPerformance Summary");

                        dataSet.setDrawValues(true);

                        dataSet.setValueTextColor(Color.BLACK);
                        dataSet.setValueTextSize(20f);

                        // Slices take these colours in entry order, so won gets the first and lost
                        // the second.
                        final int[] myColors = {
                                Color.rgb(0, 222, 197),
                                Color.rgb(40, 168, 239),
                                Color.rgb(255, 128, 0)

                        };

                        ArrayList<Integer> colors = new ArrayList<Integer>();

                        for(int c: myColors)
                            colors.add(c);

                        pieChart.setDrawHoleEnabled(true);

                        dataSet.setColors(colors);

                        pieChart.setDrawHoleEnabled(false);

                        pieChart.getDescription().setEnabled(false);

                        // Of the three setDrawHoleEnabled calls this one is last and wins, so the
                        // chart has a hole showing the count of all bets, pending included.
                        pieChart.setDrawHoleEnabled(true);
                        pieChart.setDrawEntryLabels(true);
                        pieChart.setEntryLabelColor(Color.BLACK);
                        pieChart.setEntryLabelTextSize(18);

                        pieChart.setTransparentCircleRadius(25f);
                        pieChart.setHoleRadius(45f);
                        pieChart.setCenterText("Total Number of Bets " +betplace);
                        pieChart.setCenterTextSize(18);

                        PieData data = new PieData(dataSet);
                        data.setValueTextSize(18f);

                        // Makes slice values percentages of the total, and PercentFormatter prints
                        // them with a percent sign.
                        pieChart.setUsePercentValues(true);
                        data.setValueFormatter(new PercentFormatter());

                        pieChart.setData(data);
                        Legend l = pieChart.getLegend();
                        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        l.setTextSize(10f);
                        l.setXEntrySpace(7f);
                        l.setYEntrySpace(5f);

                        pieChart.invalidate();



                        // First bar chart: starting balance at x 0 against the current balance at
                        // x 1.
                        chart = (BarChart) findViewById(R.id.chart);
                        BARENTRY = new ArrayList<>();

                        BarEntryLabels = new ArrayList<String>();

                        BARENTRY.add(new BarEntry( 0, obalance));
                        // intValue truncates the rounded balance, so 1008.33 is drawn as 1008.
                        BARENTRY.add(new BarEntry( 1, cbalance.intValue()));
                        AddValuesToBarEntryLabels();

                        Bardataset = new BarDataSet(BARENTRY, "Profit Summary");

                        BARDATA = new BarData(Bardataset);

                        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);


                        // Indexed by the bar's x position, so index 0 and 1 match the two entries
                        // added above.
                        final String[] quarters = new String[]{"Starting"+ System.getProperty("line.separator") + "Balance", "Balance Till Now"};

                        IAxisValueFormatter formatter = new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // The cast works because the granularity set below keeps axis
                                // labels on whole x values; a value outside 0 to 1 would be out of
                                // the array's range.
                                return quarters[(int) value];

                            }

                            public int getDecimalDigits() {
                                return 0;
                            }
                        };

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setTextSize(15);
                        xAxis.setTextColor(Color.BLUE);
                        xAxis.setDrawAxisLine(true);
                        xAxis.setDrawGridLines(false);
                        xAxis.setValueFormatter(formatter);
                        YAxis left = chart.getAxisLeft();
                        left.setTextSize(12);
                        // A width of 0.90 on unit spacing leaves a small gap between neighbouring
                        // bars.
                        BARDATA.setBarWidth(0.90f);

                        chart.getDescription().setEnabled(false);

                        chart.setData(BARDATA);

                        BARDATA.setValueTextSize(12);

                        // Bars grow upward over 3000 ms.
                        chart.animateY(3000);

                        chart.setFitBars(true);
                        chart.invalidate();

                        Legend l1 = chart.getLegend();    // Retrieve the legend of chart
                        l1.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        l1.setTextSize(14);
                        // set the text size
                        l1.setXEntrySpace(7f);
                        // set the horizontal distance between the legend entries
                        l1.setYEntrySpace(5f);

                        // Second bar chart reuses the chart, entry, data set and data fields, so
                        // from here on they refer to this chart.
                        chart = (BarChart) findViewById(R.id.chart1);
                        BARENTRY = new ArrayList<>();

                        BarEntryLabels = new ArrayList<String>();

                        // The x order active, lost, won, total must match the label order in
                        // quarters2.
                        BARENTRY.add(new BarEntry(0, betactive));
                        BARENTRY.add(new BarEntry(1, betlost));
                        BARENTRY.add(new BarEntry(2, betwon));
                        BARENTRY.add(new BarEntry(3, betplace));
                        AddValuesToBarEntryLabels();

                        Bardataset = new BarDataSet(BARENTRY, "Performance Summary");

                        BARDATA = new BarData(Bardataset);

                        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);


                        final String[] quarters2 = new String[]{"Active Bets", "Bets Lost", "Bets Won", "Total Bets"};

                        IAxisValueFormatter formatter2 = new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                return quarters2[(int) value];

                            }

                            public int getDecimalDigits() {
                                return 0;
                            }
                        };


                        XAxis xAxis1 = chart.getXAxis();
                        xAxis1.setGranularity(1f); // minimum axis-step (interval) is 1
                        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis1.setTextSize(12);
                        xAxis1.setTextColor(Color.BLUE);
                        xAxis1.setDrawAxisLine(true);
                        xAxis1.setDrawGridLines(false);
                        xAxis1.setValueFormatter(formatter2);
                        YAxis left1 = chart.getAxisLeft();
                        left1.setTextSize(12);
                        BARDATA.setBarWidth(0.90f);

                        chart.getDescription().setEnabled(false);

                        chart.setData(BARDATA);

                        BARDATA.setValueTextSize(12);

                        chart.animateY(3000);

                        chart.setFitBars(true);
                        chart.invalidate();


                        Legend l2 = chart.getLegend();    // Retrieve the legend of chart
                        l2.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        l2.setTextSize(14);
                        // set the text size
                        l2.setXEntrySpace(7f);
                        // set the horizontal distance between the legend entries
                        l2.setYEntrySpace(5f);


                        // Tells the list to redraw now that the summary row is in betList.
                        adapter.notifyDataSetChanged();

                    }
                }, new Response.ErrorListener() {
            // On failure only logs and dismisses the dialog; counters and charts stay as they
            // were, and the list stays empty because it was cleared on resume.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();

            }
        });

        // Adding request to volley request queue
        betReq.setTag(this);
        // Tagged with this activity just above, so the cancelAll at the next resume can drop it if
        // it has not yet answered.
        AppController.getInstance().addToRequestQueue(betReq);


    }
}
