/*
 * Shows a vertical list of six fixed logo-material categories, each a Chinese title with four
 * drawable resource ids, and opens SucaiDetailsActivity with the tapped category's title.
 * initParam builds the data list and the adapter through initAdapterData. initData then attaches
 * that adapter to the RecyclerView and sets the click listener, so it depends on initParam having
 * run first. Every ad switch returns false, and both ad callbacks do nothing.
 */
package com.peldevik.logodesign.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.adapter.RecycSucaiAdapter;
import com.peldevik.logodesign.databinding.FragmentHomePageBinding;
import com.peldevik.logodesign.model.bean.RecycSucaiBean;
import com.peldevik.logodesign.ui.activity.SucaiDetailsActivity;
import com.peldevik.logodesign.viewModel.HomePageViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment<FragmentHomePageBinding, HomePageViewModel> {

    /**
     * Set only in initAdapterData and null until then, so initData would fail on it if initParam
     * had not run first.
     */
    private RecycSucaiAdapter adapter;
    /**
     * The same list the adapter is built with, so a row position indexes it directly in the click
     * handler.
     */
    List<RecycSucaiBean> datas;

    public static HomePageFragment newInstance() {
        HomePageFragment fragment = new HomePageFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_page;
    }

    @Override
    public int initVariableId() {
        return BR.homepageViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        initAdapterData();
    }

    @Override
    public void initData() {
        super.initData();
        // Plain top-to-bottom list; the false argument keeps the layout unreversed.
        binding.recycSucai.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        binding.recycSucai.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SucaiDetailsActivity.class);
                // The detail screen receives only the category name under the "title" extra. For
                // example, tapping row 2 passes "商务", the third entry added in initAdapterData.
                intent.putExtra("title",datas.get(position).getName());
                startActivity(intent);
            }
        });
    }

    /**
     * Each category gets exactly four drawables, and the order of the datas.add calls fixes the
     * row order on screen, with "基本" at position 0.
     */
    private void initAdapterData() {
        datas = new ArrayList<>();
        List<Integer> images1 = new ArrayList<>();
        images1.add(R.drawable.jiben_yi);
        images1.add(R.drawable.jiben_er);
        images1.add(R.drawable.jiben_san);
        images1.add(R.drawable.jiben_si);
        List<Integer> images2 = new ArrayList<>();
        images2.add(R.drawable.huizhang_yi);
        images2.add(R.drawable.huizhang_er);
        images2.add(R.drawable.huizhang_san);
        images2.add(R.drawable.huizhang_si);
        List<Integer> images3 = new ArrayList<>();
        images3.add(R.drawable.shangwu_yi);
        images3.add(R.drawable.icon_muban_wenhuachuangyi_6);
        images3.add(R.drawable.shangwu_san);
        images3.add(R.drawable.icon_muban_hulianwang_10);
        List<Integer> images4 = new ArrayList<>();
        images4.add(R.drawable.dongwuwu_yi);
        images4.add(R.drawable.dongwu_er);
        images4.add(R.drawable.icon_muban_ziranshenghuo_5);
        images4.add(R.drawable.icon_muban_ziranshenghuo_14);
        List<Integer> images5 = new ArrayList<>();
        images5.add(R.drawable.icon_muban_dianzishangwu_18);
        images5.add(R.drawable.icon_muban_dianzizhizao_5);
        images5.add(R.drawable.icon_muban_dianzizhizao_8);
        images5.add(R.drawable.icon_muban_dianzizhizao_12);
        List<Integer> images6 = new ArrayList<>();
        images6.add(R.drawable.yiliao_yi);
        images6.add(R.drawable.yiliao_er);
        images6.add(R.drawable.yiliao_san);
        images6.add(R.drawable.yiliaog_si);
        datas.add(new RecycSucaiBean("基本",images1));
        datas.add(new RecycSucaiBean("徽章",images2));
        datas.add(new RecycSucaiBean("商务",images3));
        datas.add(new RecycSucaiBean("动物",images4));
        datas.add(new RecycSucaiBean("抽象",images5));
        datas.add(new RecycSucaiBean("医疗",images6));
        // Built last so it wraps the fully filled list.
        adapter = new RecycSucaiAdapter(R.layout.layout_item_recyc_sucai,datas);
    }

    /**
     * No vertical, rewarded, banner or native ad is shown on this page.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * Left empty; with every ad switch off this page reacts to neither callback.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
