/*
 * Shows two member lists in a ViewPager and keeps a pair of radio buttons in step with the visible
 * page. initData creates a MemberManageListFragment for arguments 2 and 3. It then chooses the
 * header controls from the stored user's person type and installs an adapter over that list. Radio
 * clicks move the pager and set memberType; page changes check the matching radio and set
 * memberType from the position. As a result, memberType is 1 on the first page and 2 on the
 * second. The add button opens AddMemberUserFragment with memberType in its bundle.
 */
package com.hzy.turtle.fragment.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员管理
 *
 */
@Page(name = "成员管理")
public class MemberManageFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.text_relation)
    TextView text_relation;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_add_member)
    ImageView btn_add_member;
    /**
     * Either 1 or 2, following the selected page. It starts at 1 to match radio1 being checked in
     * initData.
     */
    private int memberType = 1;
    /**
     * Filled only in initData; the adapter reads it for both count and items.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initListeners() {
        super.initListeners();
        btn_add_member.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        view_pager.addOnPageChangeListener(this);
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Page 0 holds the list built with 2 and page 1 the list built with 3, so memberType 1
        // goes with 2 and memberType 2 with 3.
        fragments.add(new MemberManageListFragment(2));
        fragments.add(new MemberManageListFragment(3));
        radio1.setChecked(true);
        // Person type 1 sees the radio group and the add button; any other type sees only the
        // relation text.
        if (MMKVUtils.getUserInfo().getPersonType() == 1) {
            radio_group.setVisibility(View.VISIBLE);
            text_relation.setVisibility(View.GONE);
            btn_add_member.setVisibility(View.VISIBLE);
        } else {
            radio_group.setVisibility(View.GONE);
            text_relation.setVisibility(View.VISIBLE);
            btn_add_member.setVisibility(View.GONE);
        }
        // The limit equals the page count (2), so both lists stay alive while switching.
        view_pager.setOffscreenPageLimit(fragments.size());
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        view_pager.setAdapter(adapter);
    }

    @Override
    protected TitleBar initTitleBar() {
        // Returning null leaves the page without the base title bar; btn_back handles going back
        // instead.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio1:
                memberType = 1;
                radio1.setChecked(true);
                radio2.setChecked(false);
                // Passing false skips the scroll animation. When the page changes, onPageSelected
                // still runs and sets the same state.
                view_pager.setCurrentItem(0, false);
                break;
            case R.id.radio2:
                memberType = 2;
                radio1.setChecked(false);
                radio2.setChecked(true);
                view_pager.setCurrentItem(1, false);
                break;
            case R.id.btn_add_member:
                Bundle bundle = new Bundle();
                // Carries the current memberType (1 or 2) to the next page under the key
                // MemberType.
                bundle.putInt("MemberType", memberType);
                PageOption option = PageOption.to(AddMemberUserFragment.class);
                option.setAnim(CoreAnim.slide);
                option.setAddToBackStack(true);
                // Opened in the current activity and added to the back stack, so pressing back
                // returns here.
                option.setNewActivity(false);
                option.setBundle(bundle);
                option.open(this);
                break;
            case R.id.btn_back:
                popToBack();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Requires the radio group's children to be in page order, with child 0 for page 0 and
        // child 1 for page 1.
        radio_group.check(radio_group.getChildAt(position).getId());
        // Position 0 gives memberType 1 and position 1 gives 2, matching the values set by the
        // radio clicks.
        memberType = position + 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_manage;
    }


}
