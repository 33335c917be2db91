/*
 * Stores and queries phrase entries for a language-learning app in a local SQLite database built
 * through SQLiteOpenHelper. It also keeps favourites, search suggestions and a list of promoted
 * apps. Each phrase has an id, Arabic text, translation and transliteration, and is kept in one of
 * two parallel tables, bookindex and bookindexurdu. Bulk loaders fill those tables with every
 * favinfo set to "0", and markFavUnfav then flips single rows between "0" and "fav". Search
 * methods match on the start of the translation, and every row reader turns columns 0–4 of a
 * cursor into a BookIndex by position. That makes the CREATE TABLE column order in onCreate a
 * contract every reader depends on.
 */
package com.JaldaTix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralvivio.objects.BookIndex;

import java.util.ArrayList;

/**
 * A single helper owns the schema and all reads and writes. Callers create it with a Context, and
 * the framework opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call.
 */
public class SqliteHelper extends SQLiteOpenHelper {
   /**
    * Raising this number makes the framework call onUpgrade on existing installs, which drops
    * every table, favourites and suggestions included.
    */
   private static final int  DATABASE_VERSION = 2;
    private static final String  DATABASE_NAME = "LearnEnglish";
    // Global Variables
    private static final String TABLE_BOOK_INDEX = "bookindex";
    /**
     * Holds the same columns as bookindex, so the same column keys and cursor positions work for
     * both tables.
     */
    private static final String TABLE_BOOK_INDEX_URDU = "bookindexurdu";
    private static final String TABLE_PROMOTED_APPS = "promoted_apps";
    private static final String TABLE_SUGGESTIONS = "suggestions";
    /**
     * Holds favourites copied out of bookindex through addfavtopics. Its columns use the
     * p-suffixed keys and include favtype, which bookindexurdu and popularindexurdu lack.
     */
    private static final String TABLE_POPULAR_INDEX = "popularindex";
    private static final String TABLE_POPULAR_INDEX_URDU = "popularindexurdu";
    // Global Keys
    //----**Book Details**----
    private static final String KEY_BOOK_ID = "bookindexid" ;
    /**
     * Cursor position 1 in both book tables. getboyorgirldetail and getFavList match it exactly.
     */
    private static final String KEY_BOOK_ARABIC = "arabic";
    /**
     * Cursor position 2. Every prefix search runs on this column.
     */
    private static final String KEY_BOOK_TRANSLATION = "translation";
    private static final String KEY_BOOK_TRANSLITRAION = "translitration";
    /**
     * Cursor position 4 in both book tables. Rows hold the text "0" or "fav", and markFavUnfav
     * switches between the two.
     */
    private static final String KEY_FAV_INFO = "favinfo";

    /**
     * The p-suffixed keys name the columns of popularindex and popularindexurdu, so those tables
     * never share column names with the book tables.
     */
    private static final String KEY_BOOK_ID_UP = "bookindexidp" ;
    private static final String KEY_BOOK_ARABIC_UP = "arabicp";
    private static final String KEY_BOOK_TRANSLATION_UP = "translationp";
    private static final String KEY_BOOK_TRANSLITRAION_UP = "translitrationp";
    private static final String KEY_FAV_INFO_UP = "favinfop";
    /**
     * Present only in popularindex. It sits at cursor position 4 there, before favinfop at
     * position 5.
     */
    private static final String KEY_BOOK_FAV_TYPE = "favtype";



    //----**Suggestions Details**----

    private static final String KEY_SUGGESTIONS_NAME = "sugges_name";

    /**
     * Declared INTEGER PRIMARY KEY, so SQLite makes it the rowid and it cannot be NULL.
     * getPromotedAppsData relies on that when it parses column 0.
     */
    private static final String KEY_PROMOTED_APPS_ID = "id" ;
    private static final String KEY_PROMOTED_APPS_NAME = "app_name";
    private static final String KEY_PROMOTED_APPS_PACKAGE_NAME = "package_name";
    private static final String KEY_PROMOTED_APPS_APP_TYPE = "app_type";
    private static final String KEY_PROMOTED_APPS_APP_PRIORITY = "app_priority";
    private static final String KEY_PROMOTED_APPS_IMAGE_PATH = "image_path";
    private static final String KEY_PROMOTED_APPS_LINK_MORE_APP = "link_more_app";

    /**
     * The factory argument is null, so the default cursor factory is used.
     */
    public SqliteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Runs only when the database file does not exist yet, and again from onUpgrade after the
     * drops. Column order here fixes the positions used by every cursor.getString(n) below, so a
     * column inserted in the middle would shift every reader.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_PROMOTED_APPS_TABLE = "CREATE TABLE " + TABLE_PROMOTED_APPS +"(" + KEY_PROMOTED_APPS_ID + " INTEGER PRIMARY KEY," + KEY_PROMOTED_APPS_NAME
                + " TEXT," + KEY_PROMOTED_APPS_PACKAGE_NAME + " TEXT," + KEY_PROMOTED_APPS_APP_TYPE + " TEXT," + KEY_PROMOTED_APPS_APP_PRIORITY + " INTEGER,"
                + KEY_PROMOTED_APPS_IMAGE_PATH + " TEXT," + KEY_PROMOTED_APPS_LINK_MORE_APP + " TEXT" + ")";
        db.execSQL(CREATE_PROMOTED_APPS_TABLE);
        //----**Book Details**----
        String CREATE_BOOK_TABLE = "CREATE TABLE " + TABLE_BOOK_INDEX +"(" + KEY_BOOK_ID + " TEXT PRIMARY KEY," + KEY_BOOK_ARABIC
                + " TEXT," + KEY_BOOK_TRANSLATION  + " TEXT," + KEY_BOOK_TRANSLITRAION + " TEXT," +KEY_FAV_INFO + " TEXT" + ")";
        db.execSQL(CREATE_BOOK_TABLE);
        String CREATE_BOOK_TABLE_URDU = "CREATE TABLE " + TABLE_BOOK_INDEX_URDU +"(" + KEY_BOOK_ID + " TEXT PRIMARY KEY," + KEY_BOOK_ARABIC
                + " TEXT," + KEY_BOOK_TRANSLATION  + " TEXT," + KEY_BOOK_TRANSLITRAION + " TEXT," +KEY_FAV_INFO + " TEXT" + ")";
        db.execSQL(CREATE_BOOK_TABLE_URDU);
        // The only column is the primary key, so each suggestion string is stored once.
        String CREATE_SUGGESTION_TABLE = "CREATE TABLE "+TABLE_SUGGESTIONS+"("+KEY_SUGGESTIONS_NAME+" TEXT PRIMARY KEY"+")";
        db.execSQL(CREATE_SUGGESTION_TABLE);
        // favtype is placed before favinfop. GETFAVNAMES therefore reads favtype, not favinfop, at
        // position 4.
        String Favtable = "CREATE TABLE " + TABLE_POPULAR_INDEX +"(" + KEY_BOOK_ID_UP + " TEXT PRIMARY KEY," + KEY_BOOK_ARABIC_UP
                + " TEXT," + KEY_BOOK_TRANSLATION_UP  + " TEXT," + KEY_BOOK_TRANSLITRAION_UP + " TEXT," + KEY_BOOK_FAV_TYPE + " TEXT," +KEY_FAV_INFO_UP+ " TEXT" +")";
        db.execSQL(Favtable);
        String FavtableUrdu = "CREATE TABLE " + TABLE_POPULAR_INDEX_URDU +"(" + KEY_BOOK_ID_UP + " TEXT PRIMARY KEY," + KEY_BOOK_ARABIC_UP
                + " TEXT," + KEY_BOOK_TRANSLATION_UP  + " TEXT," + KEY_BOOK_TRANSLITRAION_UP + " TEXT," +KEY_FAV_INFO_UP+ " TEXT" +")";
        db.execSQL(FavtableUrdu);

    }
    /**
     * Returns the favinfo text of the bookindex row whose id equals k, such as "0" or "fav".
     * Returns null when no row matches, and also when the column itself is NULL.
     */
    public String chechFav(String k){
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where bookindexid=?";
        String fave = null;
        // String.valueOf(k) turns a null k into the text "null", so a null id is looked up as that
        // literal string.
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(k)});

        if (cursor.moveToFirst()) {
            fave = cursor.getString(4);
        }
        cursor.close();
        return fave;
    }
    // Toggles the favourite flag and returns the flag's previous state
    public String markFavUnfav(String k){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values;
        // Select All Query
        String selectQuery = "Select * from bookindex where bookindexid=?";
        // This starting value is never returned. Only newFav is returned, and it stays null when
        // no row matches k.
        String fave="fav";
        String newFav=null;
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(k)});

        if (cursor.moveToFirst()) {
                // Position 4 is favinfo. A NULL stored there would make the equalsIgnoreCase call
                // below throw a NullPointerException. Rows written by addBookIndex always start at
                // "0".
                fave = cursor.getString(4);
                values = new ContentValues();
                // For example, stored "0" is rewritten as "fav" and "0" is returned. Stored "fav",
                // or any text other than "0", is rewritten as "0" and "fav" is returned.
                if(fave.equalsIgnoreCase("0")){
                    values.put(KEY_FAV_INFO, "fav");
                    newFav="0";
                }else{
                    values.put(KEY_FAV_INFO, "0");
                    newFav="fav";
                }

                // The update runs while the select cursor is still open, and it only touches
                // bookindex, so the Urdu table keeps its own favinfo values.
                this.getWritableDatabase().update(TABLE_BOOK_INDEX, values, KEY_BOOK_ID + "= ?", new String[] {k});
        }
        cursor.close();
        return newFav;
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROMOTED_APPS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK_INDEX);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOK_INDEX_URDU);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUGGESTIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POPULAR_INDEX);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_POPULAR_INDEX_URDU);

        // Create tables again
        onCreate(db);
    }
    /**
     * Returns a BookIndex carrying only id and translation for the first bookindex row whose
     * translation starts with k, or null if none does. Without ORDER BY, which row is "first" is
     * whatever order SQLite returns.
     */
    public BookIndex alphaClick(String k){
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where translation LIKE ?";
        BookIndex bookobj = null;

        // SQLite's default LIKE ignores case for ASCII letters, so k "ap" matches "Apple". A % or
        // _ inside k acts as a wildcard rather than a literal character.
        Cursor cursor = db.rawQuery(selectQuery, new String[] {k + "%"});

        // Only the first matching row is used
        if (cursor.moveToFirst()) {
                bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setTranslation_index(cursor.getString(2));
        }
        cursor.close();
        return bookobj;
    }

        //----**TABLE SUGGESTIONS**----
    public void addSuggestionstoTable(String user){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SUGGESTIONS_NAME, user);


        db.insert(TABLE_SUGGESTIONS, null, values);
        db.close();
    }
    /**
     * Returns every stored suggestion, or an empty list when there are none. There is no ORDER BY,
     * so the order is whatever SQLite yields.
     */
    public ArrayList<String> getSuggestionsArray() {
        ArrayList<String> suggestionslist = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from suggestions";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                String sug = cursor.getString(0);
                suggestionslist.add(sug);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return suggestionslist;
    }

    /**
     * Combines an exact favinfo match with a space-insensitive translation prefix match. For
     * example, fav "fav" with k "good m" becomes the pattern "goodm%", which matches a favourite
     * whose translation is "Good morning" because the SQL replace strips its spaces too.
     */
    public ArrayList<BookIndex> getFavsearchwork(String k, String fav) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where favinfo=? AND  replace(translation, ' ', '') LIKE ?";
        // Java's \s removes all whitespace from k, such as tabs and newlines, while the SQL
        // replace removes only space characters from the stored translation. Also, k must not be
        // null, or replaceAll throws.
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(fav), k.replaceAll("\\s","")+"%"});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Runs the same space-insensitive prefix search as getFavsearchwork over all of bookindex,
     * whatever the favourite state. It returns an empty list when nothing matches.
     */
    public ArrayList<BookIndex> getsearchindexinfo(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where  replace(translation, ' ', '') LIKE ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {k.replaceAll("\\s","")+"%"});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Plain prefix search in which spaces count: k "goodm" does not match "Good morning" here,
     * although it does in getsearchindexinfo.
     */
    public ArrayList<BookIndex> getbookindexinfo(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where translation LIKE ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {k + "%"});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }


    /**
     * Looks up one bookindex row by its primary key, so at most one row can match. Returns null
     * when the id is absent.
     */
    public BookIndex gettopicOBJectMethpd(String id) {
        BookIndex getbookobj = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where bookindexid=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(id)});
        if (cursor.moveToFirst()) {
                getbookobj = new BookIndex();
                getbookobj.setId_index(cursor.getString(0));
                getbookobj.setArabic_index(cursor.getString(1));
                getbookobj.setTranslation_index(cursor.getString(2));
                getbookobj.setTransliteration_index(cursor.getString(3));
                getbookobj.setFav_Index_Info(cursor.getString(4));

        }

        cursor.close();
        return getbookobj;
    }

    /**
     * Same primary-key lookup against bookindexurdu. The shared column layout lets the same
     * positions fill the BookIndex.
     */
    public BookIndex gettopicOBJectUrduMethod(String id) {
        BookIndex getbookobj = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindexurdu where bookindexid=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(id)});
        if (cursor.moveToFirst()) {
            getbookobj = new BookIndex();
            getbookobj.setId_index(cursor.getString(0));
            getbookobj.setArabic_index(cursor.getString(1));
            getbookobj.setTranslation_index(cursor.getString(2));
            getbookobj.setTransliteration_index(cursor.getString(3));
            getbookobj.setFav_Index_Info(cursor.getString(4));

        }

        cursor.close();
        return getbookobj;
    }
    /**
     * Returns every bookindex row whose arabic column equals k exactly, with no LIKE and no
     * trimming. Stored values were trimmed on insert, so a k with outer spaces will not match.
     */
    public ArrayList<BookIndex> getboyorgirldetail(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where arabic=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(k)});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Filters bookindex on the exact favinfo text: "fav" lists the rows marked through
     * markFavUnfav, and "0" lists the rest.
     */
    public ArrayList<BookIndex> getcompleteFavList(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where favinfo=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(k)});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Runs the same exact arabic-column query as getboyorgirldetail and builds the rows the same
     * way.
     */
    public ArrayList<BookIndex> getFavList(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindex where arabic=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(k)});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }
    /**
     * Copies one phrase into popularindex with the given favinfo and favtype. The id is the
     * primary key there, so a second call with the same id returns -1 from insert and stores
     * nothing, even if favtype differs.
     */
    public void addfavtopics(BookIndex bookind,String favinfo,String favtype){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_ID_UP, bookind.getId_index());
        values.put(KEY_BOOK_ARABIC_UP, bookind.getArabic_index());
        values.put(KEY_BOOK_TRANSLATION_UP, bookind.getTranslation_index());
        values.put(KEY_BOOK_TRANSLITRAION_UP, bookind.getTransliteration_index());
        values.put(KEY_FAV_INFO_UP, favinfo);
        values.put(KEY_BOOK_FAV_TYPE, favtype);

        db.insert(TABLE_POPULAR_INDEX, null, values);
        // Closing here closes the helper's shared database object, and the next get…Database call
        // opens it again.
        db.close();

    }
    /**
     * Returns the popularindex rows whose favtype equals the argument.
     */
    public ArrayList<BookIndex> GETFAVNAMES(String favtype) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "Select * from popularindex where favtype=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(favtype)});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                // In popularindex, position 4 is the favtype column, so Fav_Index_Info receives
                // the favtype value, and the favinfop column at position 5 is not read.
                bookobj.setFav_Index_Info(cursor.getString(4));
                Log.d("GET DATABASE"," GET FROM DATABASE");

                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Returns every row of popularindexurdu. That table has no favtype column, so position 4 here
     * is favinfop.
     */
    public ArrayList<BookIndex> GETFAVNAMESURDU() {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_POPULAR_INDEX_URDU;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                Log.d("GET DATABASE"," GET FROM DATABASE");

                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }
    /**
     * Same as addfavtopics but writes to popularindexurdu with no favtype. A duplicate id is again
     * skipped, and insert returns -1.
     */
    public void addfavtopicsurdu(BookIndex bookind,String favinfo){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_BOOK_ID_UP, bookind.getId_index());
        values.put(KEY_BOOK_ARABIC_UP, bookind.getArabic_index());
        values.put(KEY_BOOK_TRANSLATION_UP, bookind.getTranslation_index());
        values.put(KEY_BOOK_TRANSLITRAION_UP, bookind.getTransliteration_index());
        values.put(KEY_FAV_INFO_UP, favinfo);

        db.insert(TABLE_POPULAR_INDEX_URDU, null, values);
        db.close();

    }
    /**
     * Removes a favourite by id from popularindex only. Entries copied into popularindexurdu are
     * left as they are, and an id with no row deletes nothing.
     */
    public void deletfavdata(String k) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_POPULAR_INDEX, KEY_BOOK_ID_UP + " = ?",
                new String[] {k});
    }

    //----**TABLE BOOKINDEX**----


    public ArrayList<BookIndex> getbookindexinfo() {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_BOOK_INDEX;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                Log.d("GET DATABASE"," GET FROM DATABASE");
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Returns the whole bookindexurdu table in the same BookIndex form as getbookindexinfo().
     */
    public ArrayList<BookIndex> getbookurduindexinfo() {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_BOOK_INDEX_URDU;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                Log.d("GET DATABASE"," GET FROM DATABASE");
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Runs the same space-insensitive translation prefix search as getsearchindexinfo, but against
     * bookindexurdu.
     */
    public ArrayList<BookIndex> getsearchurduindexinfo(String k) {
        ArrayList<BookIndex> bookslist = new ArrayList<BookIndex>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Select All Query
        String selectQuery = "Select * from bookindexurdu where  replace(translation, ' ', '') LIKE ?";

        Cursor cursor = db.rawQuery(selectQuery, new String[] {k.replaceAll("\\s","")+"%"});
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                BookIndex bookobj = new BookIndex();
                bookobj.setId_index(cursor.getString(0));
                bookobj.setArabic_index(cursor.getString(1));
                bookobj.setTranslation_index(cursor.getString(2));
                bookobj.setTransliteration_index(cursor.getString(3));
                bookobj.setFav_Index_Info(cursor.getString(4));
                bookslist.add(bookobj);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return bookslist;
    }

    /**
     * Inserts every entry inside one transaction, so the rows are committed together at the end
     * rather than one by one. Each row starts with favinfo "0". Arabic and translation text are
     * trimmed, so a null in either throws a NullPointerException before the transaction is marked
     * successful, and endTransaction is then never reached.
     */
    public void addBookIndex(ArrayList<BookIndex> bookind){
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        // One ContentValues is reused for every row. That is sound only because each loop pass
        // puts all five keys again, overwriting the previous row's values.
        ContentValues values = new ContentValues();
        for(int i=0; i<bookind.size(); i++){
            values.put(KEY_BOOK_ID, bookind.get(i).getId_index());
            values.put(KEY_BOOK_ARABIC, bookind.get(i).getArabic_index().trim());
            values.put(KEY_BOOK_TRANSLATION, bookind.get(i).getTranslation_index().trim());
            values.put(KEY_BOOK_TRANSLITRAION, bookind.get(i).getTransliteration_index());
            values.put(KEY_FAV_INFO,"0");
            Log.d("DATABASE"," this is DB Insertion");
            // A duplicate id makes insert return -1 and skip that row without throwing, so
            // reloading an already filled table adds nothing and keeps existing favinfo values.
            db.insert(TABLE_BOOK_INDEX, null, values);
        }

        // Must come before endTransaction, or the batch is rolled back instead of committed.
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Same batch load as addBookIndex, aimed at bookindexurdu, with the same null and duplicate
     * behaviour.
     */
    public void addBookIndexUrdu(ArrayList<BookIndex> bookind){
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        for(int i=0; i<bookind.size(); i++){
            values.put(KEY_BOOK_ID, bookind.get(i).getId_index());
            values.put(KEY_BOOK_ARABIC, bookind.get(i).getArabic_index().trim());
            values.put(KEY_BOOK_TRANSLATION, bookind.get(i).getTranslation_index().trim());
            values.put(KEY_BOOK_TRANSLITRAION, bookind.get(i).getTransliteration_index());
            values.put(KEY_FAV_INFO,"0");
            Log.d("DATABASE"," this is DB Insertion");
            db.insert(TABLE_BOOK_INDEX_URDU, null, values);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    //----**TABLE PROMOTED APPS**----
    public void addPromotedAppsData(ArrayList<PromotedApps> promotedApps){
        SQLiteDatabase db = this.getWritableDatabase();
        // Reused across passes. This is sound because all seven keys are put again for every app.
        ContentValues values = new ContentValues();
        for(int i=0; i<promotedApps.size(); i++){
            values.put(KEY_PROMOTED_APPS_ID, promotedApps.get(i).getId());
            values.put(KEY_PROMOTED_APPS_NAME, promotedApps.get(i).getApp_name());
            values.put(KEY_PROMOTED_APPS_PACKAGE_NAME, promotedApps.get(i).getPacakge_name());
            values.put(KEY_PROMOTED_APPS_APP_TYPE, promotedApps.get(i).getApp_type());
            values.put(KEY_PROMOTED_APPS_APP_PRIORITY, promotedApps.get(i).getApp_priority());
            values.put(KEY_PROMOTED_APPS_IMAGE_PATH, promotedApps.get(i).getImage_path());
            values.put(KEY_PROMOTED_APPS_LINK_MORE_APP, promotedApps.get(i).getMore_apps_link());
            db.insertOrThrow(TABLE_PROMOTED_APPS, null, values);
        }
        db.close();
    }

    /**
     * Null where-clause and arguments delete every row of the promoted apps table.
     */
    public void delete_all_promoted_apps() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PROMOTED_APPS, null, null);

        db.close();
    }

    /**
     * Rebuilds PromotedApps objects from all stored rows, relying on the column order in the
     * CREATE statement.
     */
    public ArrayList<PromotedApps> getPromotedAppsData() {
        ArrayList<PromotedApps> promotedAppsList = new ArrayList<PromotedApps>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PROMOTED_APPS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                PromotedApps promotedApps = new PromotedApps();
                // Column 0 is the rowid alias and is never NULL, so parseInt always receives
                // digits here.
                promotedApps.setId(Integer.parseInt(cursor.getString(0)));
                promotedApps.setApp_name(cursor.getString(1));
                promotedApps.setPacakge_name(cursor.getString(2));
                promotedApps.setApp_type(cursor.getString(3));
                // A NULL app_priority would reach parseInt as null and throw a
                // NumberFormatException.
                promotedApps.setApp_priority(Integer.parseInt(cursor.getString(4)));
                promotedApps.setImage_path(cursor.getString(5));
                promotedApps.setMore_apps_link(cursor.getString(6));
                promotedAppsList.add(promotedApps);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return promotedAppsList;
    }
}
