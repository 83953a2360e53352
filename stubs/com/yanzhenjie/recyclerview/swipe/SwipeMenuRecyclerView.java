// Stand-in for SwipeRecyclerView's SwipeMenuRecyclerView: swiping a row left (right) opens its right (left) menu over the row.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener listener;
    private float downX, downY;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = e.getX() - downX;
        View row = findChildViewUnder(downX, downY);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && creator != null && row != null
                && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(dx) > Math.abs(e.getY() - downY)) {
            // The whole menu pops up over the row as soon as the drag passes the touch slop,
            // whereas in SwipeRecyclerView the row slides with the finger and reveals the menu
            // beside it.
            openMenu(row, dx < 0 ? -1 : 1);
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    private void openMenu(View row, int direction) {
        int adapterPosition = getChildAdapterPosition(row);
        SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
        creator.onCreateMenu(left, right, getAdapter().getItemViewType(adapterPosition));
        SwipeMenu menu = direction < 0 ? right : left;
        if (menu.items.isEmpty()) return;
        LinearLayout bar = new LinearLayout(getContext());
        PopupWindow popup = new PopupWindow(bar, LinearLayout.LayoutParams.WRAP_CONTENT, row.getHeight());
        int width = 0;
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            ImageView button = new ImageView(getContext());
            button.setBackgroundResource(item.background);
            button.setImageResource(item.image);
            final SwipeMenuBridge bridge = new SwipeMenuBridge(popup, direction, adapterPosition, i);
            button.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(bridge);
            });
            bar.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            width += item.width;
        }
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(row, direction < 0 ? row.getWidth() - width : 0, -row.getHeight());
    }
}
