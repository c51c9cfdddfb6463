package com.example.pc.chonglemerchantedition.bean;

/**
 * A pairing ad (merpairlst); image holds the first picture's name.
 */
public class PetPairBean {
    private String user_id;
    private String id;
    private String age;
    private String sex;
    private String price;
    private String phone;
    private String image;
    private String address;
    private String type;
    private String contail;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContail() {
        return contail;
    }

    public void setContail(String contail) {
        this.contail = contail;
    }
}
