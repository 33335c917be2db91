/*
 * Binds a list of BookIndex entries to rows that show each entry's translation text and hold its
 * id in a hidden view. The typestring passed at construction chooses the English or the Urdu row
 * layout. Any value other than "English" also applies a typeface loaded from assets. Each bind
 * plays a slide-in animation. The row whose id equals the stored topic bookmark is drawn in green.
 */
package com.JaldaTix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.JaldaTix.English_Urdu_Dictionary.R;
import com.JaldaTix.ratesessions.AppSetting;
import com.JaldaTix.ratesessions.SettingDataManger;
import com.ralvivio.objects.BookIndex;

import java.util.ArrayList;

public class TopicAdapter extends BaseAdapter {
  private Typeface face;
  private Context mContext;
  private LayoutInflater mLayoutInflater;
  private ArrayList<BookIndex> topicArray;
  private SettingDataManger datamanager;
  private AppSetting appsetting;
  private String typestring;

  public TopicAdapter(
          Context c,
          ArrayList<BookIndex> topicArray,
          String string
  ) {
    mContext = c;
    this.topicArray = topicArray;
    typestring = string;

    mLayoutInflater = (LayoutInflater) mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    datamanager = new SettingDataManger(mContext);
    appsetting = datamanager.getAppSetting();
    // The font file is loaded from assets each time an adapter is built. Rows use it only when
    // typestring is not "English".
    face = Typeface.createFromAsset(
            mContext.getAssets(),
            "ALQALAMALVINASTALEEQ.TTF"
    );

  }

  @Override
  public int getCount() {
    return topicArray.size();
  }

  @Override
  public BookIndex getItem(int arg0) {

    return topicArray.get(arg0);
  }

  @Override
  public long getItemId(int arg0) {
    // Every row reports id 0. The entry id is carried in the hidden TextView instead.
    return 0;
  }




  @Override
  public View getView(
          int position,
          View view,
          ViewGroup arg2
  ) {
    final BookIndex topic = topicArray.get(position);

    MyViewContain holder;
    if (view == null) {
      holder = new MyViewContain();
      // The layout is chosen only when a new row is inflated. Recycled rows come from this same
      // adapter and so already have the layout for its typestring.
      if (typestring.equalsIgnoreCase("English")) {
        view = mLayoutInflater.inflate(
                R.layout.indexchapterrow,
                null
        );

      } else {
        view = mLayoutInflater.inflate(
                R.layout.indexurdurow,
                null
        );
      }

      holder.topicname = view
              .findViewById(R.id.chapterortitlename);

      holder.chuppa_hua_id = view
              .findViewById(R.id.chuppa_hua_id);
      holder.arabicicon = view
              .findViewById(R.id.arabicicon);

      view.setTag(holder);
    } else {
      holder = (MyViewContain) view.getTag();
    }

    Animation slideInAnimation = AnimationUtils.loadAnimation(
            mContext,
            R.anim.push_left_in
    );
    // Started on every bind, recycled rows included, so rows slide in again when they scroll back
    // into view.
    view.startAnimation(slideInAnimation);
    if (!typestring.equalsIgnoreCase("English")) {
      holder.topicname.setTypeface(face);
    }
    // Two spaces are prefixed to the translation text.
    holder.topicname.setText("  " + topic.getTranslation_index());
    holder.topicname.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

    // the bookmarked topic is highlighted
    int bookmark = datamanager.getTopicBookMark();
    // The id string is parsed as an int, so every id must be numeric or parseInt throws. For
    // example, a bookmark of 12 and an id of "12" give the green colour #01543F; any other id
    // gives black.
    if (bookmark == Integer.parseInt(topicArray.get(position).getId_index())) {
      holder.topicname.setTextColor(Color.parseColor("#01543F"));
    } else {

      holder.topicname.setTextColor(Color.parseColor("#000000"));
    }

    holder.chuppa_hua_id.setText(topic.getId_index());
    // The id stays in the row but is hidden and takes no space in the layout.
    holder.chuppa_hua_id.setVisibility(View.GONE);
    return view;
  }

  private static class MyViewContain {
    TextView topicname;
    TextView chuppa_hua_id;
    ImageView arabicicon;
  }
}
