/*
 * Shows a splash screen and makes sure both the English and the Urdu word indexes are stored
 * locally before opening CounterActivity. If the database already holds both, it moves on after
 * 2000 ms. Otherwise, when online, it runs getDataFromInternet twice in a chain: English first,
 * then Urdu, with each result parsed and written to SqliteHelper. When offline, or after a failed
 * download, a non-cancelable dialog offers the Wi-Fi settings or exit. Each launch also adds one
 * to a stored counter.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import com.JaldaTix.database.PromotedApps;
import com.JaldaTix.database.ServiceHandler;
import com.JaldaTix.database.SqliteHelper;
import com.ralvivio.internet.JsonParsingClass;
import com.ralvivio.objects.BookIndex;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SplashActivity extends Activity {
    private View touchtoplay;
	private ArrayList<PromotedApps> promoted_apps_list;
	/**
	 * Name of the private preferences file; its "adlimit" key counts how many times this screen
	 * has been created.
	 */
	public static final String mypreference = "mypref";
	SharedPreferences sharedpreferences;
	private ProgressDialog pDialog;
	private SqliteHelper db;
	/**
	 * bookindexArray is shared by both download passes. After the English pass it holds the
	 * English result, after the Urdu pass it holds the Urdu result, and null marks a failed pass.
	 */
	private ArrayList<BookIndex> bookindexArray,urdubookindexinfo;
	/**
	 * bookindex_responce keeps the raw text of the most recent server response, overwritten by
	 * each pass.
	 */
	private static String bookindex_responce,urlsetting2 = "http://apps.example/admin/our_other_apps/our_other_apps_process.php";
	private ServiceHandler service_handler;
	private Handler mHandler;
	private ArrayList<NameValuePair> params;
	public String appimage,title,ad_link,imagepaths;
	private ImageView tempadlayout;
	private Runnable changeAct = new Runnable() {
		public void run() {
			Intent intent = new Intent(SplashActivity.this,
					CounterActivity.class);
			startActivity(intent);
			finish();
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		oncreateworking();
		sharedpreferences = getSharedPreferences(mypreference,
				MODE_PRIVATE);
		// A missing key reads as 0, so the first launch stores 1 and every later onCreate adds one
		// more.
		int savedpresstime = sharedpreferences.getInt("adlimit",0);
		savedpresstime++;
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putInt("adlimit", savedpresstime);
		editor.apply();
	}

	public void oncreateworking(){

		mHandler = new Handler();
		db = new SqliteHelper(this);
		promoted_apps_list = new ArrayList<>();
		service_handler = new ServiceHandler(this);
		touchtoplay = findViewById(R.id.touchtoplay);
        tempadlayout = findViewById(R.id.temparoryad);
		// Both tables must be non-empty to skip the download. If either is empty, both indexes are
		// fetched again.
		bookindexArray = db.getbookindexinfo();
		urdubookindexinfo = db.getbookurduindexinfo();
		if (!bookindexArray.isEmpty() && !urdubookindexinfo.isEmpty()) {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					Intent intent = new Intent(SplashActivity.this,
							CounterActivity.class);
					startActivity(intent);
					finish();
				}
			}, 2000);
		} else {
			if(service_handler.isOnline()) {
				mHandler.postDelayed(new Runnable() {
					public void run() {
						new getDataFromInternet("first").execute();
					}
				}, 1000);
			}else{
				// With no local data and no connection nothing can be shown, so the retry dialog
				// opens at once.
				networkconnectioncheck();
			}
		}



	}

	// ///////////////////////// check network connection //////////
	private void networkconnectioncheck() {
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this,
				android.R.style.Theme_Holo_Light_Dialog));
		builder.setTitle(R.string.network_connection_check);
		builder.setMessage(R.string.please_check_yournetwork_connection)
				.setCancelable(false)
				.setPositiveButton(R.string.try_again,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								Intent intent = new Intent(
										Settings.ACTION_WIFI_SETTINGS);
								startActivity(intent);
								// Connectivity is checked 4000 ms after the Wi-Fi settings screen
								// opens. Online, the download starts; still offline, this dialog
								// comes back.
									mHandler.postDelayed(new Runnable() {
										public void run() {
											if (service_handler.isOnline())
												new getDataFromInternet("first").execute();
											else
												networkconnectioncheck();
										}
									}, 4000);
							}
						})
				.setNegativeButton(R.string.exit,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Exit closes the splash screen without downloading anything.
								dialog.dismiss();dialog.cancel();finish();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();

	}

	// //////////// /// Asynctask ///////////////////
	private class getDataFromInternet extends AsyncTask<String, Void, Void> {
		/**
		 * Either "first" or "second", compared case-insensitively. Any other value runs the Urdu
		 * branch of doInBackground, and onPreExecute then creates no dialog.
		 */
		private String firstorsecond;
		public getDataFromInternet(String firstorsecond){
			this.firstorsecond = firstorsecond;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Only the first pass creates the progress dialog. The second pass leaves the same
			// pDialog on screen, so it stays visible across both downloads until onPostExecute
			// dismisses it.
			if(firstorsecond.equalsIgnoreCase("first")){
			pDialog = new ProgressDialog(SplashActivity.this);
			pDialog.setMessage(getResources().getString(R.string.loading_names));
			pDialog.setCancelable(false);
			pDialog.show();}
		}

		@Override
		protected Void doInBackground(String... arg0) {

			if(firstorsecond.equalsIgnoreCase("first")) {
				params = new ArrayList<>();
				params.add(new BasicNameValuePair("Data", "English"));
				bookindex_responce = service_handler.makeServiceCall(getResources()
						.getString(R.string.bookindex_responce),
						ServiceHandler.POST, params);
				System.out.println("data_downloading==>");
				// A response containing "!Error!" counts as a failure. bookindexArray becomes null
				// and nothing is written to the database.
				if (!bookindex_responce.contains("!Error!")) {
					JsonParsingClass jpc = new JsonParsingClass();
					bookindexArray = jpc.GetBookIndexJson(bookindex_responce);
					db.addBookIndex(bookindexArray);
				} else {
					bookindexArray = null;
				}
			}else{
				System.out.println("data_downloadingurdu==>");
				// The Urdu request sends no parameters, unlike the English POST above.
				bookindex_responce = service_handler.makeServiceCall(getResources()
						.getString(R.string.bookindex_responce_urdu),
						1);
					if (!bookindex_responce.contains("!Error!")) {
						JsonParsingClass jpc = new JsonParsingClass();
						bookindexArray = jpc.GetBookIndexUrduJson(bookindex_responce);
						db.addBookIndexUrdu(bookindexArray);
						// This is the only place urdubookindexinfo changes after start-up, which
						// is why the check in onPostExecute relies on it.
						urdubookindexinfo = bookindexArray;
					} else {
						bookindexArray = null;
					}

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void params) {
			super.onPostExecute(params);

			// A successful "first" pass (English) starts the "second" pass (Urdu), so the two
			// downloads run one after the other and never overlap. A failed one stops here.
			if(firstorsecond.equalsIgnoreCase("first") && bookindexArray != null){
				new getDataFromInternet("second").execute();
			}else {
				pDialog.dismiss();
				// By now bookindexArray holds the Urdu result, or null after a failed English pass.
				// urdubookindexinfo is replaced only when the Urdu download succeeded; otherwise it
				// keeps what the database returned at start-up.
				if (bookindexArray != null && !bookindexArray.isEmpty() && !urdubookindexinfo.isEmpty()) {
					mHandler.postDelayed(new Runnable() {
						public void run() {
							Intent intent = new Intent(SplashActivity.this,
									CounterActivity.class);
							startActivity(intent);
							finish();
						}
					}, 2000);
				} else if (bookindexArray != null) {
					networkconnectioncheck();
				}
			}
				// Traced cases. If the English pass fails, bookindexArray is null, so the else
				// branch above dismisses the dialog and matches neither condition; this block then
				// shows the retry dialog. If the Urdu pass returns an empty list, the else-if
				// shows the dialog and this block only prints the size. Either way the dialog
				// appears once.
				try {
					if (bookindexArray == null) {
						runOnUiThread(new Runnable() {
							public void run() {
								networkconnectioncheck();
							}

						});
					}else{
						// This also runs after a successful English pass, printing the English
						// count while the Urdu pass is already starting.
						System.out.println("postexecuteoo"+bookindexArray.size());
					}
				} catch (Exception e) {
					runOnUiThread(new Runnable() {
						public void run() {
							networkconnectioncheck();
						}
					});
				}
		}

	}

	}
