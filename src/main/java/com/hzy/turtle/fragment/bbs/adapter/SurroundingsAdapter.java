/*
 * Binds weather detail entries to cards that show a name, a value and a background image loaded
 * through GlideEngine with rounded corners.
 */
package com.hzy.turtle.fragment.bbs.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.WeatherResp;
import com.hzy.turtle.utils.GlideEngine;

public class SurroundingsAdapter extends BaseAdapter<WeatherResp.RespWeatherDetailsBean> {

    @Override
    protected void bindViewHolder(BaseViewHolder holder, WeatherResp.RespWeatherDetailsBean data) {
        holder.setText(R.id.text_title, data.getName());
        // The time text is set to empty rather than filled, so the card shows no time.
        holder.setText(R.id.text_time, "");
        holder.setText(R.id.text_value, data.getValue());
        GlideEngine.loadRoundedImage(context, (ImageView) holder.findView(R.id.img_bg), data.getUrl(), 4);
    }

    public SurroundingsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_surroundings_item;
    }


}
