// Stand-in for XPage's XPageActivity: an AppCompatActivity that shows its layout, or else hosts pages in a container made in code.
package com.xuexiang.xpage.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xpage.model.PageInfo;

public class XPageActivity extends AppCompatActivity {
    // Outside the 0x7fxxxxxx range of resource ids, so no view of a page layout shares it.
    private static final int CONTAINER_ID = 0x00fe0001;

    /** The activity's layout; 0 makes a page container instead. */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER_ID);
            setContentView(container);
        }
        CoreSwitchBean bean = getIntent().getParcelableExtra("SwitchBean");
        if (bean != null && savedInstanceState == null) {
            openPage(bean, null);
        }
    }

    /** Opens the page registered under name with the bundle; null when there is no such page or class. */
    public Fragment openPage(String name, Bundle bundle) {
        PageInfo info = PageConfig.getPage(name);
        if (info == null) {
            return null;
        }
        CoreSwitchBean bean = new CoreSwitchBean(info.classPath);
        bean.bundle = bundle;
        bean.anim = info.anim;
        return openPage(bean, null);
    }

    /** Shows the page in this activity's container; requester gets the page's result when it closes. */
    public Fragment openPage(CoreSwitchBean bean, XPageFragment requester) {
        XPageFragment page;
        try {
            page = (XPageFragment) Class.forName(bean.pageClass).newInstance();
        } catch (Exception e) {
            return null;
        }
        page.setArguments(bean.getBundle());
        page.requester = requester;
        page.requestCode = bean.requestCode;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (bean.anim == CoreAnim.slide) {
            ft.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        ft.replace(CONTAINER_ID, page);
        if (bean.addToBackStack && fm.findFragmentById(CONTAINER_ID) != null) {
            ft.addToBackStack(null);
        }
        ft.commit();
        return page;
    }

    /** Goes back one page, or closes the activity at its first page. */
    public void popPage() {
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment page = getSupportFragmentManager().findFragmentById(CONTAINER_ID);
        if (page instanceof XPageFragment && ((XPageFragment) page).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        onRelease();
        super.onDestroy();
    }

    /** Called as the activity is destroyed. */
    protected void onRelease() {
    }
}
