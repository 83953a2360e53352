/*
 * Application start-up: after the base class's own onCreate, it sets up key-value storage, the UI
 * and utility libraries, the page table, the ORM database and push, in that order.
 */
package com.hzy.turtle;

import com.hzy.turtle.utils.InterDataBase;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xormlite.LVJIADataBaseRepository;
import com.xuexiang.xpage.AppPageConfig;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import org.linphone.squirrel.squirrelCallImpl;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化存储、界面库、页面表、数据库和推送
 */
public class MyApp extends squirrelCallImpl {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKVUtils.init(this);
        XUI.init(this);
        XUtil.init(this);
        PageConfig.init(AppPageConfig.getInstance().getPages());
        // Both setters return the repository, so the InterDataBase callbacks and the application
        // context are attached in one chain.
        LVJIADataBaseRepository.getInstance().setDatabase(new InterDataBase()).setContext(this);
        JPushInterface.init(this);
    }
}
