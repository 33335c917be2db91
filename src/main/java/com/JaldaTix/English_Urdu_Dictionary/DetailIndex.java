/*
 * Shows one dictionary entry at a time from a list loaded out of SQLite, with previous/next
 * stepping, a favourite toggle, sharing and text-to-speech. The "class" extra picks the source:
 * "main" loads search results and "fav" loads saved favourites, and the entry type (English or
 * not) sets which views, fonts and queries are used. onCreate binds the views, loads topicArray,
 * then scans for the entry whose id equals the "currentPosition" extra and shows it. Every later
 * display reloads the list before re-finding the shown entry. The speech engine is created only
 * after a check-data activity reports success. A back-press counter kept in "AppPrefs" decides
 * when an interstitial is shown.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.JaldaTix.adapters.TranslitrationListAdapter;
import com.JaldaTix.database.SqliteHelper;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;
import com.JaldaTix.database.ServiceHandler;
import com.ralvivio.objects.BookIndex;

import java.util.ArrayList;

public class DetailIndex extends Activity implements View.OnClickListener, TextToSpeech.OnInitListener {
    private ArrayList<BookIndex> topicArray;
    public static final String mypreference = "mypref";
    private TextView word_type_indicator;
    private ImageView speaker_icon;

    private Button nextButton;
    private Button prevButton;
    private Button favButton;
    private Button play_btn;
    private Button orignal_play_btn;
    private AppSetting appsetting;
    private SettingDataManger datamanager;
    private Handler mHandler;
    private SqliteHelper db;
    private ServiceHandler serviceHandler;
    private String selectedId;
    private String type;
    private String val;
    /**
     * Index into topicArray of the entry on screen; the prev/next buttons keep it between 0 and
     * size - 1.
     */
    private int currentPosition = 0;
    /**
     * Number of earlier back presses, read from "AppPrefs" and written back in onBackPressed; its
     * parity decides whether an interstitial shows.
     */
    private int displayed;
    private TextToSpeech tts;
    private TranslitrationListAdapter TL_adapter;
    private ArrayList<String> english_list_Aray;
    int adcounter = 0;
    int firstime = 0;
    private TextView translationtext, translitrationtext;
    private View backgroundboygirl;
    private Typeface typeface;
    private ListView english_list;
    private TextView oneminute;
    private LinearLayout translationtext_lauyout;
    private int MY_DATA_CHECK_CODE = 0;
    private String intent_comes_From;
    private LinearLayout distancelayout;
    /**
     * When 1, favname skips reloading topicArray so positions stay stable during a favourite
     * toggle; getCurrentPos sets it and PrevNextButtonClick clears it.
     */
    private int favetype = 0;
    private String searchedword;
    int counter = 0;
    ScaleAnimation scal_out;


    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize the SharedPreferences and retrieve the displayed count
        SharedPreferences sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Loaded before the layout so onBackPressed always sees the stored count, including for a
        // fresh instance.
        displayed = sharedPreferences.getInt("displayed", 0);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE blocks screenshots and shows a blank preview of this screen in the
        // recent-apps list.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.detailindex);
        datamanager = new SettingDataManger(this);
        appsetting = datamanager.getAppSetting();
        mHandler = new Handler();

        serviceHandler = new ServiceHandler(this);
        db = new SqliteHelper(this);
        // Despite the extra's name, this holds an entry id string, compared later with getId_index
        // rather than used as an index.
        selectedId = getIntent().getStringExtra("currentPosition");
        intent_comes_From = getIntent().getStringExtra("class");
        // Order matters: views must be found before ButtonListners uses translationtext_lauyout,
        // and both before OBJectsCreation, which loads the list and styles views and buttons.
        Accessviews();
        ButtonListners();
        OBJectsCreation();

        // Shrinks a view from full size to nothing around its own centre over 500 ms.
        scal_out = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scal_out.setDuration(500);

        Intent checkTTSIntent = new Intent();
        checkTTSIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Asks the speech engine whether its voice data is installed; the answer returns to
        // onActivityResult under request code 0.
        startActivityForResult(checkTTSIntent, MY_DATA_CHECK_CODE);

        // Load the interstitial and banner ads
        MyApp.loadInterstitial(this);
        MyApp.loadBannerAlter(this, findViewById(R.id.adView), findViewById(R.id.banner_container));


        // Linear scan for the requested id, case-insensitive. If no entry matches, the loop ends
        // with currentPosition equal to the list size and nothing is displayed.
        while (currentPosition < topicArray.size()) {
            if (topicArray.get(currentPosition).getId_index().equalsIgnoreCase(selectedId)) {
                SetTextToView();
                setnextpreviousstate();
                break;

            }
            currentPosition = currentPosition + 1;
        }

        // In non-English mode the list holds the transliteration parts, and tapping one speaks it.
        // Taps before the engine exists are ignored.
        english_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (tts != null)
                    tts.speak(english_list_Aray.get(position), TextToSpeech.QUEUE_FLUSH, null);

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == MY_DATA_CHECK_CODE) {
            // Only a passing check creates the engine; otherwise the user is sent to install the
            // data, and tts stays null, so every speak call is skipped.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // success, create the TTS instance
                tts = new TextToSpeech(this, this);
            } else {
                // missing data, install it
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    private void ListTypeSelections() {
        // Any value other than "main" or "fav" leaves topicArray as it was.
        if (intent_comes_From.equalsIgnoreCase("main")) {

            boysName();

        } else if (intent_comes_From.equalsIgnoreCase("fav")) {
            favname();
        }
    }

    private void boysName() {
        searchedword = getIntent().getStringExtra("searchword");
        type = getIntent().getStringExtra("type");
        // English entries show the speaker icon, the oneminute text and the spacing layout, and
        // hide the type indicator; non-English entries do the reverse and use the larger
        // custom-font text.
        if (type.equalsIgnoreCase("English")) {
            speaker_icon.setVisibility(View.VISIBLE);
            oneminute.setVisibility(View.VISIBLE);
            distancelayout.setVisibility(View.VISIBLE);
            word_type_indicator.setVisibility(View.GONE);

            oneminute.setTypeface(typeface);
            translationtext.setTextSize(30.0f);
            if (type.equalsIgnoreCase("simple"))
                topicArray = db.getbookindexinfo(appsetting.getAboy());
            else
                topicArray = db.getsearchindexinfo(searchedword);

        } else {
            translationtext.setTextSize(36.0f);
            translationtext.setTypeface(typeface);
            distancelayout.setVisibility(View.GONE);
            oneminute.setTypeface(typeface);
            word_type_indicator.setVisibility(View.VISIBLE);
            oneminute.setVisibility(View.GONE);
            speaker_icon.setVisibility(View.GONE);

            // A type of "simple" loads the book index for the stored setting; any other
            // non-English type searches the Urdu index with the searched word.
            if (type.equalsIgnoreCase("simple"))
                topicArray = db.getbookindexinfo(appsetting.getAboy());
            else
                topicArray = db.getsearchurduindexinfo(searchedword);
        }

        orignal_play_btn.setBackgroundResource(R.drawable.dialog_play_btn);
        translationtext.setTextColor(Color.parseColor("#01543F"));
    }

    /**
     * Favourites use the "boom" extra for their type and load the saved list tagged "english" or
     * "urdu" matching that type.
     */
    private void favname() {
        type = getIntent().getStringExtra("boom");
        if (type.equalsIgnoreCase("English")) {
            speaker_icon.setVisibility(View.VISIBLE);

            // Skipped when favetype is 1, so a reload during getCurrentPos cannot shift positions
            // under the entry being toggled.
            if (favetype == 0)
                topicArray = db.GETFAVNAMES("english");
            oneminute.setVisibility(View.VISIBLE);
            word_type_indicator.setVisibility(View.GONE);
            distancelayout.setVisibility(View.VISIBLE);
            oneminute.setTypeface(typeface);
            translationtext.setTextSize(30.0f);
        } else {

            translationtext.setTypeface(typeface);
            translationtext.setTextSize(38.0f);
            oneminute.setVisibility(View.GONE);
            word_type_indicator.setVisibility(View.VISIBLE);
            distancelayout.setVisibility(View.GONE);
            speaker_icon.setVisibility(View.GONE);
            if (favetype == 0)
                topicArray = db.GETFAVNAMES("urdu");
        }

        nextButton.setBackgroundResource(R.drawable.next_btn);
        prevButton.setBackgroundResource(R.drawable.previous_btn);
        play_btn.setBackgroundResource(R.drawable.share_btn);
        orignal_play_btn.setBackgroundResource(R.drawable.dialog_play_btn);
        translationtext.setTextColor(Color.parseColor("#01543F"));

    }

    private void SetTextToView() {

        oneminute.setText(topicArray.get(currentPosition).getArabic_index());
        word_type_indicator.setText(topicArray.get(currentPosition).getArabic_index());
        // The two leading spaces are display padding only; getCurrentPos trims them off before
        // matching.
        translationtext.setText("  " + topicArray.get(currentPosition).getTranslation_index());

        english_list_Aray = new ArrayList<String>();
        if (type.equalsIgnoreCase("English")) {
            translitrationtext.setVisibility(View.VISIBLE);
            translitrationtext.setText(topicArray.get(currentPosition).getTransliteration_index());
        } else {
            translitrationtext.setVisibility(View.GONE);
            // The transliteration field holds several forms separated by "/", each becoming one
            // tappable list row; for example "x/y" gives two rows.
            String arry[] = topicArray.get(currentPosition).getTransliteration_index().split("/");
            for (int j = 0; j < arry.length; j = j + 1) {
                english_list_Aray.add(arry[j]);
            }
            TL_adapter = new TranslitrationListAdapter(this, english_list_Aray);
            english_list.setAdapter(TL_adapter);
        }

        SelectionOfFavButton();
        // Each entry shown re-runs the source selection, which refetches topicArray from the
        // database unless favetype is 1. A refetched favourites list can be shorter, so
        // currentPosition moves to the shown entry's place in it.
        String shown_id = topicArray.get(currentPosition).getId_index();
        ListTypeSelections();
        for (int i = 0; i < topicArray.size(); i++)
            if (topicArray.get(i).getId_index().equalsIgnoreCase(shown_id)) currentPosition = i;

    }

    private void setnextpreviousstate() {
        // Alpha 126 dims a button to about half to mark the end of the list; a one-entry list dims
        // both buttons.
        if (currentPosition == 0)
            prevButton.getBackground().setAlpha(126);
        else
            prevButton.getBackground().setAlpha(255);
        if (currentPosition == topicArray.size() - 1)
            nextButton.getBackground().setAlpha(126);
        else
            nextButton.getBackground().setAlpha(255);

    }

    private void SelectionOfFavButton() {
        String topic = db.chechFav(topicArray.get(currentPosition).getId_index());
        if (topic.equalsIgnoreCase("0")) // "0" means not a favourite
        {
            favButton.setBackgroundResource(R.drawable.unfav_btn);
        } else // already a favourite
        {
            favButton.setBackgroundResource(R.drawable.fav_btn);
        }
    }

    /**
     * Binds the entry's text views and layouts and loads the custom font from assets, which the
     * Urdu styling in boysName and favname uses.
     */
    private void Accessviews() {
        word_type_indicator = findViewById(R.id.indication_word);
        translationtext = findViewById(R.id.translationtext);
        translitrationtext = findViewById(R.id.translitrationtext);
        english_list = findViewById(R.id.english_list);
        speaker_icon = findViewById(R.id.english_speaker);
        oneminute = findViewById(R.id.oneminute);
        translationtext_lauyout = findViewById(R.id.viewcheck);
        distancelayout = findViewById(R.id.huhuh);
        typeface = Typeface.createFromAsset(getAssets(), "ALQALAMALVINASTALEEQ.TTF");

    }

    private void OBJectsCreation() {
        ListTypeSelections();
    }

    /**
     * This activity is the single click handler for all navigation, favourite, share and speak
     * controls, as well as the translation area.
     */
    private void ButtonListners() {
        nextButton = findViewById(R.id.next_btn);
        prevButton = findViewById(R.id.prev_btn);
        favButton = findViewById(R.id.fav_btn_red);
        play_btn = findViewById(R.id.play_btn);
        backgroundboygirl = findViewById(R.id.backgroundboygirl);
        orignal_play_btn = findViewById(R.id.orignal_play_btn);

        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
        play_btn.setOnClickListener(this);
        orignal_play_btn.setOnClickListener(this);
        translationtext_lauyout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next_btn) {
            PrevNextButtonClick(false);
        } else if (id == R.id.prev_btn) {
            PrevNextButtonClick(true);
        } else if (id == R.id.fav_btn_red) {
            // Any exception from the database calls is printed and swallowed, so the button keeps
            // whatever state it had reached.
            try {
                toggleFavourite();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.play_btn) {
            // English entries share their translation with getArabic_index; other entries share it
            // with the transliteration.
            if (type.equalsIgnoreCase("English")) {
                shareMsg(topicArray.get(currentPosition).getTranslation_index(), topicArray.get(currentPosition).getArabic_index());

            } else {
                shareMsg(topicArray.get(currentPosition).getTranslation_index(), topicArray.get(currentPosition).getTransliteration_index());

            }
        } else if (id == R.id.orignal_play_btn) {

            if (tts != null)
                tts.speak(topicArray.get(currentPosition).getTranslation_index(), TextToSpeech.QUEUE_FLUSH, null);
        } else if (id == R.id.viewcheck) {
            if (type.equalsIgnoreCase("English") && tts != null) {
                tts.speak(topicArray.get(currentPosition).getTranslation_index(), TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Builds a plain-text message with a "Word" line and a "Meanings" line and lets the user pick
     * the receiving app from a chooser.
     */
    private void shareMsg(String word, String mean) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "Word : " + word + "\nMeanings : " + mean + "\nSent from English Urdu Dictionary\nhttps://dictionary.example/app");

        startActivity(Intent.createChooser(share, "Share via"));

    }

    /**
     * In favourites mode the position is first re-found by the displayed translation text, which
     * also sets favetype so the list is not reloaded mid-toggle.
     */
    private void toggleFavourite() {
        if (intent_comes_From.equalsIgnoreCase("fav")) {
            getCurrentPos();
        }
        // markFavUnfav answers "0" when the entry is not yet a favourite, so it is added with its
        // language tag; "fav" means it is one, so it is deleted. Any other answer changes nothing.
        val = db.markFavUnfav(topicArray.get(currentPosition).getId_index());
        if (val.equalsIgnoreCase("0")) {
            if (type.equalsIgnoreCase("English")) {
                BookIndex topics = db.gettopicOBJectMethpd(topicArray.get(currentPosition).getId_index());
                if (topics != null)
                    db.addfavtopics(topics, "fav", "english");

            } else {
                BookIndex topics = db.gettopicOBJectUrduMethod(topicArray.get(currentPosition).getId_index());
                if (topics != null)
                    db.addfavtopics(topics, "fav", "urdu");
            }
            favButton.setBackgroundResource(R.drawable.fav_btn);
        } else {
            if (val.equalsIgnoreCase("fav")) {
                favButton.setBackgroundResource(R.drawable.unfav_btn);
                db.deletfavdata(topicArray.get(currentPosition).getId_index());
            }
        }


    }

    private void PrevNextButtonClick(Boolean isPrev) {
        // Clearing favetype lets the next display reload the list again.
        favetype = 0;
        // adcounter counts prev/next clicks and wraps to 0 at 10; firstime becomes 1 at the first
        // wrap and stays 1.
        adcounter = adcounter + 1;
        if (adcounter == 10 && firstime == 0) {
            firstime = 1;
            adcounter = 0;
        } else if (adcounter == 10 && firstime == 1) {
            adcounter = 0;
            firstime = 1;
        }


        if (isPrev) {
            // At either end the click does nothing. For example, with 5 entries at index 3, Next
            // moves to 4, which equals size - 1, so Next is dimmed.
            if (currentPosition > 0) {
                prevButton.getBackground().setAlpha(255);
                nextButton.getBackground().setAlpha(255);
                currentPosition--;
                if (currentPosition == 0)
                    prevButton.getBackground().setAlpha(126);
                SetTextToView();

            }
        } else {
            if (currentPosition < topicArray.size() - 1) {
                nextButton.getBackground().setAlpha(255);
                prevButton.getBackground().setAlpha(255);
                currentPosition++;
                if (currentPosition == topicArray.size() - 1)
                    nextButton.getBackground().setAlpha(126);
                SetTextToView();
            }
        }


    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.ERROR) {
            Toast.makeText(this, "Error occurred while initializing Text-To-Speech engine", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Matches the on-screen translation text, trimmed and case-insensitive, against each entry;
     * the first match wins, so duplicate translations resolve to the earliest one.
     */
    public void getCurrentPos() {
        currentPosition = 0;
        String title = translationtext.getText().toString().trim();
        while (currentPosition < topicArray.size()) {
            System.out.println("counter_position==>" + topicArray.get(currentPosition).getTranslation_index());

            if (topicArray.get(currentPosition).getTranslation_index().equalsIgnoreCase(title)) {
                // Set before SetTextToView so that its reload through favname keeps the current
                // list.
                favetype = 1;

                SetTextToView();
                setnextpreviousstate();
                System.out.println("counter" + currentPosition);
                break;
            }
            currentPosition = currentPosition + 1;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine, which exists only if the data check passed.
        if (tts != null)
            tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Odd stored counts show an interstitial. Starting from 0, the first back press shows none
        // and saves 1, the next one shows an ad and saves 2, and so on across launches.
        if (displayed % 2 == 1) {
            MyApp.showInterstital(DetailIndex.this);
            Log.d("counter ad", "Ad displayed: " + displayed);
        } else {
            Log.d("counter ad", "Ad not displayed: " + displayed);
        }
        displayed++;
        // Save the updated value to SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("displayed", displayed);
        // apply() writes in the background, so leaving the activity right after does not wait for
        // the disk.
        editor.apply();
        super.onBackPressed();
    }


}
