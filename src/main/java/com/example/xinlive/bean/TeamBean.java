/*
 * Holds a response envelope (status code, message and time string) that wraps a DataBean of team
 * figures and display strings, plus a nested RecommenderBean for the referring user. Values go in
 * through setters and come out of getters unchanged, except for the two image getters, which
 * rewrite the stored path each time they are read. Both image getters follow one rule. An empty
 * value or the literal text "null" yields null, a value without an http or https scheme gets the
 * fixed media host prefix, and backslash separators become forward slashes. The stored fields are
 * never rewritten, so repeated reads give the same result.
 */
package com.example.xinlive.bean;

import android.text.TextUtils;

public class TeamBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int us_agent;
        private String advertisement;
        private String shopping;
        private String small;
        private String large;
        /**
         * The three counts are held as strings and returned exactly as stored, with no numeric
         * check or parsing.
         */
        private String team_count;
        private String direct_count;
        private String between_count;
        private String agent_image;
        private RecommenderBean recommender;

        public int getUs_agent() {
            return us_agent;
        }

        public void setUs_agent(int us_agent) {
            this.us_agent = us_agent;
        }

        // Relative paths get the server prefix; backslashes become forward slashes
        public String getAgent_image() {
            // Callers must handle a null result, which is returned for a null value, an empty
            // value or the exact text "null".
            if (!TextUtils.isEmpty(agent_image) && !TextUtils.equals("null", agent_image)){
                String url = agent_image;
                if (!agent_image.startsWith("http://") && !agent_image.startsWith("https://")){
                    url=String.format("%s%s", "http://media.example/", agent_image);
                }
                // Order matters: the escaped pair of a backslash then a slash is collapsed first,
                // then any lone backslash. A stored "img\/a.png" gets the prefix and the first
                // replace gives "img/a.png". A stored "dir\b.png" passes the first replace
                // untouched and the second gives "dir/b.png". Running the lone-backslash replace
                // first would turn "\/" into "//".
                return url.replaceAll("\\\\/", "/").replaceAll("\\\\", "/");
            }else {
                return null;
            }
        }

        public void setAgent_image(String agent_image) {
            this.agent_image = agent_image;
        }

        public String getTeam_count() {
            return team_count;
        }

        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }

        public String getDirect_count() {
            return direct_count;
        }

        public void setDirect_count(String direct_count) {
            this.direct_count = direct_count;
        }

        public String getBetween_count() {
            return between_count;
        }

        public void setBetween_count(String between_count) {
            this.between_count = between_count;
        }

        public RecommenderBean getRecommender() {
            return recommender;
        }

        public void setRecommender(RecommenderBean recommender) {
            this.recommender = recommender;
        }

        public String getShopping() {
            return shopping;
        }

        public void setShopping(String shopping) {
            this.shopping = shopping;
        }

        public String getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(String advertisement) {
            this.advertisement = advertisement;
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public static class RecommenderBean {

            private String us_portrait;
            private String us_name;
            private String us_phone;

            public String getUs_name() {
                return us_name;
            }

            public void setUs_name(String us_name) {
                this.us_name = us_name;
            }

            public String getUs_phone() {
                return us_phone;
            }

            public void setUs_phone(String us_phone) {
                this.us_phone = us_phone;
            }

            // Relative paths get the server prefix; backslashes become forward slashes
            public String getUs_portrait() {
                // Same rule as the agent image: null for an empty value or the literal "null", a
                // prefix for values without a scheme, and slash normalisation on the result, with
                // the field itself left as stored.
                if (!TextUtils.isEmpty(us_portrait) && !TextUtils.equals("null", us_portrait)){
                    String url = us_portrait;
                    if (!us_portrait.startsWith("http://") && !us_portrait.startsWith("https://")){
                        url=String.format("%s%s", "http://media.example/", us_portrait);
                    }
                    return url.replaceAll("\\\\/", "/").replaceAll("\\\\", "/");
                }else {
                    return null;
                }
            }

            public void setUs_portrait(String us_portrait) {
                this.us_portrait = us_portrait;
            }
        }
    }
}
