/*
 * Shows the pending bets of one league in a list, with a banner ad below it. Each time the screen
 * comes to the front, onResume drops any request still in flight, empties the shared betList and
 * binds a fresh adapter to it. It then fetches a JSON array of bets with Volley. The response
 * listener keeps only entries that are Pending and whose league equals Config.codel, turns them
 * into labelled bet rows and refreshes the adapter. buyClick opens cMainActivity.
 */
package com.pelrorex.aashish.soccer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelrorex.aashish.soccer.util.IabHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class nOutboxActivity extends Activity{

    // Log tag
    private static final String TAG = nOutboxActivity.class.getSimpleName();

    // Bets json url
    private static final String url = "http://www.betfeed.example/nrlbet1.php";
    private ProgressDialog pDialog;
    /**
     * The activity keeps this one list and hands it to every adapter it creates, so clearing or
     * filling it changes what the list shows once the adapter is notified.
     */
    private List<bet> betList = new ArrayList<bet>();
    private ListView listView;
    private CustomListAdapterbet adapter;
    private TextView text12;
    private Button clickButton;
    private Button buyButton;

    int layout=0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        buyButton = findViewById(R.id.buyButton);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outbox_list);
        FirebaseMessaging.getInstance().subscribeToTopic("basketball");
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);
        priceitem = "10.9 USD";
    }

    static final String ITEM_SKU = "monthly.subscription";
    IabHelper mHelper;
    Double profit;
    int betplace;
    int betwon;
    int betlost;
    int betactive;
    Double cbalance;
    Double obalance;

    String priceitem;


    /**
     * Takes a View so it can serve as a click handler; it starts cMainActivity with no extras.
     */
    public void buyClick(View view) {
        Intent intent = new Intent(this, cMainActivity.class);
        startActivity(intent);
    }


    /**
     * Nulling the field after dismissing makes a second call do nothing, so both the success path
     * and the error path can call it.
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
        betList.clear();
        adapter.clearData();
        adapter.notifyDataSetChanged();
        // The layout is inflated again here, so list1 must be looked up anew and given a new
        // adapter over the same betList.
        setContentView(R.layout.outbox_list);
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
                        // Each element is handled on its own: a missing key makes getString throw
                        // JSONException, the catch logs it, and the loop goes on with the next
                        // element.
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                JSONObject obj = response.getJSONObject(i);
                                bet _bet = new bet();

                                // Only open bets of the current league are shown; an element whose
                                // betresult is not exactly "Pending", or whose league differs from
                                // Config.codel, is read and dropped. Both comparisons are case
                                // sensitive.
                                if(obj.getString("betresult").equals("Pending") && obj.getString("league").equals(Config.codel)) {


                                    _bet.setBetname(obj.getString("bet"));
                                    _bet.setThumbnailUrl(obj.getString("murl"));
                                    // Display text is built here: for example, bettype "Over 2.5"
                                    // and stake "5" become "Bet Type : Over 2.5" and "Bet Stake :
                                    // 5 Units", and the odds get a line break after their label.
                                    _bet.setBettype("Bet Type : "+obj.getString("bettype"));
                                    _bet.setBetMatch(obj.getString("match"));
                                    _bet.setBetstakes("Bet Stake : " + obj.getString("stake")+" Units");
                                    _bet.setBetodds("Bet Odds" + "\n" + obj.getString("betodds"));
                                    _bet.setBetDate("MatchDate : " + obj.getString("mdate"));
                                    _bet.setBetDesc(obj.getString("betdesc"));
                                    _bet.setBetresult(("Bet Result : ") + (obj.getString("betresult")));

                                    Log.d(TAG, response.toString());
                                    // The row is added only after every getString above has
                                    // succeeded, so a bet with a missing field never reaches the
                                    // list half filled.
                                    betList.add(_bet);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // notifying list adapter about data changes
                        // so that it renders the list view with updated data
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();

            }
        });

        // Adding request to request queue
        betReq.setTag(this);
        // The tag set just above is what cancelAll(this) matches on the next resume.
        AppController.getInstance().addToRequestQueue(betReq);

        // Ads are initialised and a new banner request is loaded on every resume, not once per
        // activity.
        MobileAds.initialize(this,getString(R.string.ad_app_name));
        mAdView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (mAdView != null) {
            mAdView.resume();
        }

    }
    private AdView mAdView;

}
