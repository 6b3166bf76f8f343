/*
 * Checks the two fields and, only when both are filled, writes them through RxSPTool to the shared
 * settings and closes the screen. Nothing checks for an earlier account, so registering again
 * overwrites the stored pair. onCreate runs BaseActivity's three hooks in order, and initView
 * makes this activity the register button's listener, so every tap reaches onClick.
 */
package com.brivotec.huahua.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.brivotec.huahua.R;
import com.brivotec.huahua.base.BaseActivity;
import com.brivotec.huahua.utils.RxSPTool;
import com.brivotec.huahua.utils.ToastUtils;

/**
 * Stores a phone and password on the device, under the keys that LoginActivity reads.
 */
public class RegisterActivity extends BaseActivity {

    private EditText mEtPhoneNum;
    private EditText mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mEtPhoneNum = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        // Without this the tap would never reach onClick, since nothing else sets a listener on
        // the button.
        findViewById(R.id.bt_register).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setViewData() {
    }

    @Override
    public void onClick(View view) {
        String phone = mEtPhoneNum.getText().toString();
        String pwd = mEtPassword.getText().toString();
        // The phone is checked first, so with both fields empty only the account prompt shows and
        // the screen stays open.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showMyToast(this, "请输入账号");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showMyToast(this, "请输入密码");
        } else {
            RxSPTool.putString(this, "phone", phone);
            RxSPTool.putString(this, "pwd", pwd);
            ToastUtils.showMyToast(this, "注册成功");
            finish();
        }
    }
}
