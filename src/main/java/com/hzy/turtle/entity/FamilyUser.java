package com.hzy.turtle.entity;

/**
 * 家庭用户，RespFamilyUser 的列表项；没有代码读取它的字段
 */
public class FamilyUser {
}
