package com.zalrotia.adcommon.app;

/**
 * Constants shared by the helper library and the apps built on it.
 */
public class Contants {
    //客服QQ
    public static final String QQ = "800000000";
    //反馈邮箱
    public static final String FEEDBACK_EMAIL = "feedback@company.example";
    //剩余免费使用次数的存储键
    public static final String SHOW_STIMULATE_NUMBER_STRING = "SHOW_STIMULATE_NUMBER";
    //登录状态变化事件, 值为是否登录
    public static final String LOGIN_STATE = "login_success";
    //支付结果事件, 值为是否成功
    public static final String ALIPAY_STATE = "alipay_success";
}
