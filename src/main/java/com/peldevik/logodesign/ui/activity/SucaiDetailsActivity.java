/*
 * Shows a four-column grid of thumbnails for the category whose name comes in the "title" extra,
 * and opens EditActivity with an integer list from SucaiImageData for the tapped position.
 * BaseActivity calls initParam before the layout is bound and initData after it, so title is
 * already read when the view model and adapter use it. The same title is the lookup key in both
 * SucaiImageData calls.
 */
package com.peldevik.logodesign.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.adapter.ImageAdapter;
import com.peldevik.logodesign.databinding.ActivitySucaiDetailsBinding;
import com.peldevik.logodesign.model.SucaiImageData;
import com.peldevik.logodesign.viewModel.SucaiDetailsViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * The thumbnails of the category named by the "title" extra; tapping one opens the editor with
 * its templates.
 */
public class SucaiDetailsActivity extends BaseActivity<ActivitySucaiDetailsBinding, SucaiDetailsViewModel> {

    /**
     * Category key read in initParam. It stays null when the extra is absent, and that null is
     * then passed on to SucaiImageData.
     */
    private String title;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sucai_details;
    }

    @Override
    public int initVariableId() {
        return BR.sucaidetailsViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        super.initData();
        // Puts the title into the bound view model, which the layout reads through
        // BR.sucaidetailsViewModel.
        viewModel.title.set(title);
        binding.recycDetails.setLayoutManager(new GridLayoutManager(this, 4));
        ImageAdapter adapter = new ImageAdapter(R.layout.layout_item_image43,
                SucaiImageData.getInstance().getSucaiImageData(title));
        binding.recycDetails.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SucaiDetailsActivity.this, EditActivity.class);
                // position is the adapter index of the tapped thumbnail, so the editor's list is
                // looked up by the same title plus that index.
                intent.putIntegerArrayListExtra("images",
                        SucaiImageData.getInstance().getSucaiImageData(title, position));
                startActivity(intent);
            }
        });
    }

    /**
     * All three ad flags are false, so BaseActivity loads no ads for this screen in onCreate.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
