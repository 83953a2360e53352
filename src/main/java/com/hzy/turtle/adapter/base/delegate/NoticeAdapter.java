/*
 * A marquee factory typed to LinearLayout views and String data, with no members of its own.
 */
package com.hzy.turtle.adapter.base.delegate;

import android.widget.LinearLayout;

import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;

public class NoticeAdapter extends MarqueeFactory<LinearLayout, String> {
}
