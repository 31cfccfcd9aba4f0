/*
 * Fetches the full bet history as a JSON array and turns it into running totals, one summary list
 * row and three charts. onResume cancels older requests, re-inflates the chart layout and rebinds
 * an adapter over the shared betList. It then queues a Volley request whose listener resets the
 * counters and balances, folds every element into them, and only then builds the summary row and
 * charts from the final values. The pie chart compares won and lost bets. One bar chart compares
 * the starting balance with the current balance, and a second compares active, lost, won and total
 * bet counts.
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

public class nPerformance extends AppCompatActivity {

    private static final String url = "http://www.betfeed.example/nrlbet2.php";
    private ProgressDialog pDialog;
    private static final String TAG = nPerformance.class.getSimpleName();
    /**
     * In the shown code this list only receives the summary row built in onResponse, so the list
     * shows that single row.
     */
    private List<bet> betList = new ArrayList<>();
    private ListView listView;
    private CustomListAdapterbet adapter;
    Double profit;
    int obalance;
    int betplace;
    int betwon;
    int betlost;
    int betactive;
    Double cbalance;
    int tunits;
    PieChart pieChart;
    PieData pieData;
    PieDataSet pieDataSet;
    ArrayList<Entry> entries;
    ArrayList<String> PieEntryLabels;

    BarChart chart ;

    ArrayList<BarEntry> BARENTRY ;

    ArrayList<String> BarEntryLabels ;

    BarDataSet Bardataset ;

    BarData BARDATA ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart);

        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);


    }

    /**
     * Appends placed, active, won and lost counts at x positions 0 to 3. BARENTRY must already
     * exist, and it is only created inside the response listener.
     */
    public void AddValuesToBARENTRY(){

        BARENTRY.add(new BarEntry(0, betplace));
        BARENTRY.add(new BarEntry(1, betactive));
        BARENTRY.add(new BarEntry(2, betwon));
        BARENTRY.add(new BarEntry(3, betlost));

    }

    public void AddValuesToBarEntryLabels(){


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open progress dialog from staying attached to the window of a
        // destroyed activity.
        hidePDialog();
    }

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


        // listView still points at the list from the previous inflation after this call, so the
        // adapter cleared below is the old one; the new list is looked up afterwards.
        setContentView(R.layout.chart);
        betList.clear();
        // This local is named like the field and shadows it inside the listener below, which is
        // why the listener reaches the new adapter through nPerformance.this.adapter.
        CustomListAdapterbet adapter = (CustomListAdapterbet) listView.getAdapter();
        adapter.clearData();
        adapter.notifyDataSetChanged();

        listView = (ListView) findViewById(R.id.list1);
        this.adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(this.adapter);
        // Creating volley request obj
        JsonArrayRequest betReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        hidePDialog();
                        // All totals are reset on each response, so a reload recounts from a
                        // starting balance of 1000 units instead of adding to the last run.
                        obalance = 1000;
                        cbalance = 1000.00;
                        profit = 0.00;
                        betwon = 0;
                        betlost = 0;
                        betactive = 0;
                        betplace=0;
                        tunits=0;
                        for (int i = 0; i < response.length(); i++) {


                            try {
                                // Counted before any parsing, so an element that later throws
                                // still raises betplace, and with it the total shown in the pie
                                // centre and the Total Bets bar.
                                betplace = betplace +1;
                                JSONObject obj = response.getJSONObject(i);
                                // The stake must be an integer string, else the catch skips the
                                // bet. Pending bets are included in the invested units.
                                tunits=tunits+(Integer.parseInt(obj.getString("stake")));

                                if (obj.getString("betresult").equals("Pending")) {
                                    betactive = betactive + 1;
                                } else {
                                    if (obj.getString("betresult").equals("Won")) {
                                        // Net winnings are odds times stake minus stake: odds
                                        // "1.90" with stake "10" add 19.00 - 10.00 = 9.00 to both
                                        // cbalance and profit. If a parse throws, the whole
                                        // expression fails before either value is assigned.
                                        cbalance = cbalance + (Double.parseDouble(obj.getString("betodds")) * Double.parseDouble(obj.getString("stake")) - Double.parseDouble(obj.getString("stake")));
                                        profit = profit + (Double.parseDouble(obj.getString("betodds")) * Double.parseDouble(obj.getString("stake")) - Double.parseDouble(obj.getString("stake")));
                                        betwon = betwon + 1;
                                    } else {
                                        // A loss removes the full stake: stake "10" takes cbalance
                                        // from 1000.00 to 990.00 and profit from 0.00 to -10.00.
                                        cbalance = cbalance - (Double.parseDouble(obj.getString("stake")));
                                        profit = profit - (Double.parseDouble(obj.getString("stake")));
                                        betlost = betlost + 1;
                                    }
                                }

                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Rounds to two decimals after every element, for example 8.999
                            // becomes 9.00. Locale.US forces a '.' separator; a comma locale would
                            // produce "9,00", which parseDouble rejects.
                            profit = Double.parseDouble(String.format(Locale.US, "%.2f", profit));
                            cbalance = Double.parseDouble(String.format(Locale.US, "%.2f", cbalance));

                        }


                        // A synthetic bet object carries the totals as display text, so the
                        // existing list adapter can render it as one row.
                        bet summary = new bet();
                        summary.setBetstakes("");
                        summary.setBetname("  ");

                        // Built after the loop, so it shows the final counts and the balances
                        // after rounding.
                        summary.setBetname("Starting Balance : " + obalance +" Units" + "\n" +"Since 16/Aug/2017" +"\n\n" +"Total Bets Placed" + " : " + betplace + "\n\n"+"Total Bets Won" + " : " + betwon + "\n\n"+"Total Bets Lost" + " : " + betlost + "\n\n"+"Total Bets Active" + " : " + betactive+"\n\n"+"Balance Till Date" + " : " + cbalance + " Units"+"\n\n"+"Profit" + " : " + profit + " Units"+"\n\n"+"Total Units Invested" + " : " + tunits + " Units"  ) ;
                        summary.setBettype("\n\n" + "=== Risk Management ===" + "\n\n" + "1.Be Disciplined" + "\n" + "If you want to be a successful then strong discipline is a must. Having a bankroll management plan and sticking to it is key. " + "\n\n" + "2. Don't Invest everything on one bet. As a Investor you have to accept that you will have both very good and very bad days over the journey. Don't bet everything on one match to Cover your Losses." + "\n\n" + "3. Maximum Stake on one Bet is 10 Units. We recommend to invest maximum 1% of your Account Balance on each Bet. Depending upon your Account balance, you can choose your amount (1%) Carefully. " + "\n\n" + "4. Control Your Emotions" + " " + "\n "+ "Nobody can win 100 %. We will loose some bets for sure. As a investor you can\u2019t change that. What you can change is how you respond to losses and control your emotions. Dont let them affect your future Investment ");
                        summary.setBetresult(" ");
                        summary.setBetodds("");
                        summary.setBetDate("");
                        summary.setBetMatch("Soccer" + "\n" +" Summary "  );
                        summary.setBetDesc(" ");
                        summary.setThumbnailUrl("http://www.betfeed.example/wp-content/uploads/2017/10/190751-131-B431C216.jpg");

                        betList.add(summary);

                        // A local variable shadows the pieChart field, which stays unset in the
                        // shown code.
                        PieChart pieChart = (PieChart) findViewById(R.id.piechart);

                        List<PieEntry> entries = new ArrayList<>();

                        // Active bets are left out of the pie; with 6 won and 2 lost the slices
                        // read 75% and 25%.
                        entries.add(new PieEntry(betwon, "Bets \n Won"));
                        entries.add(new PieEntry(betlost, "Bets\n Lost"));

                        PieDataSet dataSet = new PieDataSet(entries, "Performance Summary");
                        dataSet.setDrawValues(true);
                        dataSet.setValueTextColor(Color.BLACK);
                        dataSet.setValueTextSize(20f);

                        // Three colours are supplied, but the dataset has only two entries, so
                        // only the first two show.
                        int[] myColors = {
                                Color.rgb(0, 222, 197),
                                Color.rgb(40, 168, 239),
                                Color.rgb(255, 128, 0),
                        };


                        List<Integer> colors = new ArrayList<Integer>();

                        for (int c : myColors) colors.add(c);

                        pieChart.setDrawHoleEnabled(true);
                        dataSet.setColors(colors);
                        pieChart.setDrawHoleEnabled(false);
                        pieChart.getDescription().setEnabled(false);

                        // Only the last of the hole toggles counts, so the chart is drawn with a
                        // hole of radius 45.
                        pieChart.setDrawHoleEnabled(true);
                        pieChart.setDrawEntryLabels(true);
                        pieChart.setEntryLabelColor(Color.BLACK);

                        pieChart.setEntryLabelTextSize(18);

                        pieChart.setTransparentCircleRadius(25f);

                        pieChart.setHoleRadius(45);
                        // Uses betplace, so the centre total includes pending bets and elements
                        // that failed to parse, unlike the two slices.
                        pieChart.setCenterText("Total Number of Bets " + (betplace));
                        pieChart.setCenterTextSize(18f);


                        PieData data = new PieData(dataSet);
                        data.setValueTextSize(18);

                        // With percent values on, the chart converts each slice to its share of
                        // won plus lost, and PercentFormatter appends the % sign.
                        pieChart.setUsePercentValues(true);
                        data.setValueFormatter(new PercentFormatter());

                        pieChart.setData(data);
                        Legend legend = pieChart.getLegend();
                        legend.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        legend.setTextSize(10f);
                        legend.setXEntrySpace(7f);
                        legend.setYEntrySpace(5f);

                        pieChart.invalidate();


                        // First bar chart: two bars, the fixed start of 1000 units and the balance
                        // after all settled bets.
                        chart = (BarChart) findViewById(R.id.chart);

                        BARENTRY = new ArrayList<>();

                        BarEntryLabels = new ArrayList<String>();

                        BARENTRY.add(new BarEntry(0f, obalance));
                        // intValue truncates the balance, so 1009.50 is drawn as 1009 while the
                        // summary text shows 1009.5.
                        BARENTRY.add(new BarEntry(1f, cbalance.intValue()));

                        AddValuesToBarEntryLabels();

                        Bardataset = new BarDataSet(BARENTRY, "Profit Summary");

                        BARDATA = new BarData(Bardataset);

                        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

                        // Indexed by bar position: x 0 shows the first label and x 1 the second.
                        final String[] mLabels2 = {"Starting" + System.getProperty("line.separator") + "Balance","Balance Till Now"};

                        IAxisValueFormatter formatter = new IAxisValueFormatter() {

                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {

                                // Granularity 1 keeps the axis labels at whole x values, so the
                                // cast lands on index 0 or 1 of the label array.
                                return mLabels2[(int) value];
                            }

                            public int getDecimalDigits() { return 0; }
                        };

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setGranularity(1f);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setTextSize(15f);
                        xAxis.setTextColor(Color.BLUE);
                        xAxis.setDrawAxisLine(true);
                        xAxis.setDrawGridLines(false);
                        xAxis.setValueFormatter(formatter);
                        YAxis yAxis = chart.getAxisLeft();
                        yAxis.setTextSize(12f);



                        BARDATA.setBarWidth(.9f);

                        chart.getDescription().setEnabled(false);

                        chart.setData(BARDATA);

                        BARDATA.setValueTextSize(12f);

                        // Bars grow upward over 3000 ms each time the data is rebuilt.
                        chart.animateY(3000);

                        chart.setFitBars(true);
                        chart.invalidate();
                        Legend legend1 = chart.getLegend();
                        legend1.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        legend1.setTextSize(14f);
                        legend1.setXEntrySpace(7f);
                        legend1.setYEntrySpace(5f);



                        //Second chart

                        chart = (BarChart) findViewById(R.id.chart1);

                        // A new list is needed because the first chart's dataset still holds the
                        // old one; refilling it would change the first chart too.
                        BARENTRY = new ArrayList<>();

                        BarEntryLabels = new ArrayList<String>();

                        // The x positions must match the order of mLabels1: 0 active, 1 lost, 2
                        // won, 3 total.
                        BARENTRY.add(new BarEntry(0f, betactive));
                        BARENTRY.add(new BarEntry(1f, betlost));
                        BARENTRY.add(new BarEntry(2f, betwon));
                        BARENTRY.add(new BarEntry(3f, betplace));

                        AddValuesToBarEntryLabels();

                        Bardataset = new BarDataSet(BARENTRY, "Performance Summary");

                        BARDATA = new BarData(Bardataset);

                        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

                        final String[] mLabels1 = {"Active Bets", "Bets Lost", "Bets Won", "Total Bets"};

                        IAxisValueFormatter formatter1 = new IAxisValueFormatter() {

                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {

                                return mLabels1[(int) value];
                            }

                            public int getDecimalDigits() {
                                return 0;
                            }
                        };

                        XAxis xAxis1 = chart.getXAxis();
                        xAxis1.setGranularity(1f);
                        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis1.setTextSize(12f);
                        xAxis1.setTextColor(Color.BLUE);
                        xAxis1.setDrawAxisLine(true);
                        xAxis1.setDrawGridLines(false);
                        xAxis1.setValueFormatter(formatter1);
                        YAxis yAxis1 = chart.getAxisLeft();
                        yAxis1.setTextSize(12f);


                        BARDATA.setBarWidth(.9f);

                        chart.getDescription().setEnabled(false);

                        chart.setData(BARDATA);

                        BARDATA.setValueTextSize(12f);

                        chart.animateY(3000);

                        chart.setFitBars(true);
                        chart.invalidate();

                        Legend legend2 = chart.getLegend();
                        legend2.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
                        legend2.setTextSize(14f);
                        legend2.setXEntrySpace(7f);
                        legend2.setYEntrySpace(5f);


                        // The qualified name reaches the field set to the new adapter, not the
                        // shadowing local that still holds the old, cleared one.
                        nPerformance.this.adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the dialog is hidden; the newly inflated charts stay without
                // data and the list stays empty.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();

            }
        });

        // Adding request to request queue
        betReq.setTag(this);
        // The tag set just above is what cancelAll(this) matches on the next resume.
        AppController.getInstance().addToRequestQueue(betReq);
    }
}
