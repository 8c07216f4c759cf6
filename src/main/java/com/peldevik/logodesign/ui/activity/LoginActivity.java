/*
 * A login screen on the adcommon BaseActivity. The base class inflates the layout given by
 * initContentView and binds a LoginViewModel under the BR id from initVariableId. initData hooks
 * the login button to login(), which checks the mobile number, calls UserUtil.login, posts the
 * result on the "userData" bus channel and finishes. The ad hooks are all switched off.
 */
package com.peldevik.logodesign.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.peldevik.logodesign.R;
import com.peldevik.logodesign.databinding.ActivityLoginBinding;
import com.peldevik.logodesign.viewModel.LoginViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * Logs in with a mobile number and a code. On success every open screen hears LOGIN_STATE, the
 * user is posted on "userData", and this screen closes.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // Must match the variable in activity_login; ActivityLoginBinding.setVariable returns
        // false for any other id.
        return BR.loginViewModel;
    }

    @Override
    public void initData() {
        // The base class setup runs first, before the click listener is attached.
        super.initData();
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Both inputs are trimmed, so a number typed with surrounding spaces still passes the
        // format check.
        String mobile = binding.etMobile.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        // Checked apart from the format, so an empty field gets its own message.
        if (mobile.isEmpty()) {
            ToastUtils.show("请输入手机号");
            return;
        }
        // A mainland mobile number: 11 digits starting with 1.
        if (!mobile.matches("1\\d{10}")) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The code is passed on unchecked here, empty or not.
        UserModel.DataBean dataBean = UserUtil.login(mobile, code);
        // postValue hands the value to observers of "userData" on the main thread later, so it
        // arrives after this method returns.
        LiveDataBus.get().with("userData", UserModel.DataBean.class).postValue(dataBean);
        // The screen closes right after posting; no login result is shown here.
        finish();
    }

    @Override
    public boolean isShowBannerAd() {
        // No banner, native or rewarded ad is shown on this screen, so the two reward callbacks
        // below do nothing.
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
