/*
 * Plain holder for a status and a string; only the string can be read back, through getObject.
 */
package com.hzy.turtle.push;

/**
 * EventBus event carrying a push notification's extras (JSON with sipCode and sipPassword) to
 * MainActivity, which logs in to SIP with them.
 */
public class SipEvent {
    private int status;
    private String object;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getObject() {
        return object;
    }
}
