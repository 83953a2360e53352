// Stand-in for SwipeRecyclerView's SwipeMenuBridge: which menu item of which row was clicked.
package com.yanzhenjie.recyclerview.swipe;

import android.widget.PopupWindow;

public class SwipeMenuBridge {
    private final PopupWindow menu;
    private final int direction, adapterPosition, position;

    SwipeMenuBridge(PopupWindow menu, int direction, int adapterPosition, int position) {
        this.menu = menu;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    /** Closes the menu. */
    public void closeMenu() {
        menu.dismiss();
    }

    /** The row's adapter position. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The menu's side: -1 right, 1 left. */
    public int getDirection() {
        return direction;
    }

    /** The item's position in its menu. */
    public int getPosition() {
        return position;
    }
}
