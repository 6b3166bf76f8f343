/*
 * The text comes from two RxSPTool keys: "name" when the "isLogin" flag is set, otherwise a login
 * prompt. showLoginState reads them afresh each time it runs, which is once when the view is built
 * and again whenever a result comes back. LoginActivity writes both keys on success, as
 * LoginActivityTest checks.
 */
package com.brivotec.huahua.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotec.huahua.activity.LoginActivity;
import com.brivotec.huahua.utils.RxSPTool;

/**
 * The fifth tab: the logged-in name, or a prompt to log in; a tap opens LoginActivity.
 */
public class PersonalFragment extends Fragment implements View.OnClickListener {

    private static final int REQUEST_LOGIN = 1;
    private TextView mTvName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTvName = new TextView(getActivity());
        mTvName.setGravity(Gravity.CENTER);
        mTvName.setOnClickListener(this);
        showLoginState();
        return mTvName;
    }

    @Override
    public void onClick(View view) {
        // Started through the activity, whose onActivityResult hands the result on to this tab.
        getActivity().startActivityForResult(new Intent(getActivity(), LoginActivity.class), REQUEST_LOGIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are all ignored: the stored settings alone decide
        // the text. So even a cancelled result after a login that saved the flag shows the name,
        // and LoginActivityTest relies on this.
        super.onActivityResult(requestCode, resultCode, data);
        showLoginState();
    }

    private void showLoginState() {
        if (RxSPTool.getBoolean(getActivity(), "isLogin")) {
            mTvName.setText(RxSPTool.getString(getActivity(), "name"));
        } else {
            mTvName.setText("点击登录");
        }
    }
}
