// Stand-in for XPage's page registry: page name -> PageInfo, fed from AppPageConfig's list.
package com.xuexiang.xpage;

import com.xuexiang.xpage.model.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageConfig {
    private static final Map<String, PageInfo> PAGES = new HashMap<>();

    public static void init(List<PageInfo> pages) {
        for (PageInfo page : pages) PAGES.put(page.name, page);
    }

    public static PageInfo getPage(String name) {
        return PAGES.get(name);
    }
}
