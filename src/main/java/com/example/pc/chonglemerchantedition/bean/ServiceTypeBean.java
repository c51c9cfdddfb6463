package com.example.pc.chonglemerchantedition.bean;

/**
 * 服务种类 (service/servicelst)
 */
public class ServiceTypeBean {

    public static class DataBean {
        private String id;
        private String service;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }
    }
}
