/*
 * Writes entries to Android logcat by merging an optional message and a throwable's stack trace
 * into one text. log normalises the input and formatStackTrace renders the throwable. logChunked
 * then splits the text into 4000-character pieces and feeds each to logByPriority, which picks the
 * Log method for the priority.
 */
package com.xuexiang.xormlite.logs;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogcatLogger implements ILogger {
    private void logByPriority(int priority, @NonNull String tag, @NonNull String message){
        switch (priority) {
            case Log.DEBUG:
                Log.d(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.WARN:
                Log.w(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.ASSERT:
                Log.wtf(tag, message);
                break;
            case Log.VERBOSE:
            // VERBOSE and any unrecognised priority value both end up in Log.v.
            default:
                Log.v(tag, message);
                break;
        }
    }

    @Override
    public void log(int logLevel, String tag, String message, Throwable throwable) {
        if (message != null) {
            // An empty message counts as missing, so the entry is written only if a throwable is
            // present.
            if (message.length() == 0) {
                message = null;
            }
        }
        if (message == null) {
            if (throwable == null) {
                return; // Swallow message if it's null and there's no throwable.
            }
            message = formatStackTrace(throwable);
        } else if (throwable != null) {
            message += "\n" + formatStackTrace(throwable);
        }
        logChunked(logLevel, tag, message);
    }

    private String formatStackTrace(Throwable t) {
        final StringWriter sw = new StringWriter(256);
        final PrintWriter pw = new PrintWriter(sw, false);
        // printStackTrace writes the full trace, including causes, into the in-memory writer.
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * 按 4000 字符分段输出，避免 logcat 截断过长的日志
     */
    public void logChunked(int priority, String tag, String message) {
        int CHUNK_SIZE = 4000;
        if (message.length() / CHUNK_SIZE > 0) {
            int pos = 0;
            for (int i = 0; i < message.length() / CHUNK_SIZE; i++) {
                // substring takes the old pos as start and the advanced pos as end, so each piece
                // here is exactly 4000 characters.
                logByPriority(priority,tag, message.substring(pos, pos += CHUNK_SIZE));
            }
            // For 9500 characters, the loop logs 0 to 4000 and 4000 to 8000, and this line logs
            // 8000 to 9500; at exactly 8000 characters this logs an empty piece.
            logByPriority(priority,tag, message.substring(pos, message.length()));
        } else {
            logByPriority(priority,tag, message);
        }
    }
}
