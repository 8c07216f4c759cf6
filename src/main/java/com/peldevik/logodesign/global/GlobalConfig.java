package com.peldevik.logodesign.global;

/**
 * Event keys for LiveDataBus channels, preference keys, plus free-use and ad-frequency limits. A
 * sender and its observers must use the same string.
 */
public class GlobalConfig {

    public static final String CANCEL="CANCEL";
    public static final String OPEN_DRAWERLAYOUT="OPEN_DRAWERLAYOUT";
    public static final String MANAGE="MANAGE";
    public static final String DELETE_PRODUCTION="DELETE_PRODUCTION";
    public static final String PRODUCTION="PRODUCTION";
    public static final String LOGIN_SUCCESS="login_success";
    public static final String VIEWPAGE_CHANGE="VIEWPAGE_CHANGE";
    public static final String UPDATE_USETIMES="UPDATE_USETIMES";

    /**
     * Preference key for a counter. MainActivity raises it once per initData and resets it to 0
     * after showing an interstitial.
     */
    public static final String SHOW_INTERSTITIAL_AD_TIMES="SHOW_INTERSTITIAL_AD_TIMES";
    //展示插屏广告频率
    public static final int SHOW_INTERSTITIAL_AD_FREQUENCY=5;
    //初始使用次数
    public static final int INIT_FREE_USE_NUM=2;
    //最大使用次数
    public static final int MAX_FREE_USE_NUM=10;

    public static final String PRODUCTION_ADD = "PRODUCTION_ADD";

}
