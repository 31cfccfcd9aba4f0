/*
 * Feeds a ListView one league row per Movie. getView fills a list_row view with the Movie's
 * thumbnail and four texts, inflating a new view only when no recycled one is offered. The adapter
 * reads the caller's list itself, so getCount, getItem and clearData all act on that shared list.
 * The caller must call notifyDataSetChanged after changing it.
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
 * Shows the league rows (Movie) of cInboxActivity. It reads the list it is given, so rows added to
 * that list show after notifyDataSetChanged.
 */
public class CustomListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<Movie> movieItems;
    /**
     * Read when the adapter is built, so AppController.onCreate must have run by then; every row
     * shares this one loader and its 20-bitmap cache.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    public CustomListAdapter(Activity activity, List<Movie> movieItems) {
        this.activity = activity;
        this.movieItems = movieItems;
    }

    @Override
    public int getCount() {
        return movieItems.size();
    }

    @Override
    public Object getItem(int location) {
        return movieItems.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id moves to another row when rows are added or removed.
        return position;
    }

    /**
     * Empties the list the adapter was given.
     */
    public void clearData() {
        movieItems.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_row, null);

        NetworkImageView thumbNail = (NetworkImageView) convertView.findViewById(R.id.thumbnail);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView rating = (TextView) convertView.findViewById(R.id.rating);
        TextView year = (TextView) convertView.findViewById(R.id.year);
        TextView srcpic = (TextView) convertView.findViewById(R.id.srcpic);

        Movie m = movieItems.get(position);
        thumbNail.setImageUrl(m.getThumbnailUrl(), imageLoader);
        title.setText(m.getTitle());
        rating.setText(m.getRating());
        year.setText(m.getYear());
        srcpic.setText(m.getsrcpic());

        return convertView;
    }
}
