/*
 * Backs the home page with two commands: one posts an event on the shared bus under the
 * open-drawer key so whatever observes that key can open the side drawer, and one starts the VIP
 * activity through the base class.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.ui.activity.VipActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;

public class HomePageViewModel extends BaseViewModel {

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }

    //打开侧滑栏
    public BindingCommand<Void> openDrawalayouClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The posted value is null; observers act on the event's arrival alone.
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
