/*
 * Shows a list of plain strings, one translitration_list_row per string, reusing inflated rows
 * through a holder kept in each view's tag. Only the text view is filled on each bind. The setting
 * manager and AppSetting are fetched once at construction.
 */
package com.JaldaTix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JaldaTix.English_Urdu_Dictionary.R;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;

import java.util.ArrayList;

public class TranslitrationListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> topicArray;
    private SettingDataManger datamanager;
    private AppSetting appsetting;


    public TranslitrationListAdapter(
            Context c,
            ArrayList<String> topicArray) {
        mContext = c;
        this.topicArray = topicArray;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        datamanager = new SettingDataManger(mContext);
        appsetting = datamanager.getAppSetting();


    }

    @Override
    public int getCount() {
        return topicArray.size();
    }

    @Override
    public Object getItem(int arg0) {

        // Returns the position itself, boxed as an Integer, not the string at that position.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        // All rows report id 0.
        return 0;
    }


    @Override
    public View getView(
            int position,
            View view,
            ViewGroup arg2
    ) {
        MyViewContain holder;
        // A new row is inflated only when the list has none to recycle. Its text and speaker views
        // are looked up once and stored in the tag.
        if (view == null) {

            holder = new MyViewContain();


            view = mLayoutInflater.inflate(
                    R.layout.translitration_list_row,
                    null
            );
            holder.translitration_text = view
                    .findViewById(R.id.translate_hoa);
            holder.speaker_icon = view
                    .findViewById(R.id.speaker);


            view.setTag(holder);
        } else {
            holder = (MyViewContain) view.getTag();
        }

        // Only the text is rebound, so anything else set on a row stays as it was when the row is
        // reused.
        holder.translitration_text.setText(topicArray.get(position));
        return view;
    }

    private static class MyViewContain {
        TextView translitration_text;
        ImageView speaker_icon;
        TextView chuppa_hua_id;
    }

}
