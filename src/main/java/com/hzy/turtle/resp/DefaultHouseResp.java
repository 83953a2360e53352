/*
 * Describes one house on its own, with no code or message wrapper around it. It gives the house id
 * and name; the property, area, region, building and unit it sits in; a full address; a person
 * type; a calls value; and SIP code and password strings. Every field is only stored and returned.
 */
package com.hzy.turtle.resp;

public class DefaultHouseResp {

    private String address;
    /**
     * The ids, calls and personType are primitive long and read 0 when absent, so a missing value
     * cannot be told from a real 0.
     */
    private long areaId;
    private String areaName;
    private String buildingName;
    private long calls;
    private long houseId;
    private String houseName;
    /**
     * personType is a raw number, and this class gives no mapping for its values.
     */
    private long personType;
    private String propertyName;
    private String regionName;
    /**
     * sipCode and sipPassword are held as plain strings, exactly as received.
     */
    private String sipCode;
    private String sipPassword;
    private String unitName;

    public String getAddress() {
        return address;
    }

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public long getCalls() {
        return calls;
    }

    public long getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public long getPersonType() {
        return personType;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSipCode() {
        return sipCode;
    }

    public String getSipPassword() {
        return sipPassword;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCalls(long calls) {
        this.calls = calls;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setPersonType(long personType) {
        this.personType = personType;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSipCode(String sipCode) {
        this.sipCode = sipCode;
    }

    public void setSipPassword(String sipPassword) {
        this.sipPassword = sipPassword;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
