/*
 * Holds the values sent to register a user's face: a code, the path of the face image, the user
 * name and a user type. The fields are stored and returned unchanged.
 */
package com.hzy.turtle.req;

public class ReqRegUserFace {
    private String code;
    private String facePath;
    private String userName;
    /**
     * An int, so an unset user type reads as 0.
     */
    private int userType;

    public String getCode() {
        return code;
    }

    public String getFacePath() {
        return facePath;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFacePath(String facePath) {
        this.facePath = facePath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
