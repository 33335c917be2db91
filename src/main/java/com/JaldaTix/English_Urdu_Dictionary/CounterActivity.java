/*
 * Runs the word search screen and places its layout into the drawer that mDrawer provides.
 * onCreate inflates the screen, shows the rate prompt when a stored counter reads 4, loads ads
 * when the Paper flag allows it, and asks for ad consent. Each onResume rebuilds the helpers and
 * views, then sends every edit of the search field through a PublishSubject. That subject is
 * debounced at 100 ms and queries SqliteHelper by English or Urdu, as picked by the radio group.
 * Result updates are posted back to the UI thread. Tapping a row saves a bookmark and opens
 * DetailIndex, and onPause writes AppSetting back.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.JaldaTix.adapters.AlphaAdapter;
import com.JaldaTix.adapters.TopicAdapter;
import com.JaldaTix.database.PromotedApps;
import com.JaldaTix.database.ServiceHandler;
import com.JaldaTix.database.SqliteHelper;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ralvivio.objects.BookIndex;
import com.ralvivio.objects.DropDown;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class CounterActivity extends BaseClassActivity {

    /**
     * Language selector; the label of its checked button sets type, and changing it clears the
     * search and moves the cross icon.
     */
    private RadioGroup radioSexGroup;
    private RadioButton radioSexButton;
    CustomKeyboard mCustomKeyboard;
    /**
     * Holds "English" or "Urdu"; it is read by the debounced subscriber off the UI thread and by
     * row clicks to choose the query and the DetailIndex extras.
     */
    private String type;
    private String inputSearchString;
    private int selected_alpha_position = 0;
    /**
     * Last tapped row, reapplied to the list by the post at the end of onResume so returning from
     * DetailIndex keeps the scroll place.
     */
    private int selected_index_position = 0;
    private ListView indexlist;
    private EditText inputsearchedit;
    private TopicAdapter adapter;
    /**
     * Latest search results; each query replaces it, and a new TopicAdapter is built over it on
     * the UI thread.
     */
    private ArrayList<BookIndex> indexArray;

    private Handler mHandler;
    private AlphaAdapter alphaAdapter;

    private AppSetting appsetting;
    private SettingDataManger datamanager;
    private DropDown menuContainer;
    private View searchlayout;
    private View topbaricon;
    private ImageView morebutton;
    private String[] alphabetsArray;
    private View barline;
    private View titlebar;
    private ImageView search_cross;
    private View favimage;
    private SqliteHelper db;
    ArrayList<BookIndex> urdufavlist;
    ArrayList<BookIndex> englishfavlist;
    SharedPreferences sharedpreferences;
    /**
     * When it equals 1, showExitDialog gives the exit overlay a dim background and white text.
     */
    int adcount;
    /**
     * A new instance is made in each onResume; the text watcher pushes every edit of the search
     * field into it.
     */
    private PublishSubject<String> subject;
    /**
     * Kept so the next onResume can remove this watcher before adding a fresh one.
     */
    private TextWatcher searchWatcher;
    /**
     * Name of the preferences file that holds the "adlimit" rate-prompt counter.
     */
    public static final String mypreference = "mypref";
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private ServiceHandler serviceHandler;
    private ArrayList<PromotedApps> promoted_apps_list;
    private String image_url;
    /**
     * The last "no result" toast, kept so the next miss cancels it instead of queueing another
     * behind it.
     */
    private Toast toastmessage = null;
    private View DropDowncontain;
    RadioGroup radiosexgroup;
    private TextView topbartitle;
    private Typeface face;
    private ImageView Menu_icon;
    private ConsentInformation consentInformation;
    private static String bookindex_responce;

    /**
     * Order matters: Paper must be initialised before the "ad_switch" read, and the layout must be
     * in the drawer before findViewById can reach the ad containers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the keyboard on entry and resizes the window so the result list stays above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_SECURE blocks screenshots and blanks the screen in the recent-apps view.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Paper.init(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contain = inflater.inflate(R.layout.mainscreen, null, false);
        // Index 0 makes the inflated screen the first child of the drawer layout, which the drawer
        // uses as its main content under the sliding panel.
        mDrawer.addView(contain, 0);

        /////////// For Rate App SYSTEM//////////


         sharedpreferences = getSharedPreferences(mypreference,
                MODE_PRIVATE);


        // The prompt appears only when the counter is exactly 4; its buttons set it to 5, which
        // this check never matches again, or back to 0.
        if (sharedpreferences.getInt("adlimit", 0) == 4) {
            showRateDailog();
        }


        // The default is true, so ads load when the key was never written; Boolean.TRUE.equals
        // also treats a stored null as false.
        if (Boolean.TRUE.equals(Paper.book().read("ad_switch", true))){
            MyApp.loadBannerAlter(this, findViewById(R.id.adView), findViewById(R.id.banner_container));
            MyApp.loadMediumAlter(this, findViewById(R.id.adView2), findViewById(R.id.banner_container2));
        }
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The request is asynchronous; on success the form is shown only if consent is still
        // needed, and both error paths just log, so the screen keeps working either way.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                        // Consent gathering failed.
                        if (loadAndShowError != null) {
                            Log.w("TAG", String.format("%s: %s",
                                    loadAndShowError.getErrorCode(),
                                    loadAndShowError.getMessage()));
                        }

                    });
                },
                requestConsentError -> {
                    // Consent gathering failed.
                    Log.w("TAG", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                });
    }


    /**
     * Parses the row's id_index as an int, so a non-numeric id throws NumberFormatException; it
     * saves to the topic or favourite bookmark by the current list mode and saves nothing for any
     * other mode.
     */
    private void setBookmark(int position) {
        if (appsetting.getSetListfor().equalsIgnoreCase("boysname")) {
            datamanager.setTopicBookmark(Integer.parseInt(indexArray.get(position).getId_index()));
        } else if (appsetting.getSetListfor().equalsIgnoreCase("favname")) {
            datamanager.setfavBookmark(Integer.parseInt(indexArray.get(position).getId_index()));
        }

    }

    /**
     * Not cancelable, so the user must pick one of the three buttons, and each one rewrites
     * "adlimit" to end or restart the prompt cycle.
     */
    public void showRateDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate App");
        builder.setMessage("\u0627\u06af\u0631 \u0622\u067e \u06a9\u0648 \u06c1\u0645\u0627\u0631\u06cc \u06cc\u06c1 \u06a9\u0627\u0648\u0634 \u067e\u0633\u0646\u062f \u0622\u0626\u06d2 \u062a\u0648 \u067e\u0644\u06d2 \u0633\u0679\u0648\u0631 \u067e\u0631 \u0627\u0633 \u0627\u06cc\u067e \u06a9\u0648 \u0631\u06cc\u0679 \u06a9\u0631 \u06a9\u06d2 \u0627\u067e\u0646\u06cc \u0631\u0627\u0626\u06d2 \u06a9\u0627 \u0627\u0638\u06c1\u0627\u0631 \u06a9\u0631\u06cc\u06ba\u060c \u0634\u06a9\u0631\u06cc\u06c1");
        builder.setCancelable(false);
        builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme opens this app's own store page; if no app handles it, the
                // exception is only printed and the counter is still set to 5.
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("adlimit", 5);
                // commit writes synchronously, so the new value is stored before the next onCreate
                // reads it.
                editor.commit();
            }
        });

        builder.setNeutralButton("Never", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putInt("adlimit", 5);
                editor.commit();
            }
        });

        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int arg1) {

                SharedPreferences.Editor editor = sharedpreferences.edit();
                // Resetting to 0 means the counter must climb back to 4 before the prompt shows
                // again.
                editor.putInt("adlimit", 0);
                editor.commit();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Runs on every onResume and must come before the subscriber and listeners, which use db,
     * indexlist and datamanager; appsetting loaded here is what onPause saves.
     */
    private void OBjectsCreations() {
        serviceHandler = new ServiceHandler(this);
        mHandler = new Handler();
        datamanager = new SettingDataManger(this);
        appsetting = datamanager.getAppSetting();
        db = new SqliteHelper(this);
        englishfavlist = new ArrayList<BookIndex>();
        urdufavlist = new ArrayList<BookIndex>();
        promoted_apps_list = db.getPromotedAppsData();
        image_url = "http://promo-host.example/admin/our_other_apps/";
/////////ACCESSING VIEWS///////////////
        indexlist = findViewById(R.id.indexlist);
    }

    /**
     * Needs searchlayout and inputsearchedit already found by onResume; topbartitle is looked up
     * before ListTypeSelections because that method sets its text.
     */
    private void AcessViews() {
        favimage = findViewById(R.id.fav_icon_layout);
        topbartitle = findViewById(R.id.topbartitle);
        Menu_icon = findViewById(R.id.drawer_button);
        search_cross = findViewById(R.id.search_cross);
        titlebar = findViewById(R.id.titlebar);
        barline = findViewById(R.id.barline);
        radioSexGroup = findViewById(R.id.radioSex);
        ListTypeSelections();

        mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.layout.simple_english);
        // Binds the custom keyboard to the search field; onBackPressed checks and hides it.
        mCustomKeyboard.registerEditText(R.id.inputsearchedit);
        search_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the text also fires the watcher with an empty string, which the
                // subscriber treats as too short and so clears the list again.
                inputsearchedit.setText("");
                indexlist.setAdapter(null);

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // These lookups come before OBjectsCreations and AcessViews, which read searchlayout and
        // inputsearchedit.
        searchlayout = findViewById(R.id.searchlayout);
        alphabetsArray = getResources().getStringArray(R.array.alphabets);
        inputsearchedit = findViewById(R.id.inputsearchedit);

        OBjectsCreations();
        AcessViews();
        ListTypeSelections();

        // type follows the checked button's label: any label other than "English" is treated as
        // Urdu.
        radioSexButton = findViewById(radioSexGroup.getCheckedRadioButtonId());

        if (radioSexButton.getText().equals("English")) {

            type = "English";
        } else {
            type = "Urdu";
        }
        subject = PublishSubject.create();

        // Only the last text after 100 ms without edits goes through, so typing "app" quickly runs
        // one query for "app" and none for "a" or "ap". The debounce timer emits on the RxJava
        // computation scheduler, so the database query runs off the UI thread and every view
        // change is posted with runOnUiThread. onBackpressureLatest keeps only the newest text if
        // a query is still running.
        subject.debounce(100, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(final String text) {

                        if (type.equalsIgnoreCase("English")) {
                            // At least three characters are needed: "ap" clears the list, "app"
                            // runs the search.
                            if (text.length() > 2) {
                                indexArray = db.getsearchindexinfo(text);

                                System.out.println("theindexarraylistsize==>" + indexArray.size());
                                if (indexArray.size() != 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter = new TopicAdapter(CounterActivity.this, indexArray, "English");
                                            indexlist.setAdapter(adapter);
                                        }
                                    });

                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Cancelling the earlier toast keeps repeated misses
                                            // from stacking several toasts.
                                            if (toastmessage != null) {
                                                toastmessage.cancel();
                                            }
                                            indexlist.setAdapter(null);
                                            toastmessage = Toast.makeText(CounterActivity.this,
                                                    R.string.no_result_found, Toast.LENGTH_SHORT);
                                            toastmessage.show();
                                        }
                                    });
                                }
                            } else {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        indexlist.setAdapter(null);
                                    }
                                });
                            }
                        } else {
                            // Same three-character rule as English, using the Urdu query and an
                            // adapter in "urdu" mode.
                            if (text.length() > 2) {

                                indexArray = db.getsearchurduindexinfo(text);

                                if (indexArray.size() != 0) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter = new TopicAdapter(CounterActivity.this, indexArray, "urdu");
                                            indexlist.setAdapter(adapter);
                                        }
                                    });
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (toastmessage != null) {
                                                toastmessage.cancel();
                                            }
                                            indexlist.setAdapter(null);
                                            toastmessage = Toast.makeText(CounterActivity.this,
                                                    R.string.no_result_found, Toast.LENGTH_SHORT);
                                            toastmessage.show();
                                        }
                                    });

                                }


                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        indexlist.setAdapter(null);
                                        // Turns the cursor back on after setCrossonLeft turned it
                                        // off.
                                        inputsearchedit.setCursorVisible(true);
                                    }
                                });

                            }
                        }

                    }
                });

        // Both branches clear the text, which pushes an empty string through the subject, and
        // empty the list; English puts the cross on the right and Urdu on the left.
        radioSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton rb = group.findViewById(checkedId);
                String languagetype = rb.getText().toString();
                if (languagetype.equalsIgnoreCase("English")) {
                    inputsearchedit.setText("");
                    inputsearchedit.setHint("Search");
                    setCrossonRight();
                    type = "English";
                    indexlist.setAdapter(null);
                } else {
                    inputsearchedit.setText("");
                    setCrossonLeft();
                    type = "Urdu";
                    indexlist.setAdapter(null);
                }
            }
        });


        // Records the position and bookmark, then opens DetailIndex only when the field holds more
        // than two characters, the same rule that fills the list. The "currentPosition" extra is
        // the text of the row's chuppa_hua_id view, not the list index.
        indexlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected_index_position = position;
                setBookmark(position);
                if (type.equalsIgnoreCase("English")) {
                    if (inputsearchedit.getText().toString().length() > 2) {

                        Intent intent = new Intent(CounterActivity.this, DetailIndex.class);
                        intent.putExtra("currentPosition", ((TextView) view.findViewById(R.id.chuppa_hua_id)).getText().toString());

                        /////////////////////from search/////////////////
                        intent.putExtra("searchword", inputsearchedit.getText().toString());
                        intent.putExtra("type", "English");
                        intent.putExtra("class", "main");
                        startActivity(intent);

                    }
                } else {
                    if (inputsearchedit.getText().toString().length() > 2) {


                        Intent intent = new Intent(CounterActivity.this, DetailIndex.class);
                        intent.putExtra("currentPosition", ((TextView) view.findViewById(R.id.chuppa_hua_id)).getText().toString());

                        /////////////////////from search/////////////////
                        intent.putExtra("searchword", inputsearchedit.getText().toString());
                        intent.putExtra("type", "urdu");
                        intent.putExtra("class", "main");
                        startActivity(intent);
                    }
                }
            }

        });

        inputsearchedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });

        // The watcher added by the previous onResume is removed, so each edit is pushed once.
        inputsearchedit.removeTextChangedListener(searchWatcher);
        // onTextChanged pushes every change, including the programmatic setText("") calls, into
        // the current subject.
        inputsearchedit.addTextChangedListener(searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reads both favourite lists fresh on each tap and opens FavEngUrduScreen only if at least
        // one of them is not empty.
        favimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                englishfavlist = db.GETFAVNAMES("english");
                urdufavlist = db.GETFAVNAMES("urdu");
                if (englishfavlist.size() == 0 && urdufavlist.size() == 0) {
                    Toast.makeText(CounterActivity.this, "Favorite List is Empty", Toast.LENGTH_LONG).show();
                } else {
                    Intent fav = new Intent(getApplicationContext(), FavEngUrduScreen.class);
                    startActivity(fav);

                }

            }
        });

        Menu_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mDrawer.isDrawerOpen(Gravity.START)) {
                    mDrawer.closeDrawer(Gravity.LEFT);
                } else {
                    mDrawer.openDrawer(Gravity.LEFT);
                }
            }
        });


        // Posting delays the call until the list has been laid out, so setSelection can scroll to
        // the saved row.
        indexlist.post(new Runnable() {
            @Override
            public void run() {
                indexlist.setSelection(selected_index_position);
            }
        });


    }

    /**
     * Back closes the drawer first, then the custom keyboard, and only then toggles the exit
     * overlay.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.LEFT);
        } else if (mCustomKeyboard.isCustomKeyboardVisible()) {
            mCustomKeyboard.hideCustomKeyboard();
        } else {
            showExitDialog();
        }

    }


    /**
     * Shows the search area and applies the title bar colours and title text; it needs
     * searchlayout, titlebar, barline and topbartitle already looked up.
     */
    private void ListTypeSelections() {

        searchlayout.setVisibility(View.VISIBLE);

        boysName();

        topbartitle.setText(getResources().getString(R.string.Boys_name));

    }

    private void boysName() {
        // Sets the title bar to #04795c and the line under it to #FE0096.
        titlebar.setBackgroundColor(Color.parseColor("#04795c"));
        barline.setBackgroundColor(Color.parseColor("#FE0096"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the "displayed" key from the separate "AppPrefs" file when the activity is
        // destroyed.
        SharedPreferences.Editor prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit();
        prefs.remove("displayed");
        prefs.apply();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the settings loaded in OBjectsCreations, so changes such as bookmarks survive
        // leaving the screen.
        datamanager.storeAppSetting(appsetting);
    }

    /**
     * The exit prompt is a layout already in the screen, not a dialog: each call toggles it
     * between visible and gone, so a second back press hides it. The button listeners are set
     * again on every call, replacing the earlier ones.
     */
    private void showExitDialog() {
        final LinearLayout backpress_layout = findViewById(R.id.backpress_linear);
        LinearLayout transparent_layout = findViewById(R.id.transparent);
        TextView quittext = findViewById(R.id.quittext);
        if (adcount == 1) {
            transparent_layout.setBackgroundResource(R.color.colorDim);
            quittext.setTextColor(Color.parseColor("#ffffff"));
        }
        backpress_layout.setClickable(true);

        // An overlay that is invisible (not gone) is hidden by this toggle, so only GONE counts as
        // closed.
        if (backpress_layout.getVisibility() == View.GONE) {
            backpress_layout.setVisibility(View.VISIBLE);
        } else {
            backpress_layout.setVisibility(View.GONE);
        }
        Button exit_btn = findViewById(R.id.exit_btn);
        Button more_btn = findViewById(R.id.more_btn);
        Button cancel_btn = findViewById(R.id.cancel_btn);
        exit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                // Opens the developer's page on the store in whatever app handles the https link.
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(intent);

            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backpress_layout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Urdu mode: sets the Urdu hint, hides the cursor and moves the cross to the left with a 25 px
     * left margin, as setMargins takes pixels.
     */
    public void setCrossonLeft() {
        inputsearchedit.setHint("\u0633\u0631\u06cc\u0686");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        params.setMargins(25, 0, 0, 0);
        inputsearchedit.setCursorVisible(false);
        search_cross.setLayoutParams(params);
    }

    /**
     * English mode mirrors setCrossonLeft: English hint, visible cursor, and the cross on the
     * right with a 25 px right margin.
     */
    public void setCrossonRight() {
        inputsearchedit.setHint("Search");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        params.setMargins(0, 0, 25, 0);
        inputsearchedit.setCursorVisible(true);
        search_cross.setLayoutParams(params);
    }
}
