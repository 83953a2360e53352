/*
 * Serializable view of one recommended goods item, combining the recommending user's name and
 * avatar, the area name and city, goods image and title, recommendation text, and comment and like
 * counts. Every field is a plain property with a getter and setter, with no checks or derived
 * values.
 */
package com.hzy.turtle.entity;

import java.io.Serializable;

public class GoodsInfo implements Serializable{

	private long recommentId; //推荐商品ID
	private String userName;
    private String userHeader;
    private String goodsHeader;
    private String areaName;
    private String areaCity;
	private String goodsUrl;//商品图片
	private String title;
	private String recomText;//推荐内容
	
	/**
	 * Both counts are boxed Long and read null until set, so code that adds to them or unboxes
	 * them must treat null separately from zero.
	 */
	private Long commentNub;//评论数
	private Long recomLikeNub;// 点赞人数
	public String getAreaCity() {
		return areaCity;
	}
	public String getAreaName() {
		return areaName;
	}
	public Long getCommentNub() {
		return commentNub;
	}
	public String getGoodsHeader() {
		return goodsHeader;
	}
	public String getGoodsUrl() {
		return goodsUrl;
	}
	public Long getRecomLikeNub() {
		return recomLikeNub;
	}
	public String getRecomText() {
		return recomText;
	}
	/**
	 * recommentId is a primitive long, so an unset object returns 0 here rather than null.
	 */
	public long getRecommentId() {
		return recommentId;
	}
	public String getTitle() {
		return title;
	}
	public String getUserHeader() {
		return userHeader;
	}
	public String getUserName() {
		return userName;
	}
	public void setAreaCity(String areaCity) {
		this.areaCity = areaCity;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setCommentNub(Long commentNub) {
		this.commentNub = commentNub;
	}
	public void setGoodsHeader(String goodsHeader) {
		this.goodsHeader = goodsHeader;
	}
	public void setGoodsUrl(String goodsUrl) {
		this.goodsUrl = goodsUrl;
	}
	public void setRecomLikeNub(Long recomLikeNub) {
		this.recomLikeNub = recomLikeNub;
	}
	public void setRecomText(String recomText) {
		this.recomText = recomText;
	}
	public void setRecommentId(long recommentId) {
		this.recommentId = recommentId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserHeader(String userHeader) {
		this.userHeader = userHeader;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
	
}
