package com.zalrotia.adcommon.login;

/**
 * The sign-in service's answer about a user.
 */
public class UserModel {

    public static class DataBean {
        private String mobile;
        private int userLevel;
        //到期时间, 毫秒数, 非会员为null
        private String expireDate;

        public DataBean(String mobile, int userLevel, String expireDate) {
            this.mobile = mobile;
            this.userLevel = userLevel;
            this.expireDate = expireDate;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * 0 for a plain user, 1 to 3 for the VIP plans.
         */
        public int getUserLevel() {
            return userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }
    }
}
