/*
 * A search page with a stored history. Each submitted query, and each tapped history tag, is
 * inserted as a SearchRecord through an ormlite DBService, and the flow-tag list is then rebuilt
 * from the table ordered by its time column. The delete icon empties the table and the tags. Its
 * click goes through the SingleClick around advice, which reaches clearHistory through
 * RecomQurayFragment$AjcClosure1. recordDao is set in initData and is used by every history read
 * and write, so those need initData to have run first. The goods grid is a two-column vlayout
 * whose tap opens GoodsInfoFragment in a new activity.
 */
package com.hzy.turtle.fragment.shop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.hzy.turtle.Net_Interface.ITCPSocketReadManage;
import com.hzy.turtle.R;
import com.hzy.turtle.adapter.base.delegate.SimpleDelegateAdapter;
import com.hzy.turtle.core.BaseFragment;
import com.hzy.turtle.entity.GoodsInfo;
import com.hzy.turtle.entity.SearchRecord;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.aspectj.SingleClickAspectJ;
import com.xuexiang.xormlite.LVJIADataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xui.widget.searchview.DefaultSearchFilter;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;

import java.lang.annotation.Annotation;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;

/**
 * @describe 查询推荐文章
 *
 */
@Page(name = "查询推荐文章")
public class RecomQurayFragment  extends BaseFragment implements ITCPSocketReadManage {
    /**
     * Static description of onViewClicked, built once in the static initializer and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;
    /**
     * Cache for the SingleClick annotation of onViewClicked, filled by reflection on the first
     * click.
     */
    private static Annotation onViewClickedAnnotation;

    @BindView(R.id.search_view)
    MaterialSearchView mSearchView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.flow_search)
    FlowTagLayout flow_search;

    @BindView(R.id.ll_record)
    LinearLayout ll_record;


    private SimpleDelegateAdapter<GoodsInfo> goodsAdapter;
    private BaseTagAdapter tagAdapter;
    private DBService<SearchRecord> recordDao;
    /**
     * Action view returned by the title bar; initViews points the one-time search guide at it.
     */
    private View searchButton;
    private DelegateAdapter delegateAdapter;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("RecomQurayFragment.java", RecomQurayFragment.class);
        // Describes onViewClicked(View), returning void, as a method-execution join point for the
        // advice.
        onViewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.hzy.turtle.fragment.shop.RecomQurayFragment", "android.view.View", "view", "", "void"), 201);
    }

    @Override
    protected void initData() {
        // Every history load, insert and delete uses this DAO, so it must be set before any of
        // them.
        recordDao = LVJIADataBaseRepository.getInstance().getService(SearchRecord.class);
    }


    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        // Two columns with margins of 5 and gaps of 10; with auto-expand off, an item alone in the
        // last row keeps one column's width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);

        gridLayoutHelper.setMargin(5, 5, 5, 5);
        gridLayoutHelper.setVGap(10);
        gridLayoutHelper.setHGap(10);
        gridLayoutHelper.setAutoExpand(false);
        goodsAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.adapter_item_shop_query, gridLayoutHelper) {

            @Override
            protected void bindViewHolder(@NonNull RecyclerViewHolder holder, int position, GoodsInfo item) {
                if (item != null) {
                    holder.image(R.id.riv_item_bg, item.getGoodsHeader());

                    holder.text(R.id.area_name,item.getAreaName());
                    holder.text(R.id.area_city,item.getAreaCity());
                    holder.text(R.id.title,item.getTitle());
                    holder.text(R.id.tv_user_name,item.getUserName());

                    // Without this check, a null count would be shown as the text null, because
                    // null + "" gives "null".
                    if(item.getCommentNub()==null){
                        holder.text(R.id.tv_comment, "0");
                    }else {
                        holder.text(R.id.tv_comment, item.getCommentNub() + "");
                    }

                    holder.image(R.id.iv_avatar, item.getUserHeader());

                    holder.click(R.id.ll_container, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The whole GoodsInfo object is passed as a Serializable under the key
                            // goodsid.
                            bundle.putSerializable("goodsid", item);
                            PageOption pageOption = PageOption.to(GoodsInfoFragment.class);
                            pageOption.setAnim(CoreAnim.slide);
                            pageOption.setAddToBackStack(true);
                            // Opens GoodsInfoFragment in a new activity with a slide animation and
                            // adds it to the back stack.
                            pageOption.setNewActivity(true);
                            pageOption.setBundle(bundle);
                            pageOption.open(RecomQurayFragment.this);
                        }
                    });
                }
            }
        };

        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.addAdapter(goodsAdapter);
        recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    protected void initListeners() {
        // Reloads the tags from the database; tagAdapter is created in initViews, so this needs
        // initViews to have run first.
        refreshRecords();
    }

    @Override
    protected void initViews() {
        // The guide appears only once, keyed by key_start_search, and focuses on searchButton,
        // which initTitleBar sets.
        new GuideCaseView.Builder(getActivity())
                .title("点击按钮开始搜索")
                .focusOn(searchButton)
                .showOnce("key_start_search")
                .show();

        mSearchView.setVoiceSearch(false);
        mSearchView.setEllipsize(true);
        // Case-insensitive substring match: with the constraint "Ab", the item "cabin" matches
        // because "cabin" contains "ab".
        mSearchView.setSearchFilter(new DefaultSearchFilter() {
            @Override
            protected boolean filter(String item, String constraint) {
                return item.toLowerCase().contains(constraint.toLowerCase());
            }
        });

        mSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mSearchView.setSubmitOnClick(true);


        initRecyclerView();


        List<SearchRecord> searchList = loadSearchRecords();
        Log.e("size",""+searchList.size());
        tagAdapter = new BaseTagAdapter<SearchRecord, RecyclerViewHolder>(getContext()) {

            @Override
            protected RecyclerViewHolder newViewHolder(View root) {
                return new RecyclerViewHolder(root);
            }

            @Override
            protected void convert(RecyclerViewHolder holder, SearchRecord item, int position) {
                holder.text(R.id.tv_tag, item.getContent());
                holder.click(R.id.tv_tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a history tag searches it again, which inserts a new record with
                        // the current time.
                        search(item.getContent());
                    }
                });
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_search_record_tag_item;
            }
        };

        flow_search.setAdapter(tagAdapter);
        // Fills the tags with the records loaded above, before any listener runs.
        tagAdapter.clearAndAddTags(searchList);
    }



    @Override
    protected TitleBar initTitleBar() {
        TitleBar titleBar = super.initTitleBar();
        // Keeps the action's view so initViews can aim the guide at it.
        searchButton = titleBar.addAction(new RecomQurayFragmentSearchAction(this, R.drawable.icon_action_query));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recomquray;
    }


    @Override
    public boolean onSocketMessage(int cmdId, Object obj) throws JSONException {
        return false;
    }

    @Override
    public void onSocketError(int cmdId, Object obj) {

    }

    /**
     * 加载历史搜索记录
     */
    private List<SearchRecord> loadSearchRecords() {
        // Starts as an empty list, so a SQLException gives no tags instead of null.
        List<SearchRecord> historyRecords = new ArrayList<>();
        try {
            historyRecords = recordDao.queryOrdered("time", false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return historyRecords;
    }

    private void refreshRecords() {
        // Rebuilds the whole tag list from the table after each change.
        tagAdapter.clearData();
        tagAdapter.clearAndAddTags(loadSearchRecords());
    }

    private void search(String content) {
        try {
            // A new row is inserted for every search; this code does not look for an equal earlier
            // entry, and the current time in milliseconds sets its place in the order.
            recordDao.insert(new SearchRecord().setContent(content).setTime(System.currentTimeMillis()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Runs even if the insert failed, so the tags show whatever the table holds.
        refreshRecords();
    }

    /**
     * 清空搜索记录
     */
    @SingleClick
    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        try {
            // Builds the join point for this call, with this fragment as both this and target and
            // the clicked view as the argument.
            JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The closure holds the fragment, the view and the join point; clearHistory runs only
            // if the aspect proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new RecomQurayFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = onViewClickedAnnotation;
            // The annotation is read by reflection on the first click only and then cached in the
            // static field.
            if (annotation == null) {
                annotation = RecomQurayFragment.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                onViewClickedAnnotation = annotation;
            }
            // The aspect decides whether this click goes ahead; no such check is made in this
            // class.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the delete click, reached only through the closure's run; it is static, so the
     * fragment comes in as a parameter.
     */
    static final void clearHistory(RecomQurayFragment fragment, View view, JoinPoint joinPoint) {
        try {
            fragment.recordDao.deleteAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Empties the tag list directly instead of reloading it from the table.
        fragment.tagAdapter.clearData();
    }

    @Override
    public void onDestroyView() {
        // Closes an open search before the view is torn down.
        if (mSearchView.isSearchOpen()) {
            mSearchView.closeSearch();
        }
        super.onDestroyView();
    }

    // Passes any exception from the advice on unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
