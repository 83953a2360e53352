/*
 * Banner item for the shop carousel. The XBanner methods return the same image URL and title as
 * the plain getters, so the banner shows exactly what setImgUrl and setTitle stored.
 */
package com.hzy.turtle.entity;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * 商城轮播图项：图片地址和标题
 */
public class BannerItemEntity implements BaseBannerInfo {

    private String imgUrl;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
