// Stand-in for XPage's page registry: page name -> PageInfo, fed from AppPageConfig's list; entries whose class is absent are skipped.
package com.xuexiang.xpage;

import com.xuexiang.xpage.model.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageConfig {
    private static final Map<String, PageInfo> PAGES = new HashMap<>();

    public static void init(List<PageInfo> pages) {
        for (PageInfo page : pages) {
            try {
                Class.forName(page.classPath, false, PageConfig.class.getClassLoader());
                PAGES.put(page.name, page);
            } catch (ClassNotFoundException e) {
                // a page named in the config but missing from the sources is left out
            }
        }
    }

    public static PageInfo getPage(String name) {
        return PAGES.get(name);
    }
}
