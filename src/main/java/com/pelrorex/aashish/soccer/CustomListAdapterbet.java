/*
 * Feeds a ListView one row per bet. getView inflates list_rowbet only when no recycled view is
 * offered, then copies the bet's thumbnail URL and eight display strings into the row unchanged,
 * so any labels or line breaks must already be in the bet. The adapter reads the caller's list
 * directly, so getCount, getItem and clearData all work on that shared list. The caller must call
 * notifyDataSetChanged after changing it.
 */
package com.pelrorex.aashish.soccer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

/**
 * Shows bet rows. It reads the list it is given, so rows added to that list show after
 * notifyDataSetChanged.
 */
public class CustomListAdapterbet extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<bet> betItems;
    /**
     * Built with the adapter, which needs AppController.onCreate to have run; all rows share this
     * loader's 20-bitmap cache.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public CustomListAdapterbet(Activity activity, List<bet> betItems) {
        this.activity = activity;
        this.betItems = betItems;
    }

    @Override
    public int getCount() {
        return betItems.size();
    }

    @Override
    public Object getItem(int location) {
        return betItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    /**
     * Empties the list the adapter was given.
     */
    public void clearData() {
        betItems.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Recycled rows skip inflation; every view is set again below, so no text from the
        // previous bet stays on screen.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_rowbet, null);

        NetworkImageView thumbNail = (NetworkImageView) convertView.findViewById(R.id.thumbnail);
        TextView betmatch = (TextView) convertView.findViewById(R.id.betmatch);
        TextView betname = (TextView) convertView.findViewById(R.id.betname);
        TextView bettype = (TextView) convertView.findViewById(R.id.bettype);
        TextView betodds = (TextView) convertView.findViewById(R.id.betodds);
        TextView betstakes = (TextView) convertView.findViewById(R.id.betstakes);
        TextView betdate = (TextView) convertView.findViewById(R.id.betdate);
        TextView betdesc = (TextView) convertView.findViewById(R.id.betdesc);
        TextView betresult = (TextView) convertView.findViewById(R.id.betresult);

        bet b = betItems.get(position);
        thumbNail.setImageUrl(b.getThumbnailUrl(), imageLoader);
        betmatch.setText(b.getBetMatch());
        betname.setText(b.getBetname());
        bettype.setText(b.getBettype());
        betodds.setText(b.getBetodds());
        betstakes.setText(b.getBetstakes());
        betdate.setText(b.getBetDate());
        betdesc.setText(b.getBetDesc());
        betresult.setText(b.getBetresult());

        return convertView;
    }
}
