/*
 * Mutable record of one shared goods entry: creation time, final and face prices, flag, image,
 * info, name, share range, title, id and the sharing user's name. Getters and setters pass values
 * through unchanged, so nothing keeps the two prices consistent with each other.
 */
package com.hzy.turtle.entity;

public class GoodsInfoEntity {

	private String createTime;
	/**
	 * Both prices are boxed Double and read null until set; arithmetic such as goodsPice minus
	 * goodsFinlpice throws on unboxing a null.
	 */
	private Double goodsFinlpice;// 商品的最终价格(券后)
	/**
	 * goodsFlag and goodsRange are boxed Integer, so an unset value is null, distinct from 0.
	 */
	private Integer goodsFlag;// 分享商品flag
	private String goodsImg;// 分享商品图片
	private String goodsInfo;// 分享商品信息
	private String goodsName;// 分享商品名称
	private Double goodsPice;// 商品的面值(券前)
	private Integer goodsRange;//商品分享 权限范围
	private String goodsTitle;// 分享商品标题
	/**
	 * id alone is primitive and reads 0 until set.
	 */
	private long id;
	private String userName;
	public String getCreateTime() {
		return createTime;
	}
	public Double getGoodsFinlpice() {
		return goodsFinlpice;
	}
	public Integer getGoodsFlag() {
		return goodsFlag;
	}
	public String getGoodsImg() {
		return goodsImg;
	}
	public String getGoodsInfo() {
		return goodsInfo;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public Double getGoodsPice() {
		return goodsPice;
	}
	public Integer getGoodsRange() {
		return goodsRange;
	}
	public String getGoodsTitle() {
		return goodsTitle;
	}
	public long getId() {
		return id;
	}
	public String getUserName() {
		return userName;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setGoodsFinlpice(Double goodsFinlpice) {
		this.goodsFinlpice = goodsFinlpice;
	}
	public void setGoodsFlag(Integer goodsFlag) {
		this.goodsFlag = goodsFlag;
	}
	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}
	public void setGoodsInfo(String goodsInfo) {
		this.goodsInfo = goodsInfo;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public void setGoodsPice(Double goodsPice) {
		this.goodsPice = goodsPice;
	}
	public void setGoodsRange(Integer goodsRange) {
		this.goodsRange = goodsRange;
	}
	public void setGoodsTitle(String goodsTitle) {
		this.goodsTitle = goodsTitle;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
