/*
 * Hosts five fragments in a ViewPager with swiping turned off, so the page changes only when a
 * radio button in the bottom group is checked, and leaves the app on a second back press within
 * two seconds. onCreate runs initView, which finds the views and sizes each button's top icon,
 * then initData, which maps button ids to page indexes, then initFragmentAndViewPage, which builds
 * or restores the fragments, fills fragmentList and attaches an adapter that serves pages from
 * that list. onSaveInstanceState stores each fragment under its class name so the next onCreate
 * can fetch the same instances.
 */
package com.brivotec.huahua.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.brivotec.huahua.R;
import com.brivotec.huahua.base.BaseActivity;
import com.brivotec.huahua.fragment.FourthFragment;
import com.brivotec.huahua.fragment.HomeFragment;
import com.brivotec.huahua.fragment.PersonalFragment;
import com.brivotec.huahua.fragment.SecondFragment;
import com.brivotec.huahua.fragment.ThirdFragment;
import com.brivotec.huahua.utils.ToastUtils;
import com.brivotec.huahua.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    public CustomViewPager vp;
    private RadioGroup mRadioGroup;
    private RadioButton mRb_home;
    private RadioButton mRb_job;
    private RadioButton mRb_message;
    private RadioButton mRb_personal;
    private HomeFragment mHomeFragment;
    private SecondFragment mSecondFragment;
    private ThirdFragment mThirdFragment;
    private FourthFragment mFourthFragment;
    private PersonalFragment mPersonalFragment;
    private static final int MY_PERMISSIONS_WRITE = 1;
    private NavigationTabBar mNavigationTabBar;
    private RadioButton mRb_fourth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initData();
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    // 初始化view
    @Override
    protected void initView() {
        vp = findViewById(R.id.vp);
        mRadioGroup = findViewById(R.id.radio_group);

        mRb_home = findViewById(R.id.rb_home);
        Drawable drawable_home = getResources().getDrawable(R.drawable.selector_button_home);
        // setCompoundDrawables draws with the drawable's current bounds, so each icon first gets a
        // 75 by 75 pixel box; without setBounds its bounds would be empty and nothing would show.
        drawable_home.setBounds(0, 0, 75, 75);
        mRb_home.setCompoundDrawables(null, drawable_home, null, null);

        mRb_job = findViewById(R.id.rb_part_time_job);
        Drawable drawable_job = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        drawable_job.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null, drawable_job, null, null);

        mRb_message = findViewById(R.id.rb_message);
        Drawable drawable_message = getResources().getDrawable(R.drawable.selector_button_message);
        drawable_message.setBounds(0, 0, 75, 75);
        mRb_message.setCompoundDrawables(null, drawable_message, null, null);

        mRb_fourth = findViewById(R.id.rb_fourth);
        Drawable drawable_fourth = getResources().getDrawable(R.drawable.selector_button_fourth);
        drawable_fourth.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null, drawable_fourth, null, null);

        mRb_personal = findViewById(R.id.rb_personal);
        Drawable drawable_personal = getResources().getDrawable(R.drawable.selector_button_personal);
        drawable_personal.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null, drawable_personal, null, null);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the personal fragment by hand; this relies on
        // initFragmentAndViewPage having set mPersonalFragment during onCreate.
        mPersonalFragment.onActivityResult(requestCode, resultCode, data);
    }

    // 初始化数据
    @Override
    protected void initData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Page indexes follow the order in which fragments are added to fragmentList: home
                // 0, part-time job 1, message 2, fourth 3, personal 4. Reordering either side
                // breaks the mapping.
                switch (checkedId) {
                    case R.id.rb_fourth:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_message:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(4);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    protected void setViewData() {
    }

    /**
     * 开启fragment
     *
     * @param savedInstanceState
     * @param fragmentList
     */
    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        // A fresh launch creates each fragment with Fragment.instantiate; after recreation they
        // come back from the saved Bundle under the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) Fragment.instantiate(getApplicationContext(), HomeFragment.class.getName());

            mSecondFragment = (SecondFragment) Fragment.instantiate(getApplicationContext(), SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) Fragment.instantiate(getApplicationContext(), ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) Fragment.instantiate(getApplicationContext(), FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) Fragment.instantiate(getApplicationContext(), PersonalFragment.class.getName());
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mThirdFragment = (ThirdFragment) getSupportFragmentManager().getFragment(savedInstanceState, ThirdFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }
        // This add order defines the page indexes used by the radio listener in initData.
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mThirdFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        // Swiping is off so the pager cannot drift away from the checked radio button.
        vp.setPagingEnabled(false);
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps the four pages other than the current one alive too, so all five
        // fragments stay created while switching tabs.
        vp.setOffscreenPageLimit(4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All five puts share one try, so an exception from any of them is printed and the later
        // puts are skipped.
        try {
            getSupportFragmentManager().putFragment(outState,
                    HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState,
                    SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState,
                    ThirdFragment.class.getName(), mThirdFragment);
            getSupportFragmentManager().putFragment(outState,
                    FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState,
                    PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //自定义adapter
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instances held in fragmentList, so the pages are the same objects
            // kept in the activity's fields.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // No page titles; the radio group acts as the tab strip.
            return null;
        }
    }

    /**
     * Time of the last back press that showed the exit hint; zero means none yet.
     */
    long defTime = 0; // 按下返回键的时间

    /**
     * 两次返回按钮离开应用
     */
    @Override
    public void onBackPressed() {

        // The hint shows on the first press or when more than 2000 ms have passed: presses at
        // 10000 and 11500 differ by 1500, so the second exits, while a press at 13000 would show
        // the hint again and reset the time.
        if (defTime == 0 || (System.currentTimeMillis() - defTime) > 2000) {
            Toast.makeText(
                    this,
                    "再按一次离开",
                    Toast.LENGTH_SHORT)
                    .show();
            defTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast shown through ToastUtils so it does not stay on screen after the
        // activity is gone.
        ToastUtils.cancelMyToast();
    }
}
