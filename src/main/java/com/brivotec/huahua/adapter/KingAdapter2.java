/*
 * Backs a grid of King rows. The list passed in is kept by reference, not copied, and every call
 * reads it afresh. getView reuses a recycled cell when it is given one, then sets that cell's name
 * text and starts a Glide load of the row's image into it.
 */
package com.brivotec.huahua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.huahua.R;
import com.brivotec.huahua.db.King;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The rulers' grid: a cell shows a ruler's image and name.
 */
public class KingAdapter2 extends BaseAdapter {

    private final Context mContext;
    private final List<King> mKings;

    public KingAdapter2(Context context, List<King> kings) {
        mContext = context;
        mKings = kings;
    }

    @Override
    public int getCount() {
        return mKings.size();
    }

    @Override
    public Object getItem(int position) {
        return mKings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a row only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already holds the item_king layout, so inflation happens only for new
        // cells; attachToRoot is false because the grid adds the cell itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_king, parent, false);
        }
        King king = mKings.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(king.name);
        Glide.with(mContext).load(king.imgurl).into((ImageView) convertView.findViewById(R.id.iv_head));
        return convertView;
    }
}
