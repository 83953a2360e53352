// Stand-in for XUI's TitleBar: a plain LinearLayout with a left back text, a title and right image actions.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    final TextView left;
    private final TextView title;
    private final LinearLayout actions;

    public TitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(48));
        left = text("‹", 28);
        left.setPadding(dp(16), 0, dp(16), 0);
        addView(left);
        title = text(null, 18);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        actions = new LinearLayout(context);
        addView(actions);
    }

    private TextView text(CharSequence text, int sp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.WHITE);
        return view;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /** Sets the title. */
    public void setTitle(String text) {
        title.setText(text);
    }

    /** Sets the title from a string resource. */
    public void setTitle(int text) {
        title.setText(text);
    }

    /** Hides the left view. */
    public void disableLeftView() {
        left.setVisibility(GONE);
    }

    /** Adds an action at the right end and returns its view. */
    public View addAction(ImageAction action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.drawable);
        view.setPadding(dp(12), dp(12), dp(12), dp(12));
        view.setOnClickListener(action::performAction);
        actions.addView(view);
        return view;
    }

    /** An action shown as an image; a click runs performAction. */
    public abstract static class ImageAction {
        final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void performAction(View view);
    }
}
