/*
 * Router activity that opens the XPage named by its "pageName" extra and passes on all intent
 * extras. It closes itself with a "page not found" toast when the name is empty or no page opens.
 */
package com.hzy.turtle.core;

import android.os.Bundle;

import com.hzy.turtle.utils.XToastUtils;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.common.StringUtils;

/**
 * @description：页面中转
 */
@Router
public class XPageTransferActivity extends BaseActivity {

    @AutoWired
    String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills pageName, so it must run before the check below.
        XRouter.getInstance().inject(this);
        if (!StringUtils.isEmpty(pageName)) {
            if (openPage(pageName, getIntent().getExtras()) == null) {
                XToastUtils.showText("页面未找到！");
                finish();
            }
        } else {
            XToastUtils.showText("页面未找到！");
            finish();
        }

    }
}
