// Stand-in for XPage's XPageFragment: a page whose layout sits under a vertical root (getRootView()), with name, title, result and back.
package com.xuexiang.xpage.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xuexiang.xpage.annotation.Page;

import butterknife.ButterKnife;

public abstract class XPageFragment extends Fragment {
    XPageFragment requester;
    int requestCode = -1;
    private int resultCode;
    private Intent resultData;
    private LinearLayout root;

    protected abstract int getLayoutId();

    /** Sets the page up once its views exist. */
    protected abstract void initPage();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(inflater.inflate(getLayoutId(), root, false), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    /** The page's root view: a vertical LinearLayout holding the layout (and a title bar at index 0). */
    public View getRootView() {
        return root;
    }

    public <T extends View> T findViewById(int id) {
        return root.findViewById(id);
    }

    /** The page's name: its @Page name, or its class's simple name. */
    public String getPageName() {
        Page page = getClass().getAnnotation(Page.class);
        return page == null || page.name().isEmpty() ? getClass().getSimpleName() : page.name();
    }

    /** The page's title. */
    public String getPageTitle() {
        return getPageName();
    }

    /** The result that popToBack hands to the page that asked for it. */
    public void setResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.resultData = data;
        getActivity().setResult(resultCode, data);
    }

    /** Closes this page: back to the previous page, or the activity closes at its first page. */
    public void popToBack() {
        if (requester != null) {
            requester.onFragmentResult(requestCode, resultCode, resultData);
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            getActivity().finish();
        }
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onFragmentResult(requestCode, resultCode, data);
    }

    /** Key events reach the shown page first; true consumes them. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
