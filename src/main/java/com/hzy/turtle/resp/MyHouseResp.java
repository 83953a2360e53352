/*
 * Models a response listing house entries, wrapped with a code, a message and a success flag. Each
 * entry repeats the address, area, region, property, building, unit, house name, person type and
 * SIP fields of DefaultHouseResp. It also has its own record id, an account id, an isDefault
 * marker and a poiAddress, but no houseId or calls field. All values are stored and returned
 * unchanged.
 */
package com.hzy.turtle.resp;

import java.util.List;

public class MyHouseResp {

    private int code;
    private String msg;
    /**
     * success is stored apart from code and defaults to false when absent. Nothing here keeps the
     * two in agreement, so a caller decides which one to test.
     */
    private boolean success;
    /**
     * Kept as the same list reference passed to setData, and null when the payload had none.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One house entry. Every setter stores its argument unchanged, and every long field reads 0
     * when absent.
     */
    public static class DataBean {
        /**
         * accountId and id are separate numbers: accountId names an account, and id is this
         * entry's own record id.
         */
        private long accountId;
        private String address;
        private long areaId;
        private String areaName;
        private String buildingName;
        private String houseName;
        /**
         * This class has no houseId field, unlike DefaultHouseResp, so id is the only identifier
         * an entry carries.
         */
        private long id;
        /**
         * isDefault is a long, not a boolean, so any test for the default entry compares numbers.
         */
        private long isDefault;
        private long personType;
        private String propertyName;
        private String regionName;
        /**
         * poiAddress is a second address string held beside address, and neither is derived from
         * the other here.
         */
        private String poiAddress;
        private String sipCode;
        /**
         * sipPassword is held as a plain string in the object, the same as sipCode.
         */
        private String sipPassword;
        private String unitName;

        public long getAccountId() {
            return accountId;
        }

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

        public String getHouseName() {
            return houseName;
        }

        public long getId() {
            return id;
        }

        public long getIsDefault() {
            return isDefault;
        }

        public long getPersonType() {
            return personType;
        }

        public String getPoiAddress() {
            return poiAddress;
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

        public void setAccountId(long accountId) {
            this.accountId = accountId;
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

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsDefault(long isDefault) {
            this.isDefault = isDefault;
        }

        public void setPersonType(long personType) {
            this.personType = personType;
        }

        public void setPoiAddress(String poiAddress) {
            this.poiAddress = poiAddress;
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
}
