/*
 * Holds a reply: the id of the post being answered and the reply text. The id defaults to 0 when
 * unset, and the text is not checked.
 */
package com.hzy.turtle.req;

public class ReqUserReply {
    private long postId;
    private String postText;

    public long getPostId() {
        return postId;
    }

    public String getPostText() {
        return postText;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }
}
