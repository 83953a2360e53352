/*
 * Generic page model holding banner and notice lists of any element type, each with a has-data
 * flag; it adds these fields to the empty CommunityModel base.
 */
package com.hzy.turtle.entity;

import java.util.List;

/**
 * 社区图片数据模板
 */
public class BannerModel<E> extends CommunityModel {

	// 轮播图片
	private List<E> bannerList;
	/** 是否有轮播图片数据 */
	private boolean isHasBannerData = false;
	// 公告数据
	private List<E> noticeList;
	/** 是否有公告图片数据 */
	private boolean isHasNoticeData = false;

	public List<E> getBannerList() {
		return bannerList;
	}

	public List<E> getNoticeList() {
		return noticeList;
	}

	public boolean isHasBannerData() {
		return isHasBannerData;
	}

	public boolean isHasNoticeData() {
		return isHasNoticeData;
	}

	/**
	 * Setting a list leaves its flag untouched, so callers must also call setHasBannerData or
	 * setHasNoticeData; both flags stay false by default.
	 */
	public void setBannerList(List<E> bannerList) {
		this.bannerList = bannerList;
	}

	public void setHasBannerData(boolean isHasBannerData) {
		this.isHasBannerData = isHasBannerData;
	}

	public void setHasNoticeData(boolean isHasNoticeData) {
		this.isHasNoticeData = isHasNoticeData;
	}

	public void setNoticeList(List<E> noticeList) {
		this.noticeList = noticeList;
	}


}
