/*
 * Tests SqliteHelper against the three English and three Urdu rows that Words.add stores before
 * each test. It covers prefix search, trimming and repeated ids on insert, the favourite flag and
 * the favourite lists by type, the rebuild on upgrade, stored suggestions, and promoted apps. Most
 * checks join the translations of the returned rows into one string, so a single assertion covers
 * both the matches and their order.
 */
package com.JaldaTix.database;

import com.JaldaTix.English_Urdu_Dictionary.Words;
import com.ralvivio.objects.BookIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {

    private SqliteHelper db;

    @Before
    public void setUp() {
        // The helper and the seeding both open on the application context, so the assertions read
        // the rows that Words.add wrote.
        db = new SqliteHelper(RuntimeEnvironment.getApplication());
        Words.add(RuntimeEnvironment.getApplication());
    }

    /**
     * Appends ";" after each translation, so two rows give "apple;application;" and no rows give
     * "".
     */
    private static String translations(ArrayList<BookIndex> rows) {
        StringBuilder s = new StringBuilder();
        for (BookIndex row : rows) s.append(row.getTranslation_index()).append(';');
        return s.toString();
    }

    @Test
    public void searchesArePrefixMatchesThatIgnoreSpaces() {
        // "app" is a prefix of both "apple" and "application", while "ppl" at 317 occurs only
        // inside a word and matches nothing.
        assertEquals("apple;application;", translations(db.getsearchindexinfo("app")));
        // Spaces and case are ignored on both sides: "thankyou" and "Thank Y" both find "thank
        // you".
        assertEquals("thank you;", translations(db.getsearchindexinfo("thankyou")));
        assertEquals("thank you;", translations(db.getsearchindexinfo("Thank Y")));
        assertEquals("", translations(db.getsearchindexinfo("ppl")));
        // the plain listing keeps the spaces
        assertEquals("", translations(db.getbookindexinfo("thanky")));
        assertEquals("شکریہ;", translations(db.getsearchurduindexinfo("شکر")));
        assertEquals("thank you/thanks", db.gettopicOBJectUrduMethod("3").getTransliteration_index());
        // An id with no row gives null, not an empty object.
        assertNull(db.gettopicOBJectMethpd("99"));
    }

    @Test
    public void rowsAreTrimmedAndARepeatedIdKeepsTheFirst() {
        ArrayList<BookIndex> rows = new ArrayList<>();
        // Id "1" already exists, so this row is dropped and "apple" stays. Id "4" is new and is
        // stored with its padding trimmed, so "water" and پانی can be found exactly.
        rows.add(Words.word("1", " x ", " other ", "y"));
        rows.add(Words.word("4", " پانی ", " water ", "paani"));
        db.addBookIndex(rows);
        assertEquals("apple", db.gettopicOBJectMethpd("1").getTranslation_index());
        assertEquals("water", db.gettopicOBJectMethpd("4").getTranslation_index());
        assertEquals("water;", translations(db.getboyorgirldetail("پانی")));
    }

    @Test
    public void favouriteFlagToggles() {
        assertEquals("0", db.chechFav("1"));
        // markFavUnfav returns the flag as it was before the toggle: "0" here, then "fav" at 343,
        // after which chechFav reads "0" again.
        assertEquals("0", db.markFavUnfav("1"));
        assertEquals("fav", db.chechFav("1"));
        assertEquals("apple;", translations(db.getcompleteFavList("fav")));
        assertEquals("apple;", translations(db.getFavsearchwork("ap", "fav")));
        assertEquals("fav", db.markFavUnfav("1"));
        assertEquals("0", db.chechFav("1"));
        // For an id with no row, both the check and the toggle return null.
        assertNull(db.chechFav("99"));
        assertNull(db.markFavUnfav("99"));
    }

    @Test
    public void favouriteListsAreKeptByType() {
        db.addfavtopics(db.gettopicOBJectMethpd("1"), "fav", "english");
        // Adding the same English word twice still leaves one entry in the English list.
        db.addfavtopics(db.gettopicOBJectMethpd("1"), "fav", "english");
        db.addfavtopics(db.gettopicOBJectUrduMethod("3"), "fav", "urdu");
        assertEquals("apple;", translations(db.GETFAVNAMES("english")));
        assertEquals("شکریہ;", translations(db.GETFAVNAMES("urdu")));
        // Deleting id "1" removes only the English entry; the Urdu favourite with id "3" stays.
        db.deletfavdata("1");
        assertTrue(db.GETFAVNAMES("english").isEmpty());
        assertEquals(1, db.GETFAVNAMES("urdu").size());

        // Urdu favourites added here go to a separate list read by GETFAVNAMESURDU, apart from the
        // type-keyed list.
        db.addfavtopicsurdu(db.gettopicOBJectUrduMethod("2"), "fav");
        assertEquals("درخواست;", translations(db.GETFAVNAMESURDU()));
    }

    @Test
    public void anOlderDatabaseIsRebuiltEmptyOnUpgrade() {
        db.addfavtopicsurdu(db.gettopicOBJectUrduMethod("2"), "fav");
        // Setting the stored version back to 1 and closing makes the next open run the upgrade.
        // Afterwards both the seeded rows and the Urdu favourite must be gone.
        db.getWritableDatabase().setVersion(1);
        db.close();
        SqliteHelper upgraded = new SqliteHelper(RuntimeEnvironment.getApplication());
        assertTrue(upgraded.getbookindexinfo().isEmpty());
        assertTrue(upgraded.GETFAVNAMESURDU().isEmpty());
    }

    @Test
    public void suggestionsAndPromotedApps() {
        db.addSuggestionstoTable("apple");
        // The same suggestion added twice is stored once.
        db.addSuggestionstoTable("apple");
        assertEquals(1, db.getSuggestionsArray().size());
        // alphaClick("a") is expected to return "apple", the first of the two seeded words that
        // start with "a".
        assertEquals("apple", db.alphaClick("a").getTranslation_index());

        PromotedApps app = new PromotedApps();
        app.setId(7);
        app.setApp_name("Quiz");
        app.setApp_priority(2);
        app.setMore_apps_link("market://details?id=quiz");
        ArrayList<PromotedApps> apps = new ArrayList<>();
        apps.add(app);
        db.addPromotedAppsData(apps);
        // The id and priority come back as the same ints that were stored, and the name unchanged.
        PromotedApps stored = db.getPromotedAppsData().get(0);
        assertEquals(7, stored.getId());
        assertEquals(2, stored.getApp_priority());
        assertEquals("Quiz", stored.getApp_name());
        db.delete_all_promoted_apps();
        assertTrue(db.getPromotedAppsData().isEmpty());
    }
}
