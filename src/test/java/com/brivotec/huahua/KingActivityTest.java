/*
 * Runs the dynasty flow end to end. A tap on the home list must start KingActivity, whose grid is
 * built from that intent and checked against the rulers the bundled table holds. A tap on a grid
 * cell must then start KingDetailActivity showing that ruler's text. The second test checks that a
 * dynasty with no rows swaps the grid for the empty text.
 */
package com.brivotec.huahua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivotec.huahua.activity.KingActivity;
import com.brivotec.huahua.activity.KingDetailActivity;
import com.brivotec.huahua.activity.MainActivity;
import com.brivotec.huahua.db.King;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KingActivityTest {

    @Test
    public void dynastyTapShowsItsRulersAndACellOpensTheDetail() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Relies on the pager's first child being HomeFragment's view, which is the ListView
        // itself.
        ListView dynasties = (ListView) main.vp.getChildAt(0);
        // Position 1 is the dynasties array's second entry. The asserts below expect exactly two
        // rulers for it in the asset.
        dynasties.performItemClick(dynasties.getChildAt(1), 1, 1);
        // Robolectric only records the started activity without launching it, so the test builds
        // KingActivity itself from the captured intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KingActivity.class.getName(), intent.getComponent().getClassName());

        KingActivity kings = Robolectric.buildActivity(KingActivity.class, intent).setup().get();
        GridView grid = kings.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("刘邦", ((King) grid.getAdapter().getItem(0)).name);
        assertEquals("刘彻", ((King) grid.getAdapter().getItem(1)).name);
        grid.performItemClick(grid.getChildAt(1), 1, 1);

        Intent detail = shadowOf(kings).getNextStartedActivity();
        KingDetailActivity activity = Robolectric.buildActivity(KingDetailActivity.class, detail).setup().get();
        assertEquals("汉武帝，西汉皇帝，在位五十四年。",
                ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void dynastyWithoutRowsShowsTheEmptyText() {
        KingActivity activity = Robolectric.buildActivity(KingActivity.class,
                new Intent().putExtra("title", "宋")).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.grid_view).getVisibility());
    }
}
