package com.example.pc.chonglemerchantedition.bean;

/**
 * 评价的回复（notice/replycomlst 的一行，也是评价列表里 all 的一项）
 */
public class EvaluationCommodityItemBean {

    public static class DataBean {
        private String realname;
        private String content;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
