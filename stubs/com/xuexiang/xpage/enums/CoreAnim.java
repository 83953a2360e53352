// Stand-in for XPage's CoreAnim: how a page enters, with no animation or sliding in.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none, slide
}
