/*
 * Lists entries fetched as a JSON array and lets the user pick one to see its bets. Each onResume
 * cancels this activity's pending Volley requests and empties both lists. It then rebuilds the
 * ListView with a footer and a new CustomListAdapter over movieList, and queues a request tagged
 * with this activity. The response turns every parsable object into a Movie row and appends its
 * code to codelist at the same index. Tapping a row copies that code into Config.codel and starts
 * cOutboxActivity, which filters its bets by that value.
 */
package com.pelrorex.aashish.soccer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class cInboxActivity extends Activity {
    View footerView;
    LayoutInflater layoutinflater;
    private static final String url = "http://www.matchfeed.example/betcricket2.php";
    String mcode;
    int mbets=0;
    private static final String url1 = "http://www.oddsdata.example/soccerbet1.php";
    private ProgressDialog pDialog;
    private List<Movie> movieList = new ArrayList<Movie>();
    private ListView listView;
    private CustomListAdapter adapter;
    private static final String TAG = cInboxActivity.class.getSimpleName();
    /**
     * Holds each row's code at the same index as its Movie in movieList, so onItemClick can read
     * it by list position.
     */
    private ArrayList<String> codelist = new ArrayList<String>();

    private AdView mAdView;

    /**
     * Builds an initial list and adapter. onResume, which always follows onCreate, replaces both
     * with fresh ones and loads the data.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_list);
        listView = (ListView) findViewById(R.id.list1);

        LayoutInflater inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.listfooter, null, false);
        listView.addFooterView(footerView);


        adapter = new CustomListAdapter(this, movieList);
        listView.setAdapter(adapter);

    }

    /**
     * Dismisses any dialog still showing so it does not outlive the activity's window.
     */
    public void onDestroy() {
        super.onDestroy();
        hidePDialog();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // An earlier resume's request that has not answered yet would append to the cleared list.
        AppController.getInstance().getRequestQueue().cancelAll(this);
        adapter.clearData();
        adapter.notifyDataSetChanged();
        movieList.clear();
        codelist.clear();
        // Setting the layout again yields a new ListView, so the footer below is added once to it
        // rather than accumulating on the old list with every resume.
        setContentView(R.layout.inbox_list);
        listView = (ListView) findViewById(R.id.list1);
        LayoutInflater inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.listfooter, null, false);
        // The footer consumes its own clicks and does nothing
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        listView.addFooterView(footerView);
        adapter = new CustomListAdapter(this, movieList);
        listView.setAdapter(adapter);
        JsonArrayRequest movieReq = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        Log.d(TAG, response.toString());
                        hidePDialog();

                        // Parsing json
                        for (int i = 0; i < response.length(); i++) {
                            try {

                                // A missing name, murl, mbets or code key throws before either
                                // list grows. The catch then skips that object alone, and codelist
                                // stays aligned with movieList.
                                JSONObject obj = response.getJSONObject(i);
                                mcode=obj.getString("code");
                                mbets=0;
                                if (mbets==0) {
                                    Movie movie = new Movie();
                                    movie.setTitle(obj.getString("name"));
                                    movie.setThumbnailUrl(obj.getString("murl"));
                                    // The rating text is the raw mbets value plus a suffix, e.g.
                                    // "3" becomes "3 Bets".
                                    movie.setRating(obj.getString("mbets") + " Bets");
                                    codelist.add(obj.getString("code"));
                                    movie.setYear(" ");
                                    movie.setsrcpic(" ");
                                    Log.d(TAG, response.toString());
                                    // Adding movie to movies array
                                    movieList.add(movie);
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
                // On failure the list stays empty, since it was cleared before the request was
                // queued.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                hidePDialog();


            }
        });

        // Adding request to request queue
        movieReq.setTag(this);
        // The tag set just above is what cancelAll(this) matches on the next resume.
        AppController.getInstance().addToRequestQueue(movieReq);

        // Ads are initialised and a new banner request is loaded on every resume.
        MobileAds.initialize(this, getString(R.string.ad_app_name));
        mAdView = (AdView) findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (mAdView != null) {
            mAdView.resume();
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position, long l) {
                // Position is used directly as a codelist index. Rows map one-to-one to codelist
                // entries because the list has no header, and the footer handles its own clicks
                // through its listener.
                Config.codel=codelist.get(position);
                Log.d(TAG, Config.codel);



                // cOutboxActivity reads Config.codel in its onResume, so the assignment above must
                // come before this start.
                Intent intent = new Intent(cInboxActivity.this, cOutboxActivity.class);
                startActivity(intent);


            }
        });
    }

    /**
     * Nulls the field after dismissing, so repeated calls from either callback or onDestroy do
     * nothing.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
