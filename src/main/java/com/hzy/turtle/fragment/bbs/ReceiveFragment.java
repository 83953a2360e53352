/*
 * Shows the user's pushed messages in a swipeable list and reloads the whole list on first resume
 * and on pull-to-refresh. Every request goes through ClentLinkNet with this fragment as the
 * callback and a task ID: 32 loads, 33 deletes and 34 marks a message read. onSocketMessage and
 * onSocketError then dispatch on that ID. Tapping a row marks it read and, for message type 1,
 * also opens the invite page; swiping a row reveals a delete button. selectedPosition and
 * selectedMessage carry the chosen row over to the response handler, so only the latest choice is
 * remembered.
 */
package com.hzy.turtle.fragment.bbs;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.core.BaseAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.core.http.loader.MiniLoadingDialogLoader;
import com.hzy.turtle.fragment.bbs.adapter.MsgAdapter;
import com.hzy.turtle.fragment.usercenter.MyInviteFragment;
import com.hzy.turtle.net.ClentLinkNet;
import com.hzy.turtle.resp.MessageResp;
import com.hzy.turtle.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 消息列表
 *
 */
@Page(name = "消息")
public class ReceiveFragment extends BaseFragment implements OnRefreshListener,
        ITCPSocketReadManage  {
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * This list is handed to the adapter in initViews. It is cleared on refresh, refilled from
     * responses, and rows are looked up in it by adapter position.
     */
    private List<MessageResp.DataBean> messages = new ArrayList<>();
    private MsgAdapter adapter;
    /**
     * A new loader is created for each delete request and kept so that the task 33 response or
     * error can dismiss it.
     */
    private MiniLoadingDialogLoader loadingDialogLoader;
    /**
     * Index of the row tapped last; it is set before the mark-read request and read back when task
     * 34 answers.
     */
    private int selectedPosition;
    /**
     * Set by both the tap path and the swipe-delete path, so the task 33 and task 34 handlers act
     * on whichever was set last.
     */
    private MessageResp.DataBean selectedMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_receive;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        refresh_layout.setOnRefreshListener(this);
        // adapter is created in initViews, so that method must already have run or this line fails
        // on null.
        adapter.setItemClickListener(new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data) {
                selectedPosition = pos;
                selectedMessage = (MessageResp.DataBean) data;
                markMessageRead();
            }
        });
    }

    @Override
    protected void initViews() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MsgAdapter(getActivity());
        adapter.setData(messages);

        recycler_view.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The delete button gets a fixed dp_72 width and full row height, and it is the
                // only item, placed in the right-hand menu.
                int width = getResources().getDimensionPixelSize(R.dimen.dp_72);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity());
                deleteItem.setBackground(R.color.color_trans);
                deleteItem.setImage(R.mipmap.ic_delete_msg);
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(width);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        });
        recycler_view.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the swiped menu before acting, so the row is not left open.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int adapterPosition = menuBridge.getAdapterPosition();
                menuBridge.getPosition();
                // -1 is the direction reported for the right-hand menu, the only side given an
                // item, so this branch handles its delete button.
                if (direction == -1) {
                    selectedMessage = messages.get(adapterPosition);
                    deleteMessage(selectedMessage.getId());
                }
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        refresh_layout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the list before the request means the task 32 handler's addAll rebuilds it
        // instead of appending a second copy of the previous load.
        messages.clear();
        loadMessages();
    }

    private void loadMessages() {
        // Sends no parameters; the answer arrives in onSocketMessage under task 32.
        ClentLinkNet.sendGet(32, "push-message", null, this);
    }

    /**
     * 标记消息为已读
     */
    private void markMessageRead() {
        HashMap<String, Object> param = new HashMap<>();
        // Relies on selectedMessage having just been set by the item click listener.
        param.put("id", selectedMessage.getId());
        ClentLinkNet.sendGet(34, "push-message/editStatus", param, this);
    }

    /**
     * 删除消息
     */
    private void deleteMessage(long id) {
        loadingDialogLoader = new MiniLoadingDialogLoader(getActivity());
        loadingDialogLoader.showLoading();
        // The message ID is appended to the path, so ID 15 gives push-message/15. The loader stays
        // visible until task 33 answers or fails.
        ClentLinkNet.sendDelete(33, "push-message/" + id, null, this);
    }

    @Override
    public boolean onSocketMessage(int taskID, Object object) throws JSONException {
        switch (taskID) {
            case 32: {
                MessageResp resp = GsonUtils.convert(object, MessageResp.class);
                List<MessageResp.DataBean> result = resp.getData();
                // resp.getData() must not be null here, because addAll throws on null; an empty
                // list simply leaves the view empty.
                messages.addAll(result);
                adapter.notifyDataSetChanged();
                // Ends the refresh animation, whether it was started by autoRefresh or by the user
                // pulling.
                refresh_layout.finishRefresh();
            }
            break;

            case 33: {
                // Removes the message picked in the swipe handler by equality, not by position,
                // and then redraws the whole list.
                messages.remove(selectedMessage);
                adapter.notifyDataSetChanged();
                if (loadingDialogLoader != null) {
                    loadingDialogLoader.dismissLoading();
                }
            }
            break;

            case 34: {
                // Marks the row read locally with 1 so it redraws without a reload;
                // selectedPosition must still point at the same row in messages.
                messages.get(selectedPosition).setIsRead(1L);
                adapter.notifyItemChanged(selectedPosition);
                // Only type 1 messages also post the refreshMsg event and open MyInviteFragment in
                // a new activity.
                if (selectedMessage.getMessageType() == 1) {
                    EventBus.getDefault().post("refreshMsg");
                    PageOption.to(MyInviteFragment.class)
                            .setAnim(CoreAnim.slide)
                            .setAddToBackStack(true)
                            .setNewActivity(true)
                            .open(ReceiveFragment.this);
                }
            }
            break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onSocketError(int taskID, Object object) {
        switch (taskID) {
            case 32: {
                // A failed load still stops the refresh animation; a failed mark-read (task 34)
                // gets no handling here.
                refresh_layout.finishRefresh();
            }
            break;

            case 33: {
                if (loadingDialogLoader != null) {
                    loadingDialogLoader.dismissLoading();
                }
            }
            break;
        }
    }
}
