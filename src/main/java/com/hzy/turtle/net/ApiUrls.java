/*
 * Supplies the image and API base URLs, each read from a JVM system property and falling back to a
 * built-in default when unset.
 */
package com.hzy.turtle.net;

public class ApiUrls {

    public static String getImageBaseUrl() {
        return System.getProperty("turtle.imageBaseUrl", "https://images.vendor.example");
    }

    public static String getApiBaseUrl() {
        return System.getProperty("turtle.apiBaseUrl", "http://api.vendor.example:9202/api/app/");
    }
}
