/*
 * Keeps the last toast in a static field so the next showMyToast can cancel it first. It builds
 * the toast from the application context so that the field never holds the calling activity.
 */
package com.brivotec.huahua.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new one replaces the one shown before.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showMyToast(Context context, String text) {
        cancelMyToast();
        sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancelMyToast() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
