/*
 * Gathers the profile of a signed-in account as one mutable bean: area and housing names, identity
 * and contact details, image links, call credentials, and type, status and flag values. Setters
 * fill it and getters read it. Every identifier, including areaId, houseId and id, is a String,
 * the type and status codes are longs, and agreement and login state are booleans. No method
 * checks fields or links them to one another, and toString renders most of them on one line.
 */
package com.hzy.turtle.resp;

public class RespLogin {

    /**
     * Kept as a String here, while RespLogInInfo holds areaId as a long, so moving a value between
     * the two classes needs a conversion.
     */
    private String areaId;
    private String areaName;
    private String regionName;
    private String buildingName;
    private String unitName;
    private String houseName;
    private String name;
    private String idCard;
    private String mobile;
    private String houseId;
    private String id;

    /**
     * These long codes start at -1 instead of Java's default 0. A getter therefore returns -1
     * until its setter runs, and a real 0 can be told apart from an unset value.
     */
    private long accountType = -1;
    private long accountStatus = -1;
    private long mobileIsActive = -1;
    private long emailIsActive = -1;
    private String token;
    private String accountName;
    private String nickName;
    private String customImgUrl;
    private String customerPhone;
    private String workUnit;
    private String workUnitAddress;
    private String faceImgUrl;
    private String sipCode;
    private String sipPassword;
    /**
     * Under JavaBeans naming, the pair isAgreement()/setAgreement() forms a property called
     * agreement, not isAgreement. This matters to any tool that maps beans through their
     * accessors. The value starts as false.
     */
    private boolean isAgreement;
    /**
     * Starts at -1 like status below and the account codes above, so an unset value stays distinct
     * from a stored 0.
     */
    private long personType = -1;
    private long status = -1;

    private String address;
    private String call;

    /**
     * Like isAgreement, this is exposed through isLogin()/setLogin() as the bean property login,
     * and it is false until set.
     */
    private boolean isLogin;

    private String email;

    private String productId;
    private String randomId;

    public String getAccountName() {
        return accountName;
    }

    public long getAccountStatus() {
        return accountStatus;
    }

    public long getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getCall() {
        return call;
    }

    public String getCustomImgUrl() {
        return customImgUrl;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getEmail() {
        return email;
    }

    public long getEmailIsActive() {
        return emailIsActive;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public long getMobileIsActive() {
        return mobileIsActive;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public long getPersonType() {
        return personType;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Reads the propertyName field declared after toString at the end of the class. Field position
     * does not affect access, and the value is null until setPropertyName runs.
     */
    public String getPropertyName() {
        return propertyName;
    }

    public String getRandomId() {
        return randomId;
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

    public long getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getWorkUnitAddress() {
        return workUnitAddress;
    }

    public boolean isAgreement() {
        return isAgreement;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountStatus(long accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountType(long accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Assigns the field without a this qualifier because the parameter name agreement does not
     * shadow isAgreement.
     */
    public void setAgreement(boolean agreement) {
        isAgreement = agreement;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setCustomImgUrl(String customImgUrl) {
        this.customImgUrl = customImgUrl;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailIsActive(long emailIsActive) {
        this.emailIsActive = emailIsActive;
    }

    public void setFaceImgUrl(String faceImgUrl) {
        this.faceImgUrl = faceImgUrl;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * Same pattern as setAgreement: the parameter login does not shadow isLogin, so the bare field
     * name is enough.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileIsActive(long mobileIsActive) {
        this.mobileIsActive = mobileIsActive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonType(long personType) {
        this.personType = personType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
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

    public void setStatus(long status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public void setWorkUnitAddress(String workUnitAddress) {
        this.workUnitAddress = workUnitAddress;
    }

    /**
     * Builds one line with the fields in a fixed order. Every String field except id, randomId,
     * productId, houseId, areaId and call is wrapped in single quotes, and a null String prints as
     * null. For example, an object with only id "7" set begins RespLogin{id=7, randomId=null,
     * productId=null, accountName='null', accountType=-1. The fields customerPhone, address,
     * isAgreement and propertyName are not included.
     */
    @Override
    public String toString() {
        return "RespLogin{" +
                "id=" + id +
                ", randomId=" + randomId +
                ", productId=" + productId +
                ", accountName='" + accountName + '\'' +
                ", accountType=" + accountType +
                ", accountStatus=" + accountStatus +
                ", mobile='" + mobile + '\'' +
                ", mobileIsActive=" + mobileIsActive +
                ", email='" + email + '\'' +
                ", emailIsActive=" + emailIsActive +
                ", token='" + token + '\'' +
                ", nickName='" + nickName + '\'' +
                ", customImgUrl='" + customImgUrl + '\'' +
                ", workUnit='" + workUnit + '\'' +
                ", workUnitAddress='" + workUnitAddress + '\'' +
                ", faceImgUrl='" + faceImgUrl + '\'' +
                ", areaName='" + areaName + '\'' +
                ", houseName='" + houseName + '\'' +
                ", regionName='" + regionName + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", unitName='" + unitName + '\'' +
                ", name='" + name + '\'' +
                ", idCard='" + idCard + '\'' +
                ", sipCode='" + sipCode + '\'' +
                ", sipPassword='" + sipPassword + '\'' +
                ", personType=" + personType +
                ", status=" + status +
                ", houseId=" + houseId +
                ", areaId=" + areaId +
                ", call=" + call +
                ", isLogin=" + isLogin +
                '}';
    }

    /**
     * Declared here rather than with the other fields, which Java allows; like the other Strings
     * it is null until set.
     */
    private String propertyName;

}
