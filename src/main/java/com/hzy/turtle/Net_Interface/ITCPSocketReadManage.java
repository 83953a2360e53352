package com.hzy.turtle.Net_Interface;

/**
 * 网络数据接口
 */
public interface ITCPSocketReadManage extends ITCPSocketReadSink {

    /**
     * 请求失败
     *
     * @param cmdId 命令类型
     * @param data  响应报文
     */
    void onSocketError(int cmdId, Object data);
}
