/*
 * Binds house records to rows of a selection list, naming each row in one of two formats chosen by
 * type. A tap on a row's check button passes that row's record to the view listener with event
 * code 0.
 */
package com.hzy.turtle.fragment.bbs.adapter;

import android.content.Context;
import android.view.View;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.resp.MyHouseResp;

public class SelectAreaAdapter extends BaseAdapter<MyHouseResp.DataBean> {
    /**
     * Set through setType; 1 selects the joined full-path name, and any other value, including the
     * default 0, selects property·area.
     */
    private int type;

    @Override
    protected void bindViewHolder(BaseViewHolder holder, MyHouseResp.DataBean data) {
        if (type == 1) {
            // The five names are joined with no separator, and any null part appears as the text
            // "null".
            holder.setText(R.id.text_name, data.getAreaName() + data.getRegionName() + data.getBuildingName() + data.getUnitName() + data.getHouseName());
        } else {
            holder.setText(R.id.text_name, data.getPropertyName() + "·" + data.getAreaName());
        }
        holder.setText(R.id.text_address, data.getAddress());
        holder.findView(R.id.btn_check).setOnClickListener(v -> {
            // viewListener is inherited and may be unset, in which case the tap does nothing.
            if (viewListener != null) {
                viewListener.onViewEvent(0, data);
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    public SelectAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_select_area_item;
    }
}
