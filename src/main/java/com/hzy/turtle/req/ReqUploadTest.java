/*
 * Pairs a goods record id with a piece of text. The id is a primitive long that defaults to 0, and
 * the text stays null until it is set.
 */
package com.hzy.turtle.req;

public class ReqUploadTest {
    private long goodsRecId;
    private String text;

    public long getGoodsRecId() {
        return goodsRecId;
    }

    public String getText() {
        return text;
    }

    public void setGoodsRecId(long goodsRecId) {
        this.goodsRecId = goodsRecId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
