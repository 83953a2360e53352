/*
 * Binds each message record to one list row, showing its creation time and content, and shows an
 * unread dot unless the record is marked read.
 */
package com.hzy.turtle.fragment.bbs.adapter;

import android.content.Context;
import android.view.View;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.MessageResp;

public class MsgAdapter extends BaseAdapter<MessageResp.DataBean> {
    @Override
    protected void bindViewHolder(BaseViewHolder holder, MessageResp.DataBean data) {
        // Only the value 1 hides the dot; 0 or any other code leaves it visible.
        if (data.getIsRead() == 1) {
            holder.findView(R.id.dot_msg_hint).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.dot_msg_hint).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.text_time, data.getGmtCreated());
        holder.setText(R.id.text_content, data.getContent());
    }

    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_msglist_item;
    }
}
