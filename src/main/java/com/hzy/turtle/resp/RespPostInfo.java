/*
 * Wraps a list of UserPostEntity items with an int total; the two are set separately, and the list
 * stays null until setList runs.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.UserPostEntity;

import java.util.List;

public class RespPostInfo {

    private int total;
    private List<UserPostEntity> list;

    public List<UserPostEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<UserPostEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
