/*
 * Drives the favourites flow from start to finish under Robolectric. It seeds the dictionary with
 * Words.add, then marks one English word and one Urdu word as favourites by clicking the red heart
 * on DetailIndex. It then opens the favourites screen through CounterActivity's icon and checks
 * the two-page pager and each list's single row. It also checks the extras that a row tap passes
 * to DetailIndex, and what each list holds after a pause and resume.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.JaldaTix.Fragments.EngFavFragment;
import com.JaldaTix.Fragments.UrduFavFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Builds and fully sets up DetailIndex from the given intent, then clicks its fav_btn_red view
     * once. It returns the activity so the caller can read its views.
     */
    private static DetailIndex markFavourite(Intent intent) {
        DetailIndex word = Robolectric.buildActivity(DetailIndex.class, intent).setup().get();
        word.findViewById(R.id.fav_btn_red).performClick();
        return word;
    }

    /**
     * Builds the extras for opening a word with class "main". Row taps on the favourites screen
     * below send class "fav" and a "boom" extra instead.
     */
    private static Intent fromSearch(String id, String searchword, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), DetailIndex.class).putExtra("currentPosition", id)
                .putExtra("searchword", searchword).putExtra("type", type).putExtra("class", "main");
    }

    @Test
    public void favouritesScreenListsBothPagesOpensWordsAndRefreshes() {
        Words.add(RuntimeEnvironment.getApplication());
        // Id "2" is the seeded English row "application".
        markFavourite(fromSearch("2", "app", "English"));
        // Id "3" is the Urdu row for شکریہ, with the prefix شکر as its search word. The type here
        // is lowercase "urdu", while the English call uses "English".
        markFavourite(fromSearch("3", "شکر", "urdu"));
        CounterActivity main = Robolectric.buildActivity(CounterActivity.class).setup().get();
        main.findViewById(R.id.fav_icon_layout).performClick();
        // getNextStartedActivity removes the intent from the queue, so later calls return only
        // activities started after this point.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FavEngUrduScreen.class.getName(), open.getComponent().getClassName());

        // Keeps the controller so the end of the test can pause and resume this same screen.
        ActivityController<FavEngUrduScreen> controller = Robolectric.buildActivity(FavEngUrduScreen.class, open).setup();
        FavEngUrduScreen screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals("English", pager.getAdapter().getPageTitle(0));
        assertEquals("Urdu", pager.getAdapter().getPageTitle(1));
        ListView english = null, urdu = null;
        // Reads the list views straight from the fragments' fields; a fragment type that never
        // turns up leaves its variable null.
        for (Object fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EngFavFragment) english = ((EngFavFragment) fragment).indexlist;
            if (fragment instanceof UrduFavFragment) urdu = ((UrduFavFragment) fragment).index_listview;
        }
        assertEquals(1, english.getAdapter().getCount());
        assertEquals(1, urdu.getAdapter().getCount());
        // The Urdu row shows the full Urdu word شکریہ, not the شکر prefix that was used when it
        // was marked.
        assertEquals("شکریہ", ((TextView) urdu.getAdapter().getView(0, null, urdu)
                .findViewById(R.id.chapterortitlename)).getText().toString().trim());

        // The row view comes from the adapter itself, because performItemClick needs a view to
        // pass to the listener.
        english.performItemClick(english.getAdapter().getView(0, null, english), 0, 0);
        Intent row = shadowOf(screen).getNextStartedActivity();
        assertEquals("fav", row.getStringExtra("class"));
        assertEquals("English", row.getStringExtra("boom"));
        // currentPosition carries the stored id "2", not the list position 0 that was clicked.
        assertEquals("2", row.getStringExtra("currentPosition"));
        // Clicks the heart again on word 2, which is already a favourite; the refresh check below
        // then expects the English list to have no adapter.
        DetailIndex word = markFavourite(row);
        assertEquals("application", ((TextView) word.findViewById(R.id.translationtext)).getText().toString().trim());

        // A null view is enough here, so the Urdu listener evidently reads only the position.
        urdu.performItemClick(null, 0, 0);
        row = shadowOf(screen).getNextStartedActivity();
        assertEquals("simple", row.getStringExtra("boom"));
        word = Robolectric.buildActivity(DetailIndex.class, row).setup().get();
        // indication_word shows "اسم", the first column of the seeded Urdu rows.
        assertEquals("اسم", ((TextView) word.findViewById(R.id.indication_word)).getText().toString());

        // Pausing and then resuming the screen runs its refresh. The Urdu list keeps its single
        // row, and the English list is left without an adapter.
        controller.pause().resume();
        assertNull(english.getAdapter());
        assertEquals(1, urdu.getAdapter().getCount());
    }
}
