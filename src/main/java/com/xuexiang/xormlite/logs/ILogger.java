/*
 * Receives one log call; as DBLog shows, either the message or the throwable may be null.
 */
package com.xuexiang.xormlite.logs;

/**
 * 日志输出接口
 */
public interface ILogger {

    void log(int logLevel, String tag, String message, Throwable throwable);
}
