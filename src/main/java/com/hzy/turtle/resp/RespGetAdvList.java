/*
 * Holds one page of AdvInfoEntity items with a page index and a total. Both numbers are stored as
 * given, so nothing checks that the list length fits the total. The list is null until set.
 */
package com.hzy.turtle.resp;

import com.hzy.turtle.entity.AdvInfoEntity;

import java.util.List;

public class RespGetAdvList {

    private List<AdvInfoEntity> list;
    private int pageIndex;
    private int total;

    public List<AdvInfoEntity> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AdvInfoEntity> list) {
        this.list = list;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
