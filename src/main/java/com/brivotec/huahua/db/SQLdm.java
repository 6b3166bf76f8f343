/*
 * Opens huahua.db at version 1. onCreate runs only when the database does not exist yet, so later
 * edits to the asset reach only fresh installs, and onUpgrade does nothing. getKingByDynasty runs
 * a where clause the caller supplies with one bound argument, maps each row to a King, then closes
 * both the cursor and the helper.
 */
package com.brivotec.huahua.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The rulers' database. On first open its table is filled from the asset kings.txt: one ruler a
 * line, with the dynasty, name, image and text split by tabs.
 */
public class SQLdm extends SQLiteOpenHelper {

    private final Context mContext;

    public SQLdm(Context context) {
        super(context, "huahua.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE king (dynasty TEXT, name TEXT, imgurl TEXT, info1 TEXT)");
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(mContext.getAssets().open("kings.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line's tab-split parts bind to the placeholders in column order: dynasty,
                // name, imgurl, info1.
                db.execSQL("INSERT INTO king VALUES (?, ?, ?, ?)", line.split("\t"));
            }
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate inside a transaction, so throwing here rolls back the
            // table and its rows, and the next open tries again.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<King> getKingByDynasty(String selection, String arg) {
        List<King> kings = new ArrayList<>();
        // selection must hold exactly one ? for arg; for example "dynasty=?" with arg "汉" returns
        // only that dynasty's rows.
        Cursor cursor = getReadableDatabase().query("king", new String[]{"name", "imgurl", "info1"},
                selection, new String[]{arg}, null, null, null);
        while (cursor.moveToNext()) {
            King king = new King();
            king.name = cursor.getString(0);
            king.imgurl = cursor.getString(1);
            king.info1 = cursor.getString(2);
            kings.add(king);
        }
        cursor.close();
        // Closing the helper after every query means each call reopens the database.
        close();
        return kings;
    }
}
