/*
 * Models the product detail reply as a status code and one data object. The data object holds a
 * short review list, the product with its specs, and four review count strings. The nested spec
 * type keeps a local select flag next to the server fields, so one object carries both received
 * data and the screen's current choice.
 */
package com.example.xinlive.bean;

import java.util.List;

/**
 * 商品详情 /index/index/goodsInfo: 商品、规格、评价和评价数量。
 */
public class CommodityBean {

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
         * Reviews shown on the detail page. This review type has only portrait, name, note and
         * images, fewer fields than the full review list type.
         */
        private List<CommentBean> comment;
        private ProductBean product;
        /**
         * total, good, middle and difference are count Strings. Parse them before arithmetic and
         * expect null when unset.
         */
        private String total;
        private String good;
        private String middle;
        private String difference;

        public List<CommentBean> getComment() {
            return comment;
        }

        public ProductBean getProduct() {
            return product;
        }

        public String getTotal() {
            return total;
        }

        public String getGood() {
            return good;
        }

        public String getMiddle() {
            return middle;
        }

        public String getDifference() {
            return difference;
        }

        public static class CommentBean {
            private String us_portrait;
            private String us_name;
            private String note;
            private List<String> image;

            public String getUs_portrait() {
                return us_portrait;
            }

            public String getUs_name() {
                return us_name;
            }

            public String getNote() {
                return note;
            }

            public List<String> getImage() {
                return image;
            }
        }

        public static class ProductBean {
            /**
             * pd_pic is a list of picture references while image is a single one. Both stay null
             * until set.
             */
            private List<String> pd_pic;
            private String image;
            private String price;
            /**
             * Each spec carries its own price, stock, monthly sales and picture, separate from the
             * product-level price and image.
             */
            private List<ProductSpecsBean> productSpecs;
            private String direct_integral;
            private String ordinary_price;
            private String order;
            private String pd_name;
            /**
             * collection is an int, unlike its String neighbours, so it reads 0 when unset rather
             * than null.
             */
            private int collection;
            private String pd_n_message;

            public List<String> getPd_pic() {
                return pd_pic;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public List<ProductSpecsBean> getProductSpecs() {
                return productSpecs;
            }

            public String getDirect_integral() {
                return direct_integral;
            }

            public String getOrdinary_price() {
                return ordinary_price;
            }

            public String getOrder() {
                return order;
            }

            public String getPd_name() {
                return pd_name;
            }

            public int getCollection() {
                return collection;
            }

            public String getPd_n_message() {
                return pd_n_message;
            }

            // 规格, select 为本地选中状态
            public static class ProductSpecsBean {
                /**
                 * Public with no setter, so code toggles it by writing the field directly. It
                 * starts false on every new object, so a fresh reply has nothing selected unless
                 * something sets it.
                 */
                public boolean select;
                private String id;
                private String pd_specs;
                private String price;
                /**
                 * stock and monthly_sales are Strings, so parse them before comparing with a
                 * quantity.
                 */
                private String stock;
                private String monthly_sales;
                private String picture;

                public boolean isSelect() {
                    return select;
                }

                public String getId() {
                    return id;
                }

                public String getPd_specs() {
                    return pd_specs;
                }

                public String getPrice() {
                    return price;
                }

                public String getStock() {
                    return stock;
                }

                public String getMonthly_sales() {
                    return monthly_sales;
                }

                public String getPicture() {
                    return picture;
                }
            }
        }
    }
}
