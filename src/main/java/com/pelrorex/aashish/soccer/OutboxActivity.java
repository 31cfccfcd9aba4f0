/*
 * Lists pending basketball tips fetched as a JSON array from a remote endpoint. onCreate
 * subscribes the device to the "basketball" messaging topic and binds betList to a list adapter.
 * Every onResume cancels this activity's unanswered requests, empties betList, re-inflates the
 * layout with a fresh adapter over that same list, and queues a new request. The response keeps
 * only rows still pending for the league in Config.codel, turns each into a bet and refreshes the
 * list once; each resume also loads a banner ad.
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

public class OutboxActivity extends Activity {
    private static final String TAG = OutboxActivity.class.getSimpleName();
    private static final String url = "http://www.tipsfeed.example/basketball1.php";
    private ProgressDialog pDialog;
    /**
     * Shared by every adapter this activity creates; the network callback appends to it and the
     * adapter only renders it, so it must be cleared before each new request.
     */
    private List<bet> betList = new ArrayList<bet>();
    private ListView listView;
    private CustomListAdapterbet adapter;
    private Button buyButton;
    private Button clickButton;
    private TextView text12;
    int layout=0;
    Double profit;
    int betwon;
    int betlost;
    int betplace;
    int betactive;
    Double cbalance;
    Double obalance;
    String priceitem;
    IabHelper mHelper;
    private AdView mAdView;
    static final String ITEM_SKU = "monthly.subscription";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        buyButton = (Button) findViewById(R.id.buyButton);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outbox_list);
        FirebaseMessaging.getInstance().subscribeToTopic("basketball");
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);
        priceitem="10.9 USD";
    }

    /**
     * Takes a View so it can be bound as a click handler from the layout; it opens the tab screen
     * MainActivity1.
     */
    public void buyClick(View view) {
        Intent intent = new Intent(OutboxActivity.this, MainActivity1.class);
        startActivity(intent);
    }




    /**
     * Nulling the field makes a second call a no-op, so the success and error paths can both call
     * it.
     */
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

        // Without this clear, each return to the screen would append the same pending tips again,
        // e.g. three tips shown twice after a second resume.
        betList.clear();
        adapter.clearData();
        adapter.notifyDataSetChanged();
        // Re-inflating replaces the old ListView, so the view must be looked up again and given an
        // adapter, or the list would not show on screen.
        setContentView(R.layout.outbox_list);
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);


        JsonArrayRequest betReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        hidePDialog();
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject obj = response.getJSONObject(i);
                                bet _bet = new bet();
                                   // A row passes only when its result is exactly "Pending" and
                                   // its league equals Config.codel; a row missing any key read
                                   // here throws JSONException, is logged, and the loop moves on
                                   // to the next index.
                                   if(obj.getString("betresult").equals("Pending") && obj.getString("league").equals(Config.codel)) {

                                    _bet.setBetname(obj.getString("bet"));
                                    _bet.setThumbnailUrl(obj.getString("murl"));
                                    // Labels are built into the stored strings, so the adapter can
                                    // show each field as it is.
                                    _bet.setBettype("Bet Type : " + obj.getString("bettype"));
                                    _bet.setBetMatch(obj.getString("match"));
                                    _bet.setBetstakes("Bet Stake : " + obj.getString("stake") + " Units");
                                    _bet.setBetodds("Bet Odds\n" + obj.getString("betodds"));
                                    _bet.setBetDate("MatchDate : " + obj.getString("mdate"));
                                    _bet.setBetDesc(obj.getString("betdesc"));
                                    _bet.setBetresult("Bet Result : " + obj.getString("betresult"));
                                    Log.d(TAG, response.toString());
                                    betList.add(_bet);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // One refresh after the loop, rather than one per added row.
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
        // The tag set just above lets the cancelAll(this) at the top of the next onResume drop
        // this request if it has not answered yet.
        AppController.getInstance().addToRequestQueue(betReq);
        MobileAds.initialize(this, getString(R.string.ad_app_name));
        mAdView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (mAdView != null) {
            mAdView.resume();
        }
    }

}
