package com.hzy.turtle.fragment.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class BbsFragment_ViewBinding implements Unbinder {
    private BbsFragment target;

    @UiThread
    public BbsFragment_ViewBinding(BbsFragment target, View source) {
        this.target = target;

        target.text_temperature = Utils.findRequiredViewAsType(source, R.id.text_temperature, "field 'text_temperature'", TextView.class);
        target.text_speed = Utils.findRequiredViewAsType(source, R.id.text_speed, "field 'text_speed'", TextView.class);
        target.text_dress = Utils.findRequiredViewAsType(source, R.id.text_dress, "field 'text_dress'", TextView.class);
        target.text_weather_time = Utils.findRequiredViewAsType(source, R.id.text_weather_time, "field 'text_weather_time'", TextView.class);
        target.img_weather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'img_weather'", ImageView.class);
        target.text_weather = Utils.findRequiredViewAsType(source, R.id.text_weather, "field 'text_weather'", TextView.class);
        target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
        target.text_data_default = Utils.findRequiredViewAsType(source, R.id.text_data_default, "field 'text_data_default'", TextView.class);
        target.notice_layout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'notice_layout'", LinearLayout.class);
        target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", ConstraintLayout.class);
        target.weather_layout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weather_layout'", ConstraintLayout.class);
        target.dot_msg_hint = Utils.findRequiredView(source, R.id.dot_msg_hint, "field 'dot_msg_hint'");
        target.btn_new_code = Utils.findRequiredViewAsType(source, R.id.btn_new_code, "field 'btn_new_code'", TextView.class);
        target.btn_surroundings = Utils.findRequiredViewAsType(source, R.id.btn_surroundings, "field 'btn_surroundings'", TextView.class);
        target.btn_select_area = Utils.findRequiredViewAsType(source, R.id.btn_select_area, "field 'btn_select_area'", TextView.class);
        target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", XBanner.class);
        target.btn_msg = Utils.findRequiredViewAsType(source, R.id.btn_msg, "field 'btn_msg'", ImageView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BbsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_temperature = null;
        target.text_speed = null;
        target.text_dress = null;
        target.text_weather_time = null;
        target.img_weather = null;
        target.text_weather = null;
        target.text_address = null;
        target.text_data_default = null;
        target.notice_layout = null;
        target.code_layout = null;
        target.weather_layout = null;
        target.dot_msg_hint = null;
        target.btn_new_code = null;
        target.btn_surroundings = null;
        target.btn_select_area = null;
        target.banner_view = null;
        target.btn_msg = null;
        target.recycler_view = null;
        target.refreshLayout = null;
    }
}
