/*
 * Shows one king's picture and text, taken from the "image" and "content" extras that KingActivity
 * puts in its Intent, under a fixed header title; the header's left control closes the screen.
 */
package com.brivotec.huahua.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivotec.huahua.R;
import com.brivotec.huahua.base.BaseActivity;

public class KingDetailActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ImageView mIv_head;
    private TextView mTv_content;
    private String mImage;
    private String mContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king_detail);
        mImage = getIntent().getStringExtra("image");
        mContent = getIntent().getStringExtra("content");
        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIv_head = findViewById(R.id.iv_head);
        mTv_content = findViewById(R.id.tv_content);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mTv_content.setText(mContent);
        // thumbnail(0.3f) makes Glide also load the same image at 30% of the target size, shown
        // until the full-size load finishes.
        Glide.with(this).load(mImage).thumbnail(0.3f).into(mIv_head);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("简介");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // No break follows, but the default branch only breaks, so finishing is the only
                // effect.
                finish();
            default:
                break;

        }
    }
}
