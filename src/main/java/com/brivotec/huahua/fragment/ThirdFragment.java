package com.brivotec.huahua.fragment;

import com.brivotec.huahua.R;

/**
 * The third tab: a plain page like SecondFragment's, showing its own tab's word.
 */
public class ThirdFragment extends SecondFragment {

    @Override
    protected int getWord() {
        return R.string.tab_message;
    }
}
