package com.hzy.turtle.net;

public class ApiUrls {

    public static String getImageBaseUrl() {
        return "https://images.vendor.example";
    }

    public static String getApiBaseUrl() {
        return "http://api.vendor.example:9202/api/app/";
    }
}
