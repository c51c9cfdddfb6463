package com.example.pc.chonglemerchantedition.bean;

/**
 * A pet kind the merchant trades in (petkindlst): id 5 to 9 and its name.
 */
public class PetTypeBean {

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
