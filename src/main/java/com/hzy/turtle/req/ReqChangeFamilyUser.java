/*
 * Names the family user to change by a numeric id and carries the replacement avatar, nickname and
 * phone as strings. No value is validated here, so an empty or null field is passed on exactly as
 * set.
 */
package com.hzy.turtle.req;

/**
 * 修改家庭用户请求实体
 */
public class ReqChangeFamilyUser {
    //头像
    private String face;
    //家庭用户id
    private long familyUserId;
    //昵称
    private String nickName;
    //电话
    private String tel;

    public String getFace() {
        return face;
    }

    /**
     * Primitive long, so a body whose id was never set reports 0 instead of null.
     */
    public long getFamilyUserId() {
        return familyUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTel() {
        return tel;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFamilyUserId(long familyUserId) {
        this.familyUserId = familyUserId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
