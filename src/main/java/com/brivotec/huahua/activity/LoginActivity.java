/*
 * Signs the user in by comparing the typed phone and password with values kept in RxSPTool, or
 * moves on to registration. The stored login flag, phone and password are each read once, in
 * initView and initData, and are not refreshed while the screen stays open. onClick handles the
 * login button, the close icon and the register link.
 */
package com.brivotec.huahua.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.huahua.R;
import com.brivotec.huahua.base.BaseActivity;
import com.brivotec.huahua.utils.RxSPTool;
import com.brivotec.huahua.utils.StatusBarUtil;
import com.brivotec.huahua.utils.ToastUtils;

/**
 * Checks the login on the device only, against the phone and password stored through RxSPTool.
 */
public class LoginActivity extends BaseActivity{

    private EditText mEtPhoneNum;
    private EditText mEtPassword;
    private Button mBtLogin;
    private ImageView mClose;
    private TextView mTv_register;
    private boolean mIsLogin;
    private String mRxPhone;
    private String mRxPwd;
    /**
     * Time in milliseconds of the last accepted login press; zero lets the first press through.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setStatusBar();
        initView();
        initData();
        setViewData();
    }

    // 设置状态栏颜色
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initView() {
        mIsLogin = RxSPTool.getBoolean(this, "isLogin");
        mClose = findViewById(R.id.iv_close);
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mTv_register = findViewById(R.id.tv_register);
        mBtLogin = findViewById(R.id.bt_login);
        mBtLogin.setOnClickListener(this);
        mTv_register.setOnClickListener(this);
        mClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mRxPhone = RxSPTool.getString(this, "phone");
        mRxPwd = RxSPTool.getString(this, "pwd");
    }

    @Override
    protected void setViewData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                long currentTime = System.currentTimeMillis();
                // Presses 4000 ms or less apart are refused with a toast: after an accepted press
                // at 10000, one at 13000 is refused and one at 14500 passes. The time is recorded
                // before any check, so an empty-field or already-logged-in press also starts the
                // window.
                if ((currentTime - lastClickTime) > 4 * 1000) {
                    lastClickTime = currentTime;
                    if (mIsLogin) {
                        ToastUtils.showMyToast(this, "已登录");
                        return;
                    }
                    String phone = mEtPhoneNum.getText().toString();
                    String pwd = mEtPassword.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showMyToast(this, "请输入账号");
                    } else if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showMyToast(this, "请输入密码");
                    } else if (phone.equals(mRxPhone) && pwd.equals(mRxPwd)) {
                        RxSPTool.putBoolean(this, "isLogin", true);
                        // The phone is also saved under "name"; this activity itself reads back
                        // only "isLogin", in initView.
                        RxSPTool.putString(this, "name", mRxPhone);
                        ToastUtils.showMyToast(this, "登录成功");
                        finish();
                    } else {
                        ToastUtils.showMyToast(this, "您输入的账号密码有误,请确认后重新输入");
                    }
                } else {
                    ToastUtils.showMyToast(this, "请勿多次点击");
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                // The login screen closes after starting registration, so leaving registration
                // does not come back here.
                finish();
                break;
            default:
                break;
        }
    }
}
