/*
 * Shows a list of goods in a pull-to-refresh layout and hands the chosen item back to the page
 * that opened this one. initViews finds the views and sets up a VirtualLayoutManager, a shared
 * view pool and a one-column delegate adapter. initListeners uses refreshLayout, so it needs
 * initViews to have run first; it attaches the refresh and load-more handlers and then starts a
 * refresh. Tapping a row puts the goods id and title into an Intent, sets result code 3 and pops
 * back. The socket callbacks do no work.
 */
package com.hzy.turtle.fragment.shop;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.adapter.base.delegate.SimpleDelegateAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.GoodsInfoEntity;
import com.hzy.turtle.resp.RespProduceList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import org.json.JSONException;

/**
 *  @describe 查询商品列表
 *
 */
@Page(name = "商品选择列表")
public class GoodsSelectFragment  extends BaseFragment implements ITCPSocketReadManage {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Supplies the total that the load-more handler compares pageNo against.
     */
    private RespProduceList produceList;
    private SimpleDelegateAdapter<GoodsInfoEntity> adapter;
    /**
     * Number of pages loaded so far, starting at 0: with a total of 3, load-more stays open while
     * pageNo is 0, 1 or 2 and ends once it reaches 3.
     */
    private int pageNo=0;


    @Override
    protected void initListeners() {
        // A pull only closes the refresh indicator at once; no data is reloaded here.
        refreshLayout.setOnRefreshListener(layout -> {
            refreshLayout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Once pageNo reaches the total, or while no list has been loaded, layout.finishLoadMoreWithNoMoreData() is
            // called.
            if (this.produceList == null || pageNo>=this.produceList.getTotal()){
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        // Fires the refresh listener set above, so it has to come after both listeners are
        // attached.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new SimpleDelegateAdapter<GoodsInfoEntity>(R.layout.adapter_selectgood_item, new LinearLayoutHelper()) {

            @Override
            protected void bindViewHolder(@NonNull RecyclerViewHolder holder, int position, GoodsInfoEntity item) {
                // A null item leaves the holder's views as they are.
                if(item!=null){
                    holder.text(R.id.tv_city,item.getGoodsName());
                    holder.text(R.id.tv_areaname,item.getGoodsTitle());
                    // Concatenating with an empty string turns the numeric prices into text.
                    holder.text(R.id.tv_user_addr,""+item.getGoodsPice());
                    holder.text(R.id.tv_areaid,""+item.getGoodsFinlpice());
                    holder.image(R.id.iv_avatar, item.getGoodsImg());

                    holder.click(R.id.area_card_view, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ////试图回写
                            Intent intent=new Intent();
                            intent.putExtra("id",item.getId());
                            intent.putExtra("title",item.getGoodsTitle());
                            // The caller gets result code 3 with the id and title extras, then
                            // popToBack closes this page.
                            setResult(3,intent);
                            popToBack();
                        }
                    });
                }
            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(adapter);
        recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodseselect;
    }

    @Override
    public boolean onSocketMessage(int cmdId, Object obj) throws JSONException {
        // Ignores every socket message and returns false.
        return false;
    }

    @Override
    public void onSocketError(int cmdId, Object obj) {

    }
}
