/*
 * Nothing here calls the three hooks: each subclass must run them from its own onCreate, as
 * RegisterActivity does. The default onClick and setStatusBar do nothing until overridden.
 */
package com.brivotec.huahua.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The activities' base: each sets up its views, data and the data shown, and handles its own
 * clicks.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    protected void setStatusBar() {
    }

    @Override
    public void onClick(View view) {
    }
}
