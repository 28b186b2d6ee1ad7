/*
 * Shows a message board: a paged list of comments loaded from the server, plus a panel of preset
 * common words and a text box for sending. onBindView loads the user profile and creates both
 * RecyclerViews and their adapters before starting the comment and common-word requests, because
 * the responses write into those adapters. Typed text or a tapped common word is wrapped by
 * parseComments and posted on EventBus. In TYPE_MINE mode the reply is also shown locally under
 * the chosen comment; in the other mode page 1 is reloaded. The reply click sets page,
 * currentPosition, parent_id and other_info, and a later send reads them.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.GlobleSmartRefreshError;
import com.qualeza.latte.RxBusAction;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.widget.TextBoldView;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.SoftKeyBoardListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.joanzapata.iconify.widget.IconTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.R2;
import mall.weizhegou.shop.wwhome.adapter.MessageBoardCommonWordsAdapter;
import mall.weizhegou.shop.wwhome.adapter.MessageBoardMainAdapter;
import mall.weizhegou.shop.wwhome.msg.MsgWwCode;
import mall.weizhegou.shop.wwhome.msg.OtherInfo;
import mall.weizhegou.shop.wwhome.msg.PersonMsg;
import mall.weizhegou.shop.wwhome.msg.WCMsg;
import mall.weizhegou.shop.wwhome.msg.WCommentMessage;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Reached through ARouter at this path. The generated injector reads type and other_info from the
 * Intent extras.
 */
@Route(path = "/whome/home/message_board")
public class MessageBoardActivity extends BaseActivity
        implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String TAG = "MessageBoardActivity";



    @BindView(R2.id.mLayoutToolbar)
    RelativeLayout mLayoutToolbar;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.iconBack)
    IconTextView mIconBack;
    @BindView(R2.id.tvTitle)
    AppCompatTextView mTvTitle;
    @BindView(R2.id.tvRight)
    AppCompatTextView mTvRight;
    @BindView(R2.id.iconRight)
    BGABadgeIconTextView mIconRight;

    @BindView(R2.id.recycler_common_words)
    RecyclerView mRecyclerCommonWords;

    @BindView(R2.id.ptr)
    SmartRefreshLayout mPtr;
    @BindView(R2.id.recycler_main)
    RecyclerView mRecyclerMain;

    @BindView(R2.id.layoutEdtContent)
    ConstraintLayout mLayoutEdtContent;
    @BindView(R2.id.edtContent)
    AppCompatEditText mEdtContent;
    @BindView(R2.id.tvSend)
    TextBoldView mTvSend;

    /**
     * Board mode, compared against TYPE_MINE and TYPE_OTHER. It starts at 0, equal to TYPE_MINE,
     * so it stays in mine mode when the "type" extra is absent.
     */
    int type;
    /**
     * Injected from the "other_info" JSON extra. It stays null if no SerializationService is
     * registered. On TYPE_MINE the reply click creates it when it is null before writing to it.
     */
    OtherInfo other_info;


    private MessageBoardCommonWordsAdapter commonWordsAdapter;

    private MessageBoardMainAdapter mainAdapter;

    /**
     * The signed-in user's identity, copied from the stored profile. It is null when no access
     * token was found; then sent comments carry no sender fields and local replies show an empty
     * name.
     */
    private PersonMsg personMsg;

    /**
     * Zero until initUserInfo reads the profile. Its string form becomes uid, and it is compared
     * with each comment's person_id to mark the user's own comments.
     */
    private long userid;
    private String token = "";
    private String userName = "";
    private String mAvatar = "";

    /**
     * uid is the owner_member_id and fid the friend_member_id of every comment-list request. fid
     * comes from other_info and stays an empty string when no other_info was injected.
     */
    String uid = "";
    String fid = "";

    /**
     * Next page to request. It is reset to 1 on refresh and after a send in other mode, and
     * incremented after each response that has a data object. Page 1 replaces the list and later
     * pages append to it.
     */
    private int page = 1;
    private int page_size = 10;


    /**
     * In mine mode the input panel stays hidden until a reply is tapped, and replies are added
     * locally. In other mode the panel shows at once and the list is reloaded after each send.
     */
    public static final int TYPE_MINE = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * parent_id is the id of the comment last tapped for reply and is attached to outgoing
     * messages. currentPosition is that comment's adapter position, and stays -1 until a reply is
     * tapped.
     */
    private String parent_id = "";
    private int currentPosition = -1;


    @Override
    public int setLayout() {
        return R.layout.activity_message_board;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mToolbar.setBackgroundColor(Color.parseColor("#FDFFF6"));

        // Must run before uid is derived below, because userid is only set inside initUserInfo.
        initUserInfo();

        // In other mode the common words and the input box are visible from the start; in mine
        // mode they appear only after a comment's reply button is tapped.
        if (type == TYPE_MINE) {
            mLayoutEdtContent.setVisibility(View.GONE);
            mRecyclerCommonWords.setVisibility(View.GONE);
        } else {
            mRecyclerCommonWords.setVisibility(View.VISIBLE);
            mLayoutEdtContent.setVisibility(View.VISIBLE);
        }

        mTvTitle.setText("留言板");

        // Sizes the common-words panel to the keyboard's height: a 900 px keyboard makes the panel
        // 900 px tall. The height is kept after the keyboard hides, because keyBoardHide does
        // nothing.
        SoftKeyBoardListener.setListener(mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.d(TAG, "keyBoardShow: height=" + height);

                ViewGroup.LayoutParams layoutParams = mRecyclerCommonWords.getLayoutParams();
                layoutParams.height = height;
                mRecyclerCommonWords.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        uid = String.valueOf(userid);
        // other_info is null when no SerializationService or no extra supplied it; fid then keeps
        // its empty default.
        if (EmptyUtils.isNotEmpty(other_info)) {
            fid = other_info.to_person_id;
        }

        // The adapters are built here, before the two requests below start, because both success
        // callbacks write into them.
        initCommonWords();
        initMain();

        initCommentsList();
        initCommentsConfigList();

        initEvent();
    }

    /**
     * Wires the input box: the send button turns green while the box holds text and gray when it
     * is empty, and a click on it sends non-empty text.
     */
    private void initEvent() {
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (EmptyUtils.isNotEmpty(editable.toString())) {
                    mTvSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.whome_message_board_send_bg_green));
                } else {
                    mTvSend.setBackground(ContextCompat.getDrawable(mContext, R.drawable.whome_message_board_send_bg_gray));
                }
            }
        });

        mTvSend.setOnClickListener(view -> {
            // The text is read before parseComments runs, because parseComments clears the box.
            // Typed messages carry an empty pic_mark, since they have no image.
            String sendMsg = mEdtContent.getText().toString();
            if (EmptyUtils.isNotEmpty(sendMsg)) {
                WCMsg msg = new WCMsg();

                msg.pic_mark = "";
                msg.words = sendMsg;

                parseComments(msg);

                // Mine mode adds the reply to the tapped comment locally; other mode reloads from
                // page 1 so that the new comment arrives from the server.
                if (type == TYPE_MINE) {
                    updateDataInAdapter(msg);
                } else {
                    page = 1;
                    initCommentsList();
                }

                closeInputEditor();
            }
        });
    }

    /**
     * 输入法关闭
     */
    private void closeInputEditor() {
        // Only mine mode hides the panel and the keyboard, matching onBindView, where other mode
        // keeps the panel visible at all times.
        if (type == TYPE_MINE) {
            if (mRecyclerCommonWords.getVisibility() == View.VISIBLE) {
                mRecyclerCommonWords.setVisibility(View.GONE);
            }

            if (mLayoutEdtContent.getVisibility() == View.VISIBLE) {
                mLayoutEdtContent.setVisibility(View.GONE);
            }

            hideKeyboard();
        }
    }

    public void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard is hidden without knowing which view
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().peekDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }



    /**
     * 更新留言板的回复
     * @param msg
     */
    private void updateDataInAdapter(WCMsg msg) {
        // Stores the sent message as the only BANNERS entry of the comment at currentPosition,
        // then rebinds that row. It does nothing if no comment was tapped (-1), if the position is
        // past the list (for example currentPosition 4 with 3 items), or if the comment already
        // has replies.
        if (EmptyUtils.isNotEmpty(msg)) {
            if (mainAdapter != null) {
                List<MultipleItemEntity> data = mainAdapter.getData();

                int size = data == null ? 0 : data.size();
                if (currentPosition != -1 && size > currentPosition) {
                    MultipleItemEntity entity = data.get(currentPosition);
                    List<MultipleItemEntity> banners = entity.getField(CommonOb.MultipleFields.BANNERS);
                    if (banners == null) {
                        List<MultipleItemEntity> list = new ArrayList<>();
                        // The reply is shown under the signed-in user's name, or under an empty
                        // name when no profile was loaded.
                        String  name = personMsg != null ? personMsg.person_name : "";

                        list.add(
                                MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.NAME, name)
                                        .setField(CommonOb.MultipleFields.TEXT, msg.words)
                                        .setField(CommonOb.ExtendFields.EXTEND_10, msg.pic_mark)
                                        .build()
                        );

                        entity.setField(CommonOb.MultipleFields.BANNERS, list);
                        // Replacing the item at the same position makes the adapter redraw that
                        // row with the new reply.
                        mainAdapter.setData(currentPosition, entity);
                    }
                }
            }
        }
    }



    @OnClick({R2.id.iconBack})
    public void onBack() {
        onBackPressed();
    }


    /**
     * 留言列表
     */
    private void initCommentsList() {
        // The base address comes from the configuration key w_msg_api. Each call asks for one page
        // of page_size (10) comments between owner uid and friend fid.
        String url = Latte.getConfiguration("w_msg_api") + "ww-server/comments/comments-list";

        Call call = RestClient.builder()
                .url(url)
                .params("page", page)
                .params("page_size", page_size)
                .params("product_id", 6)
                .params("owner_member_id", uid)
                .params("friend_member_id", fid)
                .success(response -> {
                    // The refresh spinner is stopped here on success; the error handler is also
                    // given mPtr.
                    if (mPtr != null) {
                        mPtr.finishRefresh();
                    }

                    final JSONObject responseObject = JSON.parseObject(response);
                    final JSONObject dataObject = responseObject.getJSONObject("data");

                    // A response without a data object leaves both the list and page unchanged.
                    if (EmptyUtils.isNotEmpty(dataObject)) {
                        final JSONArray list = dataObject.getJSONArray("list");
                        final int listSize = list == null ? 0 : list.size();

                        final List<MultipleItemEntity> data = new ArrayList<>();
                        for (int i = 0; i < listSize; i++) {
                            final JSONObject jsonObject = list.getJSONObject(i);
                            final JSONObject firstComments = jsonObject.getJSONObject("first_comments");
                            final JSONObject replayComments = jsonObject.getJSONObject("replay_comments");

                            // A list entry without "first_comments" is skipped before
                            // firstComments is dereferenced here.
                            if (EmptyUtils.isEmpty(firstComments)) {
                                continue;
                            }
                            // Each first comment becomes one row. EXTEND_2 holds color_type, which
                            // is 0 when missing, as getIntValue returns. EXTEND_3 holds whether
                            // the author is the signed-in user. LEVEL_USER_NAME holds the
                            // addressee's name, or an empty string.
                            final JSONObject toPersonData = firstComments.getJSONObject("to_person_data");
                            final JSONObject comments = firstComments.getJSONObject("comments");
                            final String personId = firstComments.getString("person_id");
                            int colorType = firstComments.getIntValue("color_type");

                            String words = "";
                            String pic_mark = "";

                            if (EmptyUtils.isNotEmpty(comments)) {
                                words = comments.getString("words");
                                pic_mark = comments.getString("pic_mark");
                            }

                            if (EmptyUtils.isNotEmpty(firstComments)) {
                                final MultipleItemEntity entity = MultipleItemEntity.builder()
                                        .setField(CommonOb.MultipleFields.IMAGE_URL, firstComments.getString("person_head_picture"))
                                        .setField(CommonOb.MultipleFields.NAME, firstComments.getString("person_name"))
                                        .setField(CommonOb.MultipleFields.TEXT, words)
                                        .setField(CommonOb.MultipleFields.TIME, firstComments.getString("created_at"))
                                        .setField(CommonOb.ExtendFields.EXTEND_1, firstComments.getString("desc"))
                                        .setField(CommonOb.ExtendFields.EXTEND_2, colorType)
                                        .setField(CommonOb.ExtendFields.EXTEND_10, pic_mark)
                                        .setField(CommonOb.CommonFields.ID, firstComments.getString("id"))
                                        .setField(CommonOb.CommonFields.USERID, firstComments.getString("person_id"))
                                        .setField(CommonOb.LevelInfo.LEVEL_USER_NAME,
                                                EmptyUtils.isEmpty(toPersonData) ? "" : toPersonData.getString("to_person_name"))
                                        .setField(CommonOb.ExtendFields.EXTEND_3, String.valueOf(userid).equals(personId))
                                        .build();


                                final List<MultipleItemEntity> replyList = new ArrayList<>();
                                // At most one reply per comment is read, from replay_comments. A
                                // comment without one gets no BANNERS field, which is the value
                                // the reply click and updateDataInAdapter test for.
                                if (EmptyUtils.isNotEmpty(replayComments)) {
                                    String replyWords = "";
                                    String replyPicMark = "";

                                    final JSONObject replyCommentsObject = replayComments.getJSONObject("comments");
                                    if (EmptyUtils.isNotEmpty(replyCommentsObject)) {
                                        replyWords = replyCommentsObject.getString("words");
                                        replyPicMark = replyCommentsObject.getString("pic_mark");
                                    }

                                    replyList.add(MultipleItemEntity.builder()
                                            .setField(CommonOb.MultipleFields.NAME, replayComments.getString("person_name"))
                                            .setField(CommonOb.MultipleFields.TEXT, replyWords)
                                            .setField(CommonOb.ExtendFields.EXTEND_10, replyPicMark)
                                            .build());

                                    entity.setField(CommonOb.MultipleFields.BANNERS, replyList);
                                }

                                data.add(entity);
                            }
                        }

                        // An empty page ends load-more, and on page 1 it also clears the list so
                        // the empty view shows. A non-empty page 1 replaces the rows and turns
                        // load-more off when they do not fill the screen; later pages are
                        // appended.
                        if (listSize == 0) {
                            mainAdapter.loadMoreEnd(true);
                            if (page == 1) {
                                mainAdapter.setNewData(new ArrayList<>());
                                mainAdapter.disableLoadMoreIfNotFullPage(mRecyclerMain);
                            }
                        } else {
                            mainAdapter.loadMoreComplete();
                            if (page == 1) {
                                mainAdapter.setNewData(data);
                                mainAdapter.disableLoadMoreIfNotFullPage(mRecyclerMain);
                            } else {
                                mainAdapter.addData(data);
                            }
                        }

                        // Incremented even for an empty page: if page 3 returns nothing, page
                        // becomes 4 and stays there until a refresh or a send resets it.
                        page++;
                    }



                })
                .error(new GlobleSmartRefreshError(mPtr))
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 常用语
     */
    private void initCommentsConfigList() {
        // Fetches the preset common words, and this request alone is sent with raw(). Each item's
        // words go to TEXT and its pic_mark to IMAGE_URL, which the common-word click reads back
        // as the message's pic_mark.
        String url = Latte.getConfiguration("w_msg_api") + "ww-server/comments/config-list";
        Call call = RestClient.builder()
                .url(url)
                .params("product_id", 6)
                .raw()
                .success(response -> {
                    final JSONObject responseObject = JSON.parseObject(response);
                    final JSONArray jsonArray = responseObject.getJSONArray("data");
                    final int size = jsonArray == null ? 0 : jsonArray.size();

                    final List<MultipleItemEntity> data = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        final JSONObject jsonObject = jsonArray.getJSONObject(i);

                        final MultipleItemEntity entity = MultipleItemEntity.builder().build();
                        entity.setField(CommonOb.CommonFields.TEXT, jsonObject.getString("words"));
                        entity.setField(CommonOb.MultipleFields.IMAGE_URL, jsonObject.getString("pic_mark"));
                        entity.setField(CommonOb.CommonFields.ID, jsonObject.getString("id"));
                        data.add(entity);
                    }

                    // Replaces every common word instead of appending, so a refresh never
                    // duplicates them.
                    commonWordsAdapter.setNewData(data);
                })
                .error(new GlobleError())
                .build()
                .get();
        mCalls.add(call);
    }

    /**
     * 留言主列表
     */
    private void initMain() {
        // This activity receives both pull-to-refresh and load-more callbacks, and both go through
        // initCommentsList using the shared page counter.
        mPtr.setOnRefreshListener(this);

        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerMain.setLayoutManager(manager);

        mainAdapter = new MessageBoardMainAdapter(R.layout.item_whome_message_board, new ArrayList<>());
        // The adapter receives the board mode before any rows are bound.
        mainAdapter.setType(type);
        mainAdapter.setOnLoadMoreListener(this, mRecyclerMain);
        mRecyclerMain.setAdapter(mainAdapter);

        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.whome_empty_list, null);
        AppCompatTextView tvText = emptyView.findViewById(R.id.tvText);
        // The empty view's text depends on the mode: one text for the user's own board, another
        // inviting a first message on someone else's.
        tvText.setText(type == TYPE_MINE ? "暂无留言" : "留言板快长草了，说点什么吧");
        mainAdapter.setEmptyView(emptyView);

        // Only the reply button is handled. A comment that already has a reply closes the input
        // panel and returns, so each comment takes one reply from here. Otherwise the comment's
        // author becomes the addressee in other_info and its id becomes parent_id. The box hint
        // then names the author before the panel is shown.
        mainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tvMessageReply) {
                currentPosition = position;

                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);

                // 已有回复的条数
                final List<MultipleItemEntity> banners = entity.getField(CommonOb.MultipleFields.BANNERS);
                final int replyCount = banners == null ? 0 : banners.size();

                if (replyCount != 0) {
                    if (mRecyclerCommonWords != null && mRecyclerCommonWords.getVisibility() == View.VISIBLE) {
                        mRecyclerCommonWords.setVisibility(View.GONE);
                    }

                    if (mLayoutEdtContent != null && mLayoutEdtContent.getVisibility() == View.VISIBLE) {
                        mLayoutEdtContent.setVisibility(View.GONE);
                    }

                    return;
                }

                if (EmptyUtils.isNotEmpty(entity)) {
                    // other_info is created when it is absent, as happens when no
                    // SerializationService or extra supplied it.
                    if (other_info == null) {
                        other_info = new OtherInfo();
                    }
                    other_info.to_person_name = entity.getField(CommonOb.MultipleFields.NAME);
                    other_info.to_person_head_picture = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
                    other_info.to_person_id = entity.getField(CommonOb.CommonFields.USERID);
                    parent_id = entity.getField(CommonOb.CommonFields.ID);

                    String canyuName = entity.getField(CommonOb.MultipleFields.NAME);

                    StringBuffer buffer = new StringBuffer();
                    // The hint reads the reply word, the author's name and a colon, so the user
                    // can see who the next send goes to.
                    buffer
                            .append("回复")
                            .append(canyuName)
                            .append(":");

                    mEdtContent.setHint(buffer.toString());
                }

                if (mRecyclerCommonWords != null && mRecyclerCommonWords.getVisibility() == View.GONE) {
                    mRecyclerCommonWords.setVisibility(View.VISIBLE);
                }

                if (mLayoutEdtContent != null && mLayoutEdtContent.getVisibility() == View.GONE) {
                    mLayoutEdtContent.setVisibility(View.VISIBLE);
                }
            }


        });
    }

    private void initCommonWords() {
        // Lays the common words out in wrapping rows that start from the left, stretched to each
        // row's height.
        final FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        mRecyclerCommonWords.setLayoutManager(manager);

        commonWordsAdapter = new MessageBoardCommonWordsAdapter(R.layout.item_message_board_common_words, new ArrayList<>());
        mRecyclerCommonWords.setAdapter(commonWordsAdapter);

        // Tapping a common word sends it at once, together with its pic_mark, along the same path
        // as a typed message.
        commonWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter != null) {
                MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);

                WCMsg msg = new WCMsg();

                String words = entity.getField(CommonOb.CommonFields.TEXT);
                String pic_mark = entity.getField(CommonOb.MultipleFields.IMAGE_URL);

                msg.pic_mark = pic_mark;
                msg.words = words;

                parseComments(msg);

                if (type == TYPE_MINE) {
                    updateDataInAdapter(msg);
                } else {
                    page = 1;
                    initCommentsList();
                }

                closeInputEditor();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page now holds; the previous response already advanced it.
        initCommentsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts again from page 1 and also reloads the common words.
        page = 1;
        initCommentsList();
        initCommentsConfigList();
    }

    /**
     * 用户信息
     */
    private void initUserInfo() {
        // Reads the stored profile. With no access token, or if reading it throws (a null profile
        // included), it opens the sign-in route with appLive 0. token, userid and personMsg then
        // keep their defaults.
        try {
            UserProfile userInfo = DataBaseUtil.getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getAccessToken())) {
                token = userInfo.getAccessToken();
                mAvatar = userInfo.getAvatar();

                userid = userInfo.getUserId();
                userName = userInfo.getName();
                personMsg = new PersonMsg();

                personMsg.auth_key = token;
                personMsg.person_id = userid;
                personMsg.person_head_picture = mAvatar;
                personMsg.person_name = userName;
            } else {
                ARouter.getInstance()
                        .build("/mine/new/sign")
                        .withInt("appLive", 0)
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Checking token here means a failure after the token was read does not send the user
            // to sign in.
            if (EmptyUtils.isEmpty(token)) {
                ARouter.getInstance()
                        .build("/mine/new/sign")
                        .withInt("appLive", 0)
                        .navigation();
            }
        }
    }

    /**
     * 评论数据格式化
     */
    private void parseComments(WCMsg msg) {
        // Builds the outgoing comment from the sender profile, the addressee in other_info and
        // parent_id, each only when present. It then posts the comment on EventBus under
        // WEI_WEI_COMMENTS_GO; nothing here waits for a result.
        final WCommentMessage commentMessage = new WCommentMessage();

        if (EmptyUtils.isNotEmpty(personMsg)) {
            commentMessage.setAuth_key(personMsg.auth_key);

            commentMessage.setPerson_name(personMsg.person_name);
            commentMessage.setPerson_head_picture(personMsg.person_head_picture);
            commentMessage.setPerson_id(personMsg.person_id);
        }

        if (EmptyUtils.isNotEmpty(other_info)) {
            commentMessage.to_person_head_picture = other_info.to_person_head_picture;
            commentMessage.to_person_id = other_info.to_person_id;
            commentMessage.to_person_name = other_info.to_person_name;
        }

        // parent_id keeps the value from the last reply tap, so later sends carry the same parent
        // until another comment is tapped.
        if (EmptyUtils.isNotEmpty(parent_id)) {
            commentMessage.parent_id = parent_id;
        }

        commentMessage.setDevice_type("android");
        commentMessage.setMsg_type(MsgWwCode.MSG_TO.MSG_TYPE_NEW_COMMENTS);

        // message first holds msg's JSON. The next line then serializes the whole commentMessage
        // with that text already included, and hands the result to setMessage.
        commentMessage.message = JSON.toJSONString(msg);
        commentMessage.setMessage(JSON.toJSONString(commentMessage));

        EventBus.getDefault().post(new MessageEvent<>(RxBusAction.WEI_WEI_COMMENTS_GO, commentMessage));

        // The box is cleared and unfocused on every call, so callers must read its text
        // beforehand, as the send click does.
        if (mEdtContent != null) {
            mEdtContent.setText("");
            mEdtContent.clearFocus();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // WEI_WEI_COMMENT_TIP events carry a string that is shown to the user. Other actions are
        // left to the base class, which receives every event first.
        super.onMessageEvent(event);

        final String action = event.getAction();
        if (action == RxBusAction.WEI_WEI_COMMENT_TIP) {
            // 留言板展示toast
            String msg = (String) event.getData();
            if (EmptyUtils.isNotEmpty(msg)) {
                showMessage(msg);
            }
        }
    }
}
