/*
 * Shows, in a grid, the kings whose dynasty matches the "title" extra of the launching Intent, and
 * opens a detail screen for a tapped entry. onCreate reads the title, then initView, initData and
 * setViewData run in that order. initData needs the database helper and the grid that initView
 * creates.
 */
package com.brivotec.huahua.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.brivotec.huahua.R;
import com.brivotec.huahua.adapter.KingAdapter2;
import com.brivotec.huahua.base.BaseActivity;
import com.brivotec.huahua.db.King;
import com.brivotec.huahua.db.SQLdm;

import java.util.List;

public class KingActivity extends BaseActivity implements View.OnClickListener {


    private TextView mTvTitleDesc;
    private TextView mTvTitleLeft;
    private String mTitle;
    private GridView mGrid_view;
    private SQLdm mSqLdm;
    private List<King> mItems;
    private TextView mTv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king);
        // Used both as the header text and as the query argument; getStringExtra returns null when
        // the launcher sent no "title".
        mTitle = getIntent().getStringExtra("title");
        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {
        mSqLdm = new SQLdm(this);
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTv_empty = findViewById(R.id.tv_empty);
        mGrid_view = findViewById(R.id.grid_view);
        mGrid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list handed to KingAdapter2 in initData, so the tapped
                // cell and the entry passed on match.
                King kingEntity = mItems.get(position);
                Intent intent = new Intent(KingActivity.this, KingDetailActivity.class);
                // These extra keys must match the ones KingDetailActivity reads in its onCreate.
                intent.putExtra("image", kingEntity.imgurl);
                intent.putExtra("content", kingEntity.info1);
                startActivity(intent);
            }
        });
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // mTitle is bound to the ? placeholder of the LIKE clause instead of being pasted into the
        // SQL text.
        mItems = mSqLdm.getKingByDynasty("dynasty like ?", mTitle);
        // With no rows the grid is hidden and only the empty-state text shows; otherwise the
        // adapter is set and the empty text hidden.
        if (mItems.size() > 0) {
            KingAdapter2 kingAdapter2 = new KingAdapter2(this, mItems);
            mGrid_view.setAdapter(kingAdapter2);
            mTv_empty.setVisibility(View.GONE);
        } else {
            mGrid_view.setVisibility(View.GONE);
            mTv_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText(mTitle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
