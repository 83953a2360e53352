/*
 * Plain holder pairing an ad image string with a title, exposed through getters and setters.
 */
package com.hzy.turtle.entity;

public class AdvEntity {

	private String advImg;
	private String title;
	public String getAdvImg() {
		return advImg;
	}
	public String getTitle() {
		return title;
	}
	public void setAdvImg(String advImg) {
		this.advImg = advImg;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
