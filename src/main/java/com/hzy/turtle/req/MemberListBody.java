/*
 * Selects one house by area and house id, plus the person type to list; the three fields are set
 * separately before the body is sent.
 */
package com.hzy.turtle.req;

/**
 * Request body for the member list of a house; type is the person type listed (2 family, 3 tenant).
 */
public class MemberListBody {
    private String areaId;
    private String houseId;
    private int type;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
