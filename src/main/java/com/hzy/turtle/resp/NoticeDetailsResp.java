/*
 * Holds the full record of one notice. It has the notice id, the area id and name, and the
 * property name. It also has the ids of the creating and modifying accounts, creation and
 * modification times as strings including a short creation form, deleted and up flags, a title and
 * the message body. Values are stored and returned unchanged.
 */
package com.hzy.turtle.resp;

public class NoticeDetailsResp {

    private long areaId;
    private String areaName;
    /**
     * The account ids are strings, while id and areaId are long, so relating them needs a
     * conversion.
     */
    private String createAccountId;
    private String gmtCreated;
    /**
     * gmtCreatedSimple is a separately supplied string beside gmtCreated, and this class does not
     * derive one from the other.
     */
    private String gmtCreatedSimple;
    private String gmtModified;
    private long id;
    /**
     * isDeleted and isUp are long flags, not booleans, and read 0 when absent.
     */
    private long isDeleted;
    private long isUp;
    /**
     * message holds the notice body text, and title is kept apart from it.
     */
    private String message;
    private String modifieAccountId;
    private String propertyName;
    private String title;

    public long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCreateAccountId() {
        return createAccountId;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getGmtCreatedSimple() {
        return gmtCreatedSimple;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public long getId() {
        return id;
    }

    public long getIsDeleted() {
        return isDeleted;
    }

    public long getIsUp() {
        return isUp;
    }

    public String getMessage() {
        return message;
    }

    public String getModifieAccountId() {
        return modifieAccountId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getTitle() {
        return title;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCreateAccountId(String createAccountId) {
        this.createAccountId = createAccountId;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public void setGmtCreatedSimple(String gmtCreatedSimple) {
        this.gmtCreatedSimple = gmtCreatedSimple;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsDeleted(long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsUp(long isUp) {
        this.isUp = isUp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModifieAccountId(String modifieAccountId) {
        this.modifieAccountId = modifieAccountId;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
