/*
 * Carries a list of GoodsRecomReplayEntity items with two int counters, index and total, through
 * plain getters and setters; nothing here ties total to the list size.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.GoodsRecomReplayEntity;

import java.util.List;

public class RespGoodsInfo {
    private int index;
    private int total;
    private List<GoodsRecomReplayEntity> info;

    public int getIndex() {
        return index;
    }

    public List<GoodsRecomReplayEntity> getInfo() {
        return info;
    }

    public int getTotal() {
        return total;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInfo(List<GoodsRecomReplayEntity> info) {
        this.info = info;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
