/*
 * Plain stand-in for the sign-in and user-info service, which is not rebuilt here: it accepts any
 * mobile number with any code and keeps each account (VIP level and expiry) in the device's own
 * preferences. No network, no real accounts.
 */
package com.standin.account;

import android.content.Context;
import android.content.SharedPreferences;

public class SignInStandIn {

    private static final String FILE_NAME = "standin_account";
    private static final String CURRENT = "current";

    /**
     * A user's data as the service answers it: expireDate is epoch millis as text, or null.
     */
    public static class Account {
        public final String mobile;
        public final int level;
        public final String expireDate;

        Account(String mobile, int level, String expireDate) {
            this.mobile = mobile;
            this.level = level;
            this.expireDate = expireDate;
        }
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Signs the number in; a new number starts at level 0 with no expiry date.
     */
    public static Account signIn(Context context, String mobile, String code) {
        sp(context).edit().putString(CURRENT, mobile).apply();
        return currentUser(context);
    }

    /**
     * The signed-in user's data, or null when nobody is signed in.
     */
    public static Account currentUser(Context context) {
        SharedPreferences sp = sp(context);
        String mobile = sp.getString(CURRENT, null);
        if (mobile == null) {
            return null;
        }
        return new Account(mobile, sp.getInt("level_" + mobile, 0), sp.getString("expire_" + mobile, null));
    }

    public static void signOut(Context context) {
        sp(context).edit().remove(CURRENT).apply();
    }

    /**
     * Records a bought VIP plan on the signed-in user's account.
     */
    public static void setVip(Context context, int level, long expireMillis) {
        SharedPreferences sp = sp(context);
        String mobile = sp.getString(CURRENT, null);
        sp.edit().putInt("level_" + mobile, level).putString("expire_" + mobile, String.valueOf(expireMillis)).apply();
    }
}
