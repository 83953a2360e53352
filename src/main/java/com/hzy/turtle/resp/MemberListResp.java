/*
 * Member list response: data holds one DataBean per member, with id, relation, phone, name, job,
 * card number, job address and image, all read through getters.
 */
package com.hzy.turtle.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 家庭成员列表
 */
public class MemberListResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, because the member is passed to AddMemberUserFragment in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String personAttribute;
        private String phone;
        private String name;
        private String jobName;
        private String cardNumber;
        private String jobAddress;
        /**
         * Image URL; MemberManageAdapter loads it only when it is non-empty.
         */
        private String img;

        public String getId() {
            return id;
        }

        public String getPersonAttribute() {
            return personAttribute;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getJobName() {
            return jobName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public String getImg() {
            return img;
        }
    }
}
