package com.JaldaTix.English_Urdu_Dictionary;

import android.content.Context;
import android.os.Looper;

import com.JaldaTix.database.SqliteHelper;
import com.ralvivio.objects.BookIndex;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: a few dictionary rows as the download stores them, and waiting on the main looper. */
public class Words {

    public static BookIndex word(String id, String arabic, String translation, String translitration) {
        BookIndex word = new BookIndex();
        word.setId_index(id);
        word.setArabic_index(arabic);
        word.setTranslation_index(translation);
        word.setTransliteration_index(translitration);
        return word;
    }

    /** English rows apple (1), application (2), thank you (3), and their Urdu rows under the same ids. */
    public static void add(Context context) {
        SqliteHelper db = new SqliteHelper(context);
        ArrayList<BookIndex> english = new ArrayList<>();
        english.add(word("1", "سیب", "apple", "seb"));
        english.add(word("2", "درخواست", "application", "darkhwaast"));
        english.add(word("3", "شکریہ", "thank you", "shukriya"));
        db.addBookIndex(english);
        ArrayList<BookIndex> urdu = new ArrayList<>();
        urdu.add(word("1", "اسم", "سیب", "apple"));
        urdu.add(word("2", "اسم", "درخواست", "application/request"));
        urdu.add(word("3", "اسم", "شکریہ", "thank you/thanks"));
        db.addBookIndexUrdu(urdu);
    }

    /** Runs the main looper (and the clock) until the condition holds, for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
