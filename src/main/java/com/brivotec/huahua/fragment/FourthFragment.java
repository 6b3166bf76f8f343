/*
 * Overrides only getWord, so SecondFragment's onCreateView builds this page around this tab's
 * string.
 */
package com.brivotec.huahua.fragment;

import com.brivotec.huahua.R;

/**
 * The fourth tab: a plain page like SecondFragment's, showing its own tab's word.
 */
public class FourthFragment extends SecondFragment {

    @Override
    protected int getWord() {
        return R.string.tab_fourth;
    }
}
