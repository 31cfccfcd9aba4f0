package com.pelrorex.aashish.soccer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import feed.FeedServer;

/** The host's part: the feed stand-in on 127.0.0.1 behind the JVM proxy, and reading screens back. */
public class Screens {
    private static int port;

    /** Starts the feed stand-in once per JVM, on the given folder, and points the JVM proxy at it. */
    public static synchronized void serveFeeds(File root) throws Exception {
        if (port == 0) {
            port = FeedServer.start(root, 0).getAddress().getPort();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    /** Runs the main looper until the list has rows (Volley answers there) or 10 s pass. */
    public static ListView waitForRows(ListView list) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (list.getAdapter().getCount() == list.getFooterViewsCount() && System.currentTimeMillis() < deadline);
        return list;
    }

    /** The label shown on tab i. */
    public static String tabLabel(TabHost tabHost, int i) {
        return texts(tabHost.getTabWidget().getChildTabViewAt(i)).get(0);
    }

    /** Every text that row i of the list shows. */
    public static List<String> rowTexts(ListView list, int i) {
        return texts(list.getAdapter().getView(i, null, list));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
