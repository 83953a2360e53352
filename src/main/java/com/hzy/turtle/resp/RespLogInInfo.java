/*
 * Pairs a long areaId with a name; areaId is 0 and name is null until their setters run.
 */
package com.hzy.turtle.resp;

public class RespLogInInfo {
    private long areaId;
    private String name;

    public long getAreaId() {
        return areaId;
    }

    public String getName() {
        return name;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
