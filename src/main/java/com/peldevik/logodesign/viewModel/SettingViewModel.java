/*
 * Holds the commands of the settings screen. Most are thin wrappers that start another activity
 * (VIP, login or the shared feedback screen), log out through the user utility, or close the
 * screen through the base class's finish().
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.peldevik.logodesign.ui.activity.LoginActivity;
import com.peldevik.logodesign.ui.activity.VipActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Final, so views bind to one lasting instance and only its value changes; it starts false and
     * nothing in this class sets it.
     */
    public final ObservableBoolean loginSuccess = new ObservableBoolean(false);

    //跳转会员
    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(VipActivity.class);
        }
    });
    //跳转登陆
    public BindingCommand<Void> toLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    //跳转反馈
    public BindingCommand<Void> feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedBackActivity.class);
        }
    });
    //退出登录
    public BindingCommand<Void> logOutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Logout goes straight to the user utility; this view model keeps no login state of
            // its own to reset.
            UserUtil.exitLogin();
        }
    });
    //投放记录
    public BindingCommand<Void> recordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //返回
    public BindingCommand<Void> finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
