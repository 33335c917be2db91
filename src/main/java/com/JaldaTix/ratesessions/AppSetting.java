/*
 * Plain mutable holder for app settings: eleven string fields and one int, each with a getter and
 * a setter that do no checks. SettingDataManger.getAppSetting builds one from SharedPreferences
 * and storeAppSetting writes one back. Only eight of the strings (showdialog, falut,
 * languageSetting, checkedvalue, OpenClosed, setListfor, Aboy and Bgirl) are saved there, so the
 * rest live only in memory.
 */
package com.JaldaTix.ratesessions;

public class AppSetting {

	/**
	 * Every string starts null and stays null until a setter runs, unless getAppSetting fills it
	 * with a stored value or a default.
	 */
	private String falut, showdialog, languageSetting,checkedvalue,arabicFontStyle,arabicFontStyleName,arabicFontColorName,arabicFontColor;
	private String setListfor,OpenClosed,Aboy,Bgirl,favname;
	/**
	 * Starts at 0, and no shown code stores or loads it.
	 */
	private int arabicFont;
	
	
	/**
	 * Saved under key "A"; when nothing is stored there, the text of R.string.A is loaded instead.
	 */
	public String getAboy() {
		return Aboy;
	}
	public void setAboy(String aboy) {
		Aboy = aboy;
	}
	public String getBgirl() {
		return Bgirl;
	}
	public void setBgirl(String bgirl) {
		Bgirl = bgirl;
	}
	public String getFavname() {
		return favname;
	}
	public void setFavname(String favname) {
		this.favname = favname;
	}
	public String getSetListfor() {
		return setListfor;
	}
	public void setSetListfor(String setListfor) {
		this.setListfor = setListfor;
	}
	public String getOpenClosed() {
		return OpenClosed;
	}
	/**
	 * Saved under key "close"; a missing key loads as "close".
	 */
	public void setOpenClosed(String openClosed) {
		OpenClosed = openClosed;
	}
	public String getLanguageSetting() {
		return languageSetting;
	}
	public void setLanguageSetting(String languageSetting) {
		this.languageSetting = languageSetting;
	}
	
	public String getShowdialog() {
		return showdialog;
	}

	public void setShowdialog(String showdialog) {
		this.showdialog = showdialog;
	}

	public String getFalut() {
		return falut;
	}

	public void setFalut(String falut) {
		this.falut = falut;
	}
	public String getCheckedvalue() {
		return checkedvalue;
	}
	public void setCheckedvalue(String checkedvalue) {
		this.checkedvalue = checkedvalue;
	}
	public String getArabicFontStyle() {
		return arabicFontStyle;
	}
	public void setArabicFontStyle(String arabicFontStyle) {
		this.arabicFontStyle = arabicFontStyle;
	}
	public String getArabicFontStyleName() {
		return arabicFontStyleName;
	}
	public void setArabicFontStyleName(String arabicFontStyleName) {
		this.arabicFontStyleName = arabicFontStyleName;
	}
	public String getArabicFontColorName() {
		return arabicFontColorName;
	}
	public void setArabicFontColorName(String arabicFontColorName) {
		this.arabicFontColorName = arabicFontColorName;
	}
	public String getArabicFontColor() {
		return arabicFontColor;
	}
	public void setArabicFontColor(String arabicFontColor) {
		this.arabicFontColor = arabicFontColor;
	}
	public int getArabicFont() {
		return arabicFont;
	}
	public void setArabicFont(int arabicFont) {
		this.arabicFont = arabicFont;
	}
	
	
}
