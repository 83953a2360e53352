/*
 * Binds received invitations into rows of inviter name, area plus house, and an accept button
 * whose text and enabled state come from isRegular.
 */
package com.hzy.turtle.fragment.usercenter.adapter;

import android.content.Context;
import android.widget.TextView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.MyInvitationResp;

/**
 * 收到的邀请列表适配器。未接受的邀请可点击接受，事件值是该行的位置；已接受的（isRegular 为 1）显示为已接受。
 */
public class MyInviterAdapter extends BaseAdapter<MyInvitationResp.DataBean> {

    public MyInviterAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, MyInvitationResp.DataBean data) {
        holder.setText(R.id.text_name, data.getName());
        holder.setText(R.id.text_address, data.getAreaName() + data.getHouseName());
        TextView acceptView = (TextView) holder.findView(R.id.btn_accept);
        // Only 1 counts as accepted; 0 or any other value shows 接受 and leaves the button enabled.
        boolean accepted = data.getIsRegular() == 1;
        acceptView.setText(accepted ? "已接受" : "接受");
        acceptView.setEnabled(!accepted);
        acceptView.setOnClickListener(v -> {
            if (viewListener != null) {
                // The position is read at click time, not bind time, so it follows rows that moved
                // after binding.
                viewListener.onViewEvent(holder.getAdapterPosition(), data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_my_inviter_item;
    }
}
