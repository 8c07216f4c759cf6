/*
 * Fills each home page row from a RecycSucaiBean, with the name at the top and one preview in each
 * of four fixed image views.
 */
package com.peldevik.logodesign.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.model.bean.RecycSucaiBean;

import java.util.List;

/**
 * Home page rows: a category name with its four previews.
 */
public class RecycSucaiAdapter extends BaseQuickAdapter<RecycSucaiBean, BaseViewHolder> {

    /**
     * Position i in this array takes images.get(i), so the order here sets which preview goes
     * where.
     */
    private static final int[] PREVIEW_IDS = {R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4};

    public RecycSucaiAdapter(int layoutResId, List<RecycSucaiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycSucaiBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The bean must hold at least four ids, or get(i) throws IndexOutOfBoundsException; ids
        // past the fourth are ignored, e.g. with five images the fifth is never shown.
        for (int i = 0; i < PREVIEW_IDS.length; i++) {
            helper.setImageResource(PREVIEW_IDS[i], item.getImages().get(i));
        }
    }
}
