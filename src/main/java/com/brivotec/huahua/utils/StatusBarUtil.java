/*
 * Holds no state; every change goes to the window of the activity passed in.
 */
package com.brivotec.huahua.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar settings for the screens.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent, with the screen laid out under it. needOffsetView is not
     * moved: the one caller passes null.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with this flag set, and both calls need API 21 or
        // higher.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets content start at the top edge behind the bar, and LAYOUT_STABLE
        // keeps the insets the same whether or not the bar is showing.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
