package com.alvemex.wasauserinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import wasaserver.WasaServer;

/** The app's screens, run as Android runs them against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WasaUserInformationTest {
    /**
     * The tests expect the server's accounts.json to hold a consumer and three bills for this
     * account.
     */
    static final String ACCOUNT = "1000000001";
    WasaServer server;
    /**
     * Queued tasks run only when runAll is called, so each test decides when background loads
     * finish.
     */
    PausedExecutorService executor = new PausedExecutorService();
    /**
     * Preferences and the database are reached through this shared context, so what one activity
     * writes is seen by the next one in the same test.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = new WasaServer();
        // Both URLs end in account_no=, so the app appends the account number, and the server's
        // handler reads it from the query.
        JsonLinks.getuserinfo = server.url() + "wasadata.php?account_no=";
        JsonLinks.getbillinfo = server.url() + "wasabill.php?account_no=";
        // This has to be set before any activity starts, or its AsyncTasks would run on the
        // default executor, out of the test's control.
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the intent's activity as Android would, and lets its loads finish. */
    Activity start(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, so any intent an activity starts
        // can be replayed; setup drives the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Order matters: running the executor queues each task's result on the main looper, and
        // idling afterwards delivers it along with posted alerts; idling first would deliver
        // nothing.
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    Activity info(String account) throws Exception {
        return start(new Intent(context, InfoActivity.class).putExtra("accountno", account));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each bill row's texts, top to bottom. */
    static List<String> rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.lv);
        List<String> rows = new ArrayList<String>();
        // A null convertView inflates a fresh row for each index, so rows are read without layout;
        // a missing adapter gives an empty list, and each entry looks like "Bill No: B-0101 | Bill
        // Month: January'16 | ...".
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.billno)).getText() + " | " + ((TextView) row.findViewById(R.id.billmonth)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.billamount)).getText() + " | " + ((TextView) row.findViewById(R.id.lastpaymentdate)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.status)).getText());
        }
        return rows;
    }

    static List<String> alerts() {
        List<String> alerts = new ArrayList<String>();
        // Every dialog shown during the test is listed, so an alert shown twice appears twice.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            alerts.add(shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
        return alerts;
    }

    static Intent afterSplash(Activity splash) throws InterruptedException {
        // Polls at most 50 × 100 ms = 5 s for the splash to finish, then returns whatever it
        // started by then, which may be null.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++)
            Thread.sleep(100);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startOpensLoginUntilAnAccountIsSaved() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // With no saved account, the splash opens the login screen.
        assertEquals(LoginActivity.class.getName(), afterSplash(splash).getComponent().getClassName());

        // commit writes synchronously, so the next splash reads the saved account.
        context.getSharedPreferences("wasaapps", Context.MODE_PRIVATE).edit().putString("accountno", ACCOUNT).commit();
        Intent next = afterSplash(Robolectric.buildActivity(Splash.class).setup().get());
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ACCOUNT, next.getStringExtra("accountno"));
    }

    @Test
    public void loginTakesTenCharactersAndEmptiesTheCache() throws Exception {
        DatabaseConnector dc = new DatabaseConnector(context);
        // One row goes into each cache table, so an empty cache afterwards shows that login
        // cleared it.
        dc.insertMenu("{}");
        dc.insertSubMenu("{}", "2016-01-05");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((TextView) login.findViewById(R.id.accountno)).setText("123456789");
        login.findViewById(R.id.submit).performClick();
        assertEquals("Please enter valid account number to proceed", ShadowToast.getTextOfLatestToast());
        // Nine characters are rejected with a toast, and no activity is started.
        assertNull(shadowOf(login).getNextStartedActivity());

        ((TextView) login.findViewById(R.id.accountno)).setText(ACCOUNT);
        login.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ACCOUNT, next.getStringExtra("accountno"));
        assertTrue(login.isFinishing());
        Cursor menus = dc.getMenus(), bills = dc.getSubMenus(ACCOUNT);
        // A sum of 0 means both cache tables were emptied.
        assertEquals(0, menus.getCount() + bills.getCount());
        menus.close();
        bills.close();
    }

    @Test
    public void consumerDetailsAreFetchedCachedAndTheAccountSaved() throws Exception {
        Activity info = info(ACCOUNT);
        assertEquals("Account no: " + ACCOUNT, text(info, R.id.accountno));
        assertEquals("Name: Rahim Uddin", text(info, R.id.name));
        assertEquals("Address: House 12,Road 5,Dhanmondi", text(info, R.id.address));
        assertEquals(ACCOUNT, context.getSharedPreferences("wasaapps", Context.MODE_PRIVATE).getString("accountno", ""));

        // With the server stopped the POST fails, so this second name can only come from the
        // cache.
        server.stop();
        assertEquals("Name: Rahim Uddin", text(info(ACCOUNT), R.id.name));
    }

    @Test
    public void unknownAccountShowsTheError() throws Exception {
        info("1999999999");
        // The server answers an empty array for an account it lacks; the app then alerts and saves
        // no account.
        assertTrue(alerts().contains("ERROR: Please enter valid account number to proceed!!!"));
        assertEquals("", context.getSharedPreferences("wasaapps", Context.MODE_PRIVATE).getString("accountno", ""));
    }

    @Test
    public void billsAreListedNewestFirstAndCachedByDueDate() throws Exception {
        List<String> rows = rows(info(ACCOUNT));
        // Row 0 is January'16 and row 2 is November'15, so bills are listed newest due date first.
        assertEquals(3, rows.size());
        assertEquals("Bill No: B-0101 | Bill Month: January'16 | Bill Amount: 350 TK | Due Date: 05-FEB-16 | Status: UNPAID", rows.get(0));
        assertEquals("Bill No: B-1101 | Bill Month: November'15 | Bill Amount: 310 TK | Due Date: 05-DEC-15 | Status: PAID", rows.get(2));

        // The cache holds each due date as yyyy-MM-dd, so the cached list keeps the same order.
        server.stop();
        assertEquals(rows, rows(info(ACCOUNT)));
    }

    @Test
    public void billsThatLoadAfterTheScreenIsClosedAreDropped() throws Exception {
        // The screen is destroyed before the executor runs, so the bill load finishes after
        // destroy; the test passes if delivering it throws nothing.
        Robolectric.buildActivity(InfoActivity.class, new Intent(context, InfoActivity.class).putExtra("accountno", ACCOUNT)).setup().destroy();
        executor.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noCacheAndNoConnectionAsksForTheInternetOnBothPages() throws Exception {
        // A null active network makes isConnectingToInternet return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity info = info(ACCOUNT);
        // Each page shows the connection alert once, so two identical alerts are expected.
        assertEquals(Collections.nCopies(2, "ERROR: Please connect internet to proceed"), alerts());
        assertEquals(View.VISIBLE, info.findViewById(android.R.id.empty).getVisibility());
        assertTrue(rows(info).isEmpty());
    }

    @Test
    public void tappedBillOpensItsDetails() throws Exception {
        Activity info = info(ACCOUNT);
        ListView list = (ListView) info.findViewById(R.id.lv);
        // Position 1 is the second row, the December bill given the newest-first order.
        list.performItemClick(null, 1, 1);
        Activity details = start(shadowOf(info).getNextStartedActivity());

        assertEquals("Bill Details", ((Details) details).getSupportActionBar().getTitle());
        assertEquals(": M-4501", text(details, R.id.meterno));
        assertEquals(": December", text(details, R.id.billmonth));
        assertEquals(": 290 TK", text(details, R.id.billamount));
        assertEquals(": 1231", text(details, R.id.preivousreading));
        assertEquals(": 1260", text(details, R.id.presentreading));
        assertEquals(": 05-JAN-16", text(details, R.id.lastpaymentdate));
        assertEquals(": 29", text(details, R.id.consumption));
        // The home (up) item finishes the details screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }
}
