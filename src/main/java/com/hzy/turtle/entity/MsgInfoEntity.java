/*
 * Message list item whose only field is the int message type.
 */
package com.hzy.turtle.entity;

/**
 * 消息列表项，type 为 1 时是系统消息
 */
public class MsgInfoEntity {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
