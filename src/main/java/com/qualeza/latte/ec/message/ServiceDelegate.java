/*
 * Runs the customer-service chat screen over a WebSocket. onBindView reads the user profile and
 * route arguments, sets up the message list and opens the socket through CEcSocketListener. Each
 * pushed frame reaches onReceiveMessage on the socket's thread and is posted to the UI thread.
 * There, onServerMessage and onChatMessage turn it, by msg_type and msg_content_type, into list
 * rows of fixed item types. Every outgoing message goes through one of the send overloads, which
 * stamp it with the user id, token and current key. Pictures and videos are uploaded first and
 * sent as URLs, and onDestroy stops the heartbeat before closing the socket.
 */
package com.qualeza.latte.ec.message;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EncryptUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.CMessageData;
import com.qualeza.latte.ec.bean.CMessageOrderData;
import com.qualeza.latte.ec.bean.MsgCode;
import com.qualeza.latte.ec.bean.ServiceCommentData;
import com.qualeza.latte.ec.bean.ServiceGoods;
import com.qualeza.latte.ec.message.conver.ServiceData;
import com.qualeza.latte.ec.message.dialog.ServiceGoodsPop;
import com.qualeza.latte.ec.message.dialog.ServiceKeepPop;
import com.qualeza.latte.ec.message.dialog.ServiceOrderPop;
import com.qualeza.latte.ec.message.dialog.ServiceReturnPop;
import com.qualeza.latte.ec.widget.ServiceCommentPop;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.file.FileUtil;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 在线客服：与客服 IM 的会话（文字、图片、视频、机器人问题、订单/售后/商品卡片、评价）。
 * The socket (CEcSocketListener) sends the init (2001), the heartbeat (1001) and the close (24);
 * each message the server pushes is a CMessageData-shaped JSON object.
 */
@RuntimePermissions
@Route(path = "/mine/mine/service/msg")
public class ServiceDelegate extends BaseEcActivity implements ISocketConnectListener {

    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iconShow_Picture)
    AppCompatTextView iconShowPicture;
    @BindView(R2.id.iconShow_Video)
    AppCompatTextView iconShowVideo;
    @BindView(R2.id.iconShow_File)
    AppCompatTextView iconShowFile;
    @BindView(R2.id.iconShow_Comment)
    AppCompatTextView iconShowComment;
    @BindView(R2.id.iconShow_Close)
    AppCompatTextView iconShowClose;
    @BindView(R2.id.tvShow)
    AppCompatTextView tvShow;
    @BindView(R2.id.layoutBottomShow)
    LinearLayoutCompat layoutBottomShow;
    @BindView(R2.id.iconFace)
    AppCompatImageView mIconFace;
    @BindView(R2.id.layoutBottom)
    ConstraintLayout mLayoutBottom;
    @BindView(R2.id.edtContent)
    AppCompatEditText mEditText;
    @BindView(R2.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rootView)
    LinearLayoutCompat rootView;
    @BindView(R2.id.service_rg_tv)
    AppCompatTextView serviceRgTv;
    @BindView(R2.id.service_header_cl)
    ConstraintLayout headerCl;
    @BindView(R2.id.ivAvatar)
    AppCompatImageView ivAvatar;

    /**
     * What the conversation is about (an order, an after-sale order, nothing) and its key.
     */
    @Autowired(name = "data")
    ServiceData data;

    /**
     * The goods the user came from, offered as a card to send.
     */
    @Autowired(name = "goods")
    ServiceGoods goods;

    private ServiceAdapter mAdapter;
    /**
     * mData is the adapter's backing list; in this class, rows are only added through mAdapter.
     */
    private final List<MultipleItemEntity> mData = new ArrayList<>();
    private WebSocket mSocket;
    private CEcSocketListener mSocketListener;
    /**
     * key starts empty, is set from the route data in onBindView, and is replaced by each system
     * message. Every send copies the value current at that moment.
     */
    private String key = "";
    private String userId = "";
    private String nickName = "";
    private String avatar = "";
    private String token = "";
    /**
     * serviceName and serviceHead stay empty until the first system message, so service bubbles
     * and robot cards shown before it have no name or avatar.
     */
    private String serviceName = "";
    private String serviceHead = "";
    /**
     * Holds the rating pop's last unsent choices so that reopening the pop shows them again; it is
     * null until the first save.
     */
    private ServiceCommentData mCommentData;

    @Override
    public int setLayout() {
        return R.layout.delegate_service;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        // A missing route argument becomes an empty ServiceData, so the getters used in connect
        // and send have an object to work on.
        if (data == null) {
            data = new ServiceData();
        }
        // If the profile cannot be read, the fields keep their empty strings and the socket still
        // opens with them.
        try {
            UserProfile profile = DataBaseUtil.getUserInfo();
            userId = String.valueOf(profile.getUserId());
            nickName = profile.getName();
            avatar = profile.getAvatar();
            token = profile.getAccessToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        key = data.getKey();
        mSwipeRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ServiceAdapter(mData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new ServiceClickListener(this));
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action is handled. It is consumed even when the trimmed text is
            // empty, so a blank send does nothing and the action goes no further.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String text = mEditText.getText() == null ? "" : mEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    sendMsg(text, System.currentTimeMillis());
                    mEditText.setText("");
                }
                return true;
            }
            return false;
        });
        // The prompt row of type 120 starts with STATUS false; changeClickText sets it to true
        // when the goods card is sent.
        if (goods != null) {
            addItem(120, MultipleItemEntity.builder()
                    .setField(CommonOb.CommonFields.TEXT, "发送商品「" + goods.getGood_title() + "」给客服")
                    .setField(CommonOb.MultipleFields.STATUS, false).build());
        }
        // Connecting comes last, after the adapter exists, because pushed messages are added to
        // it.
        connect();
    }

    private void connect() {
        // The listener receives the user fields, the conversation's sn code and types, and
        // MSG_TO_CENTER_CREATE, and it calls back into this activity through
        // ISocketConnectListener.
        mSocketListener = new CEcSocketListener(false, userId, nickName, avatar, data.getSn_code(), data.getSn_type(),
                "android", MsgCode.MSG_TO.MSG_TO_CENTER_CREATE, data.getType_new(), token, this);
        Request request = new Request.Builder().url((String) Latte.getConfiguration("c_app_im_ws")).build();
        // newWebSocket returns at once and connects in the background. OkHttp queues frames sent
        // before the connection opens, and each connect builds its own OkHttpClient.
        mSocket = new OkHttpClient().newWebSocket(request, mSocketListener);
    }

    /**
     * A message of the user: sent on the socket as the CEcSocketListener sends its own.
     */
    private void send(int msgType, int contentType, Object message) {
        CMessageData msg = new CMessageData();
        msg.setPerson_id(userId);
        msg.setPerson_name(nickName);
        msg.setPerson_head_picture(avatar);
        msg.setMsg_type(msgType);
        msg.setMsg_content_type(contentType);
        // message may be a string or a JSONObject such as a card; fastjson serialises it inside
        // the frame.
        msg.setMessage(message);
        msg.setSn_code(data.getSn_code());
        msg.setSn_type(data.getSn_type());
        msg.setType(data.getType_new());
        msg.setAuth_key(token);
        msg.setKey(key);
        // WebSocket.send returns false once the socket is closing, closed or failed, or when its
        // outgoing queue is full. That case, or no socket yet, shows the failure toast, but the
        // row the caller already added stays in the list.
        if (mSocket == null || !mSocket.send(JSON.toJSONString(msg))) {
            showMessage("消息发送失败，请稍后重试");
        }
    }

    /**
     * Sends frames built elsewhere, such as the rating. Only the user id, key and token are filled
     * in, and unlike the other overload, a missing socket or a refused frame is not reported.
     */
    private void send(CMessageData msg) {
        msg.setPerson_id(userId);
        msg.setKey(key);
        msg.setAuth_key(token);
        if (mSocket != null) {
            mSocket.send(JSON.toJSONString(msg));
        }
    }

    private void addItem(int type, MultipleItemEntity entity) {
        // The item type is set before addData so the adapter can pick the row layout from it; the
        // list then scrolls to the new last row.
        entity.setField(CommonOb.MultipleFields.ITEM_TYPE, type);
        mAdapter.addData(entity);
        mRecyclerView.scrollToPosition(mAdapter.getData().size() - 1);
    }

    /**
     * A text, picture or video bubble: the service's on the left, the user's on the right.
     */
    private void addBubble(boolean mine, int contentType, String content) {
        int type;
        // Picture bubbles are type 87 for the user and 83 for the service, videos 88 and 85, and
        // any other content type falls to the text types 86 and 84. For example, a video pushed by
        // the service becomes type 85.
        if (contentType == MsgCode.MSG_COME.MSG_TYPE_IMG) {
            type = mine ? 87 : 83;
        } else if (contentType == MsgCode.MSG_COME.MSG_TYPE_VIDEO) {
            type = mine ? 88 : 85;
        } else {
            type = mine ? 86 : 84;
        }
        // The row gets the user's own avatar and nickname, or the service's as known from the last
        // system message; the content is stored both as TEXT and as BANNERS.
        addItem(type, MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.IMAGE_URL, mine ? avatar : serviceHead)
                .setField(CommonOb.MultipleFields.NAME, mine ? nickName : serviceName)
                .setField(CommonOb.MultipleFields.TEXT, content)
                .setField(CommonOb.MultipleFields.BANNERS, content)
                .setField(CommonOb.MultipleFields.STATUS, -1)
                .build());
    }

    @Override
    public void onReceiveMessage(String text) {
        // This is called on OkHttp's socket thread, so the work is posted to the UI thread. Frames
        // that arrive after the activity starts finishing are dropped.
        runOnUiThread(() -> {
            if (mAdapter != null && !isFinishing()) {
                onServerMessage(JSON.parseObject(text));
            }
        });
    }

    private void onServerMessage(JSONObject msg) {
        // getIntValue gives 0 when msg_type is missing, so such a frame only matches a branch
        // whose constant is 0.
        int msgType = msg.getIntValue("msg_type");
        if (msgType == MsgCode.MSG_TO.MSG_TYPE_SYSTEM) {
            // the conversation: its key and the service that answers
            key = msg.getString("key");
            serviceName = msg.getString("person_name");
            serviceHead = msg.getString("person_head_picture");
            serviceRgTv.setText(serviceName);
            GlideApp.with(mContext).load(serviceHead).apply(ImageOptionUtils.getCircleAvatarOptions()).into(ivAvatar);
        } else if (msgType == MsgCode.MSG_TO.MSG_TYPE_HISTORY_NOTICE) {
            // History entries go through onChatMessage exactly like live ones, so the user's own
            // past messages come back as right-hand bubbles. A missing list adds nothing.
            JSONArray list = msg.getJSONArray("list");
            for (int i = 0; list != null && i < list.size(); i++) {
                onChatMessage(list.getJSONObject(i));
            }
        } else if (msgType == MsgCode.MSG_TO.MSG_TYPE_NORMAL) {
            onChatMessage(msg);
        } else if (msgType == MsgCode.MSG_TO.MSG_TYPE_SERVICE_COMMENT) {
            // MSG_TYPE_SERVICE_COMMENT adds an empty row of type 113; the rating itself is sent
            // from showToolsComment with the same type.
            addItem(113, MultipleItemEntity.builder().build());
        } else if (msgType == MsgCode.MSG_TO.MSG_TYPE_SERVICE_COMMENT_COMPLETE
                || msgType == MsgCode.MSG_TO.MSG_TYPE_SYSTEM_NOTICE) {
            addItem(89, MultipleItemEntity.builder().setField(CommonOb.MultipleFields.TEXT, msg.getString("message")).build());
        } else if (msgType >= MsgCode.MSG_ERROR.MSG_DEFAULT_ERROR && msgType < 1200) {
            // Types from MSG_DEFAULT_ERROR up to 1199 show the server's message as a toast; any
            // other type not matched above is ignored.
            showMessage(msg.getString("message"));
        }
    }

    private void onChatMessage(JSONObject msg) {
        // person_type decides the side: MSG_PERSON_CUSTOM means the row is the user's own.
        boolean mine = msg.getIntValue("person_type") == MsgCode.MSG_COME.MSG_PERSON_CUSTOM;
        int contentType = msg.getIntValue("msg_content_type");
        if (contentType == MsgCode.MSG_COME.MSG_ROBOT) {
            showRobot(msg.getJSONObject("message"));
        } else if (contentType == MsgCode.MSG_COME.MSG_MENU) {
            // A menu row of type 118 keeps the raw message array as its list, and its EXTEND_14
            // starts at 0.
            addItem(118, MultipleItemEntity.builder()
                    .setField(CommonOb.ExtendFields.EXTEND_14, 0)
                    .setField(CommonOb.CommonFields.LIST, msg.getJSONArray("message")).build());
        } else if (contentType == MsgCode.MSG_COME.MSG_SN) {
            showCard(msg.getJSONObject("message"));
        } else {
            // Anything that is not a robot, menu or card message becomes a bubble, with message
            // read as a string.
            addBubble(mine, contentType, msg.getString("message"));
        }
    }

    /**
     * The robot's questions: five shown, "换一换" shows the next five.
     */
    private void showRobot(JSONObject robot) {
        JSONArray questions = robot.getJSONArray("questions");
        List<MultipleItemEntity> all = new ArrayList<>();
        // Each question keeps its id, its text and its index in NUMBER. The full list goes under
        // EXTEND_13 and the page on view under BANNERS, which changeRobotQuestion reads back.
        for (int i = 0; i < questions.size(); i++) {
            JSONObject q = questions.getJSONObject(i);
            all.add(MultipleItemEntity.builder()
                    .setField(CommonOb.CommonFields.ID, q.getIntValue("id"))
                    .setField(CommonOb.MultipleFields.TEXT, q.getString("text"))
                    .setField(CommonOb.MultipleFields.NUMBER, i)
                    .setField(CommonOb.MultipleFields.STATUS, 0)
                    .setField("value", "#3A9BF5")
                    .build());
        }
        addItem(91, MultipleItemEntity.builder()
                .setField(CommonOb.MultipleFields.IMAGE_URL, serviceHead)
                .setField(CommonOb.MultipleFields.TITLE, robot.getString("title"))
                .setField(CommonOb.ExtendFields.EXTEND_13, all)
                .setField(CommonOb.ExtendFields.EXTEND_14, false)
                .setField(CommonOb.MultipleFields.TIME, System.currentTimeMillis())
                .setField(CommonOb.MultipleFields.BANNERS, page(all, 0))
                .build());
    }

    private static List<MultipleItemEntity> page(List<MultipleItemEntity> all, int from) {
        List<MultipleItemEntity> shown = new ArrayList<>();
        // Shows up to five questions, starting at from and wrapping round: with seven questions
        // and from 5, the page is indexes 5, 6, 0, 1, 2. An empty list gives an empty page without
        // the modulo running.
        for (int i = 0; i < Math.min(5, all.size()); i++) {
            MultipleItemEntity q = all.get((from + i) % all.size());
            // EXTEND_1 is true for every shown question but the last. It is set on the shared
            // question objects, so each new page overwrites the flag left by the previous one.
            q.setField(CommonOb.ExtendFields.EXTEND_1, i < Math.min(5, all.size()) - 1);
            shown.add(q);
        }
        return shown;
    }

    /**
     * A card: goods (119), an order (114) or an after-sale order (117).
     */
    private void showCard(JSONObject card) {
        // Only "goods" and "order" are checked, so a missing kind or any other value, such as the
        // "return" sent by changeMenuUi, builds an after-sale card of type 117.
        String kind = card.getString("kind");
        if ("goods".equals(kind)) {
            addItem(119, MultipleItemEntity.builder()
                    .setField(CommonOb.CommonFields.TITLE, card.getString("good_title"))
                    .setField(CommonOb.MultipleFields.IMAGE_URL, card.getString("goods_url"))
                    .setField(CommonOb.ExtendFields.EXTEND_1, card.getDoubleValue("goods_free"))
                    .build());
            return;
        }
        boolean order = "order".equals(kind);
        // Orders keep their goods under orderExtend and after-sale orders under extend; a missing
        // array yields a card with no goods rows.
        JSONArray rows = order ? card.getJSONArray("orderExtend") : card.getJSONArray("extend");
        List<MultipleItemEntity> goodsRows = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            JSONObject g = rows.getJSONObject(i);
            goodsRows.add(MultipleItemEntity.builder()
                    .setField(CommonOb.MultipleFields.IMAGE_URL, g.getString("goods_thumb"))
                    .setField(CommonOb.CommonFields.TITLE, g.getString("goods_name"))
                    .setField(CommonOb.CommonFields.PRICE, g.getDoubleValue("shop_price"))
                    .setField(CommonOb.CommonFields.TEXT, g.getString("sku_properties_name"))
                    .setField(CommonOb.ShopCartItemFields.NUMBER, g.getIntValue("nums"))
                    .setField(CommonOb.MultipleFields.TAG, "")
                    .build());
        }
        // order_sn is stored under both TITLE keys, COUNT is the number of goods rows, and TAG is
        // true only when there is more than one goods row.
        MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(CommonOb.CommonFields.LIST, goodsRows)
                .setField(CommonOb.MultipleFields.TITLE, card.getString("order_sn"))
                .setField(CommonOb.CommonFields.TITLE, card.getString("order_sn"))
                .setField(CommonOb.MultipleFields.STATUS, card.getString("status_name"))
                .setField(CommonOb.ShopCartItemFields.COUNT, goodsRows.size())
                .setField(CommonOb.CommonFields.TAG, goodsRows.size() > 1)
                .build();
        if (order) {
            // Only order cards get status, otherpay_uid, receiver and actual_fee; fastjson's
            // getIntValue and getDoubleValue give 0 for absent values.
            entity.setField(CommonOb.ExtendFields.EXTEND_2, card.getIntValue("status"));
            entity.setField(CommonOb.ExtendFields.EXTEND_3, card.getIntValue("otherpay_uid"));
            entity.setField(CommonOb.MultipleFields.NAME, card.getString("receiver_name"));
            entity.setField(CommonOb.ExtendFields.EXTEND_1, card.getString("receiver_mobile"));
            entity.setField(CommonOb.MultipleFields.PRICE, card.getDoubleValue("actual_fee"));
            addItem(114, entity);
        } else {
            entity.setField(CommonOb.ShopCartItemFields.DESC, card.getString("status_desc"));
            addItem(117, entity);
        }
    }

    private void sendCard(String kind, Object card) {
        // fastjson turns the chosen bean into a JSONObject, and adding kind lets showCard tell the
        // card type. The card is shown before it is sent, so it stays in the list even if the send
        // fails.
        JSONObject message = (JSONObject) JSON.toJSON(card);
        message.put("kind", kind);
        showCard(message);
        send(MsgCode.MSG_TO.MSG_TYPE_NORMAL, MsgCode.MSG_COME.MSG_SN, message);
    }

    /**
     * Sends a text (typed, or a robot question tapped) and shows it.
     */
    public void sendMsg(String text, long time) {
        // The bubble is added before sending, so the text appears even when the socket refuses it.
        addBubble(true, MsgCode.MSG_COME.MSG_TYPE_TEXT, text);
        send(MsgCode.MSG_TO.MSG_TYPE_NORMAL, MsgCode.MSG_COME.MSG_TYPE_TEXT, text);
    }

    public void addQuestionRightItem(String title, long time) {
        // Only shows the text as the user's bubble; nothing goes on the socket here.
        addBubble(true, MsgCode.MSG_COME.MSG_TYPE_TEXT, title);
    }

    /**
     * Asks the robot for its questions again.
     */
    public void getQuestions(int firstStep, int id) {
        // Sends the question id as a string, with MSG_TYPE_MORE and content type MSG_ROBOT.
        send(MsgCode.MSG_TO.MSG_TYPE_MORE, MsgCode.MSG_COME.MSG_ROBOT, String.valueOf(id));
    }

    public void changeRobotQuestion(int position) {
        MultipleItemEntity entity = mAdapter.getData().get(position);
        List<MultipleItemEntity> all = entity.getField(CommonOb.ExtendFields.EXTEND_13);
        List<MultipleItemEntity> shown = entity.getField(CommonOb.MultipleFields.BANNERS);
        // The next page starts after the last question shown. With seven questions, pages go 0–4,
        // then 5, 6, 0, 1, 2, then 3–6 and 0. With five or fewer questions, next wraps back to the
        // same first index, so the page does not change. position must be the robot row's index in
        // the adapter.
        int next = (all.indexOf(shown.get(shown.size() - 1)) + 1) % all.size();
        entity.setField(CommonOb.MultipleFields.BANNERS, page(all, next));
        mAdapter.notifyItemChanged(position);
    }

    /**
     * 转人工
     */
    public void connectService() {
        // Sent as an ordinary text message of type MSG_TO_CLICK_SERVICE; no bubble is added for
        // it.
        send(MsgCode.MSG_TO.MSG_TO_CLICK_SERVICE, MsgCode.MSG_COME.MSG_TYPE_TEXT, "转人工");
    }

    /**
     * Continue the last conversation (1) or start a new one (0).
     */
    public void onContinueParseText(int type) {
        // Any value other than 1 starts a new conversation, and the message body is empty.
        send(type == 1 ? MsgCode.MSG_TO.MSG_TO_CONTINUE_SUCCESS : MsgCode.MSG_TO.MSG_TO_CREATE, MsgCode.MSG_COME.MSG_CONTINUE, "");
    }

    /**
     * The goods the user came from is sent as a card, once.
     */
    public void changeClickText() {
        // Every row of type 120 is marked used and redrawn, and then the goods card is shown and
        // sent. When goods is null, the rows are only marked.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MultipleItemEntity entity = mAdapter.getData().get(i);
            if (entity.getItemType() == 120) {
                entity.setField(CommonOb.MultipleFields.STATUS, true);
                mAdapter.notifyItemChanged(i);
            }
        }
        if (goods != null) {
            sendCard("goods", goods);
        }
    }

    /**
     * The menu's entries: an order (1), an after-sale order (0) or goods of the footprints (3).
     */
    public void changeMenuUi(int type) {
        // 1 opens the order picker, 0 the after-sale picker, and any other value, 3 included, the
        // goods picker. Each pop is dismissed before its choice is sent as a card of kind order,
        // return or goods.
        if (type == 1) {
            ServiceOrderPop pop = new ServiceOrderPop(mContext);
            pop.setListener((order, id) -> {
                pop.dismiss();
                sendCard("order", order);
            });
            pop.showPopupWindow();
        } else if (type == 0) {
            ServiceReturnPop pop = new ServiceReturnPop(mContext);
            pop.setListener((order, id) -> {
                pop.dismiss();
                sendCard("return", order);
            });
            pop.showPopupWindow();
        } else {
            ServiceGoodsPop pop = new ServiceGoodsPop(mContext);
            // The goods picker is given the member type stored in the local database.
            pop.setmMemberType(DataBaseUtil.getMemberType());
            pop.setListener((chosen, id) -> {
                pop.dismiss();
                sendCard("goods", chosen);
            });
            pop.showPopupWindow();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The edit text's window token identifies the window whose keyboard is hidden;
            // getSystemService can return null, hence the check.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @OnClick(R2.id.iconBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R2.id.tvShow)
    void showToolsFunction() {
        // The keyboard is hidden first so that it and the tool panel are not both open; the panel
        // then toggles between shown and gone.
        hideKeyboard();
        layoutBottomShow.setVisibility(layoutBottomShow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R2.id.iconFace)
    void onFaceClick() {
        layoutBottomShow.setVisibility(View.GONE);
        mEditText.requestFocus();
    }

    @OnClick(R2.id.service_rg_tv)
    void onServiceCustom() {
        connectService();
    }

    @OnClick(R2.id.iconShow_Picture)
    void onImgShowClick() {
        // The PermissionsDispatcher helper runs startPicture only once storage permission is
        // granted; otherwise it calls the rationale, denied or never-ask methods below.
        ServiceDelegatePermissionsDispatcher.startPictureWithPermissionCheck(this);
    }

    @OnClick(R2.id.iconShow_Video)
    void onVideoShowClick() {
        ServiceDelegatePermissionsDispatcher.startVideoWithPermissionCheck(this);
    }

    /**
     * Rating the service: the choices are kept when the pop closes and sent on its submit.
     */
    @OnClick(R2.id.iconShow_Comment)
    void showToolsComment() {
        ServiceCommentPop pop = new ServiceCommentPop(mContext, mCommentData);
        pop.setListener(new ServiceCommentPop.ServicePopInterface() {
            @Override
            public void commitComment(ServiceCommentData comment) {
                CMessageData msg = new CMessageData();
                msg.setMsg_type(MsgCode.MSG_TO.MSG_TYPE_SERVICE_COMMENT);
                msg.setScore(comment.score);
                List<String> tags = new ArrayList<>();
                // tagSetPosition holds indexes into tagList, and each chosen index is turned into
                // its tag text. If either list is null, no tags are sent.
                if (comment.tagList != null && comment.tagSetPosition != null) {
                    for (int i : comment.tagSetPosition) {
                        tags.add(comment.tagList.get(i));
                    }
                }
                msg.setTags(tags);
                msg.setSolve_status(comment.solve_status);
                // This goes through the overload that adds the user id, key and token, but not the
                // person's name or the conversation fields.
                send(msg);
                pop.dismiss();
            }

            @Override
            public void saveStanceInfo(ServiceCommentData comment) {
                mCommentData = comment;
            }
        });
        pop.showPopupWindow();
    }

    @OnClick(R2.id.iconShow_Close)
    void showToolsClose() {
        ServiceKeepPop pop = new ServiceKeepPop(mContext);
        pop.setListener(new ServiceKeepPop.StopListener() {
            @Override
            public void backKeep() {
                pop.dismiss();
            }

            @Override
            public void stopKeep() {
                pop.dismiss();
                // mSocketListener is set in connect, which onBindView always calls, so it exists
                // by the time this menu can be tapped.
                mSocketListener.onCloseSession();
            }
        });
        pop.showPopupWindow();
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void startPicture() {
        pick(MimeType.ofImage(), MsgCode.MSG_COME.MSG_TYPE_IMG);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void startVideo() {
        // Only MP4 files can be picked as video.
        pick(EnumSet.of(MimeType.MP4), MsgCode.MSG_COME.MSG_TYPE_VIDEO);
    }

    /**
     * A picture or a video is picked, uploaded, shown and sent as its URL.
     */
    private void pick(java.util.Set<MimeType> types, int contentType) {
        // At most one file can be picked. The picker returns a list, and all its paths are
        // uploaded in one request under the part name "avatar".
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(1)
                .mimeTypes(types)
                .pick(this, images -> {
                    List<String> paths = new ArrayList<>();
                    for (ImageItem item : images) {
                        paths.add(item.getPath());
                    }
                    RestClient.builder()
                            .url("v1/index/upload-files")
                            .loader(mContext)
                            .name("avatar").filePaths(paths)
                            .success(response -> {
                                // Only the first returned URL is used: it is shown as the user's
                                // bubble and sent with the same content type. An empty or missing
                                // data array adds nothing.
                                JSONArray urls = JSON.parseObject(response).getJSONArray("data");
                                if (urls != null && urls.size() > 0) {
                                    addBubble(true, contentType, urls.getString(0));
                                    send(MsgCode.MSG_TO.MSG_TYPE_NORMAL, contentType, urls.getString(0));
                                }
                            })
                            .error(new GlobleError())
                            .build()
                            .uploads();
                });
    }

    public void downVideo(String url) {
        ServiceDelegatePermissionsDispatcher.downVideo1WithPermissionCheck(this, url);
    }

    public void downPicture(String url) {
        ServiceDelegatePermissionsDispatcher.downPicture1WithPermissionCheck(this, url);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void downVideo1(String url) {
        save(url, ".mp4");
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void downPicture1(String url) {
        save(url, ".jpg");
    }

    /**
     * Downloads the file into the "Service" folder, named by the URL's MD5, and tells the gallery.
     */
    private void save(String url, String ext) {
        // The download runs on the io scheduler so the UI thread is not blocked. Only the result
        // toast is delivered on the main thread, and any failure is just printed.
        Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(u -> {
                    // The file name is the MD5 of the URL plus the extension, so saving the same
                    // URL again overwrites the same file through REPLACE_EXISTING.
                    File target = FileUtil.createFile("Service", EncryptUtils.encryptMD5ToString(u) + ext);
                    try (InputStream in = new URL(u).openStream()) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    // The media-scanner broadcast makes the new file show in the gallery.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                    return target.getAbsolutePath();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> showMessage("已保存到：" + path), Throwable::printStackTrace);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void saveShowRationale(PermissionRequest request) {
        // Proceeds with the request at once, without showing a rationale.
        request.proceed();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onSavePerinissionDenied() {
        showMessage("没有存储权限，无法选择或保存文件");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the PermissionsDispatcher helper, which calls the pending
        // @NeedsPermission method, or the denied or never-ask one.
        ServiceDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Nothing is done on reconnect, open or close; the screen reacts only to messages and
     * failures.
     */
    @Override
    public void onReConnect() {
    }

    @Override
    public void onOpen(boolean isMessageList, Response response) {
    }

    @Override
    public void onClose(int code, String reason) {
    }

    @Override
    public void onFailure(Response response, Throwable t) {
        // Failures arrive on the socket's thread, so the toast is posted to the UI thread.
        runOnUiThread(() -> showMessage("连接客服失败，请稍后重试"));
    }

    @Override
    public void onDestroy() {
        if (mSocketListener != null) {
            // The listener's heartbeat is cancelled first, and then the socket is closed with
            // status 1000, the WebSocket normal-closure code.
            mSocketListener.onCancelHeat();
        }
        if (mSocket != null) {
            mSocket.close(1000, "");
        }
        super.onDestroy();
    }
}
