/*
 * Stores settings in private SharedPreferences files of the given Context. There are three
 * separate bookmark files, each holding one int, plus an AppSetting snapshot in "Appsetting_pref".
 * Every writer clears its file before putting values and uses commit, which writes to disk before
 * returning. So each file holds only what the last write put there. getAppSetting builds a fresh
 * AppSetting each time and fills any missing key with a fixed string or a string resource.
 */
package com.JaldaTix.ratesessions;

import android.content.Context;
import android.content.SharedPreferences;

import com.JaldaTix.English_Urdu_Dictionary.R;

public class SettingDataManger {
	
	private Context mContext;

	public SettingDataManger(Context context) {
		mContext = context;

	}
	// set bookmark position for favbook
		public void setfavBookmark(int bookmark){
			// Clearing first leaves "favbook" as the only key in this file; commit blocks until
			// the write finishes.
			SharedPreferences.Editor _preEdt = mContext.getSharedPreferences("set_favbook",
					Context.MODE_PRIVATE).edit();
			_preEdt.clear();
			_preEdt.putInt("favbook", bookmark);
			_preEdt.commit();
		}
		// get bookmark position
				public int getfavBookMark() {
					SharedPreferences _pre = mContext.getSharedPreferences("set_favbook",
							Context.MODE_PRIVATE);
					// -1 means no bookmark was ever saved, which keeps it apart from a real
					// position 0.
					return _pre.getInt("favbook", -1);
				}
				// set bookmark position for Girls
				public void setgirlzBookmark(int bookmark) {
					SharedPreferences.Editor _preEdt = mContext.getSharedPreferences(
							"set_girlsbook", Context.MODE_PRIVATE).edit();
					_preEdt.clear();
					_preEdt.putInt("girlsbook", bookmark);
					_preEdt.commit();
				}
				// get bookmark position
				public int getgirlzBookMark() {
					SharedPreferences _pre = mContext.getSharedPreferences("set_girlsbook",
							Context.MODE_PRIVATE);
					return _pre.getInt("girlsbook", -1);
				}
				// set bookmark position for Topic
				public void setTopicBookmark(int bookmark) {
					SharedPreferences.Editor _preEdt = mContext.getSharedPreferences(
							"set_topicbook", Context.MODE_PRIVATE).edit();
					_preEdt.clear();
					_preEdt.putInt("topicbook", bookmark);
					_preEdt.commit();
				}

				// get bookmark position
				public int getTopicBookMark() {
					SharedPreferences _pre = mContext.getSharedPreferences("set_topicbook",
							Context.MODE_PRIVATE);
					return _pre.getInt("topicbook", -1);
				}

	/**
	 * Both are used only inside one storeAppSetting or getAppSetting call and set back to null at
	 * its end.
	 */
	private SharedPreferences.Editor prefEditor;
	private SharedPreferences pref;

	public void storeAppSetting(AppSetting setting) {

		prefEditor = getSharedPrefEditor("Appsetting_pref");
		// After the clear, only the keys put below remain. putString with a null value removes the
		// key, so a setting whose getter returned null loads back as its default. For example, a
		// null getAboy() loads back as the R.string.A text.
		prefEditor.clear();
		prefEditor.putString("SHOW-Dialog", setting.getShowdialog());
		prefEditor.putString("Faltus", setting.getFalut());
		prefEditor.putString("arabic", setting.getLanguageSetting());
		prefEditor.putString("Default-Font", setting.getCheckedvalue());
		
		prefEditor.putString("close", setting.getOpenClosed());
		prefEditor.putString("boysname", setting.getSetListfor());
		prefEditor.putString("A", setting.getAboy());
		prefEditor.putString("B", setting.getBgirl());
		    

		prefEditor.commit();
		prefEditor = null;
	}

	public AppSetting getAppSetting() {
		AppSetting setting = new AppSetting();
		pref = getSharedPref("Appsetting_pref");
		setting.setShowdialog(pref.getString("SHOW-Dialog", "DontShow"));
		setting.setFalut(pref.getString("Faltus", "ullo"));
		setting.setLanguageSetting(pref.getString("arabic", "arabic"));
		// Fallback used only for "Default-Font" when that key is absent.
		String defaultFont = mContext.getString(R.string.default_font);
		setting.setSetListfor(pref.getString("boysname", "boysname"));		
	    setting.setCheckedvalue(pref.getString("Default-Font", defaultFont));
	    setting.setOpenClosed(pref.getString("close", "close"));
	    setting.setAboy( pref.getString("A", mContext.getResources().getString(R.string.A)));
	    setting.setBgirl( pref.getString("B", mContext.getResources().getString(R.string.B)));
	    
	    


		pref = null;
		return setting;

	}
	
	

	/**
	 * Every file is opened in MODE_PRIVATE, so it is readable only by this app.
	 */
	private SharedPreferences getSharedPref(String pref) {
		return mContext.getSharedPreferences(pref, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getSharedPrefEditor(String pref) {
		return mContext.getSharedPreferences(pref, Context.MODE_PRIVATE)
				.edit();
	}
}
