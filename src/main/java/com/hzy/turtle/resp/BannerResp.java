/*
 * Models a response that wraps a list of banner entries with a status code, a message and a
 * success flag. Each entry holds an image URL and a link URL and implements the XBanner library's
 * BaseBannerInfo, so the list can be typed as that library's banner data.
 */
package com.hzy.turtle.resp;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class BannerResp {
    private int code;
    /**
     * The list reference is stored and returned as is, so changes made through getData show in
     * this response. It is null if never set.
     */
    private List<DataBean> data;
    private String msg;
    private boolean success;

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

    public static class DataBean implements BaseBannerInfo {
        private String linkImgUrl;
        private String linkUrl;

        public String getLinkImgUrl() {
            return linkImgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkImgUrl(String linkImgUrl) {
            this.linkImgUrl = linkImgUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * Always returns null, so an entry's image address is only reachable through
         * getLinkImgUrl.
         */
        @Override
        public Object getXBannerUrl()
        {
            return null;
        }

        /**
         * Always returns null, so no entry supplies a title.
         */
        @Override
        public String getXBannerTitle()
        {
            return null;
        }
    }
}
