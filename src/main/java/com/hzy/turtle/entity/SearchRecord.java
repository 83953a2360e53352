/*
 * ORMLite-mapped row in the search_record table storing a search content string and a long time,
 * with chainable setters.
 */
package com.hzy.turtle.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "search_record")
public class SearchRecord {

	// 主键生成策略为自增长
	@DatabaseField(generatedId = true)
	private long Id;

	/**
	 * 数据库对应字段名
	 */
	@DatabaseField
	private String content;

	@DatabaseField
	private long time;

	public String getContent() {
		return this.content;
	}

	public long getId() {
		return Id;
	}

	public long getTime() {
		return time;
	}

	/**
	 * Each setter returns this, so calls can be chained, as in new
	 * SearchRecord().setContent(text).setTime(t).
	 */
	public SearchRecord setContent(String content) {
		this.content = content;
		return this;
	}

	public SearchRecord setId(long id) {
		Id = id;
		return this;
	}

	public SearchRecord setTime(long time) {
		this.time = time;
		return this;
	}

	@Override
	public String toString() {
		return "QueryRecord{" + "Id=" + Id + ", content='" + content + '\'' + ", time=" + time + '}';
	}
}
