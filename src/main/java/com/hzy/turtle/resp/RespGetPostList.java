package com.hzy.turtle.resp;

import com.hzy.turtle.entity.PostUserEntity;

import java.util.List;

/**
 * Holds one page of PostUserEntity items with a page index and a total. The total is a long here,
 * unlike the int totals of the advert and message list responses. The list is stored by reference
 * and is null until set.
 */
public class RespGetPostList
{
    private int pageIndex;
    private long total;
    private List<PostUserEntity> list;

    public List<PostUserEntity> getList()
    {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public long getTotal() {
        return total;
    }

    public void setList(List<PostUserEntity> list)
    {
        this.list = list;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
