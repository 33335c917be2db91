/*
 * Lists the entries that db.GETFAVNAMES returns for the key "urdu" through a TopicAdapter in Urdu
 * mode, and starts DetailIndex when a row is tapped. onCreateView creates the helper and loads the
 * first list. onResume reloads it and attaches a fresh adapter, so the rows stay in step with the
 * database after returning from another screen. The urdufavlist field is shared: the adapter draws
 * from it and the click listener indexes into it by position.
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

public class UrduFavFragment extends Fragment {


    public ListView index_listview;
    /**
     * Reassigned on each load, not mutated. The click listener always sees the latest list, which
     * matches the latest adapter.
     */
    ArrayList<BookIndex> urdufavlist;

    private SqliteHelper db;
    private TopicAdapter adapter;
    private SettingDataManger dataManger;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.urdufragment,
                container,
                false
        );

        index_listview = view.findViewById(R.id.list);
        urdufavlist = new ArrayList<>();
        // onResume uses this helper, so it relies on onCreateView running before it, as the
        // Fragment lifecycle ensures.
        db = new SqliteHelper(getActivity());
        dataManger=new SettingDataManger(getActivity());
        // The query result replaces the empty list above and must be non-null, because size() is
        // called on it next.
        urdufavlist=db.GETFAVNAMES("urdu");
        if (urdufavlist.size() == 0) {
            // With no entries, the adapter is removed, so the ListView shows no rows.
            index_listview.setAdapter(null);
        }
        else {
            adapter = new TopicAdapter(
                    getActivity().getApplicationContext(),
                    urdufavlist,
                    "Urdu"
            );
            index_listview.setAdapter(adapter);
        }




        index_listview.setOnItemClickListener(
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

                        // Position only picks from urdufavlist, which must match the last
                        // adapter set. The entry id, not the position, is what DetailIndex
                        // receives.
                        intent.putExtra(
                                "currentPosition",
                                urdufavlist.get(position).getId_index()
                        );
                        // Unlike the English list, this passes "simple" under "boom". Together
                        // with "fav" under "class", these are the fixed strings DetailIndex
                        // receives from this screen.
                        intent.putExtra(
                                "boom",
                                "simple"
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

        // Runs on every resume, including the first one right after onCreateView, so the list is
        // queried twice when the fragment first appears.
        urdufavlist=db.GETFAVNAMES("urdu");
        if (urdufavlist.size() == 0) {
            index_listview.setAdapter(null);
        }
        else {
            adapter = new TopicAdapter(
                    getActivity().getApplicationContext(),
                    urdufavlist,
                    "Urdu"
            );
            index_listview.setAdapter(adapter);
        }


    }

    /**
     * Puts text into the arguments under "msg". Arguments survive the framework re-creating the
     * fragment.
     */
    public static UrduFavFragment newInstance(String text) {
        UrduFavFragment f = new UrduFavFragment();
        Bundle b = new Bundle();
        b.putString(
                "msg",
                text
        );

        f.setArguments(b);

        return f;
    }
}
