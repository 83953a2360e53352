/*
 * Holds one page of MsgInfoEntity items with an int page index and an int total. Both are stored
 * as given and nothing relates them to the list length. The list is null until set.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.MsgInfoEntity;

import java.util.List;

public class RespGetMsgList {

    private List<MsgInfoEntity> list;
    private int pageIndex;
    private int total;

    public List<MsgInfoEntity> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<MsgInfoEntity> list) {
        this.list = list;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
