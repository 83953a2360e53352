/*
 * Mutable record of one reply or like on a post, linking postId and userid to the acting user's
 * avatar and nickname, with text, type and creation time.
 */
package com.hzy.turtle.entity;

public class UserPostEntity {

	private String avatarUrl;
	private String createTime;
	/**
	 * id is primitive and reads 0 until set; postId, userid and type are boxed and read null, so
	 * check before unboxing.
	 */
	private long id;
	private Long postId;
	private String text;
	private Integer type;//点赞回复类型
	private String userNickname;//用户昵称
	private Long userid;//用户ID
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getId() {
		return id;
	}
	public Long getPostId() {
		return postId;
	}
	public String getText() {
		return text;
	}
	public Integer getType() {
		return type;
	}
	public String getUserNickname() {
		return userNickname;
	}
	public Long getUserid() {
		return userid;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setPostId(Long postId) {
		this.postId = postId;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}
	public void setUserid(Long userid) {
		this.userid = userid;
	}
	
	
}
