package com.example.pc.chonglemerchantedition.bean;

/**
 * One withdrawal: amount, bank and time.
 */
public class WithdrawalRecordBean {
    private String cash;
    private String bank;
    private String cashtime;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getCashtime() {
        return cashtime;
    }

    public void setCashtime(String cashtime) {
        this.cashtime = cashtime;
    }
}
