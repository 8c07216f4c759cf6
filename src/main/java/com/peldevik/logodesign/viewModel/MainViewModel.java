/*
 * Drives the main screen's two-tab bar and its actions. The two tab commands swap the home and
 * "my" selection flags, hide the delete control, and post the page index on the event bus under
 * the page-change key so an observer can switch pages. The other commands start the login or edit
 * activity, log out through the user utility, or post a null event under the delete key.
 */
package com.peldevik.logodesign.viewModel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.peldevik.logodesign.global.GlobalConfig;
import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.LoginActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

public class MainViewModel extends BaseViewModel {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    //主页点击
    public ObservableBoolean isHomePageSelect = new ObservableBoolean(true);
    //我的点击
    public ObservableBoolean isMySelect = new ObservableBoolean(false);
    //删除
    public ObservableBoolean isTvDeleteShow = new ObservableBoolean(false);
    //是否登陆
    public ObservableBoolean isLogin = new ObservableBoolean(!SharedPreferencesUtil.isLogin());
    //主页布局点击
    public BindingCommand<Void> homePageRllClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Switching tabs always hides the delete control, so a delete mode shown on one page
            // does not carry over to the other.
            isHomePageSelect.set(true);
            isMySelect.set(false);
            isTvDeleteShow.set(false);
            // Index 0 is posted for the home tab and 1 for the "my" tab below, so the order of
            // pages in whatever pager observes this key must match these numbers.
            LiveDataBus.get().with(GlobalConfig.VIEWPAGE_CHANGE, Integer.class).postValue(0);
        }
    });
    //我的布局点击
    public BindingCommand<Void> myRllClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isHomePageSelect.set(false);
            isMySelect.set(true);
            isTvDeleteShow.set(false);
            LiveDataBus.get().with(GlobalConfig.VIEWPAGE_CHANGE, Integer.class).postValue(1);
        }
    });
    //登录
    public BindingCommand<Void> loginOnCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    //退出登录
    public BindingCommand<Void> loginOutCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserUtil.exitLogin();
        }
    });
    //跳转编辑页面
    public BindingCommand<Void> toEditCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(EditActivity.class);
        }
    });
    //删除
    public BindingCommand<Void> deleteCLick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The delete event carries null; the observer acts on its arrival alone.
            LiveDataBus.get().with(GlobalConfig.DELETE_PRODUCTION).postValue(null);
        }
    });
}
