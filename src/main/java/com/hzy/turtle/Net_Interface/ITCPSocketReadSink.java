package com.hzy.turtle.Net_Interface;

import org.json.JSONException;

/**
 * Receives a reply for a command id; parsing may throw JSONException.
 */
public interface ITCPSocketReadSink {


    /**
     * 网络信息
     *
     * @param cmdId 命令类型
     * @param data  响应报文
     */
    boolean onSocketMessage(int cmdId, Object data) throws JSONException;
}
