/*
 * Loads the same bet feed each time the activity resumes and fills a list: first a summary row
 * with bets placed, won, lost, active and profit, then one row per settled bet. onResume cancels
 * earlier requests tagged with this activity, clears the old adapter, rebuilds the layout and
 * adapter, and queues the request, then initialises and loads a banner ad. The response listener
 * makes two passes over the array: the first tallies counters and profit, the second builds rows
 * and skips pending bets.
 */
package com.pelrorex.aashish.soccer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelrorex.aashish.soccer.util.IabHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cProfileActivity extends Activity {

    private CustomListAdapterbet adapter;
    private AdView mAdView;
    private ListView listView;
    private List<bet> betList = new ArrayList<bet>();

    private ProgressDialog pDialog;

    IabHelper mHelper;
    static final String ITEM_SKU = "monthly.subscription";
    private Button buyButton;

    // json array response url
    private static final String url = "http://www.sportsfeed.example/bets.php";

    private static final String TAG = cProfileActivity.class.getSimpleName();
    /**
     * Both balances start at 1000 in the listener; only profit, not the balance, appears in the
     * summary row.
     */
    Double obalance;
    Double cbalance;
    int betplace;
    int betwon;
    int betlost;
    int betactive;
    Double profit;
    int layout=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);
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
        // The list is cleared here, and the summary row and bet rows are added only by a
        // successful response.
        betList.clear();
        CustomListAdapterbet adptr = (CustomListAdapterbet) listView.getAdapter();
        adptr.clearData();
        adptr.notifyDataSetChanged();
        setContentView(R.layout.profile);
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);


        // Creating volley request obj
        JsonArrayRequest betReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {


                        Log.d(TAG, response.toString());
                        hidePDialog();

                        // Reset on each response so a new resume does not add to the previous
                        // totals.
                        obalance=1000.0;
                        cbalance=1000.0;
                        profit=0.0;
                        betwon=0;
                        betlost=0;
                        betactive=0;
                        betplace=0;
                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                // Counted before parsing, so a malformed element still counts as
                                // placed.
                                betplace=betplace+1;
                                JSONObject obj = response.getJSONObject(i);

                                if ( obj.getString("betresult").equals("Pending") ){
                                    betactive=betactive+1;

                                }else {
                                    // A win adds odds times stake minus stake: odds 2.0 and stake
                                    // 5 add 10 - 5 = 5 units.
                                    if ( obj.getString("betresult").equals("Won") ) {
                                        cbalance = cbalance + ( (Double.parseDouble((obj.getString("betodds"))) * Double.parseDouble(obj.getString("stake"))) - Double.parseDouble(obj.getString("stake")) );
                                        profit = profit + ( (Double.parseDouble((obj.getString("betodds"))) * Double.parseDouble(obj.getString("stake"))) - Double.parseDouble(obj.getString("stake")) );
                                        betwon=betwon+1;


                                    } else {
                                        // Any settled result other than "Won" subtracts the stake.
                                        cbalance = cbalance - Double.parseDouble(obj.getString("stake"));
                                        profit = profit - Double.parseDouble(obj.getString("stake"));
                                        betlost=betlost+1;

                                    }

                                }

                            }catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // A US locale keeps the point as the decimal separator so parseDouble
                            // can read the rounded text back, e.g. 4.999 becomes 5.0.
                            profit=Double.parseDouble(String.format(Locale.US, "%.2f", profit));
                            cbalance=Double.parseDouble(String.format(Locale.US, "%.2f", cbalance));

                        }

                        // The row fields carry totals instead of bet data: the name holds the won
                        // count, the type the lost count, and the odds the profit.
                        bet summary = new bet();

                        summary.setBetname("  ");
                        summary.setBettype("Total Bets Lost : " + betlost);
                        summary.setBetname("Total Bets Won : " + betwon);
                        summary.setBetstakes(" ");
                        summary.setBetresult("Total Bets Placed : " + betplace);
                        summary.setBetodds("Profit" + "\n" + profit);
                        summary.setBetDate("Total Bets Active : " + betactive);
                        summary.setBetMatch("Cricket" + "\n" + " Summary ");
                        summary.setBetDesc(" ");
                        summary.setThumbnailUrl("http://www.sportsfeed.example/images/summary.jpg");

                        betList.add(summary);
                        // Second pass builds one row per settled bet, after the summary row.
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                JSONObject obj = response.getJSONObject(i);
                                bet _bet = new bet();

                                if ( obj.getString("betresult").equals("Pending") ){
                                    // Pending bets are left out of the rows but were counted as
                                    // active in the first pass.
                                    continue;

                                }
                                _bet.setBetname(obj.getString("bet"));

                                _bet.setThumbnailUrl(obj.getString("murl"));
                                _bet.setBettype("Bet Type : " + obj.getString("bettype"));
                                _bet.setBetMatch(obj.getString("match"));
                                _bet.setBetstakes("Bet Stake : " + obj.getString("stake") + " Units");
                                _bet.setBetodds("Bet Odds" + "\n" + obj.getString("betodds"));
                                _bet.setBetDate("MatchDate : " + obj.getString("mdate"));
                                _bet.setBetDesc(obj.getString("betdesc"));
                                _bet.setBetresult("Bet Result : " + obj.getString("betresult"));
                                Log.d(TAG, response.toString());

                                // Added only after every field was read, so a JSONException on a
                                // missing key skips the whole bet and leaves no partial row.
                                betList.add(_bet);


                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Redraws the list with the summary row and all settled bet rows.
                        adapter.notifyDataSetChanged();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();

            }
        });

        // Adding request to volley request queue
        betReq.setTag(this);
        AppController.getInstance().addToRequestQueue(betReq);

        // Runs on every resume with the app ID read from string resources.
        MobileAds.initialize(this, getString(R.string.ad_app_name));

        mAdView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A fresh ad request is loaded on each resume.
        mAdView.loadAd(adRequest);

        if (mAdView != null) {
            mAdView.resume();
        }

            }

}
