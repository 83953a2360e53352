/*
 * Holds the five text fields a user supplies to complete their profile: name, card number, image
 * reference, job name and job address. Every field is a String that stays null until its setter
 * runs, and no setter checks or trims its input.
 */
package com.hzy.turtle.req;

public class PerfectionInfoBody {
    private String cardNum;
    private String img;
    private String jobAddress;
    private String jobName;
    private String name;

    public String getCardNum() {
        return cardNum;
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

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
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
}
