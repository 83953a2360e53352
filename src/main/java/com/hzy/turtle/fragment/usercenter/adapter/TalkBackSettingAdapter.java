/*
 * Binds intercom answer candidates into rows of name, relation and round avatar. Every check
 * button sends the same event value, so the listener tells rows apart by the person passed with
 * it.
 */
package com.hzy.turtle.fragment.usercenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.SettingCallResp;
import com.hzy.turtle.utils.GlideEngine;

/**
 * 可视对讲接听人候选列表。点击切换发出事件 0 和该人员。
 */
public class TalkBackSettingAdapter extends BaseAdapter<SettingCallResp.DataBean> {

    public TalkBackSettingAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, SettingCallResp.DataBean data) {
        holder.setText(R.id.text_name, data.getName());
        // An empty relation shows "暂无关系", as the page header does.
        if (data.getPersonAttribute() == null || data.getPersonAttribute().isEmpty()) {
            holder.setText(R.id.text_role, "暂无关系");
        } else {
            holder.setText(R.id.text_role, data.getPersonAttribute());
        }
        if (data.getImg() != null && !data.getImg().isEmpty()) {
            GlideEngine.loadCircleImage(context, data.getImg(), (ImageView) holder.findView(R.id.img_head));
        }
        // The listener field is read on click, so a listener set after binding still gets the
        // event.
        holder.findView(R.id.btn_check).setOnClickListener(v -> {
            if (viewListener != null) {
                viewListener.onViewEvent(0, data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_talk_back_setting_item;
    }
}
