/*
 * Binds each notice to a row showing its title, and shows a top label only for notices whose isUp
 * is 1.
 */
package com.hzy.turtle.fragment.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.NoticeResp;

public class NoticeAdapter extends BaseAdapter<NoticeResp.DataBean> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, NoticeResp.DataBean data) {
        TextView text_content = (TextView) holder.findView(R.id.text_content);
        if (data.getIsUp() == 1) {
            // Only pinned titles get this prefix of blank full-width characters, in step with the
            // top label being made visible; other titles are set exactly as received.
            text_content.setText("　　 " + data.getTitle());
            holder.findView(R.id.text_top).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.text_top).setVisibility(View.GONE);
            text_content.setText(data.getTitle());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_notice_item;
    }

}
