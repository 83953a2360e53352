// Stand-in for XUI's GuideCaseView: a dimmed overlay with a hint below the focused view, shown once per key; a tap removes it.
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GuideCaseView extends FrameLayout {

    private GuideCaseView(Activity activity, String title, View focus) {
        super(activity);
        // The whole window is dimmed evenly, with no cut-out around the focused view, unlike XUI's
        // GuideCaseView, which clears a shape around it.
        setBackgroundColor(0xB3000000);
        TextView text = new TextView(activity);
        text.setText(title);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setPadding(48, 48, 48, 48);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        if (focus != null) {
            post(() -> {
                int[] at = new int[2];
                focus.getLocationInWindow(at);
                text.setX(at[0]);
                text.setY(at[1] + focus.getHeight());
            });
        }
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private View focus;
        private String key;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The hint text. */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The view the hint points at. */
        public Builder focusOn(View focus) {
            this.focus = focus;
            return this;
        }

        /** The key under which the guide is remembered as shown. */
        public Builder showOnce(String key) {
            this.key = key;
            return this;
        }

        /** Shows the guide, unless its key was shown before. */
        public void show() {
            SharedPreferences shown = activity.getSharedPreferences("GuideCaseView", Context.MODE_PRIVATE);
            if (shown.getBoolean(key, false)) {
                return;
            }
            shown.edit().putBoolean(key, true).apply();
            ((ViewGroup) activity.getWindow().getDecorView()).addView(new GuideCaseView(activity, title, focus),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
