// Stand-in for the com.xinqidian adcommon library's user model: the signed-in user's details.
package com.xinqidian.adcommon.login;

public class UserModel {

    public static class DataBean {
        private final String mobile;
        private final int userLevel;
        private final String expireDate;

        DataBean(String mobile, int userLevel, String expireDate) {
            this.mobile = mobile;
            this.userLevel = userLevel;
            this.expireDate = expireDate;
        }

        public String getMobile() {
            return mobile;
        }

        /** VIP level 1..3, 0 when unknown. */
        public int getUserLevel() {
            return userLevel;
        }

        /** Expiry as a string of epoch millis, or "" when none. */
        public String getExpireDate() {
            return expireDate;
        }
    }
}
