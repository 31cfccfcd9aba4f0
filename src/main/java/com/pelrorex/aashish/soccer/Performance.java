/*
 * Builds a basketball performance page from the full bet history returned as a JSON array. Each
 * onResume cancels this activity's unanswered requests, re-inflates the chart layout, empties
 * betList behind a fresh adapter and queues one request. All work then happens in the response
 * listener, which resets the counters and walks the rows to tally placed, active, won and lost
 * bets, staked units, profit and a balance starting at 1000 units. It then fills one summary list
 * row, a won-versus-lost pie chart and two bar charts. The counters and chart fields are shared
 * between these steps and hold meaningful values only after a response arrives.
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
import com.github.mikephil.charting.components.Description;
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

public class Performance extends AppCompatActivity {
    /**
     * Points to the balance bar chart and then to the counts bar chart in turn while the response
     * is handled.
     */
    BarChart chart;
    private static final String TAG = Performance.class.getSimpleName();
    private static final String url = "http://www.tipsfeed.example/basketball2.php";
    private ProgressDialog pDialog;
    private List<bet> betList = new ArrayList<bet>();
    private ListView listView;
    private CustomListAdapterbet adapter;
    /**
     * Sum of the stake of every row whose stake parses as a whole number, counted whether the bet
     * is pending or settled.
     */
    int tunits;
    Double profit;
    int betwon;
    int betlost;
    int betplace;
    int betactive;
    Double cbalance;
    /**
     * Starting balance, held as an int, while the running balance cbalance is a Double rounded to
     * two decimals.
     */
    int obalance;
    BarData BARDATA;
    BarDataSet Bardataset;
    /**
     * Replaced by a new list before each bar chart is filled, so the two charts never share
     * entries; it is null until the first response.
     */
    ArrayList<BarEntry> BARENTRY ;
    ArrayList<Entry> entries;
    ArrayList<String> PieEntryLabels;
    ArrayList<String> BarEntryLabels;
    PieDataSet pieDataSet;
    PieChart pieChart ;
    PieData pieData ;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chart);
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);
    }

    /**
     * Appends the four counters at x positions 0 to 3; BARENTRY must already hold a list, or the
     * first add throws NullPointerException.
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
        // Dismisses any progress dialog still showing so it does not outlive the activity.
        hidePDialog();
    }

    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // An earlier resume's request that has not answered yet would append to the cleared list.
        AppController.getInstance().getRequestQueue().cancelAll(this);
        // After this call listView still refers to the view from the previous inflation, so the
        // adapter read below is the old one; it is emptied before the new view is looked up and
        // bound.
        setContentView(R.layout.chart);
        betList.clear();
        // This local shadows the field; only the old adapter is cleared here, and the field is
        // replaced a few steps later.
        CustomListAdapterbet adapter = ((CustomListAdapterbet) listView.getAdapter());

        adapter.clearData();
        adapter.notifyDataSetChanged();
        listView = (ListView) findViewById(R.id.list1);
        this.adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(this.adapter);

       JsonArrayRequest betReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response)
                    {
                        Log.d(TAG, response.toString());
                        hidePDialog();
                        // Every response starts again from 1000 units and zero counts, so repeated
                        // resumes rebuild the totals instead of adding to the last ones.
                        obalance=(1000);
                        cbalance=1000.0;
                        profit=0.0;
                        betwon=(0);
                        betlost=(0);
                        betactive=(0);
                        betplace=(0);
                        tunits=0;
                        for (int i = 0; i < response.length(); i++) {

                            try {
                                // Counted before the row is parsed, so a row that fails below
                                // still adds to the placed total without being won, lost or
                                // active; five rows with one bad stake give 5 placed but only 4
                                // classified.
                                betplace++;
                                JSONObject obj = response.getJSONObject(i);
                                // The stake must be a whole number here, while the result math
                                // below parses the same field as a double; a row whose numbers do
                                // not parse is skipped by the catch.
                                tunits=tunits+(Integer.parseInt(obj.getString("stake")));


                                // Any result other than "Pending" counts as settled: exactly "Won"
                                // is a win and every other value is a loss.
                                if(obj.getString("betresult").equals("Pending")==false) {

                                    if(obj.getString("betresult").equals("Won")) {
                                        // A win adds the net return odds × stake − stake to both
                                        // balance and profit; odds 1.85 on a 2-unit stake add 1.85
                                        // × 2 − 2 = 1.7 units.
                                        cbalance=cbalance+((Double.parseDouble(obj.getString("betodds"))*Double.parseDouble(obj.getString("stake")))-Double.parseDouble(obj.getString("stake")));
                                        profit=profit+((Double.parseDouble(obj.getString("betodds"))*Double.parseDouble(obj.getString("stake")))-Double.parseDouble(obj.getString("stake")));
                                        betwon++;
                                    }
                                    else
                                    {
                                        // A loss takes off the whole stake: a 2-unit loss moves
                                        // the balance from 1000.0 to 998.0 and profit from 0.0 to
                                        // −2.0.
                                        cbalance=cbalance-(Double.parseDouble(obj.getString("stake")));
                                        profit=profit-(Double.parseDouble(obj.getString("stake")));
                                        betlost++;
                                    }
                                }
                                else
                                    betactive++;
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Round to two decimals; Locale.US keeps '.' as the separator for parseDouble
                            profit=Double.parseDouble(String.format(Locale.US, "%.2f",profit));
                            // Rounding runs after every row, even one that failed, so a running
                            // sum such as 1001.7000000000001 is stored as 1001.7 before the next
                            // row is added.
                            cbalance=Double.parseDouble(String.format(Locale.US, "%.2f",cbalance));

                        }
                                // The list holds this single bet, used as a text card: its fields
                                // carry the summary, the risk text and a heading rather than one
                                // tip.
                                bet summary = new bet();
                        summary.setBetname("  ");
                        summary.setBetstakes("");
                            // Overwrites the placeholder name just set with the full summary text
                            // built from the tallies.
                            summary.setBetname("Starting Balance : "+obalance +" Units \nSince 16/Aug/2017\n\nTotal Bets Placed : "+betplace +"\n\nTotal Bets Won : "+betwon +"\n\nTotal Bets Lost : "+betlost+"\n\nTotal Bets Active : "+betactive+"\n\nBalance Till Date : "+cbalance+" Units\n\nProfit : "+profit+" Units"+"\n\nTotal Units Invested : "+tunits+" Units");
                        summary.setBettype("\n\n=== Risk Management ===\n" +
                                "\n" +
                                "1.Be Disciplined\n" +
                                "If you want to be a successful then strong discipline is a must. Having a bankroll management plan and sticking to it is key. \n" +
                                "\n" +
                                "2. Don't Invest everything on one bet. As a Investor you have to accept that you will have both very good and very bad days over the journey. Don't bet everything on one match to Cover your Losses.\n" +
                                "\n" +
                                "3. Maximum Stake on one Bet is 10 Units. We recommend to invest maximum 1% of your Account Balance on each Bet. Depending upon your Account balance, you can choose your amount (1%) Carefully. \n" +
                                "\n" +
                                "4. Control Your Emotions \n"+
                                " Nobody can win 100 %. We will loose some bets for sure. As a investor you can’t change that. What you can change is how you respond to losses and control your emotions. Dont let them affect your future Investment " );
                        summary.setBetresult(" ");
                        summary.setBetodds("");
                        summary.setBetDate("");
                        summary.setBetMatch(" Basketball\nPerformance Summary ");
                        summary.setBetDesc(" ");
                        summary.setThumbnailUrl("http://www.tipsfeed.example/wp-content/uploads/2017/10/basketball.png");
                        // Added after the loop, so the list shows only this summary and no
                        // individual bets.
                        betList.add(summary);


      ///////////////////////////////////////////////////////Pie Chart ////////////////////////////////////////////////////
                        PieChart pieChart = (PieChart) findViewById(R.id.piechart);

                        // This local list shadows the field of the same name; it holds only the
                        // won and lost counts, so pending bets and failed rows are left out of the
                        // slices.
                        List<PieEntry> entries = new ArrayList<>();
                        entries.add(new PieEntry(betwon, "Bets \n Won"));
                        entries.add(new PieEntry(betlost, "Bets\n Lost"));

                        PieDataSet dataset = new PieDataSet(entries, "Basketball\nPerformance Summary");
                        dataset.setDrawValues(true);
                        dataset.setValueTextColor(Color.BLACK);
                        dataset.setValueTextSize(20);

                        // Colors are applied to slices in entry order, so won takes the first
                        // color and lost the second.
                        int[] colors={Color.rgb(0, 222, 197),Color.rgb(40, 168, 239),Color.rgb(255, 128, 0)};

                        final ArrayList<Integer> colorsList = new ArrayList<Integer>();
                for(int c: colors){
                    colorsList.add(c);
                }
                // The hole is switched on, off and on again below; the final enabling call is the
                // one in effect when the chart draws, so the center text appears.
                pieChart.setDrawHoleEnabled(true);
                dataset.setColors(colorsList);
                pieChart.setDrawHoleEnabled(false);
                Description description=pieChart.getDescription();
                description.setEnabled(false);
                pieChart.setDrawHoleEnabled(true) ;
                pieChart.setDrawEntryLabels(true);
                pieChart.setEntryLabelColor(Color.BLACK);
                pieChart.setEntryLabelTextSize(18);

                pieChart.setTransparentCircleRadius(25);
                pieChart.setHoleRadius(45);
                // The center total is betplace, which includes active bets and rows that failed to
                // parse.
                pieChart.setCenterText("Total Number of Bets "+betplace);
                pieChart.setCenterTextSize(18);
                PieData pieData = new PieData(dataset);
                pieData.setValueTextSize(18);
                // With percent values on and PercentFormatter set, slices show shares of won plus
                // lost: 6 won and 4 lost display as 60 % and 40 %.
                pieChart.setUsePercentValues(true);

                        // Set Formatter
      pieData.setValueFormatter(new PercentFormatter());
      pieChart.setData(pieData);



                Legend legend = pieChart.getLegend();
                legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                legend.setTextSize(10);
                legend.setXEntrySpace(7f); // set the space between the legend entries on the x-axis
                legend.setYEntrySpace(5f); // set the space between the legend entries on the y-axis
                pieChart.invalidate();
//////////////////////////////////////////////////Pie Chart Done //////////////////////////////////////////////////


////////////////////////////Bar Chart ////////////////////////////////////////////////////////////
                chart = (BarChart) findViewById(R.id.chart);
                // First bar chart: starting balance at x 0 and current balance at x 1.
                BARENTRY = new ArrayList<>();
                BarEntryLabels = new ArrayList<String>();
                BARENTRY.add(new BarEntry(0, obalance));
                // intValue drops the fraction, so a balance of 1001.7 is drawn as a 1001 bar while
                // the summary text keeps 1001.7.
                BARENTRY.add(new BarEntry(1, cbalance.intValue()));
                // This helper has an empty body, so BarEntryLabels stays empty and the x-axis text
                // comes only from the formatter below.
                AddValuesToBarEntryLabels();
                Bardataset = new BarDataSet(BARENTRY, "Profit Summary");
                BARDATA = new BarData(Bardataset);
                Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                // Index i labels the bar at x i; the formatter casts the axis value to int, so 0.0
                // and 1.0 map to these two names and any value outside 0..1 would index past the
                // array.
                final String[] quarters1 = new String[] { "Starting"+System.getProperty("line.separator")+"Balance", "Balance Till Now"};

                IAxisValueFormatter formatter = new IAxisValueFormatter() {
                    public int getDecimalDigits() {
                        return 0;
                    }
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return quarters1[(int) value];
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
                YAxis leftAxis = chart.getAxisLeft();
                leftAxis.setTextSize(12);
                // Bars sit one unit apart, so a width of 0.9 leaves a 0.1 gap between neighbors.
                BARDATA.setBarWidth(0.9f);
                Description description1=chart.getDescription();
                description1.setEnabled(false);
                chart.setData(BARDATA);
                BARDATA.setValueTextSize(12f);
                // Bars grow along the y-axis over 3000 ms when shown.
                chart.animateY(3000);
                // to make the x-axis fit exactly all bars
                chart.setFitBars(true);
                chart.invalidate();
                Legend legend1 = chart.getLegend();

                legend1.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                legend1.setTextSize(14);
                legend1.setXEntrySpace(7f); // set the space between the legend entries on the x-axis
                legend1.setYEntrySpace(5f);
//////////////////////////////////////Bar Chart Done////////////////////////////////////////////////////////
                chart = (BarChart) findViewById(R.id.chart1);
                // Second bar chart, reusing the chart and list fields: a new entry list keeps the
                // first chart's data intact, and the x order active, lost, won, total matches the
                // quarters labels below.
                BARENTRY = new ArrayList<>();
                BarEntryLabels = new ArrayList<String>();
                BARENTRY.add(new BarEntry(0, betactive));
                BARENTRY.add(new BarEntry(1, betlost));
                BARENTRY.add(new BarEntry(2, betwon));
                BARENTRY.add(new BarEntry(3, betplace));
                AddValuesToBarEntryLabels();
                Bardataset = new BarDataSet(BARENTRY, "Performance Summary");
                BARDATA = new BarData(Bardataset);
                Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
                final String[] quarters = new String[] { "Active Bets", "Bets Lost", "Bets Won", "Total Bets" };

                IAxisValueFormatter formatter1 = new IAxisValueFormatter() {
                    public int getDecimalDigits() {
                        return 0;
                    }
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Same cast lookup as the first chart, over four labels for x 0 to 3.
                        return quarters[(int) value];
                    }
                };
                XAxis xAxis1 = chart.getXAxis();
                xAxis1.setGranularity(1f); // minimum axis-step (interval) is 1
                xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis1.setTextSize(12);
                xAxis1.setTextColor(Color.BLUE);
                xAxis1.setDrawAxisLine(true);
                xAxis1.setDrawGridLines(false);
                xAxis1.setValueFormatter(formatter1);
                YAxis leftAxis1 = chart.getAxisLeft();
                leftAxis1.setTextSize(12);
                BARDATA.setBarWidth(0.9f);
                Description description2=chart.getDescription();
                description2.setEnabled(false);
                chart.setData(BARDATA);
                BARDATA.setValueTextSize(12f);
                chart.animateY(3000);
                // to make the x-axis fit exactly all bars
                chart.setFitBars(true);
                chart.invalidate();
                Legend legend2 = chart.getLegend();

                legend2.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                legend2.setTextSize(14);
                legend2.setXEntrySpace(7f); // set the space between the legend entries on the x-axis
                legend2.setYEntrySpace(5f);

                // Goes through the field because onResume replaced it with the adapter bound to
                // the new list view; the local adapter there is the discarded one.
                Performance.this.adapter.notifyDataSetChanged();
                    }



                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no chart or summary is filled, so the list stays as cleared in
                // onResume.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();
            }
        });

// Adding request to request queue
        betReq.setTag(this);
        // Tagged just above with this activity so the next onResume's cancelAll(this) can drop it
        // while it is still pending.
        AppController.getInstance().addToRequestQueue(betReq);

    }
    /**
     * Empty: calling it adds no labels.
     */
    public void AddValuesToBarEntryLabels(){


    }

}
