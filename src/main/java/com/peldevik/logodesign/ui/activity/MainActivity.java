/*
 * Hosts a two-page ViewPager (HomePageFragment, then MyFragment), a side drawer of links, and a
 * row that grants extra free uses after a rewarded ad. Components talk through LiveDataBus
 * channels keyed by GlobalConfig strings; this class listens for page changes, drawer opening,
 * delete-mode toggles, user data and use-count refreshes. Preferences hold the free-use count and
 * an interstitial counter, which initData raises and onADReceive resets. initParam must run before
 * initData, because initData attaches the adapter that initParam builds.
 */
package com.peldevik.logodesign.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.logodesign.BaseApplication;
import com.peldevik.logodesign.R;
import com.peldevik.logodesign.adapter.ViewPagerAdapter;
import com.peldevik.logodesign.databinding.ActivityMainBinding;
import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.ui.fragment.HomePageFragment;
import com.peldevik.logodesign.ui.fragment.MyFragment;
import com.peldevik.logodesign.util.AndroidShareUtils;
import com.peldevik.logodesign.view.ZipPasswordDialog;
import com.peldevik.logodesign.viewModel.MainViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.JumpUtils;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Built in initParam and attached in initData, so it stays null until initParam has run.
     */
    private ViewPagerAdapter adapter;
    /**
     * Titles are matched to fragments by index, so index 0 is home and index 1 is My, the same
     * positions onPageSelected checks.
     */
    private List<String> tab_texts=new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        tab_texts.add("首页");
        tab_texts.add("我的");

        // The order here must match tab_texts and the positions handled in onPageSelected.
        List<Fragment> fragments=new ArrayList<>();

        HomePageFragment homePageFragment=HomePageFragment.newInstance();
        MyFragment myFragment=MyFragment.newInstance();

        fragments.add(homePageFragment);
        fragments.add(myFragment);

        adapter=new ViewPagerAdapter(getSupportFragmentManager(),fragments,tab_texts);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .statusBarColor("#EEF1F5")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is rebuilt when
        // the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);

        binding.rllContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new JumpUtils(MainActivity.this).jumpQQ(Contants.QQ);
            }
        });

        binding.rllFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,FeedBackActivity.class));
            }
        });

        binding.rllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidShareUtils.goToMarket(MainActivity.this);
            }
        });

        binding.rllPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title","隐私协议");
                intent.putExtra("url","http://www.company.example/yinsimoban_logo.html");
                startActivity(intent);
            }
        });

        binding.rllUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MainActivity.this,WebViewActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.company.example/yonghu_xieyi.html");
                startActivity(intent);
            }
        });

        binding.rllSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a package: URI from this app's own package name so the system opens this
                // app's details screen.
                intent.setData(Uri.fromParts("package", BaseApplication.getContext().getPackageName(), null));
                startActivity(intent);
            }
        });

        binding.rllAddUsenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VIP users only get a toast. Everyone else sees the dialog, and confirming starts
                // the rewarded ad; the password argument is ignored, and the count is raised later
                // in onStimulateSuccessDissmissCall.
                if (SharedPreferencesUtil.isVip()){
                    ToastUtils.show("您已经是尊贵的会员，可畅玩所有功能");
                }else {
                    new ZipPasswordDialog().showAd(MainActivity.this, new ZipPasswordDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmClick(String password) {
                            showStimulateAd();
                        }
                    });
                }
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both branches turn delete mode off, so switching tabs always hides the delete
                // control.
                if (position==0){
                    viewModel.isHomePageSelect.set(true);
                    viewModel.isMySelect.set(false);
                    viewModel.isTvDeleteShow.set(false);
                }
                if (position==1){
                    viewModel.isHomePageSelect.set(false);
                    viewModel.isMySelect.set(true);
                    viewModel.isTvDeleteShow.set(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // When logged in, the fetched profile is reposted on the "userData" channel, and the
        // observer registered in initViewObservable fills the header. Otherwise the header shows
        // the logged-out avatar and the login prompt.
        if (SharedPreferencesUtil.isLogin()){
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    LiveDataBus.get().with("userData",UserModel.DataBean.class).postValue(dataBean);
                }
            });
        }else {
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登录");
        }

        showCommentFromFeatureDialog("程序猿小哥哥太闲啦，帮我们一起让产品做的更完美吧~");
        // Raises the interstitial counter once per initData. Starting from the default 0, the
        // fifth call reaches 5 (SHOW_INTERSTITIAL_AD_FREQUENCY), and onADReceive then shows the ad
        // and resets to 0.
        SharedPreferencesUtil.setParam(GlobalConfig.SHOW_INTERSTITIAL_AD_TIMES,((int)SharedPreferencesUtil.getParam(GlobalConfig.SHOW_INTERSTITIAL_AD_TIMES,0)+1));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Other components post a page index here to switch tabs; a null value is ignored.
        LiveDataBus.get().with(GlobalConfig.VIEWPAGE_CHANGE,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer!=null){
                    binding.viewPager.setCurrentItem(integer);
                }
            }
        });

        LiveDataBus.get().with(GlobalConfig.OPEN_DRAWERLAYOUT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any posted value opens the drawer, because the payload is not read.
                binding.drawerlayout.openDrawer(Gravity.LEFT);
            }
        });

        LiveDataBus.get().with(GlobalConfig.MANAGE, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean manage) {
                // Delete mode follows the posted value, true from 管理 and false from 取消, as the
                // My tab does; a null value is ignored.
                if (manage != null) {
                    viewModel.isTvDeleteShow.set(manage);
                }
            }
        });

        LiveDataBus.get().with("userData",UserModel.DataBean.class).observe(this, new Observer<UserModel.DataBean>() {
            @Override
            public void onChanged(@Nullable UserModel.DataBean dataBean) {

                // The logged-in avatar is set even when dataBean is null. The name is replaced
                // only when a mobile number is present.
                binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg2);
               if (dataBean!=null&&dataBean.getMobile()!=null){
                   binding.tvUserName.setText(dataBean.getMobile());
               }
            }
        });

        LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (SharedPreferencesUtil.isVip()){
                    binding.tvUseNum.setText("无限次数");
                }else {
                    // The default INIT_FREE_USE_NUM means a user with no stored count sees 2次.
                    int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
                    binding.tvUseNum.setText(intUseTimes + "次");
                }
            }
        });
        // Shows the stored count once the handler above is listening.
        LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);

        // Stores the inverse of loginState, so isLogin is true when the user is logged out.
        viewModel.isLogin.set(!loginState);
        // The count shown depends on the VIP state, which a login or logout changes.
        LiveDataBus.get().with(GlobalConfig.UPDATE_USETIMES).postValue(null);
        if (!loginState){
            binding.ivUserIcon.setImageResource(R.drawable.notloggedin_bg);
            binding.tvUserName.setText("点击登录");
        }
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void onADReceive() {
        super.onADReceive();
        // Only users who are logged out or not VIP reach the counter check.
        if ((!SharedPreferencesUtil.isLogin()||!SharedPreferencesUtil.isVip())){
            // Uses >= so the ad still shows if the counter has gone past the threshold. For
            // example, a counter of 5 or 6 shows the ad and drops back to 0.
            if ((int)SharedPreferencesUtil.getParam(GlobalConfig.SHOW_INTERSTITIAL_AD_TIMES,0)>=GlobalConfig.SHOW_INTERSTITIAL_AD_FREQUENCY){
                showVerticalInterstitialAd();
                SharedPreferencesUtil.setParam(GlobalConfig.SHOW_INTERSTITIAL_AD_TIMES,0);
            }
        }
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    /**
     * Only the vertical interstitial and rewarded ads are enabled here; banner and native ads are
     * turned off.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    /**
     * Left empty; the reward is applied when the ad is dismissed instead.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

        // Adds 2 and caps the result at MAX_FREE_USE_NUM. For example, 2 becomes 4, and 9 becomes
        // min(11, 10) = 10. At 10 nothing changes and no toast appears.
        if (!SharedPreferencesUtil.isLogin()||!SharedPreferencesUtil.isVip()){
            int intUseTimes = (int) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, GlobalConfig.INIT_FREE_USE_NUM);
            if (intUseTimes<GlobalConfig.MAX_FREE_USE_NUM){
                intUseTimes=Math.min(intUseTimes+2,GlobalConfig.MAX_FREE_USE_NUM);
                binding.tvUseNum.setText(intUseTimes + "次");
                // Saved under the same key the UPDATE_USETIMES observer reads, so later refreshes
                // show this value.
                SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING,intUseTimes);
                com.blankj.utilcode.util.ToastUtils.showShort("恭喜您, 成功增加次数!");
            }
        }
    }
}
