/*
 * Serializable record of one account tied to an area, holding id, user name, password string, user
 * flag and creation time, each with a getter and setter.
 */
package com.hzy.turtle.entity;

import java.io.Serializable;

public class PropertyUserEntity implements Serializable{

	/**
	 * areaId and userFlag are boxed and read null until set, while id reads 0.
	 */
	private Long areaId;
	private String createTime;
	private long id;
	private String passWord;
	private Integer userFlag;
	private String userName;
	public Long getAreaId() {
		return areaId;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getId() {
		return id;
	}
	public String getPassWord() {
		return passWord;
	}
	public Integer getUserFlag() {
		return userFlag;
	}
	public String getUserName() {
		return userName;
	}
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}
	public void setUserFlag(Integer userFlag) {
		this.userFlag = userFlag;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
