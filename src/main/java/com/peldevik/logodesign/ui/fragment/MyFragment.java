/*
 * Shows the user's saved productions in a three-column grid, lets them be marked for deletion in a
 * manage mode, and shows login and VIP state. The list is a JSON string stored in
 * SharedPreferences under GlobalConfig.PRODUCTION, read in initParam and read again whenever
 * PRODUCTION_ADD fires on the LiveDataBus. A MANAGE event sets every item's show flag; clicks then
 * toggle selection and collect items in deleteData, and DELETE_PRODUCTION removes them and writes
 * the list back. Login state reaches initUI from onFragmentVisibleChange and setLoginState, while
 * account details reach initLoginState from the "userData" event or after a successful payment.
 */
package com.peldevik.logodesign.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.adapter.RecycProductionAdapter;
import com.peldevik.logodesign.databinding.FragmentMyBinding;
import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.model.ProductionModel;
import com.peldevik.logodesign.model.bean.RecycMyProductionBean;
import com.peldevik.logodesign.viewModel.MyViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {

    /**
     * Built once in initParam; later reloads only swap its contents through setNewData.
     */
    private RecycProductionAdapter productionAdapter;
    /**
     * Items picked for removal. Clicks add and remove them, MANAGE clears the list, and
     * DELETE_PRODUCTION removes them from the data with removeAll, which matches by equals.
     */
    private List<RecycMyProductionBean> deleteData = new ArrayList<>();
    /**
     * The list the delete path edits; replaced whenever the stored JSON is read again.
     */
    private List<RecycMyProductionBean> myProductionData = new ArrayList<>();


    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.myViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // With nothing stored the default "" comes back, which Gson parses to null; the check
        // below turns that into an empty model.
        String production = (String) SharedPreferencesUtil.getParam(GlobalConfig.PRODUCTION,"");
        ProductionModel productionModel = new Gson().fromJson(production, ProductionModel.class);
        if(productionModel ==null){
            productionModel = new ProductionModel(new ArrayList<>());
        }
        myProductionData = productionModel.getStrings();
        productionAdapter = new RecycProductionAdapter(R.layout.layout_item_recyc_myproduction,myProductionData);
        // Inflated with no parent; the adapter shows it while the list is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,null);
        productionAdapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        super.initData();
        binding.recycMyProduction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recycMyProduction.setAdapter(productionAdapter);
        productionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecycMyProductionBean> data = adapter.getData();
                // Clicks do nothing until manage mode has set show on the items.
                if(!data.get(position).getShow()){
                    return;
                }
                // Selection toggles: a selected item leaves deleteData and an unselected one joins
                // it, then its flag flips and only that cell is redrawn. For example, tapping cell
                // 0 twice adds and then removes the same item, leaving deleteData as it was.
                if(data.get(position).getSelected()){
                    deleteData.remove(myProductionData.get(position));
                }else{
                    deleteData.add(myProductionData.get(position));
                }
                data.get(position).setSelected(!data.get(position).getSelected());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            initUI(SharedPreferencesUtil.isLogin());
        }
    }

    /**
     * A true value disables the name and icon views, sets isFirst and uses the second icon
     * drawable. Otherwise both views stay enabled, the name shows the register/login prompt and
     * the VIP row is hidden. The name text and VIP row of a logged-in user are filled separately
     * by initLoginState.
     */
    public void initUI(boolean isLogin) {
        if(isLogin){
            binding.tvUserName.setEnabled(false);
            binding.ivUserIcon.setEnabled(false);
            isFirst = true;
            binding.ivUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.notloggedin_bg2));
        }else {
            binding.tvUserName.setEnabled(true);
            binding.ivUserIcon.setEnabled(true);
            binding.ivUserIcon.setImageDrawable(getResources().getDrawable(R.drawable.notloggedin_bg));
            binding.tvUserName.setText("注册/登录");
            binding.llVip.setVisibility(View.GONE);
        }
    }

    /**
     * Always shows the mobile number, but changes the VIP row only when
     * SharedPreferencesUtil.isVip is true, so for a non-VIP the row keeps its current visibility.
     * Levels 1, 2 and 3 map to the gold, platinum and diamond badge and name. Any other level
     * leaves the previous badge and name in place.
     */
    private void initLoginState(UserModel.DataBean data){
        binding.tvUserName.setText(data.getMobile());
        if(SharedPreferencesUtil.isVip()){
            binding.llVip.setVisibility(View.VISIBLE);
            if(data.getUserLevel()==1){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.huangjin_icon));
                binding.tvVipName.setText("黄金会员");
            }else if(data.getUserLevel()==2){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.baijin_icon));
                binding.tvVipName.setText("白金会员");
            }else if(data.getUserLevel() == 3){
                binding.ivVipLevel.setImageDrawable(getResources().getDrawable(R.drawable.zuanshi_icon));
                binding.tvVipName.setText("钻石会员");
            }

            // A blank or whitespace-only expiry hides the date. Otherwise the value is parsed as
            // epoch milliseconds and shown as year-month-day followed by "到期"; text that is not a
            // number makes Long.parseLong throw NumberFormatException.
            if(StringUtils.isSpace(data.getExpireDate())){
                binding.tvVipTime.setVisibility(View.GONE);
            }else{
                binding.tvVipTime.setVisibility(View.VISIBLE);
                binding.tvVipTime.setText(TimeUtils.millis2String(Long.parseLong(data.getExpireDate()), new SimpleDateFormat("yyyy年MM月dd日"))+"到期");
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads the stored JSON again instead of using the event payload, so the grid matches what
        // is stored. A missing record, or one with no list, leaves the current list untouched. The
        // new list also replaces myProductionData, so later deletions act on it.
        LiveDataBus.get().with(GlobalConfig.PRODUCTION_ADD).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                String production = (String) SharedPreferencesUtil.getParam(GlobalConfig.PRODUCTION,"");
                ProductionModel productionModel = new Gson().fromJson(production, ProductionModel.class);
                if(productionModel==null || productionModel.getStrings()==null){
                    return;
                }
                myProductionData = productionModel.getStrings();
                productionAdapter.setNewData(productionModel.getStrings());
            }
        });

        // Updates the adapter's own list in place and hands that same list back to setNewData so
        // every cell redraws.
        LiveDataBus.get().with(GlobalConfig.MANAGE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                List<RecycMyProductionBean> data = productionAdapter.getData();
                // A null value is ignored. Otherwise every item's show flag follows the value and
                // all selections are cleared, the pending deletions with them.
                if(aBoolean==null)return;
                deleteData.clear();
                for (RecycMyProductionBean recycMyProductionBean : data) {
                    recycMyProductionBean.setShow(aBoolean);
                    recycMyProductionBean.setSelected(false);
                }
                productionAdapter.setNewData(data);
            }
        });

        // Account details go straight to initLoginState. Because the observer is bound to this
        // fragment's lifecycle, events arrive only while it is active.
        LiveDataBus.get().with("userData",UserModel.DataBean.class).observe(this, data -> initLoginState(data));

        // Removes the selected items by equals, redraws the grid and writes the remaining list
        // back under "PRODUCTION" so the deletion survives a restart. Only the paths are written:
        // the manage-mode flags must not come back shown and selected on the next load.
        LiveDataBus.get().with(GlobalConfig.DELETE_PRODUCTION).observe(this, o -> {
            // deleteData keeps its items after this; the next non-null MANAGE event is what clears
            // it.
            myProductionData.removeAll(deleteData);
            productionAdapter.setNewData(myProductionData);
            List<RecycMyProductionBean> saved = new ArrayList<>();
            for (RecycMyProductionBean bean : myProductionData) {
                saved.add(new RecycMyProductionBean(bean.getFilepath()));
            }
            ProductionModel productionModel = new ProductionModel(saved);
            SharedPreferencesUtil.setParam(GlobalConfig.PRODUCTION, new Gson().toJson(productionModel));
            // Shown after the write, confirming the deletion.
            ToastUtils.show("删除成功");
        });
    }

    @Override
    public void setLoginState(boolean isLogin) {
        super.setLoginState(isLogin);
        initUI(isLogin);
    }

    @Override
    public void setAlipaySuccess(boolean isAlipaySuccess) {
        super.setAlipaySuccess(isAlipaySuccess);
        // Only a successful payment fetches the user info again. The callback then redraws the VIP
        // badge, name and expiry from the fetched data.
        if(isAlipaySuccess){
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    initLoginState(dataBean);
                }
            });
        }
    }

    /**
     * No ads of any kind are shown on this page either.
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
     * Both ad callbacks are left empty, since every ad switch above is off.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
