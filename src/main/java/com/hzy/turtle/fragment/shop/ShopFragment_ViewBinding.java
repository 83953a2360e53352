/*
 * Fills ShopFragment's banner field from the layout, failing during construction if the view is
 * missing, and sets it back to null on unbind; a second unbind throws IllegalStateException.
 */
package com.hzy.turtle.fragment.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.turtle.R;
import com.stx.xhb.androidx.XBanner;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    @UiThread
    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;
        target.banner_shop = Utils.findRequiredViewAsType(source, R.id.banner_shop, "field 'banner_shop'", XBanner.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ShopFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind fail the check above.
        this.target = null;
        target.banner_shop = null;
    }
}
