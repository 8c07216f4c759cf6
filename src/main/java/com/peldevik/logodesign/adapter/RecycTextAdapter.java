/*
 * Fills a text tool cell from a RecycTextBean; the item layout must contain both iv and tv.
 */
package com.peldevik.logodesign.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.model.bean.RecycTextBean;

import java.util.List;

/**
 * Text tool entries: an icon above its label.
 */
public class RecycTextAdapter extends BaseQuickAdapter<RecycTextBean, BaseViewHolder> {

    public RecycTextAdapter(int layoutResId, @Nullable List<RecycTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycTextBean item) {
        // getIvResource is used as a drawable id; the chained setText call sets the label under
        // the icon.
        helper.setImageResource(R.id.iv, item.getIvResource())
                .setText(R.id.tv, item.getName());
    }
}
