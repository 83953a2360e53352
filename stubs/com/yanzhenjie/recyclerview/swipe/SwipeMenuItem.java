// Stand-in for SwipeRecyclerView's SwipeMenuItem: one button of a swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    int background, height, image, width;

    public SwipeMenuItem(Context context) {
    }

    /** Background, a colour or drawable resource. */
    public void setBackground(int background) {
        this.background = background;
    }

    /** Height in px, or -1 to match the row. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Image resource. */
    public void setImage(int image) {
        this.image = image;
    }

    /** Text colour: an item shows no text here, so it is ignored. */
    public void setTextColor(int textColor) {
    }

    /** Width in px. */
    public void setWidth(int width) {
        this.width = width;
    }
}
