/*
 * Tests the drawer menu on CounterActivity: opening it, the intent each of the four buttons sends,
 * and closing it by back and by the toggle button. Also tests AlphaAdapter's letter rows, where
 * the bold letter follows the one saved through SettingDataManger.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.JaldaTix.adapters.AlphaAdapter;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Robolectric never draws, so the drawer's slide is pumped by hand. */
    private static void settle(DrawerLayout drawer) {
        // 100 rounds of 16 ms give 1.6 s of looper time for the slide to reach its end.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuButtonOpensTheDrawerWithItsMenuAndEachButtonActs() {
        Words.add(RuntimeEnvironment.getApplication());
        CounterActivity main = Robolectric.buildActivity(CounterActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View menu = main.findViewById(R.id.drop_down);
        // The menu starts gone and appears only once the drawer has opened, through the drawer
        // listener's showHideMenu call.
        assertEquals(View.GONE, menu.getVisibility());

        main.findViewById(R.id.drawer_button).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, menu.getVisibility());

        int[] buttons = {R.id.rateus, R.id.moreapp, R.id.facebooklike, R.id.invitefriends};
        String[] sent = {"market://details?id=com.JaldaTix.English_Urdu_Dictionary",
                "https://play.google.com/store/apps/dev?id=0000000000000000000",
                main.getString(R.string.popular_link), Intent.ACTION_CHOOSER};
        // The first three buttons are checked by the URI they open and the last one by its action,
        // because invite friends wraps its share intent in a chooser.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(sent[i], i < 3 ? intent.getDataString() : intent.getAction());
        }

        // With the drawer open, back closes it, and closing hides the menu again.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.GONE, menu.getVisibility());
        main.findViewById(R.id.drawer_button).performClick();
        settle(drawer);
        // A second tap on drawer_button closes the drawer that the first tap opened.
        main.findViewById(R.id.drawer_button).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void alphabetRowsBoldTheSavedLetter() {
        SettingDataManger settings = new SettingDataManger(RuntimeEnvironment.getApplication());
        String[] letters = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.alphabets);
        AlphaAdapter adapter = new AlphaAdapter(RuntimeEnvironment.getApplication(), letters);
        // The alphabets array holds 26 letters. With no letter saved, A is the bold black row and
        // B is normal in #837373.
        assertEquals(26, adapter.getCount());
        assertRow(adapter, 0, "A", Typeface.BOLD, "#000000");
        assertRow(adapter, 1, "B", Typeface.NORMAL, "#837373");

        AppSetting setting = settings.getAppSetting();
        // Saving C through setAboy moves the bold to C; the adapter is rebuilt before the rows are
        // checked again.
        setting.setAboy("C");
        settings.storeAppSetting(setting);
        adapter = new AlphaAdapter(RuntimeEnvironment.getApplication(), letters);
        assertRow(adapter, 0, "A", Typeface.NORMAL, "#837373");
        assertRow(adapter, 2, "C", Typeface.BOLD, "#000000");
    }

    private static void assertRow(AlphaAdapter adapter, int position, String letter, int style, String color) {
        TextView row = adapter.getView(position, null, null).findViewById(R.id.alphaids);
        assertEquals(letter, row.getText().toString());
        // A null typeface is counted as NORMAL.
        assertEquals(style, row.getTypeface() == null ? Typeface.NORMAL : row.getTypeface().getStyle());
        assertEquals(Color.parseColor(color), row.getCurrentTextColor());
    }
}
