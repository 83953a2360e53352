/*
 * The shop tab page, which holds a single banner. Tapping a banner item passes that item's title,
 * together with the context, to Utils.openWebPage. The title bar hides its left view and shows the
 * shop menu title, and the page opens with no animation. Every socket message is reported as
 * handled without any work, and socket errors are ignored.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.BannerItemEntity;
import com.hzy.turtle.utils.Utils;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.json.JSONException;

@Page(anim = CoreAnim.none)
public class ShopFragment extends BaseFragment  implements ITCPSocketReadManage {

    @BindView(R.id.banner_shop)
    XBanner banner_shop;

    @Override
    protected void initViews() {
        ResUtils.getStringArray(R.array.shop_titles);
        banner_shop.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The banner's models must be BannerItemEntity, or this cast throws
                // ClassCastException on tap.
                BannerItemEntity entity = (BannerItemEntity)model;
                Utils.openWebPage(ShopFragment.this.getContext(),entity.getTitle());
            }
        });
    }


    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        titleBar.disableLeftView();
        titleBar.setTitle(R.string.menu_shop);
        return titleBar;
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public boolean onSocketMessage(int cmdId, Object obj) throws JSONException {
        // Returns true for every command id without reading obj.
        return true;
    }

    @Override
    public void onSocketError(int cmdId, Object obj) {

    }


}
