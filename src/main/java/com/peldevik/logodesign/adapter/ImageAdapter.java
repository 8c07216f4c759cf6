package com.peldevik.logodesign.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;

import java.util.List;

/**
 * One image per drawable resource id. Works with any item layout holding an ImageView iv; a
 * label tv, if the layout has one, is hidden.
 */
public class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
        if (helper.getView(R.id.tv) != null) {
            helper.setGone(R.id.tv, false);
        }
    }
}
