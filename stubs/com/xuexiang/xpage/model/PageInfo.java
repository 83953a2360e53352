// Stand-in for XPage's PageInfo: one registry entry, a page name with its fragment class and animation.
package com.xuexiang.xpage.model;

import com.xuexiang.xpage.enums.CoreAnim;

public class PageInfo {
    public final String name;
    public final String classPath;
    public final CoreAnim anim;

    public PageInfo(String name, String classPath, String params, CoreAnim anim, int extra) {
        this.name = name;
        this.classPath = classPath;
        this.anim = anim;
    }
}
