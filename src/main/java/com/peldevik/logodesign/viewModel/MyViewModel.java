/*
 * Backs the "my" page and keeps a manage-mode flag in step with listeners on the event bus. The
 * manage command toggles the mode and the cancel command forces it off; both post the new state
 * under the manage key before updating the local flag. Other commands start the login or VIP
 * activity or post a null open-drawer event.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.ui.activity.LoginActivity;
import com.peldevik.logodesign.ui.activity.VipActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MyViewModel extends BaseViewModel {
    public MyViewModel(@NonNull Application application) {
        super(application);
    }
    //是否显示管理
    public ObservableBoolean isManageShow = new ObservableBoolean(false);
    //是否登陆
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());

    //开通vip
    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //跳转登录
    public BindingCommand<Void> loginOnCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    //管理
    public BindingCommand<Void> manageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts the state the flag below flips to, so listeners follow it both ways.
            LiveDataBus.get().with(GlobalConfig.MANAGE).postValue(!isManageShow.get());
            // The flag is still unchanged when read here, so the post above and this set use the
            // same old value and agree; moving this line above the post would send the opposite
            // state.
            isManageShow.set(!isManageShow.get());
        }
    });
    //取消
    public BindingCommand<Void> cancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Posts false rather than a toggle, so cancelling when manage mode is already off
            // leaves both listeners and the flag off instead of turning it on.
            LiveDataBus.get().with(GlobalConfig.MANAGE).postValue(false);
            isManageShow.set(false);
        }
    });
    //打开侧滑栏
    public BindingCommand<Void> openDrawalayouClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            LiveDataBus.get().with(GlobalConfig.OPEN_DRAWERLAYOUT).postValue(null);
        }
    });

    //跳转开通vip
    public BindingCommand<Void> toVipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(VipActivity.class);
        }
    });
}
