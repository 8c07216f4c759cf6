package com.peldevik.logodesign.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.model.bean.RecycMyProductionBean;

import java.io.File;
import java.util.List;

/**
 * The My tab's saved works: each work's picture, with its selection mark shown in manage mode.
 */
public class RecycProductionAdapter extends BaseQuickAdapter<RecycMyProductionBean, BaseViewHolder> {

    public RecycProductionAdapter(int layoutResId, List<RecycMyProductionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycMyProductionBean item) {
        ImageView picture = helper.getView(R.id.iv_production);
        Glide.with(picture).load(new File(item.getFilepath())).into(picture);
        helper.setGone(R.id.iv_select, item.getShow());
        // The mark's drawable is a selector: the selected state shows the checked image.
        helper.getView(R.id.iv_select).setSelected(item.getSelected());
    }
}
