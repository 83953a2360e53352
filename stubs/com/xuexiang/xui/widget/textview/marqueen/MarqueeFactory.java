// Stand-in for XUI's MarqueeFactory: the base of marquee item factories, typed by item view and data; its callers use no members.
package com.xuexiang.xui.widget.textview.marqueen;

import android.view.View;

public class MarqueeFactory<T extends View, E> {
}
