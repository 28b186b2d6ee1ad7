/*
 * Shows a bottom popup of paged activity entries and relays per-item actions to the host.
 * getDynamicInfo fetches pages of 10 using a cursor the server returns, drops a repeated date
 * header at the start of a new page, and replaces or appends adapter data. When an item action
 * fires, the item and its position are kept, an RxBus subscription is ensured and the host
 * listener is called; a MultipleItemEntity event later posted on the bus writes its image and text
 * into that item. dismiss cancels requests, disposes the subscription and forgets the pending
 * item.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.rxbus2.RxBus;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.AppUtil;
import com.qualeza.latte.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.DynamicAdapter;
import mall.weizhegou.shop.wwhome.convert.WhomeDynamicConvert;

import io.reactivex.disposables.Disposable;
import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class DynamicPopList extends BasePopupWindow implements BaseQuickAdapter.RequestLoadMoreListener {
    private Context context;
    /**
     * Holds every started request so dismiss can cancel those still pending.
     */
    public List<Call> mCalls = new ArrayList<>();
    private DynamicAdapter mAdapter;
    private RecyclerView dialogList;
    /**
     * Cursor sent with each request; 0 asks for the first page and each response replaces it with
     * the server's page_id.
     */
    private int page_id = 0;
    public static final int LIST_TYPE = 2;
    /**
     * Item type of date header rows, which carry a TIME field and are compared against each new
     * page.
     */
    public static final int TIME_TYPE = 1;
    private OnActionControlListener listener;
    private boolean isSetting = true;
    /**
     * Adapter position of the item awaiting an action result; -1 while none is pending.
     */
    private int currentPosition = -1;
    private MultipleItemEntity control_item;
    private Disposable mEventDisposable;

    public DynamicPopList(Context context) {
        super(context);
        this.context = context;
        // Height is three quarters of AppUtil.getHeight: 1920 gives 1440.
        setHeight((int) (AppUtil.getHeight(context) * 0.75));
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        initView();
        getDynamicInfo();
        initEvent();
    }

    private void initEvent() {
        // An incoming MultipleItemEntity is treated as the result of the pending action and
        // written into the remembered item. The subscription is disposed on dismiss and
        // created again when a new action is started.
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            return;
        }
        // Only events whose data is a MultipleItemEntity are used; the update applies only while
        // the popup is showing and an item is pending.
        mEventDisposable = RxBus.getDefault().toObservable(MessageEvent.class).subscribe(event -> {
            if (event.getData() instanceof MultipleItemEntity) {
                MultipleItemEntity resultEntity = (MultipleItemEntity) event.getData();
                if (EmptyUtils.isNotEmpty(resultEntity)) {
                    String url = (String) resultEntity.getField(CommonOb.MultipleFields.IMAGE_URL);
                    String content = (String) resultEntity.getField(CommonOb.MultipleFields.TEXT);
                    if (EmptyUtils.isNotEmpty(control_item) && mAdapter != null && isShowing()) {
                        // STATUS becomes 1 and EXTEND_7 true, EXTEND_8 and EXTEND_9 take the
                        // event's image URL and text, and setData redraws that row.
                        control_item.setField(CommonOb.MultipleFields.STATUS, 1);
                        control_item.setField(CommonOb.ExtendFields.EXTEND_7, true);
                        control_item.setField(CommonOb.ExtendFields.EXTEND_8, url);
                        control_item.setField(CommonOb.ExtendFields.EXTEND_9, content);
                        mAdapter.setData(currentPosition, control_item);
                    }
                }
            }
        }, Throwable::printStackTrace);
    }

    private void initView() {
        findViewById(R.id.iconClose).setOnClickListener(v -> {
            if (isShowing()) {
                this.dismiss();
            }
        });
        mAdapter = new DynamicAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(this, dialogList);
        // Only with a host listener set is the item remembered and the subscription renewed, since
        // dismiss disposes it; the host then starts the action.
        mAdapter.setListener((item, position) -> {
            if (listener != null) {
                control_item = item;
                currentPosition = position;
                initEvent();
                listener.onActionControl(item, position);
            }
        });
        dialogList = findViewById(R.id.dialog_dynamic_list);
        dialogList.setLayoutManager(new LinearLayoutManager(context));
        dialogList.setAdapter(mAdapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_dynamic_list_layout);
    }

    private void getDynamicInfo() {

        final int requestPageId = page_id;
        Call call = RestClient.builder().url("v1/wei-home/dynamic").params("page_id", page_id).params("page_size", 10).success(response -> {
            // The cursor is overwritten here. The first-page branches below use the cursor that
            // was sent with this request.
            page_id = JSONObject.parseObject(response).getJSONObject("data").getIntValue("page_id");
            List<MultipleItemEntity> dataList = new WhomeDynamicConvert().setJsonData(response).convert();
            // size is taken before a repeated header is removed, so a page holding only that
            // header still takes the non-empty branch.
            int size = dataList == null ? 0 : dataList.size();
            if (mAdapter != null) {
                List<MultipleItemEntity> dateData = mAdapter.getData();
                if (dateData != null && dateData.size() > 0) {
                    int dateSize = dateData == null ? 0 : dateData.size();
                    // Example: if the list holds a header with time T and the new page starts with
                    // a header T, that header is removed so its entries continue under the
                    // existing one.
                    for (int i = 0; i < dateSize; i++) {
                        MultipleItemEntity itemEntity = dateData.get(i);
                        if (EmptyUtils.isNotEmpty(itemEntity) && itemEntity.getItemType() == TIME_TYPE) {
                            String time = (String) itemEntity.getField(CommonOb.CommonFields.TIME);
                            if (dataList != null && dataList.size() > 0) {
                                //如果时间重复，移除新数据的第一项
                                if (time.equals((String) dataList.get(0).getField(CommonOb.CommonFields.TIME))) {
                                    dataList.remove(0);
                                }
                            }
                        }
                    }
                }
            }
            // An empty page ends loading; on the first page it also sets the empty list.
            if (size == 0) {
                mAdapter.loadMoreEnd(true);
                if (requestPageId == 0) {
                    mAdapter.setNewData(dataList);
                    mAdapter.disableLoadMoreIfNotFullPage(dialogList);
                }
            } else {
                if (requestPageId == 0) {
                    mAdapter.setNewData(dataList);
                    mAdapter.disableLoadMoreIfNotFullPage(dialogList);
                } else {
                    mAdapter.addData(dataList);
                }

                mAdapter.loadMoreComplete();
            }
            // The empty view is rebuilt after every response and shows a fixed message saying
            // there are no entries yet whenever the list is empty.
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, null);
            AppCompatTextView empty_tv = view.findViewById(R.id.empty_tv);
            empty_tv.setText("暂无动态");
            mAdapter.setEmptyView(view);
        }).error(new GlobleError()).build().get();
        mCalls.add(call);
    }


    @Override
    public void dismiss() {

        // Cancels pending requests, drops the bus subscription and clears the pending item, so a
        // later event changes nothing until a new action starts.
        for (Call call : mCalls) {
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            mEventDisposable.dispose();
        }
        control_item = null;
        currentPosition = -1;
        super.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page using the cursor from the last response.
        getDynamicInfo();
    }

    public void setListener(OnActionControlListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the tapped item and its adapter position; initEvent applies a later
     * MultipleItemEntity event on RxBus to this item.
     */
    public interface OnActionControlListener {
        void onActionControl(MultipleItemEntity item, int position);
    }

}
