/*
 * Fills a shape category cell from a RecycClassifyBean; the item layout must contain both iv and
 * tv.
 */
package com.peldevik.logodesign.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.model.bean.RecycClassifyBean;

import java.util.List;

/**
 * Shape categories: an icon above the category name.
 */
public class RecycClassifyAdapter extends BaseQuickAdapter<RecycClassifyBean, BaseViewHolder> {

    public RecycClassifyAdapter(int layoutResId, @Nullable List<RecycClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycClassifyBean item) {
        // setImageResource returns the holder, so the text call chains on it; getIcon is used as a
        // drawable resource id.
        helper.setImageResource(R.id.iv, item.getIcon())
                .setText(R.id.tv, item.getName());
    }
}
