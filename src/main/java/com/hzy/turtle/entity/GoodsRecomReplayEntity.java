/*
 * Mutable record of one reply on a goods recommendation, holding the linked recommendation id,
 * reply text, user type, and the replying user's id, avatar and nickname.
 */
package com.hzy.turtle.entity;

public class GoodsRecomReplayEntity {

	private String createTime;
	/* 关联商品评论表 */
	private Long goodsRecId;
	/**
	 * id is primitive and reads 0 until set, whereas goodsRecId, type and userId are boxed and
	 * read null, so a missing link shows as null rather than 0.
	 */
	private long id;
	/* 回复内容 */
	private String replayText;
	/* 用户类型 */
	private Integer type;
	private String userHeader;
	/* 关联用户表 */
	private Long userId;
	/* 用户昵称 */
	private String userName;
	public String getCreateTime() {
		return createTime;
	}
	public Long getGoodsRecId() {
		return goodsRecId;
	}
	public long getId() {
		return id;
	}
	public String getReplayText() {
		return replayText;
	}
	public Integer getType() {
		return type;
	}
	public String getUserHeader() {
		return userHeader;
	}
	public Long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setGoodsRecId(Long goodsRecId) {
		this.goodsRecId = goodsRecId;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setReplayText(String replayText) {
		this.replayText = replayText;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
