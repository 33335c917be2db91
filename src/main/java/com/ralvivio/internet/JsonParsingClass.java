package com.ralvivio.internet;

import com.ralvivio.objects.BookIndex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the dictionary server's answer: a JSON array of objects with the string fields
 * bookindexid, arabic, translation and translitration. Both lists have that shape.
 */
public class JsonParsingClass {

	public ArrayList<BookIndex> GetBookIndexJson(String json) {
		return getBookIndexList(json);
	}

	public ArrayList<BookIndex> GetBookIndexUrduJson(String json) {
		return getBookIndexList(json);
	}

	private ArrayList<BookIndex> getBookIndexList(String json) {
		ArrayList<BookIndex> list = new ArrayList<BookIndex>();
		try {
			JSONArray rows = new JSONArray(json);
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				BookIndex bookobj = new BookIndex();
				bookobj.setId_index(row.getString("bookindexid"));
				bookobj.setArabic_index(row.getString("arabic"));
				bookobj.setTranslation_index(row.getString("translation"));
				bookobj.setTransliteration_index(row.getString("translitration"));
				list.add(bookobj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
