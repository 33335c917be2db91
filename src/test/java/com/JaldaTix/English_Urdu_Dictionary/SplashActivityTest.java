/*
 * Tests what SplashActivity does at start-up. With the local DictionaryServer running, it
 * downloads the English list and then the Urdu list into SqliteHelper's tables and opens
 * CounterActivity. With rows already stored, it skips the download. When offline or when the
 * server fails, it shows the network dialog, whose buttons either exit or retry. The download
 * answers come over real HTTP, so each test polls with Words.waitFor, which idles the main looper
 * and sleeps in turns until its condition holds.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.JaldaTix.database.SqliteHelper;
import com.sun.net.httpserver.HttpServer;

import dictionaryserver.DictionaryServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Every test that starts a server uses the same fixed port, so the server has to be stopped
     * before the next test can bind that port again.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Tests that start no server leave this field null.
        if (server != null) server.stop(0);
    }

    /**
     * Peeks first so that the wait does not consume the intent, then takes it to check its target.
     * The splash must also be finishing by then.
     */
    private static void assertOpensMainScreen(SplashActivity splash) throws InterruptedException {
        Words.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CounterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * A ProgressDialog is itself an AlertDialog, so it has to be excluded or the download spinner
     * would satisfy the wait. No activity may have been started while the dialog is up.
     */
    private static AlertDialog awaitNetworkDialog(SplashActivity splash) throws InterruptedException {
        Words.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.please_check_yournetwork_connection),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        return dialog;
    }

    @Test
    public void firstStartDownloadsBothListsStoresThemAndOpensTheMainScreen() throws Exception {
        server = DictionaryServer.start(DictionaryServer.PORT, DictionaryServer.DATA);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The progress dialog must appear before the download finishes, and the check at 152 then
        // expects it to be gone.
        Words.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        assertOpensMainScreen(splash);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        SqliteHelper db = new SqliteHelper(splash);
        // The English row maps the English word "apple" to its Urdu word سیب. The Urdu row is
        // found by that Urdu word and carries "apple" as its transliteration.
        assertEquals("سیب", db.getsearchindexinfo("apple").get(0).getArabic_index());
        assertEquals("apple", db.getsearchurduindexinfo("سیب").get(0).getTransliteration_index());
        // Both tables get the same count because the server numbers each non-blank, non-# line of
        // the data file once for each list.
        assertEquals(38, db.getbookindexinfo().size());
        assertEquals(38, db.getbookurduindexinfo().size());
    }

    @Test
    public void laterStartWithDataSkipsTheDownload() throws Exception {
        // Seeding rows before start-up is what makes the splash treat the data as present.
        Words.add(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertOpensMainScreen(splash);
        assertNull(ShadowDialog.getLatestDialog());
        // Expects the "adlimit" value in "mypref" to read 1 after this single start.
        assertEquals(1, splash.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("adlimit", 0));
    }

    @Test
    public void offlineShowsTheNetworkDialogAndExitCloses() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AlertDialog dialog = awaitNetworkDialog(splash);
        assertEquals(splash.getString(R.string.try_again), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // The negative button exits, which the wait detects when the splash starts finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Words.waitFor(splash::isFinishing);
    }

    @Test
    public void retryAfterGoingOnlineDownloadsAndOpensTheMainScreen() throws Exception {
        server = DictionaryServer.start(DictionaryServer.PORT, DictionaryServer.DATA);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saves the original network info so the device can be put back online once the dialog has
        // been used.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        awaitNetworkDialog(splash).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work run before the started intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // "Try again" while offline opens the Wi-Fi settings screen, not a second download
        // attempt.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is restored, the splash goes on to download and then opens the main
        // screen.
        assertOpensMainScreen(splash);
    }

    @Test
    public void englishErrorStopsBeforeTheUrduDownload() throws Exception {
        server = DictionaryServer.start(DictionaryServer.PORT, DictionaryServer.DATA);
        // The JDK server sends each request to the longest matching context path, so "/english"
        // overrides the catch-all "/" handler while "/urdu" still reaches it.
        server.createContext("/english", exchange -> {
            // A length of -1 sends status 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        awaitNetworkDialog(splash);
        // past the 2 s that a finished Urdu pass waits before opening the main screen
        long later = SystemClock.uptimeMillis() + 3000;
        // Each pass of Words.waitFor advances the looper clock by 20 ms, so about 150 passes carry
        // it past the 3 s mark.
        Words.waitFor(() -> SystemClock.uptimeMillis() >= later);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // An empty Urdu table shows that the Urdu request never ran after the English one failed.
        assertTrue(new SqliteHelper(splash).getbookurduindexinfo().isEmpty());
    }

    @Test
    public void serverErrorShowsTheNetworkDialog() throws Exception {
        // The data file does not exist, so the server's list read throws and both lists answer
        // 500.
        server = DictionaryServer.start(DictionaryServer.PORT, Paths.get("target", "no-such-words.tsv"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        awaitNetworkDialog(splash);
        assertTrue(new SqliteHelper(splash).getbookindexinfo().isEmpty());
    }
}
