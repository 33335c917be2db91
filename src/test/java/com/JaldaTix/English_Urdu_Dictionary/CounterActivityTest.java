/*
 * Robolectric tests of CounterActivity's search screen, with Words.add called on the application
 * before each test. open builds a fresh activity and keeps its search box and result list. row
 * returns the trimmed text of one result by building that row's view from the adapter. Searches
 * finish asynchronously, so the tests poll with Words.waitFor until the adapter appears or goes
 * away. The cases cover English and Urdu search, tapping a result, favourites, the on-screen
 * keyboard, back handling, the rate dialog and ads.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CounterActivityTest {

    private CounterActivity activity;
    private EditText search;
    private ListView list;

    @Before
    public void setUp() {
        Words.add(RuntimeEnvironment.getApplication());
    }

    private void open() {
        activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
        search = activity.findViewById(R.id.inputsearchedit);
        list = activity.findViewById(R.id.indexlist);
    }

    /**
     * Because the view is built with a null convertView, each call gives a fresh row that reflects
     * the adapter's current state.
     */
    private String row(int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.chapterortitlename))
                .getText().toString().trim();
    }

    @Test
    public void englishSearchListsPrefixMatchesAndClears() throws Exception {
        open();
        search.setText("app");
        Words.waitFor(() -> list.getAdapter() != null);
        // The prefix app gives two rows, with apple first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("apple", row(0));

        // Two letters do not trigger a search: the test waits for the adapter to be cleared, not
        // filled.
        search.setText("ap");
        Words.waitFor(() -> list.getAdapter() == null);

        search.setText("thank yo");
        Words.waitFor(() -> list.getAdapter() != null);
        assertEquals("thank you", row(0));

        // The cross clears both the text and the list synchronously, so no wait is needed before
        // the checks.
        activity.findViewById(R.id.search_cross).performClick();
        assertEquals("", search.getText().toString());
        assertNull(list.getAdapter());

        // A search with no matches leaves the list empty and shows the no_result_found toast
        // instead.
        search.setText("xyz");
        Words.waitFor(() -> activity.getString(R.string.no_result_found).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(list.getAdapter());
    }

    @Test
    public void urduButtonSearchesTheUrduListWithHintAndCrossOnTheLeft() throws Exception {
        open();
        ((RadioButton) activity.findViewById(R.id.radioFemale)).setChecked(true);
        // Checking radioFemale switches the search to Urdu: the hint changes to the asserted Urdu
        // text and the clear cross moves to the left edge.
        assertEquals("\u0633\u0631\u06cc\u0686", search.getHint().toString());
        FrameLayout.LayoutParams cross = (FrameLayout.LayoutParams) activity.findViewById(R.id.search_cross).getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, cross.gravity);

        search.setText("شکری");
        Words.waitFor(() -> list.getAdapter() != null);
        assertEquals("شکریہ", row(0));

        ((RadioButton) activity.findViewById(R.id.radioMale)).setChecked(true);
        // Checking radioMale again restores the English hint and drops the Urdu results.
        assertEquals("Search", search.getHint().toString());
        assertNull(list.getAdapter());
    }

    @Test
    public void tappedRowIsBookmarkedDrawnGreenAndOpensTheWord() throws Exception {
        open();
        search.setText("app");
        Words.waitFor(() -> list.getAdapter() != null);
        // Tapping list position 1 must start DetailIndex with currentPosition 2, the search word,
        // the language and class main as extras.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailIndex.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("currentPosition"));
        assertEquals("app", intent.getStringExtra("searchword"));
        assertEquals("English", intent.getStringExtra("type"));
        assertEquals("main", intent.getStringExtra("class"));
        // After the tap, the tapped row is drawn in #01543F while the other row stays black.
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.chapterortitlename);
        TextView tapped = list.getAdapter().getView(1, null, list).findViewById(R.id.chapterortitlename);
        assertEquals(Color.parseColor("#000000"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#01543F"), tapped.getCurrentTextColor());
    }

    @Test
    public void favouritesIconWithNoFavouritesToasts() {
        open();
        // With no favourites saved, the icon only shows a toast and starts nothing.
        activity.findViewById(R.id.fav_icon_layout).performClick();
        assertEquals("Favorite List is Empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onScreenKeyboardTypesEditsAndSwitchesLayouts() {
        open();
        // getOnKeyboardActionListener is protected, so it is called by reflection; calling onKey
        // directly then stands in for key presses.
        KeyboardView keyboardView = activity.findViewById(R.id.keyboardview);
        KeyboardView.OnKeyboardActionListener keys =
                ReflectionHelpers.callInstanceMethod(keyboardView, "getOnKeyboardActionListener");
        // The search box must carry the no-suggestions input flag.
        assertTrue((search.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0);
        // The assertions fix the text after each step. Typing c, t, 55002, a gives cat, so the a
        // lands before the t. Then 55003 and -5 (Keyboard.KEYCODE_DELETE) leave ca, and 55006
        // empties the box.
        for (char c : "ct".toCharArray()) keys.onKey(c, null);
        keys.onKey(55002, null);
        keys.onKey('a', null);
        assertEquals("cat", search.getText().toString());
        keys.onKey(55003, null);
        keys.onKey(-5, null);
        assertEquals("ca", search.getText().toString());
        keys.onKey(55006, null);
        assertEquals("", search.getText().toString());

        // -1 (Keyboard.KEYCODE_SHIFT) flips the first key's label between Q and q. -10 switches to
        // a layout whose first key reads 1, and -101 goes back to the letters. -4
        // (Keyboard.KEYCODE_DONE) hides the keyboard.
        keys.onKey(-1, null);
        assertEquals("Q", label(keyboardView));
        keys.onKey(-1, null);
        assertEquals("q", label(keyboardView));
        keys.onKey(-10, null);
        assertEquals("1", label(keyboardView));
        keys.onKey(-101, null);
        assertEquals("q", label(keyboardView));
        keys.onKey(-4, null);
        assertFalse(keyboardView.isShown());
    }

    private static String label(KeyboardView keyboardView) {
        // The label of the first key of the attached keyboard is enough to tell which layout and
        // case are showing.
        Keyboard.Key first = keyboardView.getKeyboard().getKeys().get(0);
        return first.label.toString();
    }

    @Test
    public void backHidesTheKeyboardThenTogglesTheExitPanel() {
        open();
        View panel = activity.findViewById(R.id.backpress_linear);
        // The first back press only hides the keyboard; the exit panel stays gone.
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.keyboardview).isShown());
        assertEquals(View.GONE, panel.getVisibility());
        // With the keyboard hidden, each further back press toggles the exit panel.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());

        // Cancel hides the panel, more starts a VIEW intent, and exit finishes the activity.
        activity.onBackPressed();
        activity.findViewById(R.id.cancel_btn).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        activity.onBackPressed();
        activity.findViewById(R.id.more_btn).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.exit_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogAtTheFourthStartStoresTheAnswer() {
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE};
        int[] stored = {5, 5, 0};
        for (int i = 0; i < buttons.length; i++) {
            // Each round sets adlimit back to 4 before building the activity, because the dialog's
            // answer overwrites it. The expected values pair positive with 5, neutral with 5 and
            // negative with 0.
            RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                    .edit().putInt("adlimit", 4).commit();
            open();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(buttons[i]).performClick();
            // Idling runs the work that the click posted to the main looper, so it is done before
            // the stored value is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(stored[i], activity.getSharedPreferences("mypref", Context.MODE_PRIVATE).getInt("adlimit", -1));
        }
        // This package's store page must have been started during the three rounds; it is read
        // from the application's queue, not from the activity's.
        assertEquals("market://details?id=com.JaldaTix.English_Urdu_Dictionary",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannersLoadAndConsentIsRequested() {
        open();
        // Both banner containers must be visible right after setup, and in this test environment
        // each AdView's text reads Ad.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_container2).getVisibility());
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView2)).getText().toString());
        // A log entry under the UserMessagingPlatform tag is taken as proof that consent was
        // requested.
        assertFalse(ShadowLog.getLogsForTag("UserMessagingPlatform").isEmpty());
    }
}
