/*
 * Mutable record of one advertisement row: image and expanded content, level, text, area, creation
 * time, id and type. Each field is read and written through a getter and setter with no
 * validation.
 */
package com.hzy.turtle.entity;

public class AdvInfoEntity {

	private String advImg;// 广告内容url
	private String advInfo;// 广告内容url(展开后)
	private Integer advLevel;//热门推荐 级别
	private String advText;
	private Long areaid;
	private String createTime;
	/**
	 * id is a primitive long and reads 0 until set, while advLevel, areaid and type are boxed and
	 * read null, so unbox them only after a null check.
	 */
	private long id;
	private Integer type;
	public String getAdvImg() {
		return advImg;
	}
	public String getAdvInfo() {
		return advInfo;
	}
	public Integer getAdvLevel() {
		return advLevel;
	}
	public String getAdvText() {
		return advText;
	}
	public Long getAreaid() {
		return areaid;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getId() {
		return id;
	}
	public Integer getType() {
		return type;
	}
	public void setAdvImg(String advImg) {
		this.advImg = advImg;
	}
	public void setAdvInfo(String advInfo) {
		this.advInfo = advInfo;
	}
	public void setAdvLevel(Integer advLevel) {
		this.advLevel = advLevel;
	}
	public void setAdvText(String advText) {
		this.advText = advText;
	}
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	
}
