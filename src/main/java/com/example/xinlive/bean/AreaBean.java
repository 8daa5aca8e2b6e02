/*
 * Models the area-agent earnings reply as a status code and one data object. The data object holds
 * the agent area, several amount strings and a list of income entries.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 区域代理 /index/user/agent_points: 某月的代理积分和收益明细。
 */
public class AreaBean {

    private int code;
    private String msg;
    private String time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String agent_area;
        /**
         * integral, profit, unsettled and total are all Strings as received, so parse them before
         * summing or comparing.
         */
        private String integral;
        private String profit;
        private String unsettled;
        private String total;
        /**
         * null until set, so guard it before iterating.
         */
        private List<IncomeDetailsBean> income_details;

        public String getAgent_area() {
            return agent_area;
        }

        public String getIntegral() {
            return integral;
        }

        public String getProfit() {
            return profit;
        }

        public String getUnsettled() {
            return unsettled;
        }

        public String getTotal() {
            return total;
        }

        public List<IncomeDetailsBean> getIncome_details() {
            return income_details;
        }

        /**
         * One income entry with a product name, amount, time and a type string. This class does
         * not interpret the type values.
         */
        public static class IncomeDetailsBean {
            private String pd_name;
            private String price;
            private String create_time;
            private String type;

            public String getPd_name() {
                return pd_name;
            }

            public String getPrice() {
                return price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
