// Stand-in for XPage's PageOption: builds a CoreSwitchBean and opens the page in the caller's activity or a new XPageActivity.
package com.xuexiang.xpage.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.enums.CoreAnim;

public class PageOption {
    private final CoreSwitchBean bean;
    private boolean newActivity;

    public PageOption(Class<? extends XPageFragment> pageClass) {
        bean = new CoreSwitchBean(pageClass.getName());
    }

    public static PageOption to(Class<? extends XPageFragment> pageClass) {
        return new PageOption(pageClass);
    }

    public PageOption setAnim(CoreAnim anim) {
        bean.anim = anim;
        return this;
    }

    /** Whether the page goes on the back stack. */
    public PageOption setAddToBackStack(boolean addToBackStack) {
        bean.addToBackStack = addToBackStack;
        return this;
    }

    /** Whether the page opens in a new XPageActivity. */
    public PageOption setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    public PageOption setBundle(Bundle bundle) {
        bean.bundle = bundle;
        return this;
    }

    public PageOption setRequestCode(int requestCode) {
        bean.requestCode = requestCode;
        return this;
    }

    /** Opens the page from an activity; returns the page when it opens in that activity. */
    public Fragment open(XPageActivity activity) {
        if (newActivity) {
            activity.startActivityForResult(intent(activity), bean.requestCode);
            return null;
        }
        return activity.openPage(bean, null);
    }

    /** Opens the page from a page; a request code makes the result come back to its onFragmentResult. */
    public Fragment open(XPageFragment fragment) {
        if (newActivity) {
            fragment.startActivityForResult(intent(fragment.getActivity()), bean.requestCode);
            return null;
        }
        return ((XPageActivity) fragment.getActivity()).openPage(bean, bean.requestCode < 0 ? null : fragment);
    }

    public Fragment openForResult(XPageFragment fragment, int requestCode) {
        setRequestCode(requestCode);
        return open(fragment);
    }

    private Intent intent(Activity activity) {
        return new Intent(activity, XPageActivity.class).putExtra("SwitchBean", bean);
    }
}
