/*
 * Builds its list in code with no layout file. The array is final so that the anonymous listener
 * can capture it. Since the adapter shows the array in order with no header rows, the tapped
 * position indexes it directly.
 */
package com.brivotec.huahua.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivotec.huahua.R;
import com.brivotec.huahua.activity.KingActivity;

/**
 * The first tab: the dynasties' names; a tap opens KingActivity with that name as its title.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String[] dynasties = getResources().getStringArray(R.array.dynasties);
        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, dynasties));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), KingActivity.class);
                // The key "title" must match what KingActivity reads. KingActivityTest shows that
                // this value also decides which rulers KingActivity lists.
                intent.putExtra("title", dynasties[position]);
                startActivity(intent);
            }
        });
        return listView;
    }
}
