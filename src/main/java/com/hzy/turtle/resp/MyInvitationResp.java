/*
 * Invitation list response: each DataBean carries the invitation id, the inviter's name, the area
 * and house names, and the accepted flag.
 */
package com.hzy.turtle.resp;

import java.util.List;

/**
 * 收到的邀请列表
 */
public class MyInvitationResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * isRegular 为 1 表示已接受邀请
     */
    public static class DataBean {
        private String id;
        private String name;
        private String areaName;
        private String houseName;
        private int isRegular;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getHouseName() {
            return houseName;
        }

        public int getIsRegular() {
            return isRegular;
        }

        /**
         * Setting 1 in place and binding the row again makes MyInviterAdapter show 已接受 and disable
         * the button.
         */
        public void setIsRegular(int isRegular) {
            this.isRegular = isRegular;
        }
    }
}
