/*
 * Models a reply made of an int code, a message, a success flag and a list of DataBean entries
 * describing people. Each entry has ids, a type code, a name, an image reference and a call
 * setting. The outer fields and each entry are independent mutable values. Nothing here checks
 * that success agrees with code or that data is non-null.
 */
package com.hzy.turtle.resp;

import java.util.List;

public class SettingCallResp {

    private int code;
    private String msg;
    private boolean success;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so an entry can be created without an enclosing SettingCallResp, which a
     * reflection-based deserializer or a caller building entries directly needs.
     */
    public static class DataBean {

        private String img;
        private long id;
        private long personType;
        private String name;
        private long accountId;
        /**
         * Held as a long code rather than a boolean, so any numeric value from the source is kept
         * as it is.
         */
        private long isCall;
        private String personAttribute;

        public long getAccountId() {
            return accountId;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public long getIsCall() {
            return isCall;
        }

        public String getName() {
            return name;
        }

        public String getPersonAttribute() {
            return personAttribute;
        }

        public long getPersonType() {
            return personType;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsCall(long isCall) {
            this.isCall = isCall;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonAttribute(String personAttribute) {
            this.personAttribute = personAttribute;
        }

        public void setPersonType(long personType) {
            this.personType = personType;
        }
    }
}
