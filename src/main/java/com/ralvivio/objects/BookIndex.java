/*
 * Plain holder of five strings for one index entry: an id, Arabic text, a translation, a
 * transliteration and favourite info.
 */
package com.ralvivio.objects;

public class BookIndex {

	/**
	 * Every field is null until set, and the id is kept as a String rather than a number.
	 */
	private String id_index,arabic_index,Translation_index,Transliteration_index,fav_Index_Info;

	public String getFav_Index_Info() {
		return fav_Index_Info;
	}

	public void setFav_Index_Info(String fav_Index_Info) {
		this.fav_Index_Info = fav_Index_Info;
	}

	public String getId_index() {
		return id_index;
	}

	public void setId_index(String id_index) {
		this.id_index = id_index;
	}

	public String getArabic_index() {
		return arabic_index;
	}

	public void setArabic_index(String arabic_index) {
		this.arabic_index = arabic_index;
	}

	public String getTranslation_index() {
		return Translation_index;
	}

	public void setTranslation_index(String translation_index) {
		Translation_index = translation_index;
	}

	public String getTransliteration_index() {
		return Transliteration_index;
	}

	public void setTransliteration_index(String transliteration_index) {
		Transliteration_index = transliteration_index;
	}
	
	
	
}
