/*
 * Holds a weather reading as text fields (speed, direction, temperature, a description, an image
 * link, measure time and a chuanyi value) plus a list of RespWeatherDetailsBean name/value/link
 * entries. Both classes implement Serializable, so a whole reading, list included, can be written
 * with Java object streams. Every value is a String except the details list and the Object-typed
 * desc, and none are parsed or checked.
 */
package com.hzy.turtle.resp;

import java.io.Serializable;
import java.util.List;

public class WeatherResp implements Serializable {

    /**
     * Kept as Strings, so any units or formatting arrive inside the text from the source, and no
     * numeric work is done here.
     */
    private String airSpeed;
    private String chuanyi;
    private String measureTime;
    private String temperature;
    private String weather;
    private String weatherUrl;
    private String windDirection;
    /**
     * Java serialization of this object also writes this list, whose element class is
     * Serializable as well.
     */
    private List<RespWeatherDetailsBean> respWeatherDetails;

    public String getAirSpeed() {
        return airSpeed;
    }

    public String getChuanyi() {
        return chuanyi;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public List<RespWeatherDetailsBean> getRespWeatherDetails() {
        return respWeatherDetails;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeatherUrl() {
        return weatherUrl;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setAirSpeed(String airSpeed) {
        this.airSpeed = airSpeed;
    }

    public void setChuanyi(String chuanyi) {
        this.chuanyi = chuanyi;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public void setRespWeatherDetails(List<RespWeatherDetailsBean> respWeatherDetails) {
        this.respWeatherDetails = respWeatherDetails;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherUrl(String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    /**
     * Static nested and Serializable in its own right, so entries serialize without an enclosing
     * WeatherResp.
     */
    public static class RespWeatherDetailsBean implements Serializable {

        /**
         * Typed as Object, so it accepts any value. Java serialization of the entry then succeeds
         * only if that value is null or itself Serializable; otherwise it throws
         * NotSerializableException.
         */
        private Object desc;
        private String name;
        private String url;
        private String value;

        public Object getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getValue() {
            return value;
        }

        public void setDesc(Object desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
