/*
 * Carries the feedback text in its one field.
 */
package com.hzy.turtle.req;

/**
 * Request body for feedback.
 */
public class FeedbackBody {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
