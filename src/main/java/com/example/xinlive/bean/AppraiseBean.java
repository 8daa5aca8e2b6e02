/*
 * Models the product review reply as a status code and one data object holding four count strings
 * and the review list. Nothing in this class sets the fields, so each stays at its default (0 or
 * null) until filled from outside.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 商品评价 /index/user/comment: 各类评价数量和评价列表。
 */
public class AppraiseBean {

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
        /**
         * The four counts are Strings, not numbers, so a caller doing arithmetic must parse them
         * and handle null.
         */
        private String whole;
        private String praise;
        private String middle;
        private String negative;
        private List<CommentBean> comment;

        public String getWhole() {
            return whole;
        }

        public String getPraise() {
            return praise;
        }

        public String getMiddle() {
            return middle;
        }

        public String getNegative() {
            return negative;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * One review. Unlike the shorter review type on the product detail page, it also carries
         * the post time and the chosen spec.
         */
        public static class CommentBean {
            private String us_portrait;
            private String us_name;
            private String create_time;
            private String pd_specs;
            private String note;
            /**
             * Image references for the review. The list is null until set, so check it before
             * indexing.
             */
            private List<String> image;

            public String getUs_portrait() {
                return us_portrait;
            }

            public String getUs_name() {
                return us_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPd_specs() {
                return pd_specs;
            }

            public String getNote() {
                return note;
            }

            public List<String> getImage() {
                return image;
            }
        }
    }
}
