/*
 * Serializable record of one post: area and author ids, author avatar and nickname, title, text,
 * type, creation time, and the integers goodNub and readInt. All members are plain getters and
 * setters with no validation or derived state.
 */
package com.hzy.turtle.entity;

import java.io.Serializable;

public class PostUserEntity implements Serializable{
	
	private Long areaId;
	private String avatarUrl;
	private String createTime;
	private Integer goodNub;
	/**
	 * id is the one primitive field and reads 0 until set; areaId, userId, goodNub, readInt and
	 * type are boxed and read null.
	 */
	private long id;
	private Integer readInt;
	private String text;
	private String title;
	private Integer type;
	private Long userId;
	private String userNickname;
	public Long getAreaId() {
		return areaId;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public String getCreateTime() {
		return createTime;
	}
	public Integer getGoodNub() {
		return goodNub;
	}
	public long getId() {
		return id;
	}
	public Integer getReadInt() {
		return readInt;
	}
	public String getText() {
		return text;
	}
	public String getTitle() {
		return title;
	}
	public Integer getType() {
		return type;
	}
	public Long getUserId() {
		return userId;
	}
	public String getUserNickname() {
		return userNickname;
	}
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
	 * Stores the value as given; raising goodNub means reading it, checking for null, adding one
	 * and setting it back, with no locking here.
	 */
	public void setGoodNub(Integer goodNub) {
		this.goodNub = goodNub;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setReadInt(Integer readInt) {
		this.readInt = readInt;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}
	
	
}
