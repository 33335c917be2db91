/*
 * Feeds a list of letters to an AdapterView, one alpharows row per string. Each row is highlighted
 * when its letter matches a letter stored in AppSetting. The setting object is fetched once in the
 * constructor. getView then reads its list mode and stored letters on every row it binds.
 */
package com.JaldaTix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JaldaTix.English_Urdu_Dictionary.R;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;

public class AlphaAdapter extends BaseAdapter {

    Context mContext;

    private String[] alphabets;
    private LayoutInflater mLayoutInflater;
    private SettingDataManger datamanager;
    private  AppSetting appsetting;


    public AlphaAdapter(Context c, String[] letters) {
        mContext = c;
        alphabets = letters;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        datamanager = new SettingDataManger(mContext);
        // The AppSetting object is read once here. getView consults this same reference each time
        // it binds a row.
        appsetting = datamanager.getAppSetting();

    }
    @Override
    public int getCount() {
        return alphabets.length;
    }

    @Override
    public String getItem(int arg0) {

        return alphabets[arg0];
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }



    @Override
    public View getView(int position, View view, ViewGroup arg2) {

        final String alphabetletter = alphabets[position];
        // A ViewHolder keeps references to children views to avoid unneccessary calls
        // to findViewById() on each row.
        MyViewContain holder;

        // When convertView is not null, we can reuse it directly, there is no need
        // to re-inflate it. We only inflate a new View when the view supplied by ListView is null.
        if (view == null) {


            holder = new MyViewContain();

            view = mLayoutInflater.inflate(R.layout.alpharows, null);
            holder.Alphastrings=view.findViewById(R.id.alphaids);
            /* Save the ViewHolder in the tag so we can quickly retrieve it a bit later */

            view.setTag(holder);
        } else {
            holder = (MyViewContain) view.getTag();
        }
        // The list mode picks which stored letter to compare against: getBgirl when it equals
        // "girlsname" (any case), getAboy otherwise.
        if(appsetting.getSetListfor().equalsIgnoreCase("girlsname")) {
            // The comparison ignores case. For example, with getBgirl returning "B", the row for
            // "b" is drawn bold and black and every other row normal and grey.
            if (appsetting.getBgirl().equalsIgnoreCase(alphabetletter)) {
                holder.Alphastrings.setTextAppearance(mContext, R.style.boldText);
                holder.Alphastrings.setTextColor(Color.parseColor("#000000"));
            } else {
                // Both branches set style and colour, so a recycled row that was bold is reset
                // when it now shows a non-matching letter.
                holder.Alphastrings.setTextAppearance(mContext, R.style.normalText);
                holder.Alphastrings.setTextColor(Color.parseColor("#837373"));
            }
        }
        else{
            System.out.println("BOY CHECK"+"  "+appsetting.getAboy()+"  "+alphabetletter);
            if (appsetting.getAboy().equalsIgnoreCase(alphabetletter)) {
                System.out.println("INTERNAL MATCH"+"  "+appsetting.getAboy()+"  "+alphabetletter);
                holder.Alphastrings.setTextAppearance(mContext, R.style.boldText);
                holder.Alphastrings.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.Alphastrings.setTextAppearance(mContext, R.style.normalText);
                holder.Alphastrings.setTextColor(Color.parseColor("#837373"));
            }
        }

        holder.Alphastrings.setText(alphabetletter);

        // Set after setTextAppearance, so this 25sp size wins over any size the style carries.
        holder.Alphastrings.setTextSize(25);


        return view;
    }



    private static class MyViewContain {


        TextView Alphastrings;



    }

    }
