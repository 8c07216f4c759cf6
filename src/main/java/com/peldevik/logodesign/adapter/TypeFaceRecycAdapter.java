package com.peldevik.logodesign.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.model.bean.TypeFaceRecycBean;

import java.util.List;

/**
 * Font choices, each name drawn in its own typeface. The selected entry has its item view
 * selected and is drawn white on blue; the others light grey on dark grey.
 */
public class TypeFaceRecycAdapter extends BaseQuickAdapter<TypeFaceRecycBean, BaseViewHolder> {

    public TypeFaceRecycAdapter(int layoutResId, @Nullable List<TypeFaceRecycBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeFaceRecycBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        tv.setTypeface(item.getTypeface());
        // setSelected on the item view also selects its children.
        helper.itemView.setSelected(item.isSelect());
        tv.setBackgroundColor(item.isSelect() ? Color.parseColor("#FF3D7BFF") : Color.parseColor("#FF333333"));
        tv.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#FFCCCCCC"));
    }
}
