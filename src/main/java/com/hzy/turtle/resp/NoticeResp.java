/*
 * Models one page of notices: the items on the page plus the paging state sent with them. That
 * state covers page number and size, total and size counts, start and end rows, previous and next
 * page numbers, the navigation page range and numbers, and first, last, previous and next flags.
 * None of these values is computed here; each is returned exactly as set, so whether they agree
 * depends on whoever fills the object. The items are DataBean instances, which implement
 * Serializable while the outer class does not.
 */
package com.hzy.turtle.resp;

import java.io.Serializable;
import java.util.List;

public class NoticeResp {

    /**
     * isLastPage and isFirstPage are paired with setLastPage and setFirstPage, so under JavaBeans
     * naming the properties are lastPage and firstPage, while the field names keep the is prefix.
     */
    private boolean isLastPage;
    private long navigatePages;
    private long navigateFirstPage;
    private long pageSize;
    /**
     * total, size, pages and the row numbers are independent longs. Nothing checks, for example,
     * that size matches the length of list.
     */
    private long total;
    private long prePage;
    private long startRow;
    private long nextPage;
    private long navigateLastPage;
    private long endRow;
    private boolean isFirstPage;
    private long size;
    private long pages;
    private boolean hasPreviousPage;
    private long pageNum;
    private boolean hasNextPage;
    /**
     * The items on this page, returned as the stored reference and null if never set.
     */
    private List<DataBean> list;
    /**
     * Holds Integer values while the other page numbers are long, so comparing them needs unboxing
     * and widening, and a null element throws when unboxed.
     */
    private List<Integer> navigatepageNums;

    public long getEndRow() {
        return endRow;
    }

    public List<DataBean> getList() {
        return list;
    }

    public long getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public long getNavigateLastPage() {
        return navigateLastPage;
    }

    public long getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public long getNextPage() {
        return nextPage;
    }

    public long getPageNum() {
        return pageNum;
    }

    public long getPageSize() {
        return pageSize;
    }

    public long getPages() {
        return pages;
    }

    public long getPrePage() {
        return prePage;
    }

    public long getSize() {
        return size;
    }

    public long getStartRow() {
        return startRow;
    }

    public long getTotal() {
        return total;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setEndRow(long endRow) {
        this.endRow = endRow;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(long navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(long navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(long navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(long nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(long pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    public void setPrePage(long prePage) {
        this.prePage = prePage;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStartRow(long startRow) {
        this.startRow = startRow;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Serializable lets an item go through Java serialization, which works because every field is
     * a String or a long. A new field of a non-serializable type would break that. No
     * serialVersionUID is declared, so the JVM derives one from the class structure, and it
     * changes when fields change.
     */
    public static class DataBean  implements Serializable {
        private long areaId;
        private String createAccountId;
        private String gmtCreated;
        /**
         * gmtCreatedSimple and gmtCreated are both supplied strings, and neither is parsed or
         * derived here.
         */
        private String gmtCreatedSimple;
        private String gmtModified;
        private long id;
        /**
         * isDeleted is a String here, unlike the long isDeleted of NoticeDetailsResp, so it is
         * compared as text.
         */
        private String isDeleted;
        private long isUp;
        private String message;
        private String modifieAccountId;
        private String title;

        public long getAreaId() {
            return areaId;
        }

        public String getCreateAccountId() {
            return createAccountId;
        }

        public String getGmtCreated() {
            return gmtCreated;
        }

        public String getGmtCreatedSimple() {
            return gmtCreatedSimple;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public long getId() {
            return id;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public long getIsUp() {
            return isUp;
        }

        public String getMessage() {
            return message;
        }

        public String getModifieAccountId() {
            return modifieAccountId;
        }

        public String getTitle() {
            return title;
        }

        public void setAreaId(long areaId) {
            this.areaId = areaId;
        }

        public void setCreateAccountId(String createAccountId) {
            this.createAccountId = createAccountId;
        }

        public void setGmtCreated(String gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public void setGmtCreatedSimple(String gmtCreatedSimple) {
            this.gmtCreatedSimple = gmtCreatedSimple;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsUp(long isUp) {
            this.isUp = isUp;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModifieAccountId(String modifieAccountId) {
            this.modifieAccountId = modifieAccountId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
