/*
 * Holds the new image and nickname; it has only setters, so it is filled and then sent.
 */
package com.hzy.turtle.req;

/**
 * Request body for changing the nickname and avatar.
 */
public class ChangeUserBody {
    private String img;
    private String nickName;

    public void setImg(String img) {
        this.img = img;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
