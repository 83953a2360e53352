/*
 * Pager adapter over a fixed list of fragments taken from the constructor array. The behavior flag
 * passed to the base class means only the current page is resumed. Pages have no titles.
 */
package com.hzy.turtle.core;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XPageFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>();


    public XPageFragmentAdapter(FragmentManager fm, T[] fragmentlist) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        setFragments((Arrays.asList(fragmentlist)));
    }

    public XPageFragmentAdapter setFragments(List<T> fragments) {
        // A null or empty list keeps the current fragments. Otherwise the held list is cleared and
        // refilled, and this is returned for chaining.
        if (fragments != null && fragments.size() > 0) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }
        return this;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are set for pages, so a page without one has none.
        return position < titles.size() ? titles.get(position) : null;
    }

}
