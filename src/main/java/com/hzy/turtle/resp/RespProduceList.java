/*
 * Carries GoodsInfoEntity items with int index and total counters, the same shape as RespGoodsInfo
 * but over a different entity type; all three fields are plain values with no checks.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.GoodsInfoEntity;

import java.util.List;

public class RespProduceList {
    private int index;
    private int total;
    private List<GoodsInfoEntity> info;

    public int getIndex() {
        return index;
    }

    public List<GoodsInfoEntity> getInfo() {
        return info;
    }

    public int getTotal() {
        return total;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInfo(List<GoodsInfoEntity> info) {
        this.info = info;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
