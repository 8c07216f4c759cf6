package com.zalrotia.adcommon.login;

import com.blankj.utilcode.util.Utils;
import com.standin.account.SignInStandIn;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

/**
 * Login, logout, user info and VIP state over the sign-in service. Each change is stored in the
 * preferences and posted on the bus, so every open screen hears of it.
 */
public class UserUtil {

    public interface UserinfoCallBack {
        void getUserInfo(UserModel.DataBean dataBean);
    }

    /**
     * Signs in and posts LOGIN_STATE true; returns the user's data.
     */
    public static UserModel.DataBean login(String mobile, String code) {
        UserModel.DataBean dataBean = toBean(SignInStandIn.signIn(Utils.getApp(), mobile, code));
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_LOGIN, true);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, dataBean.getUserLevel() > 0);
        LiveDataBus.get().with(Contants.LOGIN_STATE, Boolean.class).postValue(true);
        return dataBean;
    }

    /**
     * Answers with the signed-in user's data; nobody signed in, no answer.
     */
    public static void getUserInfoCallBack(UserinfoCallBack callBack) {
        SignInStandIn.Account account = SignInStandIn.currentUser(Utils.getApp());
        if (account != null) {
            callBack.getUserInfo(toBean(account));
        }
    }

    public static void exitLogin() {
        SignInStandIn.signOut(Utils.getApp());
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_LOGIN, false);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, false);
        LiveDataBus.get().with(Contants.LOGIN_STATE, Boolean.class).postValue(false);
    }

    /**
     * After a paid purchase: the signed-in user becomes VIP at the level until expireMillis, and
     * ALIPAY_STATE true is posted.
     */
    public static void setVip(int level, long expireMillis) {
        SignInStandIn.setVip(Utils.getApp(), level, expireMillis);
        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, true);
        LiveDataBus.get().with(Contants.ALIPAY_STATE, Boolean.class).postValue(true);
    }

    private static UserModel.DataBean toBean(SignInStandIn.Account account) {
        return new UserModel.DataBean(account.mobile, account.level, account.expireDate);
    }
}
