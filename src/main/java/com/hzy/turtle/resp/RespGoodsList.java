/*
 * Holds a GoodsInfo list and an int total that are set independently, so total need not match the
 * list size, and info stays null until setInfo runs.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.GoodsInfo;

import java.util.List;

public class RespGoodsList {

    private int total;
    private List<GoodsInfo> info;

    public List<GoodsInfo> getInfo() {
        return info;
    }

    public int getTotal() {
        return total;
    }

    public void setInfo(List<GoodsInfo> info) {
        this.info = info;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
