package com.pelrorex.aashish.soccer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import feed.FeedServer;

/** The host's part: the feed stand-in on 127.0.0.1 behind the JVM proxy, starting screens, reading them back. */
public class Screens {
    private static File root;

    /** Starts the feed stand-in once per JVM, on the given folder, and points the JVM proxy at it. */
    public static synchronized void serveFeeds(File folder) throws Exception {
        if (root == null) {
            root = folder;
            int port = FeedServer.start(root, 0).getAddress().getPort();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        }
    }

    /** Serves json (with ' for ") at http://HOST/PATH, or nothing (404) when json is null. */
    public static void feed(String hostPath, String json) throws Exception {
        if (root == null) {
            serveFeeds(Files.createTempDirectory("feeds").toFile());
        }
        File file = new File(root, hostPath);
        file.getParentFile().mkdirs();
        file.delete();
        if (json != null) {
            Files.write(file.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
        }
    }

    /** A bet row of the feeds, with every key that the screens read. */
    public static String row(String league, String bet, String result, String stake, String odds) {
        return "{'league':'" + league + "','bet':'" + bet + "','betresult':'" + result + "','stake':'" + stake
                + "','betodds':'" + odds + "','murl':'http://img.example/b.png','bettype':'Winner','match':'"
                + bet + " match','mdate':'2026-12-01','betdesc':'tip'}";
    }

    /** Runs the main looper, where Volley answers, until done or 10 s pass. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts a list screen and waits until its feed has answered. */
    public static <T extends Activity> T start(Class<T> screen) throws InterruptedException {
        final AtomicInteger answered = new AtomicInteger();
        AppController.getInstance().getRequestQueue().addRequestFinishedListener(
                (RequestQueue.RequestFinishedListener<Object>) request -> {
                    if ((Object) request instanceof JsonArrayRequest) answered.incrementAndGet();
                });
        T activity = Robolectric.buildActivity(screen).setup().get();
        idleUntil(() -> answered.get() > 0);
        return activity;
    }

    /** The rows that the screen's list shows, footer left out. */
    public static List<Object> rows(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.list1);
        List<Object> rows = new ArrayList<Object>();
        for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++) {
            rows.add(list.getItemAtPosition(i));
        }
        return rows;
    }

    /** The label shown on tab i. */
    public static String tabLabel(TabHost tabHost, int i) {
        return texts(tabHost.getTabWidget().getChildTabViewAt(i)).get(0);
    }

    /** Every text that a view shows. */
    public static List<String> texts(View view) {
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
