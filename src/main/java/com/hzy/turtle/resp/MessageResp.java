/*
 * Models a message list response: a numeric code, a message string and a list of message items,
 * with no success flag. Each item records its account id, content, creation time as text, id, read
 * flag and message type, all stored as received.
 */
package com.hzy.turtle.resp;

import java.util.List;

public class MessageResp {
    private int code;
    /**
     * Returned and replaced as the same reference, and null if the response had no data.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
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

    public static class DataBean {
        private long accountId;
        private String content;
        /**
         * The creation time is kept as text, and nothing here parses it into a date.
         */
        private String gmtCreated;
        private long id;
        /**
         * isRead is a long rather than a boolean, so callers test it by comparing numbers.
         */
        private long isRead;
        /**
         * messageType is a raw number with no mapping in this class.
         */
        private long messageType;

        public long getAccountId() {
            return accountId;
        }

        public String getContent() {
            return content;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public long getId() {
            return id;
        }

        public long getIsRead() {
            return isRead;
        }

        public long getMessageType() {
            return messageType;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsRead(long isRead) {
            this.isRead = isRead;
        }

        public void setMessageType(long messageType) {
            this.messageType = messageType;
        }
    }
}
