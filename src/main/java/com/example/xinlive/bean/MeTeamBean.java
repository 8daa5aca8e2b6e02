/*
 * Models the team list reply as a status code and a list of members. Each member has a portrait,
 * name, phone, registration time, rank, two further Strings and an int type.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 我的团队 /index/user/my_team。
 */
public class MeTeamBean {

    private int code;
    private String msg;
    private String time;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String us_portrait;
        private String us_name;
        private String us_phone;
        /**
         * us_register_time is a String, not a parsed date.
         */
        private String us_register_time;
        private String us_rank;
        private String direct_push;
        private String interpulsion;
        /**
         * type is the only int field and reads 0 when unset. Its values are not mapped in this
         * class.
         */
        private int type;

        public String getUs_portrait() {
            return us_portrait;
        }

        public String getUs_name() {
            return us_name;
        }

        public String getUs_phone() {
            return us_phone;
        }

        public String getUs_register_time() {
            return us_register_time;
        }

        public String getUs_rank() {
            return us_rank;
        }

        public String getDirect_push() {
            return direct_push;
        }

        public String getInterpulsion() {
            return interpulsion;
        }

        public int getType() {
            return type;
        }
    }
}
