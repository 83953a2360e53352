package com.hzy.turtle.entity;

/**
 * 社区数据模板
 */
public class CommunityModel {
}
