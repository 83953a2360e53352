/*
 * Carries the fields of one member record to send in a request: contact and job details, an
 * identity card number, an image reference, and the area and house the member belongs to. Each
 * getter returns exactly what its setter last stored. Nothing is checked, trimmed or converted on
 * the way in or out.
 */
package com.hzy.turtle.req;

public class AddMemberBody {
    private String jobAddress;
    private String jobName;
    private String personAttribute;
    private String phone;
    /**
     * The numeric ids and the type are primitive long, so any of them left unset reads back as 0
     * rather than null, and a real 0 looks the same as a missing value.
     */
    private long areaId;
    private long id;
    private String name;
    private String cardNum;
    /**
     * The type is kept as a raw number, and this class gives no meaning to any particular value.
     */
    private long type;
    /**
     * The image is a plain string, with no format or length enforced here.
     */
    private String img;
    private long houseId;

    public long getAreaId() {
        return areaId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public long getHouseId() {
        return houseId;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getJobAddress() {
        return jobAddress;
    }

    public String getJobName() {
        return jobName;
    }

    public String getName() {
        return name;
    }

    public String getPersonAttribute() {
        return personAttribute;
    }

    public String getPhone() {
        return phone;
    }

    public long getType() {
        return type;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setJobAddress(String jobAddress) {
        this.jobAddress = jobAddress;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonAttribute(String personAttribute) {
        this.personAttribute = personAttribute;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(long type) {
        this.type = type;
    }
}
