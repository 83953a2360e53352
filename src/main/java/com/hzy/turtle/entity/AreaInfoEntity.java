package com.hzy.turtle.entity;

/**
 * 小区信息，RespAreaList 的列表项；没有代码读取它的字段
 */
public class AreaInfoEntity {
}
