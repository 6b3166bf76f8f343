/*
 * Checks MainActivity's tab wiring, its double back press to exit, and that its pager's fragments
 * survive recreation. The tests reach the pager through the activity's vp field.
 */
package com.brivotec.huahua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;

import com.brivotec.huahua.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void radioTabPicksItsPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.rb_personal).performClick();
        // Each radio button maps to a fixed page index, here 4 and then 1, rather than stepping to
        // the next page.
        assertEquals(4, activity.vp.getCurrentItem());
        activity.findViewById(R.id.rb_part_time_job).performClick();
        assertEquals(1, activity.vp.getCurrentItem());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first back press leaves the activity running; a second press right after it finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheAttachedFragmentsInThePager() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // After recreation, getItem must return the fragments the FragmentManager restored, not
        // new unattached instances, or isAdded fails.
        controller.recreate();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) controller.get().vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(adapter.getItem(i).isAdded());
        }
    }
}
