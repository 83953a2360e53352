/*
 * Models a reply whose single DataBean describes an app release record: identifiers, timestamps,
 * download links for two platforms, a channel name pair, release text, and current and lowest
 * version values. The outer code, msg and success fields sit beside data and are set
 * independently; nothing here reads or compares them. Readers must handle data being null, which
 * is its value until setData runs.
 */
package com.hzy.turtle.resp;

public class VersionResp {

    private int code;
    private DataBean data;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be instantiated without a VersionResp instance, as reflection-based
     * mappers need for a nested object.
     */
    public static class DataBean {

        private int id;
        /**
         * Both timestamps stay as raw Strings. No parsing or format check happens here, so any
         * text the source sends is kept.
         */
        private String createTime;
        private String updateTime;
        /**
         * Flags such as isDeleted and isForceUpdate are ints, not booleans, so values other than 0
         * and 1 are stored unchanged and callers decide how to read them.
         */
        private int isDeleted;
        private String androidQiniuUrl;
        /**
         * Stored exactly as given, with 0 until set; the class attaches no meaning to any
         * particular value.
         */
        private int appType;
        private String channelCnName;
        private String channelEnName;
        private String content;
        private String iosQiniuUrl;
        private int isForceUpdate;
        /**
         * Version values come in two forms. lowestVersion, lowestVersionCode and versionCode are
         * Strings, while version is an int. Comparing a lowest value with a current one therefore
         * needs a conversion that this class does not perform.
         */
        private String lowestVersion;
        private String lowestVersionCode;
        private String shopUrl;
        private int version;
        private String versionCode;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public String getAndroidQiniuUrl() {
            return androidQiniuUrl;
        }

        public int getAppType() {
            return appType;
        }

        public String getChannelCnName() {
            return channelCnName;
        }

        public String getChannelEnName() {
            return channelEnName;
        }

        public String getContent() {
            return content;
        }

        public String getIosQiniuUrl() {
            return iosQiniuUrl;
        }

        public int getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getLowestVersion() {
            return lowestVersion;
        }

        public String getLowestVersionCode() {
            return lowestVersionCode;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setAndroidQiniuUrl(String androidQiniuUrl) {
            this.androidQiniuUrl = androidQiniuUrl;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public void setChannelCnName(String channelCnName) {
            this.channelCnName = channelCnName;
        }

        public void setChannelEnName(String channelEnName) {
            this.channelEnName = channelEnName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIosQiniuUrl(String iosQiniuUrl) {
            this.iosQiniuUrl = iosQiniuUrl;
        }

        public void setIsForceUpdate(int isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public void setLowestVersion(String lowestVersion) {
            this.lowestVersion = lowestVersion;
        }

        public void setLowestVersionCode(String lowestVersionCode) {
            this.lowestVersionCode = lowestVersionCode;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }
    }
}
