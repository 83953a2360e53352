/*
 * Holds an area id and a user id for a request.
 */
package com.hzy.turtle.req;

public class ReqBase {
    /**
     * Boxed Long, so unlike the primitive userId it can be null when no area is set, and unboxing
     * that null into a long throws.
     */
    private Long areId;
    private long userId;

    public Long getAreId() {
        return areId;
    }

    public long getUserId() {
        return userId;
    }

    public void setAreId(Long areId) {
        this.areId = areId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
