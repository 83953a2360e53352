// Stand-in for XUI's RecyclerViewHolder: a ViewHolder that sets text, images (through Glide) and click listeners by view id.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** Sets the text of the TextView id. */
    public void text(int id, CharSequence text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    /** Loads image (a url, a resource id, ...) into the ImageView id. */
    public void image(int id, Object image) {
        Glide.with(itemView).load(image).into((ImageView) itemView.findViewById(id));
    }

    /** Sets the click listener of the view id. */
    public void click(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
    }
}
