/*
 * Shows a task list in a popup that rises from the bottom. It fetches the tasks from the server,
 * lets the user act on each task or send its receive request, and cancels its requests when it
 * closes. The constructor sets the height: the full height in guide mode, three quarters
 * otherwise. It then calls initView, which wires the guide overlay, the close icon and the list
 * taps, and starts getListTask. Each tapped row is routed by its TAG field. Tag 0 runs the task's
 * action and then dismisses. Tag 1 calls notificationTask, which updates that row in place. The
 * share, friend and listener fields are read only when a row is tapped, so their setters only need
 * to run before the user taps.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.AppUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.adapter.TaskListAdapter;
import mall.weizhegou.shop.wwhome.msg.ShareBean;
import mall.weizhegou.shop.wwhome.util.WwNavigationUtil;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class TasListPop extends BasePopupWindow {
    private TaskListAdapter adapter;
    private OnGuideCloseListener listener;
    /**
     * While true, every list tap is ignored. It is cleared when the guide overlay's click target
     * is tapped.
     */
    private boolean isGuide = false;
    private Context context;
    /**
     * Each request this popup starts is added here, and dismiss cancels the ones still pending.
     * Entries are never removed.
     */
    public List<Call> mCalls = new ArrayList<>();
    /**
     * Passed as the listInfo extra to the friends-find route when a TYPE_P_10 row is tapped. It
     * stays null until setShareInfo is called.
     */
    private ArrayList<String> shareInfo;
    /**
     * Handed to WeiCommonSharePop when a type 999 share row is tapped.
     */
    private ShareBean shareBean;
    /**
     * Passed as the shareBean extra to the friends-find route for TYPE_P_10 rows.
     */
    private ShareBean friendBean;

    public TasListPop(Context context, boolean isGuide) {
        super(context);
        this.context = context;
        this.isGuide = isGuide;
        if (isGuide) {
            // The height is a fraction of the value AppUtil.getHeight returns for the context. For
            // example, 2000 gives 2000 here and 1500 in the 0.75 branch.
            setHeight((int) (AppUtil.getHeight(context) * 1));
        } else {
            setHeight((int) (AppUtil.getHeight(context) * 0.75));
        }
        setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
        setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
        // Views are looked up and wired only after the size and animations are set. The list
        // request also starts here, so it is already running before the popup is shown.
        initView();
    }

    private void initView() {
        AppCompatTextView dialog_task_title = findViewById(R.id.dialog_task_title);
        AppCompatTextView dialog_task_tip = findViewById(R.id.dialog_task_tip);
        RecyclerView dialog_task_list = findViewById(R.id.dialog_task_list);
        IconTextView iconClose = findViewById(R.id.iconClose);
        ConstraintLayout guideView = findViewById(R.id.pop_task_guide_cl);
        // Tapping the guide target ends guide mode. It notifies the listener, allows dismissal by
        // touching outside again, re-enables the close icon and hides the overlay. From then on,
        // list taps are handled. INVISIBLE keeps the overlay's layout space, unlike the GONE used
        // when the popup opens outside guide mode.
        findViewById(R.id.ivTask_click_map).setOnClickListener(v -> {
            if (null != listener) {
                listener.closeGuide();
            }
            isGuide = false;
            setAllowDismissWhenTouchOutside(true);
            iconClose.setEnabled(true);
            guideView.setVisibility(View.INVISIBLE);
        });
        iconClose.setOnClickListener(view -> {
            if (isShowing()) {
                dismiss();
            }
        });
        dialog_task_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskListAdapter(new ArrayList<>());
        // The lambda's adapter parameter is the adapter that was clicked, and within this handler
        // it hides the field of the same name.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isGuide) {
                return;
            }
            if (null != adapter) {
                MultipleItemEntity item = (MultipleItemEntity) adapter.getData().get(position);
                // getListTask stores both fields as ints: TAG comes from button_type and STATUS
                // from task_type. notificationTask may later replace TAG with a new button_type.
                int tag = (int) item.getField(CommonOb.MultipleFields.TAG);
                int status = (int) item.getField(CommonOb.MultipleFields.STATUS);
                // Tag 0 performs the task and then closes the popup. Tag 1 sends the receive
                // request for this task type. Any other tag does nothing.
                if (tag == 0) {
                    // Type 999 rows are the TYPE_P_6 share tasks built in getListTask. The share
                    // fields go into the list in the order description, thumb, title, url, because
                    // WeiCommonSharePop reads them by index. The last argument, 2, becomes its
                    // invite_type.
                    if (item.getItemType() == 999) {
                        List<String> cs = new ArrayList<>();
                        String shardDesc = item.getField(CommonOb.ExtendFields.EXTEND_14);
                        String shardThumb = item.getField(CommonOb.ExtendFields.EXTEND_12);
                        String shardTitle = item.getField(CommonOb.ExtendFields.EXTEND_11);
                        String shardUrl = item.getField(CommonOb.ExtendFields.EXTEND_2);
                        cs.add(shardDesc);
                        cs.add(shardThumb);
                        cs.add(shardTitle);
                        cs.add(shardUrl);
                        WeiCommonSharePop weiCommonSharePop = new WeiCommonSharePop(context, cs, shareBean, 2);
                        weiCommonSharePop.showPopupWindow();
                    } else {
                        // All other rows are routed by task type. A type with no branch of its own
                        // goes to WwNavigationUtil.redirtConfig with the whole item, which carries
                        // jump_type in EXTEND_1 and jump_url in EXTEND_2.
                        if (status == PopTaskType.TYPE_P_10) {
                            ARouter.getInstance().build("/whome/home/friends/find").withStringArrayList("listInfo", shareInfo).withObject("shareBean", friendBean).navigation();
                        } else if (status == PopTaskType.TYPE_P_11) {
                            if (null != listener) {
                                listener.luckActivity();
                            }
                        } else if (status == PopTaskType.TYPE_P_12) {
                            ARouter.getInstance().build("/whome/home/comment").navigation();
                        } else if (status == PopTaskType.TYPE_P_13) {
                            if (null != listener) {
                                listener.opFriendInvited();
                            }
                        } else if (status == PopTaskType.TYPE_P_88) {
                            WwCollectionPop wwCollectionPop = new WwCollectionPop(context);
                            wwCollectionPop.showPopupWindow();
                        } else {
                            WwNavigationUtil.redirtConfig(context, item);
                        }
                    }
                    // The popup closes after every tag 0 action, even when a share or collection
                    // popup has just been opened.
                    if (isShowing()) {
                        dismiss();
                    }
                } else if (tag == 1) {
                    // The position is passed along so the response can update exactly the row that
                    // was tapped.
                    notificationTask(status, position);
                }
            }
        });
        dialog_task_list.setAdapter(adapter);
        getListTask();
        if (isGuide) {
            setAllowDismissWhenTouchOutside(false);
            iconClose.setEnabled(false);
            guideView.setVisibility(View.VISIBLE);
        } else {
            setAllowDismissWhenTouchOutside(true);
            iconClose.setEnabled(true);
            guideView.setVisibility(View.GONE);
        }
    }

    /**
     * 领取任务请求
     */
    private void notificationTask(int task_type, int position) {
        // Posts the task type as a raw body. When the response's data object is non-empty, it
        // overwrites the row's experience range, button label and button type, and setData redraws
        // that row. The new button_type becomes the row's TAG, so it decides the next tap. For
        // example, if it comes back as 0, the next tap runs the row's action instead of sending
        // the request again.
        Call post = RestClient.builder()
                .url("v1/wei-task/receive-type-task")
                .params("task_type", task_type)
                .raw()
                .success(response -> {
                    JSONObject jsonObject = JSONObject.parseObject(response).getJSONObject("data");
                    if (EmptyUtils.isNotEmpty(jsonObject)) {
                        if (adapter != null) {
                            List<MultipleItemEntity> datas = adapter.getData();
                            if (datas != null && datas.size() > 0) {
                                // addData in getListTask only appends, so an index taken when the
                                // row was tapped still points to the same row.
                                MultipleItemEntity multipleItemEntity = datas.get(position);
                                if (EmptyUtils.isNotEmpty(multipleItemEntity)) {
                                    multipleItemEntity.setField(CommonOb.ShopCartItemFields.SINGLE_MIN, jsonObject.getString("min_experience"));
                                    multipleItemEntity.setField(CommonOb.ShopCartItemFields.SINGLE_MAX, jsonObject.getString("max_experience"));
                                    multipleItemEntity.setField(CommonOb.MultipleFields.NAME, jsonObject.getString("button_name"));
                                    multipleItemEntity.setField(CommonOb.MultipleFields.TAG, jsonObject.getIntValue("button_type"));
                                    adapter.setData(position, multipleItemEntity);
                                }
                            }
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        // Kept so that dismiss can cancel it if the popup closes before the response arrives.
        mCalls.add(post);
    }

    /**
     * 获取任务列表
     */
    private void getListTask() {
        // Sends a GET for the task list with api_version 1.0 and turns each non-empty entry into a
        // row. Task type TYPE_P_6 becomes item type 999 and carries the share title, thumb and
        // description. Every other type becomes item type 998 and carries a thumb image instead.
        Call post = RestClient.builder()
                .url("v1/wei-task/list")
                .params("api_version", "1.0")
                .success(response -> {
                    JSONObject jsonObject = JSON.parseObject(response).getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                    // A missing list counts as zero entries. No rows are added, but the footer
                    // below is still attached.
                    int length = jsonArray == null ? 0 : jsonArray.size();
                    for (int i = 0; i < length; i++) {
                        JSONObject taskJSONObject = jsonArray.getJSONObject(i);
                        if (EmptyUtils.isNotEmpty(taskJSONObject)) {
                            int task_type = taskJSONObject.getIntValue("task_type");
                            // Both branches fill the same common fields. The item type, 999 or
                            // 998, is what lets the click handler tell share rows from the others.
                            if (task_type == PopTaskType.TYPE_P_6) {
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setItemType(999)
                                        .setField(CommonOb.CommonFields.ID, taskJSONObject.getString("id"))
                                        .setField(CommonOb.CommonFields.TITLE, taskJSONObject.getString("title"))
                                        .setField(CommonOb.CommonFields.SUBTITLE, taskJSONObject.getString("description"))
                                        .setField(CommonOb.ExtendFields.EXTEND_13, taskJSONObject.getString("description_2"))
                                        .setField(CommonOb.ShopCartItemFields.SINGLE_MIN, taskJSONObject.getString("min_experience"))
                                        .setField(CommonOb.ShopCartItemFields.SINGLE_MAX, taskJSONObject.getString("max_experience"))
                                        .setField(CommonOb.MultipleFields.STATUS, task_type)
                                        .setField(CommonOb.MultipleFields.NAME, taskJSONObject.getString("button_name"))
                                        .setField(CommonOb.MultipleFields.TAG, taskJSONObject.getIntValue("button_type"))
                                        .setField(CommonOb.ExtendFields.EXTEND_1, taskJSONObject.getString("jump_type"))
                                        .setField(CommonOb.ExtendFields.EXTEND_2, taskJSONObject.getString("jump_url"))
                                        .setField(CommonOb.GoodFields.TIME, taskJSONObject.getIntValue("time"))
                                        .setField(CommonOb.ExtendFields.EXTEND_14, taskJSONObject.getString("share_description"))
                                        .setField(CommonOb.ExtendFields.EXTEND_12, taskJSONObject.getString("share_thumb"))
                                        .setField(CommonOb.ExtendFields.EXTEND_11, taskJSONObject.getString("share_title"))
                                        .build();
                                // Rows are appended in the order the server lists them.
                                adapter.addData(entity);
                            } else {
                                MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setItemType(998)
                                        .setField(CommonOb.CommonFields.ID, taskJSONObject.getString("id"))
                                        .setField(CommonOb.CommonFields.TITLE, taskJSONObject.getString("title"))
                                        .setField(CommonOb.CommonFields.SUBTITLE, taskJSONObject.getString("description"))
                                        .setField(CommonOb.ExtendFields.EXTEND_13, taskJSONObject.getString("description_2"))
                                        .setField(CommonOb.ShopCartItemFields.SINGLE_MIN, taskJSONObject.getString("min_experience"))
                                        .setField(CommonOb.ShopCartItemFields.SINGLE_MAX, taskJSONObject.getString("max_experience"))
                                        .setField(CommonOb.MultipleFields.STATUS, task_type)
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, taskJSONObject.getString("thumb"))
                                        .setField(CommonOb.MultipleFields.NAME, taskJSONObject.getString("button_name"))
                                        .setField(CommonOb.MultipleFields.TAG, taskJSONObject.getIntValue("button_type"))
                                        .setField(CommonOb.ExtendFields.EXTEND_1, taskJSONObject.getString("jump_type"))
                                        .setField(CommonOb.ExtendFields.EXTEND_2, taskJSONObject.getString("jump_url"))
                                        .setField(CommonOb.GoodFields.TIME, taskJSONObject.getIntValue("time"))
                                        .build();
                                adapter.addData(entity);
                            }
                        }
                    }
                    // The footer is added after all rows, once for each successful response.
                    // Inflating with a null parent and attachToRoot false leaves the root without
                    // layout params from a parent.
                    View viewFoot = LayoutInflater.from(context).inflate(R.layout.dialog_task_list_foot_layout, null, false);
                    adapter.addFooterView(viewFoot);
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(post);
    }

    @Override
    public void dismiss() {
        // Every request that has not been cancelled yet is cancelled before the popup closes.
        // Calls that are already cancelled are skipped.
        for (Call mCall : mCalls) {
            if (!mCall.isCanceled()) {
                mCall.cancel();
            }
        }
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_task_list_layout);
    }

    /**
     * The listener receives closeGuide from the guide target, and luckActivity or opFriendInvited
     * for task types 11 and 13. With no listener set, those taps only close the popup.
     */
    public void setListener(OnGuideCloseListener listener) {
        this.listener = listener;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setFriendBean(ShareBean friendBean) {
        this.friendBean = friendBean;
    }

    public interface OnGuideCloseListener {
        void closeGuide();

        void luckActivity();

        void opFriendInvited();
    }

    public void setShareInfo(ArrayList<String> shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Codes for the server's task_type. Types 6, 10, 11, 12, 13 and 88 are handled specially here.
     * Any other type goes to the generic redirect.
     */
    public class PopTaskType {
        public static final int TYPE_P_1 = 1;
        public static final int TYPE_P_2 = 2;
        public static final int TYPE_P_3 = 3;
        public static final int TYPE_P_4 = 4;
        public static final int TYPE_P_5 = 5;
        public static final int TYPE_P_6 = 6;
        public static final int TYPE_P_7 = 7;
        public static final int TYPE_P_9 = 9;
        public static final int TYPE_P_10 = 10;
        public static final int TYPE_P_11 = 11;
        public static final int TYPE_P_12 = 12;
        public static final int TYPE_P_13 = 13;

        public static final int TYPE_P_88 = 88;
    }
}
