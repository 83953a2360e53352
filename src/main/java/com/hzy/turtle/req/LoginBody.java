/*
 * One body shared by several account requests. Each caller sets only the fields its request needs,
 * and the getters expose account, password, phone and productId so the login can be stored.
 */
package com.hzy.turtle.req;

/**
 * Request body for login, registration, password and phone changes. productId stays -1 unless
 * set, and MMKVUtils.saveLogin skips it then.
 */
public class LoginBody {
    private String account;
    private String password;
    private String phone;
    private String vCode;
    private String newPassword;
    /**
     * -1 means "not set", so a real product id must never be -1.
     */
    private long productId = -1;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public long getProductId() {
        return productId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setvCode(String vCode) {
        this.vCode = vCode;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
