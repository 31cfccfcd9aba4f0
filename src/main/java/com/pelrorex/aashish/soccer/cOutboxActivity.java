/*
 * Shows the settled bets of the league chosen in cInboxActivity, which it reads from the static
 * Config.codel. Each onResume cancels this activity's pending Volley requests, empties betList,
 * rebuilds the ListView with a new CustomListAdapterbet over it and requests a JSON array of bets.
 * The response keeps only objects whose result is not Pending and whose league equals the chosen
 * code. It formats their fields into display labels and appends them to betList. buyClick leaves
 * this screen for the cMainActivity tab host.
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
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelrorex.aashish.soccer.util.IabHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cOutboxActivity extends Activity {
    // Bets json url
    private static final String url = "http://www.oddsdata.example/soccerbet22.php";
    private static final String TAG = cOutboxActivity.class.getSimpleName();
    private ProgressDialog pDialog;
    private List<bet> betList = new ArrayList<bet>();
    private ListView listView;
    int layout=0;
    private Button buyButton;
    private TextView text12;
    private CustomListAdapterbet adapter;

    Double cbalance,profit,obalance;
    private AdView mAdView;

    int betactive,betwon,betlost,betplace;
    // SKU for the subscription
    static final String ITEM_SKU = "monthly.subscription";

    IabHelper mHelper;
    String priceitem;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        buyButton = (Button) findViewById(R.id.buyButton);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.outbox_list);
        // Subscribes to the "basketball" Firebase Messaging topic each time this activity is
        // created.
        FirebaseMessaging.getInstance().subscribeToTopic("basketball");

        // This list and adapter are replaced in onResume, which always follows onCreate.
        listView = (ListView) findViewById(R.id.list1);
        adapter = new CustomListAdapterbet(this, betList);
        listView.setAdapter(adapter);

        priceitem="10.9 USD";

    }


    // Opens the tips tabs
    public void buyClick(View view) {
        startActivity(new Intent(this, cMainActivity.class));


    }


    /**
     * Dismisses the dialog and clears the field, so later calls from either request callback do
     * nothing.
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
        // Reapplying the layout gives a new ListView, which then gets a fresh adapter bound to the
        // emptied betList.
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

                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            // A missing key throws JSONException, which the catch reports before
                            // moving to the next object. So one malformed entry drops only itself.
                            try {

                                JSONObject obj = response.getJSONObject(i);
                                // A bet is built for every object but kept only when the filter
                                // below passes.
                                bet _bet = new bet();
                                // Both comparisons are exact string matches. A result of "Won"
                                // with a league equal to Config.codel is kept, while "Pending" is
                                // dropped. If Config.codel is null, no league string equals it and
                                // the list stays empty.
                                if (!obj.getString("betresult").equals("Pending") && obj.getString("league").equals(Config.codel)) {

                                    // The name line joins the bet and its result with a dash, e.g.
                                    // "Over 2.5 - Won".
                                    _bet.setBetname(obj.getString("bet") + " - " + obj.getString("betresult"));
                                    _bet.setThumbnailUrl(obj.getString("murl"));
                                    _bet.setBettype("" + obj.getString("bettype"));
                                    _bet.setBetMatch(obj.getString("match"));
                                    _bet.setBetstakes("Bet Stake : " + obj.getString("stake") + " Units");
                                    // The odds value is placed on a second line under its label.
                                    _bet.setBetodds("Bet Odds\n" + obj.getString("betodds"));
                                    _bet.setBetDate("MatchDate : " + obj.getString("mdate"));
                                    _bet.setBetDesc(obj.getString("betdesc"));
                                    _bet.setBetresult("Bet Result : " + obj.getString("betresult"));

                                    Log.d(TAG, response.toString());
                                    // Adding bet to bets array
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
                // On error the already cleared list stays empty.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();
            }
        });
        // Adding request to request queue
        betReq.setTag(this);
        // The tag set above lets cancelAll(this) at the start of the next onResume drop this
        // request if it is still pending.
        AppController.getInstance().addToRequestQueue(betReq);
    }
}
