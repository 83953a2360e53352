/*
 * The outer type only nests DataBean, whose downUrl is read through getDownUrl.
 */
package com.hzy.turtle.resp;

/**
 * Image upload result; data carries the URL the image is served from.
 */
public class RespHeadImg {
    public static class DataBean {
        private String downUrl;

        public String getDownUrl() {
            return downUrl;
        }
    }
}
