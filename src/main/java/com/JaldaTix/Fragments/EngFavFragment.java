/*
 * Shows the entries that db.GETFAVNAMES returns for the key "english" in a ListView, and opens
 * DetailIndex for a tapped row. onCreateView builds the views, the database helper and the first
 * list. onResume queries again and sets a new adapter, so the rows follow the database each time
 * the fragment returns to the foreground. The click listener reads the indexArrayList field at tap
 * time, so it picks from whatever list the latest query stored.
 */
package com.JaldaTix.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.JaldaTix.English_Urdu_Dictionary.DetailIndex;
import com.JaldaTix.English_Urdu_Dictionary.R;
import com.JaldaTix.adapters.TopicAdapter;
import com.JaldaTix.database.SqliteHelper;
import com.JaldaTix.ratesessions.SettingDataManger;
import com.ralvivio.objects.BookIndex;

import java.util.ArrayList;

public class EngFavFragment extends Fragment {



    private TopicAdapter adapter;


    /**
     * Shared by the adapter and the click listener. A row position is a valid index here only
     * while this list is the one behind the adapter currently set.
     */
    ArrayList<BookIndex> indexArrayList;


    public ListView indexlist;
    /**
     * Created in onCreateView, so onResume depends on onCreateView having run first, which the
     * Fragment lifecycle provides.
     */
    private SqliteHelper db;

    private SettingDataManger dataManger;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.english_fragment,
                container,
                false
        );
        indexlist = view.findViewById(R.id.list);
        indexArrayList = new ArrayList<>();
        db = new SqliteHelper(getActivity());
        dataManger=new SettingDataManger(getActivity());
        // Replaces the empty list made just above. The result must not be null, since size() is
        // called on it straight after.
        indexArrayList =  db.GETFAVNAMES("english");
        if (indexArrayList.size() == 0) {
            indexlist.setAdapter(null);
        }
        else {
            adapter = new TopicAdapter(
                    getActivity().getApplicationContext(),
                    indexArrayList,
                    "Urdu"
            );
            indexlist.setAdapter(adapter);
        }
        adapter = new TopicAdapter(
                getActivity().getApplicationContext(),
                indexArrayList,
                "English"
        );
        indexlist.setAdapter(adapter);

        indexlist.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view,
                                            int position,
                                            long id) {

                        Intent intent = new Intent(
                                getActivity().getApplicationContext(),
                                DetailIndex.class
                        );

                        // DetailIndex gets the entry's id, not the row position, under
                        // "currentPosition". The two extras after it pass the fixed strings
                        // "English" and "fav" under "boom" and "class".
                        intent.putExtra(
                                "currentPosition",
                                indexArrayList.get(position).getId_index()
                        );
                        intent.putExtra(
                                "boom",
                                "English"
                        );
                        intent.putExtra(
                                "class",
                                "fav"
                        );
                        startActivity(intent);
                    }
                }
        );
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Queried again on every resume, so entries changed while another screen was open appear
        // here. Reassigning the field keeps the click listener in step with the adapter built from
        // it.
        indexArrayList =  db.GETFAVNAMES("english");
        if (indexArrayList.size() == 0) {
            // An empty result clears the ListView instead of attaching an adapter with no rows.
            indexlist.setAdapter(null);
        }
        else {
            adapter = new TopicAdapter(
                    getActivity().getApplicationContext(),
                    indexArrayList,
                    "English"
            );
            indexlist.setAdapter(adapter);
        }

    }


    /**
     * Stores text in the arguments Bundle under "msg". The framework keeps fragment arguments when
     * it re-creates the fragment.
     */
    public static EngFavFragment newInstance(String text) {
        EngFavFragment f = new EngFavFragment();
        Bundle b = new Bundle();
        b.putString(
                "msg",
                text
        );

        f.setArguments(b);

        return f;
    }


}
