/*
 * Lets a signed-in user pick one of three VIP plans, pay for it and record the membership.
 * choose() stores the tapped card's index, 0 to 2, in chosen. pay() turns that index into the plan
 * length through PLAN_MONTHS and into the level for UserUtil.setVip, which is the index plus one.
 * The user name line is filled on start and again whenever the bus reports a login change through
 * setLoginState.
 */
package com.peldevik.logodesign.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.peldevik.logodesign.R;
import com.peldevik.logodesign.databinding.ActivityVipBinding;
import com.peldevik.logodesign.global.GlobalConfig;
import com.standin.billing.BillingStandIn;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.Calendar;

/**
 * The VIP screen: three plans (level 1 to 3, for 1, 3 and 12 months), the chosen one paid for
 * with 支付.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BaseViewModel> {

    /**
     * Months per plan, indexed by chosen. For example, index 2 means a 12-month plan at level 3.
     */
    private static final int[] PLAN_MONTHS = {1, 3, 12};

    /**
     * Plan cards in the same order as PLAN_MONTHS. The array is filled in initData before
     * choose(0) runs, so choose cannot be called before that.
     */
    private View[] plans;
    //选中的套餐, 0到2
    private int chosen;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        showUser();

        plans = new View[]{binding.rll1, binding.rll2, binding.rll3};
        for (int i = 0; i < plans.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the loop
            // counter.
            final int plan = i;
            plans[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(plan);
                }
            });
        }
        // Starts with the 1-month plan highlighted, so chosen matches a visible selection from the
        // first frame.
        choose(0);

        // 立即开通 on the card pays for the chosen plan as 支付 does.
        View.OnClickListener payListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        };
        binding.tvPay.setOnClickListener(payListener);
        // Both pay buttons share one listener, so they behave the same.
        binding.tvMakeVip.setOnClickListener(payListener);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // Refreshes the name after a login change. When nobody is signed in, UserUtil gives no
        // answer and the text is left as it was.
        showUser();
    }

    private void showUser() {
        UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
            @Override
            public void getUserInfo(UserModel.DataBean dataBean) {
                binding.tvUserName.setText(dataBean.getMobile());
            }
        });
    }

    private void choose(int plan) {
        chosen = plan;
        for (int i = 0; i < plans.length; i++) {
            plans[i].setSelected(i == plan);
            // The chosen card gets the yellow fill and every other card gets white, so exactly one
            // card looks selected.
            plans[i].setBackgroundColor(Color.parseColor(i == plan ? "#FFE08A" : "#FFFFFF"));
        }
    }

    private void pay() {
        // The plan is bought for the signed-in account.
        if (!SharedPreferencesUtil.isLogin()) {
            // Without a signed-in account the purchase stops here and the login screen opens. The
            // user must tap pay again after signing in.
            ToastUtils.show("请先登录");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // If the billing call reports failure, nothing is recorded and the screen stays open.
        if (!BillingStandIn.pay()) {
            ToastUtils.show("支付未完成");
            return;
        }
        Calendar expire = Calendar.getInstance();
        // Expiry counts from now, not from any earlier membership end. For example, plan index 1
        // adds 3 months to the current date.
        expire.add(Calendar.MONTH, PLAN_MONTHS[chosen]);
        // The level is the plan index plus one, matching the 1 to 3 range of getUserLevel. setVip
        // also posts ALIPAY_STATE true.
        UserUtil.setVip(chosen + 1, expire.getTimeInMillis());
        // Posts an empty event under UPDATE_USETIMES so listening screens can refresh. Only
        // observers that subscribed before this post receive it.
        LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
        ToastUtils.show("开通成功");
        finish();
    }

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
