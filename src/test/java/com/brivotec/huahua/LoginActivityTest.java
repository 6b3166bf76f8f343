/*
 * Drives LoginActivity's button against a phone and password stored in RxSPTool, either by the
 * test or by RegisterActivity. Each outcome is read from the latest toast and from whether the
 * activity is finishing. The last test follows the personal tab's request to LoginActivity and
 * back, and checks that the returned result makes the tab read the login state again.
 */
package com.brivotec.huahua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivotec.huahua.activity.LoginActivity;
import com.brivotec.huahua.activity.MainActivity;
import com.brivotec.huahua.activity.RegisterActivity;
import com.brivotec.huahua.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** LoginActivity's clock is Robolectric's here, so that the test can wait past its 4 s. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brivotec.huahua.activity")
public class LoginActivityTest {

    /** Fills the phone and password, waits past the 4 s between presses, and presses the button. */
    private static void submit(Activity activity, int button, String phone, String pwd) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(pwd);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        activity.findViewById(button).performClick();
    }

    @Test
    public void loginBranches() {
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "phone", "13912345678");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "pwd", "secret");
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // The phone is checked before the password, so an empty phone gives the account prompt
        // even with a password filled.
        submit(activity, R.id.bt_login, "", "111111");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        submit(activity, R.id.bt_login, "13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(activity, R.id.bt_login, "13800000000", "222222");
        assertEquals("您输入的账号密码有误,请确认后重新输入", ShadowToast.getTextOfLatestToast());
        // Pressed without submit's wait, this click falls inside the 4 s window, so only the
        // repeated-click toast shows.
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("请勿多次点击", ShadowToast.getTextOfLatestToast());
        // Once the wait has passed, clicks work again, and this pair fails like the earlier
        // mismatch.
        submit(activity, R.id.bt_login, "13800000000", "111111");
        assertEquals("您输入的账号密码有误,请确认后重新输入", ShadowToast.getTextOfLatestToast());
        // The stored pair logs in: the activity finishes, sets isLogin and copies the phone into
        // name.
        submit(activity, R.id.bt_login, "13912345678", "secret");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(RxSPTool.getBoolean(activity, "isLogin"));
        assertEquals("13912345678", RxSPTool.getString(activity, "name"));

        // A new LoginActivity sees the saved flag and answers any pair, even a wrong one, with the
        // already-logged-in toast, and stays open.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        submit(again, R.id.bt_login, "13900000000", "222222");
        assertEquals("已登录", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void registeredPairLogsIn() {
        // No pair is seeded here, so the final login can succeed only through what
        // RegisterActivity saved.
        LoginActivity first = Robolectric.setupActivity(LoginActivity.class);
        first.findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        submit(register, R.id.bt_register, "13912345678", "");
        assertFalse(register.isFinishing());
        submit(register, R.id.bt_register, "13912345678", "secret");
        assertTrue(register.isFinishing());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, R.id.bt_login, "13912345678", "secret");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912345678", RxSPTool.getString(login, "name"));
    }

    @Test
    public void personalTabShowsTheNameAfterLogin() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.rb_personal).performClick();
        // Relies on the fifth page's view, PersonalFragment's TextView, being the pager's fifth
        // child.
        TextView personal = (TextView) main.vp.getChildAt(4);
        personal.performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;

        RxSPTool.putString(main, "phone", "13912345678");
        RxSPTool.putString(main, "pwd", "secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        submit(login, R.id.bt_login, "13912345678", "secret");
        // Even a cancelled result refreshes the tab, because showLoginState reads the saved flag
        // and ignores the result code. It also proves MainActivity passes the result on to the
        // fragment.
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertEquals("13912345678", personal.getText().toString());
    }
}
