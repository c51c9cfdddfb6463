/*
 * Holds a list of reviews in data. The outer class and each DataBean expose getters only, so
 * values are set by reflection during JSON parsing, not by code. Each review carries the reviewed
 * item, the reviewer, reply and unread counts, and the reply entries.
 */
package com.example.pc.chonglemerchantedition.bean;

import java.util.List;

/**
 * 商品评价列表（notice/comstorelst），由 Gson 解析整个返回体
 */
public class EvaluationCommodityBean {
    /**
     * Stays null when the parsed body has no data field, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一条评价：评价的商品 name、shopimg、realprice；count 为回复数，counts 为 1 时未读，all 为回复列表
     */
    public static class DataBean {
        private String id;
        private String user_id;
        private String content;
        private String time;
        private String img;
        private String realname;
        private String sale;
        private String imgs;
        private String name;
        private String shopimg;
        private String realprice;
        /**
         * As ints, a missing count or counts reads as 0, which means no replies and not unread.
         */
        private int count;
        private int counts;
        /**
         * Reply entries reuse EvaluationCommodityItemBean.DataBean. all may be null or shorter
         * than count, since nothing here ties the two together.
         */
        private List<EvaluationCommodityItemBean.DataBean> all;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }

        public String getRealname() {
            return realname;
        }

        public String getSale() {
            return sale;
        }

        public String getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getShopimg() {
            return shopimg;
        }

        public String getRealprice() {
            return realprice;
        }

        public int getCount() {
            return count;
        }

        public int getCounts() {
            return counts;
        }

        public List<EvaluationCommodityItemBean.DataBean> getAll() {
            return all;
        }
    }
}
