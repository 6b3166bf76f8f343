/*
 * Builds its page in code as a centred TextView. ThirdFragment and FourthFragment reuse it and
 * change only the getWord hook.
 */
package com.brivotec.huahua.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotec.huahua.R;

/**
 * The second tab: a plain page showing its tab's word.
 */
public class SecondFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        // The int overload treats getWord's value as a string resource id, so any override must
        // return an R.string id, not a number to print.
        textView.setText(getWord());
        return textView;
    }

    protected int getWord() {
        return R.string.tab_part_time_job;
    }
}
