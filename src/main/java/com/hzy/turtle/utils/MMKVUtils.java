/*
 * Stores and reads login and user profile data in the default MMKV key-value store through static
 * methods. init initializes MMKV and caches the default instance, and every other method reaches
 * the store through getMmkv. saveLogin and saveUserInfo write fields under fixed keys, getUserInfo
 * rebuilds a RespLogin from the same keys, and clearUserInfo removes them. putValue, getBoolean
 * and getString are generic typed accessors over the same store.
 */
package com.hzy.turtle.utils;

import android.content.Context;
import android.os.Parcelable;

import com.hzy.turtle.req.LoginBody;
import com.hzy.turtle.resp.RespLogin;
import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * mmkv
 */
public final class MMKVUtils {
    /**
     * The constructor throws, so the class is used only through its static methods; the throw also
     * blocks reflective instantiation.
     */
    private MMKVUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Shared MMKV handle, null until init or the first getMmkv call.
     */
    private static MMKV mmkv;

    /**
     * MMKV.initialize is given the application context so that no Activity is retained, and it has
     * to run before defaultMMKV is called.
     */
    public static void init(Context context){
        MMKV.initialize(context.getApplicationContext());
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * The null check lets this return a store even if init never set mmkv, though MMKV itself
     * still has to have been initialized.
     */
    public static MMKV getMmkv(){
        if(mmkv == null)
            mmkv = MMKV.defaultMMKV();
        return mmkv;
    }


    /**
     * Removes each profile key written by saveLogin and saveUserInfo. isAgreement is not in the
     * list, so it stays true after a clear, and removing productId a second time has no further
     * effect.
     */
    public static void clearUserInfo(){
        getMmkv().remove("productId");
        getMmkv().remove("account");
        getMmkv().remove("password");
        getMmkv().remove("phone");
        getMmkv().remove("id");
        getMmkv().remove("token");
        getMmkv().remove("randomId");
        getMmkv().remove("productId");
        getMmkv().remove("accountName");
        getMmkv().remove("accountType");
        getMmkv().remove("accountStatus");
        getMmkv().remove("mobile");
        getMmkv().remove("mobileIsActive");
        getMmkv().remove("email");
        getMmkv().remove("emailIsActive");
        getMmkv().remove("nickName");
        getMmkv().remove("customImgUrl");
        getMmkv().remove("workUnit");
        getMmkv().remove("workUnitAddress");
        getMmkv().remove("faceImgUrl");
        getMmkv().remove("areaName");
        getMmkv().remove("houseName");
        getMmkv().remove("regionName");
        getMmkv().remove("buildingName");
        getMmkv().remove("unitName");
        getMmkv().remove("name");
        getMmkv().remove("idCard");
        getMmkv().remove("status");
        getMmkv().remove("houseId");
        getMmkv().remove("areaId");
        getMmkv().remove("calls");
        getMmkv().remove("personType");

        getMmkv().remove("isLogin");
        getMmkv().remove("sipCode");
        getMmkv().remove("sipPassword");
        getMmkv().remove("propertyName");
        getMmkv().remove("customerPhone");
        getMmkv().remove("address");
    }

    /**
     * 按值的类型存储，不支持的类型返回false
     */
    public static boolean putValue(String key, Object o) {
        // Dispatches on the runtime type of o to the matching encode overload, with the casts
        // unboxing Integer, Float and the rest to primitives. A Set is cast to Set<String> without
        // its elements being checked.
        if (o instanceof Integer) {
            return getMmkv().encode(key, (int) o);
        } else if (o instanceof Float) {
            return getMmkv().encode(key, (float) o);
        } else if (o instanceof String) {
            return getMmkv().encode(key, (String) o);
        } else if (o instanceof Boolean) {
            return getMmkv().encode(key, (boolean) o);
        } else if (o instanceof Long) {
            return getMmkv().encode(key, (long) o);
        } else if (o instanceof Double) {
            return getMmkv().encode(key, (double) o);
        } else if (o instanceof Parcelable) {
            return getMmkv().encode(key, (Parcelable) o);
        } else if (o instanceof byte[]) {
            return getMmkv().encode(key, (byte[]) o);
        } else if (o instanceof Set) {
            return getMmkv().encode(key, (Set<String>)o);
        }
        // Reached for null and for any other type, such as a Short or a List, so nothing is
        // stored.
        return false;
    }



    /**
     * 读取 布尔类型
     *
     * @param key    key
     * @param defaultValue 默认值
     * @return
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        boolean value;
        try {
            // MMKV returns defaultValue when key is absent. Any exception is printed and
            // defaultValue returned instead, so callers never see a throw.
            value = getMmkv().getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            value = defaultValue;
        }
        return value;
    }


    /**
     * Copies each LoginBody field that is set: productId is skipped when it equals -1, and the
     * strings are skipped when null. productId is written here as an int, while saveUserInfo
     * writes a String under the same key.
     */
    public static boolean saveLogin(LoginBody loginBody){
        if (loginBody.getProductId() != -1) {
            getMmkv().encode("productId", loginBody.getProductId());
        }
        if (loginBody.getAccount() != null) {
            getMmkv().encode("account", loginBody.getAccount());
        }
        if (loginBody.getPassword() != null) {
            getMmkv().encode("password", loginBody.getPassword());
        }
        if (loginBody.getPhone() != null) {
            getMmkv().encode("phone", loginBody.getPhone());
        }
        // Always returns false, whatever was written, so the result cannot signal success.
        return false;
    }

    /**
     * 存储登录信息
     * @param respLogin
     */
    public static boolean saveUserInfo(RespLogin respLogin){
        // Fields follow three rules: some are written only when non-null and non-empty, some
        // whenever non-null, and the ints only when not -1. A skipped field keeps any value from
        // an earlier save.
        if (respLogin.getId() != null && !respLogin.getId().isEmpty()) {
            getMmkv().encode("id", respLogin.getId());
        }

        if (respLogin.getAddress() != null && !respLogin.getAddress().isEmpty()) {
            getMmkv().encode("address", respLogin.getAddress());
        }

        if (respLogin.getToken() != null) {
            getMmkv().encode("token", respLogin.getToken());
        }
        if (respLogin.getCustomerPhone()!=null) {
            getMmkv().encode("customerPhone", respLogin.getCustomerPhone());
        }
        if (respLogin.getSipCode()!=null) {
            getMmkv().encode("sipCode", respLogin.getSipCode());
        }
        if (respLogin.getSipPassword()!=null) {
            getMmkv().encode("sipPassword", respLogin.getSipPassword());
        }
        if (respLogin.getRandomId() != null && !respLogin.getRandomId().isEmpty()) {
            getMmkv().encode("randomId", respLogin.getRandomId());
        }
        if (respLogin.getProductId() != null && !respLogin.getProductId().isEmpty()) {
            getMmkv().encode("productId", respLogin.getProductId());
        }
        if (respLogin.getAccountName() != null) {
            getMmkv().encode("accountName", respLogin.getAccountName());
        }
        // accountType, accountStatus and the other int fields treat -1 as not set; any other
        // number, including 0, is stored.
        if (respLogin.getAccountType() != -1) {
            getMmkv().encode("accountType", respLogin.getAccountType());
        }
        if (respLogin.getAccountStatus() != -1) {
            getMmkv().encode("accountStatus", respLogin.getAccountStatus());
        }
        if (respLogin.getMobile() != null) {
            getMmkv().encode("mobile", respLogin.getMobile());
        }
        if (respLogin.getMobileIsActive() != -1) {
            getMmkv().encode("mobileIsActive", respLogin.getMobileIsActive());
        }
        if (respLogin.getEmail() != null) {
            getMmkv().encode("email", respLogin.getEmail());
        }
        if (respLogin.getEmailIsActive() != -1) {
            getMmkv().encode("emailIsActive", respLogin.getEmailIsActive());
        }
        if (respLogin.getNickName() != null) {
            getMmkv().encode("nickName", respLogin.getNickName());
        }
        if (respLogin.getCustomImgUrl() != null && !respLogin.getCustomImgUrl().isEmpty()) {
            getMmkv().encode("customImgUrl", respLogin.getCustomImgUrl());
        }
        if (respLogin.getWorkUnit() != null) {
            getMmkv().encode("workUnit", respLogin.getWorkUnit());
        }
        if (respLogin.getWorkUnitAddress() != null) {
            getMmkv().encode("workUnitAddress", respLogin.getWorkUnitAddress());
        }
        if (respLogin.getFaceImgUrl() != null) {
            getMmkv().encode("faceImgUrl", respLogin.getFaceImgUrl());
        }
        // areaName and the other location names, and propertyName below, are always written, with
        // an empty string replacing null, so no earlier value survives for these keys.
        if (respLogin.getAreaName() != null) {
            getMmkv().encode("areaName", respLogin.getAreaName());
        }else {
            getMmkv().encode("areaName", "");
        }
        if (respLogin.getHouseName() != null) {
            getMmkv().encode("houseName", respLogin.getHouseName());
        }else {
            getMmkv().encode("houseName", "");
        }
        if (respLogin.getRegionName() != null) {
            getMmkv().encode("regionName", respLogin.getRegionName());
        }else {
            getMmkv().encode("regionName", "");
        }
        if (respLogin.getBuildingName() != null) {
            getMmkv().encode("buildingName", respLogin.getBuildingName());
        }else {
            getMmkv().encode("buildingName", "");
        }
        if (respLogin.getUnitName() != null ) {
            getMmkv().encode("unitName", respLogin.getUnitName());
        }else {
            getMmkv().encode("unitName", "");
        }
        if (respLogin.getStatus() != -1) {
            getMmkv().encode("status", respLogin.getStatus());
        }
        if (respLogin.getHouseId() != null && !respLogin.getHouseId().isEmpty()) {
            getMmkv().encode("houseId", respLogin.getHouseId());
        }

        if (respLogin.getAreaId() != null && !respLogin.getAreaId().isEmpty()) {
            getMmkv().encode("areaId", respLogin.getAreaId());
        }

        // getCall is stored under the plural key calls, which getUserInfo reads back under the
        // same key.
        if (respLogin.getCall() != null && !respLogin.getCall().isEmpty()) {
            getMmkv().encode("calls", respLogin.getCall());
        }

        if (respLogin.getPersonType() != -1) {
            getMmkv().encode("personType", respLogin.getPersonType());
        }
        if (respLogin.getName() != null) {
            getMmkv().encode("name", respLogin.getName());
        }
        if (respLogin.getIdCard() != null) {
            getMmkv().encode("idCard", respLogin.getIdCard());
        }
        if (respLogin.getPropertyName() != null) {
            getMmkv().encode("propertyName", respLogin.getPropertyName());
        }else{
            getMmkv().encode("propertyName","");
        }
        // isLogin and isAgreement are set true on every save, and the method then returns false
        // regardless.
        getMmkv().encode("isLogin", true);
        getMmkv().encode("isAgreement", true);
        return false;
    }

    /**
     * 获取userInfo
     * @return
     */
    public static  RespLogin getUserInfo(){
        // Every key is read into a fresh RespLogin. MMKV gives null for a missing string, 0 for a
        // missing int and false for a missing boolean. After clearUserInfo, the int fields
        // therefore read 0 rather than the -1 that saveUserInfo treats as not set.
        try {
            RespLogin respLogin = new RespLogin();
            respLogin.setId(getMmkv().decodeString("id"));
            respLogin.setToken(getMmkv().decodeString("token"));
            respLogin.setPropertyName(getMmkv().decodeString("propertyName"));
            respLogin.setRandomId(getMmkv().decodeString("randomId"));
            respLogin.setProductId(getMmkv().decodeString("productId"));
            respLogin.setAccountName(getMmkv().decodeString("accountName"));
            respLogin.setAccountType(getMmkv().decodeInt("accountType"));
            respLogin.setAccountStatus(getMmkv().decodeInt("accountStatus"));
            respLogin.setMobile(getMmkv().decodeString("mobile"));
            respLogin.setMobileIsActive(getMmkv().decodeInt("mobileIsActive"));
            respLogin.setEmail(getMmkv().decodeString("email"));
            respLogin.setEmailIsActive(getMmkv().decodeInt("emailIsActive"));
            respLogin.setNickName(getMmkv().decodeString("nickName"));
            respLogin.setCustomImgUrl(getMmkv().decodeString("customImgUrl"));
            respLogin.setWorkUnit(getMmkv().decodeString("workUnit"));
            respLogin.setWorkUnitAddress(getMmkv().decodeString("workUnitAddress"));
            respLogin.setFaceImgUrl(getMmkv().decodeString("faceImgUrl"));
            respLogin.setAreaName(getMmkv().decodeString("areaName"));
            respLogin.setHouseName(getMmkv().decodeString("houseName"));
            respLogin.setRegionName(getMmkv().decodeString("regionName"));
            respLogin.setBuildingName(getMmkv().decodeString("buildingName"));
            respLogin.setUnitName(getMmkv().decodeString("unitName"));
            respLogin.setName(getMmkv().decodeString("name"));
            respLogin.setIdCard(getMmkv().decodeString("idCard"));
            respLogin.setStatus(getMmkv().decodeInt("status"));
            respLogin.setHouseId(getMmkv().decodeString("houseId"));
            respLogin.setAreaId(getMmkv().decodeString("areaId"));
            respLogin.setCall(getMmkv().decodeString("calls"));
            respLogin.setPersonType(getMmkv().decodeInt("personType"));
            // isLogin reads false once clearUserInfo has removed it, which is how a logged-out
            // state shows in the result.
            respLogin.setLogin(getMmkv().decodeBool("isLogin"));
            respLogin.setSipCode(getMmkv().decodeString("sipCode"));
            respLogin.setSipPassword(getMmkv().decodeString("sipPassword"));
            respLogin.setAgreement(getMmkv().decodeBool("isAgreement"));
            respLogin.setCustomerPhone(getMmkv().decodeString("customerPhone"));
            respLogin.setAddress(getMmkv().decodeString("address"));
            return respLogin;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取 String类型
     *
     * @param key      key
     * @param defvalue 默认值
     * @return
     */
    public static String getString(String key, String defvalue) {
        String value;
        try {
            // Uses the same fallback as getBoolean: the stored value, else defvalue when the key
            // is absent or the read throws.
            value = getMmkv().getString(key, defvalue);
        } catch (Exception e) {
            e.printStackTrace();
            value = defvalue;
        }
        return value;
    }



}
