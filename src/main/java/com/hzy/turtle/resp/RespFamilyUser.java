/*
 * Pairs a list of FamilyUser entries with a userCount. The count is set on its own, and nothing
 * ties it to the size of the list.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.FamilyUser;

import java.util.List;

public class RespFamilyUser {
    private List<FamilyUser> info;
    private int userCount;

    public List<FamilyUser> getInfo() {
        return info;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setInfo(List<FamilyUser> info) {
        this.info = info;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
