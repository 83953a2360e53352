/*
 * Holds one goods record id, a primitive long that reads 0 if never set.
 */
package com.hzy.turtle.req;

public class ReqAddShopLike {
    private long goodsRecId;

    public long getGoodsRecId() {
        return goodsRecId;
    }

    public void setGoodsRecId(long goodsRecId) {
        this.goodsRecId = goodsRecId;
    }
}
