/*
 * Holds only the area id of the community being queried.
 */
package com.hzy.turtle.req;

/**
 * Request body for the community's weather and surroundings.
 */
public class WeatherBody {
    private String areaId;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
