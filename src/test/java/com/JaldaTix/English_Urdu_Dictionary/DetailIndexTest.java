/*
 * Robolectric tests of DetailIndex, the screen that shows a single word. open builds the screen
 * from search extras. text, alpha and background read a view's trimmed text, its background alpha
 * and the drawable resource that background came from. The cases cover paging with dimmed ends,
 * Urdu entries, favouriting through SqliteHelper, sharing, text-to-speech setup and the
 * interstitial on back.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.JaldaTix.database.SqliteHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailIndexTest {

    private DetailIndex activity;

    @Before
    public void setUp() {
        Words.add(RuntimeEnvironment.getApplication());
    }

    /** The intent that CounterActivity sends for a tapped search row. */
    private void open(String id, String searchword, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailIndex.class)
                .putExtra("currentPosition", id).putExtra("searchword", searchword)
                .putExtra("type", type).putExtra("class", "main");
        activity = Robolectric.buildActivity(DetailIndex.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private int alpha(int id) {
        return activity.findViewById(id).getBackground().getAlpha();
    }

    /**
     * getCreatedFromResId gives the drawable resource a background was inflated from, so the
     * heart's state can be checked by resource id.
     */
    private int background(int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void englishWordPagesThroughTheResultsWithTheEndsDimmed() {
        // Word 1 is the first result for app, so prev is dimmed to alpha 126 while next stays at
        // the full 255.
        open("1", "app", "English");
        assertEquals("apple", text(R.id.translationtext));
        assertEquals("سیب", text(R.id.oneminute));
        assertEquals("seb", text(R.id.translitrationtext));
        assertEquals(126, alpha(R.id.prev_btn));
        assertEquals(255, alpha(R.id.next_btn));

        // Pressing next on the last result keeps it on screen: paging stops at the ends and does
        // not wrap.
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("application", text(R.id.translationtext));
        assertEquals(255, alpha(R.id.prev_btn));
        assertEquals(126, alpha(R.id.next_btn));
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("application", text(R.id.translationtext));

        activity.findViewById(R.id.prev_btn).performClick();
        assertEquals("apple", text(R.id.translationtext));
        assertEquals(126, alpha(R.id.prev_btn));
    }

    @Test
    public void urduWordShowsItsKindAndEnglishMeanings() {
        // Type urdu shows the word's kind in indication_word, hides the transliteration and lists
        // its English meanings in english_list, two of them here.
        open("3", "شکر", "urdu");
        assertEquals("شکریہ", text(R.id.translationtext));
        assertEquals("اسم", text(R.id.indication_word));
        assertEquals(View.GONE, activity.findViewById(R.id.translitrationtext).getVisibility());
        ListView meanings = activity.findViewById(R.id.english_list);
        assertEquals(2, meanings.getAdapter().getCount());
        assertEquals("thanks", ((TextView) meanings.getAdapter().getView(1, null, meanings)
                .findViewById(R.id.translate_hoa)).getText().toString());
    }

    @Test
    public void heartMarksAndUnmarksTheWord() {
        SqliteHelper db = new SqliteHelper(RuntimeEnvironment.getApplication());
        open("1", "app", "English");
        assertEquals(R.drawable.unfav_btn, background(R.id.fav_btn_red));
        // Each tap flips the heart. The first tap stores apple in the english favourites and swaps
        // the background to fav_btn; the second tap removes it and empties that list.
        activity.findViewById(R.id.fav_btn_red).performClick();
        assertEquals(R.drawable.fav_btn, background(R.id.fav_btn_red));
        assertEquals("apple", db.GETFAVNAMES("english").get(0).getTranslation_index());
        activity.findViewById(R.id.fav_btn_red).performClick();
        assertEquals(R.drawable.unfav_btn, background(R.id.fav_btn_red));
        assertTrue(db.GETFAVNAMES("english").isEmpty());

        // An Urdu word goes into the urdu favourites, and chechFav on its id then returns fav.
        open("3", "شکر", "urdu");
        activity.findViewById(R.id.fav_btn_red).performClick();
        assertEquals(R.drawable.fav_btn, background(R.id.fav_btn_red));
        assertEquals("شکریہ", db.GETFAVNAMES("urdu").get(0).getTranslation_index());
        assertEquals("fav", db.chechFav("3"));
    }

    @Test
    public void unmarkingAFavouriteThenPagingReachesEachLaterFavourite() {
        SqliteHelper db = new SqliteHelper(RuntimeEnvironment.getApplication());
        // Words 1 to 3 are marked and saved as English favourites straight through the database,
        // before the screen opens.
        for (String id : new String[] {"1", "2", "3"}) {
            db.markFavUnfav(id);
            db.addfavtopics(db.gettopicOBJectMethpd(id), "fav", "english");
        }
        // With class fav and the language in the boom extra, paging walks the saved favourites
        // instead of search results.
        activity = Robolectric.buildActivity(DetailIndex.class, new Intent(RuntimeEnvironment.getApplication(),
                DetailIndex.class).putExtra("currentPosition", "1").putExtra("boom", "English")
                .putExtra("class", "fav")).setup().get();
        // Unmarking word 1 must not break paging: next still reaches word 2 and then word 3.
        activity.findViewById(R.id.fav_btn_red).performClick();
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("application", text(R.id.translationtext));
        activity.findViewById(R.id.next_btn).performClick();
        assertEquals("thank you", text(R.id.translationtext));
        // play_btn starts a share chooser, and the shared text begins with the word now on screen.
        activity.findViewById(R.id.play_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Word : thank you\n"));
    }

    @Test
    public void shareSendsTheWordAndItsMeaning() {
        open("1", "app", "English");
        activity.findViewById(R.id.play_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the inner intent in EXTRA_INTENT; its text must start with the word
        // line, followed by the meanings line.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Word : apple\nMeanings : سیب\n"));
    }

    @Test
    public void speechAfterThePassedCheckAndInstallAfterAFailedOne() {
        open("3", "شکر", "urdu");
        // Opening the screen starts a voice-data check that waits for a result; the play tap made
        // before the result arrives only has to not throw.
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        activity.findViewById(R.id.orignal_play_btn).performClick();
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        // Robolectric keeps the last TextToSpeech instance created, which here is the one the
        // activity built after the passed check.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        activity.findViewById(R.id.orignal_play_btn).performClick();
        assertEquals("شکریہ", tts.getLastSpokenText());
        ListView meanings = activity.findViewById(R.id.english_list);
        // Tapping meaning 1 speaks that meaning; the item view passed in may be null.
        meanings.performItemClick(null, 1, 0);
        assertEquals("thanks", tts.getLastSpokenText());

        open("1", "app", "English");
        check = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A failed check starts the voice-data install action instead.
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_MISSING_DATA, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.viewcheck).performClick();
    }

    @Test
    public void backShowsTheInterstitialEveryOtherTime() {
        // The first back press finishes the screen with no dialog. The second one shows a dialog
        // and leaves displayed at 2 in AppPrefs, so the count carries over between activity
        // instances.
        open("1", "app", "English");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        open("1", "app", "English");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(2, activity.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getInt("displayed", 0));
    }
}
