// Stand-in for XPage's CoreSwitchBean: what page to open and how, passed as the "SwitchBean" extra; getBundle() is the page's bundle.
package com.xuexiang.xpage.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.xuexiang.xpage.enums.CoreAnim;

public class CoreSwitchBean implements Parcelable {
    public String pageClass;
    public Bundle bundle;
    public CoreAnim anim = CoreAnim.slide;
    public boolean addToBackStack = true;
    public int requestCode = -1;

    /**
     * This stub names the page by its fragment class name, whereas XPage's CoreSwitchBean names it
     * by its registered page name.
     */
    public CoreSwitchBean(String pageClass) {
        this.pageClass = pageClass;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageClass);
        dest.writeBundle(bundle);
        dest.writeInt(anim.ordinal());
        dest.writeInt(addToBackStack ? 1 : 0);
        dest.writeInt(requestCode);
    }

    public static final Creator<CoreSwitchBean> CREATOR = new Creator<CoreSwitchBean>() {
        @Override
        public CoreSwitchBean createFromParcel(Parcel in) {
            CoreSwitchBean bean = new CoreSwitchBean(in.readString());
            bean.bundle = in.readBundle(CoreSwitchBean.class.getClassLoader());
            bean.anim = CoreAnim.values()[in.readInt()];
            bean.addToBackStack = in.readInt() == 1;
            bean.requestCode = in.readInt();
            return bean;
        }

        @Override
        public CoreSwitchBean[] newArray(int size) {
            return new CoreSwitchBean[size];
        }
    };
}
