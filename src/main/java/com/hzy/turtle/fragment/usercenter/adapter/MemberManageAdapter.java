/*
 * Binds family members into rows of name, relation, phone and round avatar. The editable flag
 * controls the edit button both when a row is bound and when it is clicked.
 */
package com.hzy.turtle.fragment.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.MemberListResp;
import com.hzy.turtle.utils.GlideEngine;

/**
 * 家庭成员列表适配器。只有可编辑时显示编辑按钮，点击它发出事件 0 和该成员。
 */
public class MemberManageAdapter extends BaseAdapter<MemberListResp.DataBean> {
    /**
     * Button visibility is set from this flag only at bind time, so changing it needs the rows to
     * be bound again.
     */
    private boolean editable;

    public MemberManageAdapter(Context context) {
        super(context);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void bindViewHolder(BaseViewHolder holder, MemberListResp.DataBean data) {
        holder.setText(R.id.text_name, data.getName());
        holder.setText(R.id.text_role, data.getPersonAttribute());
        holder.setText(R.id.text_phone, data.getPhone());
        if (data.getImg() != null && !data.getImg().isEmpty()) {
            GlideEngine.loadCircleImage(context, data.getImg(), (ImageView) holder.findView(R.id.img_head));
        }
        View editView = holder.findView(R.id.btn_edit);
        editView.setVisibility(editable ? View.VISIBLE : View.GONE);
        editView.setOnClickListener(v -> {
            // The flag is read again on click, so a row still showing a stale button after editing
            // was turned off ignores the tap.
            if (editable && viewListener != null) {
                viewListener.onViewEvent(0, data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_member_manage_item;
    }
}
