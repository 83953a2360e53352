/*
 * Lists weather kinds, each paired with a one- or two-character Chinese label that value()
 * returns.
 */
package com.hzy.turtle.fragment.bbs;

public enum Weather {
    SUNNY("晴"),
    CLOUDY("云"),
    RAINY("雨"),
    HAZE("霾"),
    SNOWY("雪"),
    MISTY("雾"),
    GLOOMY("阴"),
    THUNDER("雷"),
    DUST("尘"),
    SAND("沙"),
    UNKNOWN("未知"),
    ;
    private String value = "";

    private Weather(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }
}
