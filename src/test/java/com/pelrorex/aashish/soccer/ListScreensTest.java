/*
 * Checks the list screens against feeds written through Screens.feed. It covers the league list
 * and how a tap hands its code to the next screen through Config.codel, the league filters and
 * texts of the tip screens, and the totals row of past bets. It also checks empty lists when a
 * feed fails and the push service entry in the manifest. Each test writes its feed before starting
 * the screen, since Screens.start waits for the first feed answer. Screens that filter by league
 * read Config.codel, so those tests set it first.
 */
package com.pelrorex.aashish.soccer;

import static com.pelrorex.aashish.soccer.Screens.feed;
import static com.pelrorex.aashish.soccer.Screens.row;
import static com.pelrorex.aashish.soccer.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Path the league list is fetched from; Screens.feed serves it at that host and path.
     */
    private static final String LEAGUES = "www.matchfeed.example/betcricket2.php";
    /**
     * Four tips: IPL Lakers pending (stake 4, odds 1.9), IPL Celtics won (5 at 1.5), BBL Kings
     * pending (2 at 1.8) and IPL Suns lost (3 at 2.0); each screen keeps a different subset.
     */
    private static final String TIPS = "[" + row("IPL", "Lakers", "Pending", "4", "1.9") + ","
            + row("IPL", "Celtics", "Won", "5", "1.5") + "," + row("BBL", "Kings", "Pending", "2", "1.8") + ","
            + row("IPL", "Suns", "Lost", "3", "2.0") + "]";

    /**
     * Builds a league entry with single quotes, which Screens.feed turns into double quotes; bets
     * fills mbets, which the screen shows as in "2 Bets".
     */
    private static String league(String code, String name, String bets) {
        return "{'code':'" + code + "','name':'" + name + "','murl':'http://img.example/l.png','mbets':'" + bets + "'}";
    }

    /**
     * Reads each shown row as a bet, so it fits only screens whose adapter holds bets.
     */
    private static List<String> betnames(Activity screen) {
        List<String> names = new ArrayList<String>();
        for (Object row : rows(screen)) {
            names.add(((bet) row).getBetname());
        }
        return names;
    }

    /** Clicks the buy button as its android:onClick wiring does, and returns the screen started. */
    private static String buy(Activity screen) {
        screen.findViewById(R.id.buyButton).performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only newer
        // starts.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void leagueTapStoresItsCodeAndOpensSettledBets() throws Exception {
        feed(LEAGUES, "[" + league("IPL", "Indian Premier League", "3") + "," + league("BBL", "Big Bash", "2") + "]");
        cInboxActivity screen = Screens.start(cInboxActivity.class);
        List<Object> rows = rows(screen);
        assertEquals(2, rows.size());
        assertEquals("Indian Premier League", ((Movie) rows.get(0)).getTitle());
        assertEquals("2 Bets", ((Movie) rows.get(1)).getRating());

        ListView list = (ListView) screen.findViewById(R.id.list1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("BBL", Config.codel);
        assertEquals(cOutboxActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leagueRowWithoutAKeyIsSkippedAndCodesStayWithTheirRows() throws Exception {
        // The CPL entry has no mbets key, so the screen drops it; clicking position 1 then shows
        // that the stored code follows the shown rows, giving BBL and not CPL.
        feed(LEAGUES, "[" + league("IPL", "Indian Premier League", "3")
                + ",{'code':'CPL','name':'Caribbean','murl':'x'}," + league("BBL", "Big Bash", "2") + "]");
        cInboxActivity screen = Screens.start(cInboxActivity.class);
        assertEquals(2, rows(screen).size());
        ListView list = (ListView) screen.findViewById(R.id.list1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("BBL", Config.codel);
    }

    @Test
    public void settledBetsOfTheLeague() throws Exception {
        feed("www.oddsdata.example/soccerbet22.php", TIPS);
        // Only settled IPL rows stay: Celtics won and Suns lost, while Lakers is pending and Kings
        // is in BBL.
        Config.codel = "IPL";
        cOutboxActivity screen = Screens.start(cOutboxActivity.class);
        assertEquals(List.of("Celtics - Won", "Suns - Lost"), betnames(screen));
        bet won = (bet) rows(screen).get(0);
        assertEquals("Bet Stake : 5 Units", won.getBetstakes());
        assertEquals("Bet Result : Won", won.getBetresult());
        assertEquals(cMainActivity.class.getName(), buy(screen));
    }

    @Test
    public void pendingBasketballTipsOfTheLeagueAndTheTopic() throws Exception {
        feed("www.tipsfeed.example/basketball1.php", TIPS);
        // Topics are cleared first so the check below sees only this screen's subscription.
        FirebaseMessaging.getInstance().getTopics().clear();
        Config.codel = "IPL";
        OutboxActivity screen = Screens.start(OutboxActivity.class);
        assertEquals(List.of("Lakers"), betnames(screen));
        assertEquals("Bet Odds\n1.9", ((bet) rows(screen).get(0)).getBetodds());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("basketball"));
        assertEquals(MainActivity1.class.getName(), buy(screen));
    }

    @Test
    public void pendingNrlTipsOfTheLeague() throws Exception {
        feed("www.betfeed.example/nrlbet1.php", TIPS);
        // BBL keeps just Kings, its one pending tip.
        Config.codel = "BBL";
        nOutboxActivity screen = Screens.start(nOutboxActivity.class);
        assertEquals(List.of("Kings"), betnames(screen));
        assertEquals(cMainActivity.class.getName(), buy(screen));
    }

    @Test
    public void pastBetsShowTheSummaryThenEverySettledBet() throws Exception {
        // The summary counts all four tips, with both pending ones as active, and is followed by
        // the two settled rows.
        feed("www.sportsfeed.example/bets.php", TIPS);
        List<Object> rows = rows(Screens.start(cProfileActivity.class));
        bet summary = (bet) rows.get(0);
        assertEquals("Total Bets Won : 1", summary.getBetname());
        assertEquals("Total Bets Lost : 1", summary.getBettype());
        assertEquals("Total Bets Placed : 4", summary.getBetresult());
        assertEquals("Total Bets Active : 2", summary.getBetDate());
        // 5 x 1.5 - 5 won, 3 lost
        assertEquals("Profit\n-0.5", summary.getBetodds());
        assertEquals(3, rows.size());
        assertEquals("Celtics", ((bet) rows.get(1)).getBetname());
        assertEquals("Suns", ((bet) rows.get(2)).getBetname());
    }

    @Test
    public void pastBetRowWithoutAKeyOrANumberCountsAsPlacedOnly() throws Exception {
        // The first row has no betodds and the second an empty stake, so each counts as placed
        // only; Suns alone is won, and the list shows the summary and Suns.
        feed("www.sportsfeed.example/bets.php", "[{'betresult':'Won','stake':'5'},{'betresult':'Lost','stake':'','betodds':'2.0'},"
                + row("IPL", "Suns", "Won", "3", "1.333") + "]");
        List<Object> rows = rows(Screens.start(cProfileActivity.class));
        bet summary = (bet) rows.get(0);
        assertEquals("Total Bets Placed : 3", summary.getBetresult());
        assertEquals("Total Bets Won : 1", summary.getBetname());
        // 3 x 1.333 - 3 = 0.999, rounded to two places
        assertEquals("Profit\n1.0", summary.getBetodds());
        assertEquals(2, rows.size());
    }

    @Test
    public void aFeedThatFailsLeavesTheListEmpty() throws Exception {
        Object[][] screens = {
                {cInboxActivity.class, LEAGUES}, {cOutboxActivity.class, "www.oddsdata.example/soccerbet22.php"},
                {OutboxActivity.class, "www.tipsfeed.example/basketball1.php"}, {nOutboxActivity.class, "www.betfeed.example/nrlbet1.php"},
                {cProfileActivity.class, "www.sportsfeed.example/bets.php"}, {Performance.class, "www.tipsfeed.example/basketball2.php"},
                {cPerformance.class, "www.sportsfeed.example/bets.php"}, {nPerformance.class, "www.betfeed.example/nrlbet2.php"}};
        // Set so that league-filtered screens have a code to read.
        Config.codel = "IPL";
        for (Object[] screen : screens) {
            // A null body leaves the path missing, so that feed answers with an error.
            feed((String) screen[1], null);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            assertEquals(type.getSimpleName(), 0, rows(Screens.start(type)).size());
        }
    }

    @Test
    public void pushServiceIsRegisteredForIncomingMessages() {
        // Looks up manifest services that take the Firebase message action for this package;
        // exactly one must, and it must be MyFirebaseMessagingService.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage("com.pelrorex.aashish.soccer");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(message, 0);
        assertEquals(1, found.size());
        assertEquals(MyFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);
    }
}
