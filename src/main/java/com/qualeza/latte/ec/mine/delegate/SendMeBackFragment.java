/*
 * Runs the pickup screen for sending an item back. It reads an object id and a delivery address id
 * from its arguments, quotes the freight for the chosen weight, lets the user pick a pickup slot
 * and accept a protocol, then submits the pickup order. The plus and minus buttons and address
 * events arriving on the message bus both re-run the freight quote, and each result enables or
 * disables the commit button. Tapping the time field fetches the time slots and shows them in a
 * SalesPreTimePopWindow, and the commit step later reads the chosen date and range back from that
 * popup. Protocol data from the server fills shared fields that the tip view uses to open either a
 * pop-up route or a detail activity, and every request made here is added to mCalls.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcFragment;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.config.DebouncedClick;
import com.qualeza.latte.ec.mine.dialog.SalesPreTimePopWindow;
import com.qualeza.latte.ec.sign.SignUpAuthClickSpan;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;

public class SendMeBackFragment extends BaseEcFragment {

    @BindView(R2.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R2.id.edtTip)
    AppCompatTextView edtTipTv;
    @BindView(R2.id.icon_item_minus)
    AppCompatTextView iconItemMinus;
    @BindView(R2.id.tvMeWeightCount)
    AppCompatTextView tvMeWeightCount;
    @BindView(R2.id.icon_item_plus)
    AppCompatTextView iconItemPlus;
    @BindView(R2.id.layoutNumber)
    LinearLayoutCompat layoutNumber;
    @BindView(R2.id.tvMeMoney)
    AppCompatTextView tvMeMoney;
    @BindView(R2.id.btnCommit_2)
    AppCompatButton mBtnCommit_2;
    @BindView(R2.id.iconSelect)
    IconTextView mIconSelect;
    @BindView(R2.id.tvAuth)
    AppCompatTextView mTvAuth;
    @BindView(R2.id.login_author_lly)
    LinearLayoutCompat authorShowlly;
    @BindView(R2.id.root_lly)
    LinearLayout rootView;

    /**
     * Object id from the arguments, 0 if absent; it is sent with the time, freight and order
     * requests.
     */
    private int id;
    /**
     * Delivery address id from the arguments, replaced when an address event arrives; it is sent
     * with the freight quote and the order submit.
     */
    private int addressId;
    /**
     * Time slots grouped per day, one inner list for each entry of the server's data array;
     * cleared and refilled on each time fetch and passed to the popup.
     */
    private List<List<MultipleItemEntity>> data = new ArrayList<>();
    /**
     * Freight last quoted by the server. Zero keeps commit disabled, and commitOrder posts this
     * value as the order's freight.
     */
    private float preWeight = 0;
    SalesPreTimePopWindow preTimeDialog;
    String showTime;
    /**
     * Protocol agreement flag; starts true, is toggled by mIconSelect, and commitOrder refuses to
     * submit while it is false.
     */
    private boolean isSelected = true;
    /**
     * Protocol fields read by onTipNotice and the span links; these texts are shown until a
     * protocol response overwrites them.
     */
    private String protocolName = "服务协议";
    private String protocolContent = "内容";
    private String popContent = "弹窗内容";
    /**
     * 1 means the protocol opens through the pop-up route; any other value opens the detail
     * activity.
     */
    private int statue = 0;
    /**
     * Search position in the joined protocol text, used while attaching one click span per name.
     */
    private int authFirstIndex = 0;

    /**
     * Puts both ids into the argument bundle so that onBindView can read them back; the fragment
     * must be built this way, or getArguments() is null there.
     */
    public static SendMeBackFragment newInstance(int id, int addressId) {
        SendMeBackFragment fragment = new SendMeBackFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("addressId", addressId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public Object setLayout() {
        return R.layout.item_send_me_back0;
    }

    /**
     * Reads the ids, starts the first freight quote and the first-protocol fetch, then wires the
     * view listeners.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        id = getArguments().getInt("id", 0);
        addressId = getArguments().getInt("addressId", 0);
        // The count view is already bound at this point, so getWeightList sends the count's
        // current text, not this "1".
        getWeightList("1");
        getComProtocolOne();


        tvTime.setOnClickListener(view -> {
            getTimeList();
        });

        // Each tap adds one to the displayed count and re-quotes with the new value; empty text is
        // skipped.
        iconItemPlus.setOnClickListener(view -> {
            if (tvMeWeightCount != null) {
                String number = tvMeWeightCount.getText().toString();
                if (EmptyUtils.isNotEmpty(number)) {
                    int num = Integer.valueOf(number);
                    num += 1;
                    tvMeWeightCount.setText(String.valueOf(num));
                    getWeightList(String.valueOf(num));
                }
            }
        });
        // Clamps at 1. A tap at 1 rewrites 1 and still re-quotes; a tap at 3 shows 2 and quotes 2.
        iconItemMinus.setOnClickListener(view -> {
            if (tvMeWeightCount != null) {
                String number = tvMeWeightCount.getText().toString();
                if (EmptyUtils.isNotEmpty(number)) {
                    int num = Integer.valueOf(number);
                    if (num <= 1) {
                        num = 1;
                        tvMeWeightCount.setText(String.valueOf(num));
                        getWeightList(String.valueOf(num));
                    } else {
                        num -= 1;
                        tvMeWeightCount.setText(String.valueOf(num));
                        getWeightList(String.valueOf(num));
                    }
                }
            }
        });

        // Toggles agreement: icon-648 in red marks it as ticked, and icon-647 in gray marks it as
        // cleared.
        mIconSelect.setOnClickListener(view -> {
            if (!isSelected) {
                isSelected = true;
                mIconSelect.setText("{icon-648}");
                mIconSelect.setTextColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114));
            } else {
                isSelected = false;
                mIconSelect.setText("{icon-647}");
                mIconSelect.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.ec_gray_cdcdcd));

            }

        });


        mBtnCommit_2.setOnClickListener(new DebouncedClick(300) {
            @Override
            public void onDebouncedClick(View v) {
                commitOrder();
            }
        });

    }

    // 获取时间
    private void getTimeList() {
        // Clearing first keeps repeated taps from appending a second copy of every day's slots.
        data.clear();
        Call call = RestClient.builder()
                .url("v1/logistics/pick-meet-time")
                .params("object_id", id)
                .params("biz_type", 2)
                .raw()
                .success(response -> {
                    // Expects data as an array of days, each with date_format_zh and a time array;
                    // a missing array gives zero days and an empty popup.
                    JSONArray dataArr = JSON.parseObject(response).getJSONArray("data");
                    int len = dataArr == null ? 0 : dataArr.size();
                    String day = "";
                    String morning = "";
                    String afternoon = "";
                    MultipleItemEntity dateEntity = MultipleItemEntity.builder().build();
                    for (int i = 0; i < len; i++) {
                        MultipleItemEntity timeEntity = MultipleItemEntity.builder().build();
                        List<MultipleItemEntity> list = new ArrayList<>();
                        // Only the labels of the first three days are kept, as day, morning and
                        // afternoon, and they end up in the TITLE, TEXT and DESC fields of
                        // dateEntity. Any later days still add their slot lists but get no label.
                        if (i == 0) {
                            day = dataArr.getJSONObject(i).getString("date_format_zh");
                        } else if (i == 1) {
                            morning = dataArr.getJSONObject(i).getString("date_format_zh");
                        } else if (i == 2) {
                            afternoon = dataArr.getJSONObject(i).getString("date_format_zh");
                        }
                        JSONArray timeArr = dataArr.getJSONObject(i).getJSONArray("time");
                        int lenSon = timeArr == null ? 0 : timeArr.size();
                        // Each slot keeps its display string, its disabled flag stored as STATUS,
                        // and its start and end times.
                        for (int j = 0; j < lenSon; j++) {
                            // 时间段
                            MultipleItemEntity itemEntityTime = MultipleItemEntity.builder().build();
                            itemEntityTime.setField(CommonOb.CommonFields.TIME, timeArr.getJSONObject(j).getString("str"));
                            itemEntityTime.setField(CommonOb.MultipleFields.STATUS, timeArr.getJSONObject(j).getIntValue("disabled"));
                            itemEntityTime.setField(CommonOb.CommonFields.TIME_START, timeArr.getJSONObject(j).getString("time_start"));
                            itemEntityTime.setField(CommonOb.CommonFields.TIME_END, timeArr.getJSONObject(j).getString("time_end"));
                            list.add(itemEntityTime);
                        }
                        timeEntity.setField(CommonOb.CommonFields.LIST, list);
                        data.add(list);

                    }
                    dateEntity.setField(CommonOb.CommonFields.TITLE, day);
                    dateEntity.setField(CommonOb.CommonFields.TEXT, morning);
                    dateEntity.setField(CommonOb.ShopCartItemFields.DESC, afternoon);


                    // A new popup is built on each fetch and replaces the previous reference,
                    // which is the one commitOrder later reads for the chosen slot.
                    preTimeDialog = new SalesPreTimePopWindow(mContext, data, dateEntity);
                    preTimeDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // On dismiss, the popup's display text is copied into tvTime; an empty
                            // choice leaves the previous text in place.
                            if (preTimeDialog != null) {
                                showTime = preTimeDialog.getShowTime();
                                if (EmptyUtils.isNotEmpty(showTime)) {
                                    tvTime.setText(showTime);

                                }
                            }
                        }
                    });
                    preTimeDialog.showPopupWindow();
                })
                .error(new GlobleError())
                .build()
                .get();
        // Added to mCalls like every request on this screen.
        mCalls.add(call);
    }

    /**
     * Requests the freight for the current weight and address, then styles and enables or disables
     * the commit button from the result. The argument is used only when tvMeWeightCount is null;
     * otherwise the displayed count is sent, so callers set the text before calling.
     */
    private void getWeightList(String defaultWeight) {
        String weight = defaultWeight;
        if (tvMeWeightCount != null)
            weight = tvMeWeightCount.getText().toString();
        Call call = RestClient.builder()
                .url("v1/logistics/pick-calc-freight")
                .params("biz_type", 2)
                .params("object_id", id)
                .params("deliver_address_id", addressId)
                .params("weight", weight)
                .raw()
                .success(response -> {
                    JSONObject dta = JSON.parseObject(response).getJSONObject("data");
                    // For example, a freight of 12.5 shows ¥12.5, while 0 shows ¥0.0 and takes the
                    // disabled branch.
                    preWeight = dta.getFloat("freight");
                    tvMeMoney.setText("¥" + (String.valueOf(preWeight)));
                    // A zero freight means the area has no pickup, so the message is shown and the
                    // button is disabled both in looks and in function. Any other amount restores
                    // it.
                    if (preWeight == 0) {
                        showMessage("该地区暂不支持上门取件");
                        mBtnCommit_2.setBackgroundResource(R.drawable.ec_shape_login_sure_unuse);
                        mBtnCommit_2.setEnabled(false);
                        mBtnCommit_2.setClickable(false);
                        mBtnCommit_2.setTextColor(ContextCompat.getColor(mContext, R.color.ec_color_text_b8babf));
                    } else {
                        mBtnCommit_2.setBackgroundResource(R.drawable.ec_shape_login_sure_use);
                        mBtnCommit_2.setTextColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
                        mBtnCommit_2.setEnabled(true);
                        mBtnCommit_2.setClickable(true);
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    // 确认订单提交
    private void commitOrder() {
        // Checks run in order, a chosen slot first and protocol agreement second; each failed
        // check shows a message and returns without a request.
        String durationTime = null;
        String fomatTime = null;
        // If the time list was never fetched there is no popup, so both values stay null and the
        // slot check fails.
        if (preTimeDialog != null) {
            durationTime = preTimeDialog.getDurationTime();
            fomatTime = preTimeDialog.getFomatTime();
        }

        if (EmptyUtils.isEmpty(durationTime) || EmptyUtils.isEmpty(fomatTime)) {
            showMessage("请选择上门时间");
            return;
        }

        if (!isSelected) {
            showMessage("请勾选协议");
            return;
        }

        // Sends the weight as displayed, the last quoted freight, and the slot's formatted date
        // and time range.
        Call call = RestClient.builder()
                .url("v1/logistics/pick")
                .params("biz_type", 2)
                .params("object_id", id)
                .params("deliver_address_id", addressId)
                .params("weight", tvMeWeightCount.getText().toString())
                .params("freight", preWeight) //运费
                .params("meet_pick_date", fomatTime)
                .params("meet_pick_time_range", durationTime)
                .raw()
                .success(response -> {
                    // On success it posts a send_back MessageEvent for other listeners, then
                    // finishes the host activity, which closes the screen after one order.
                    JSONObject orderDate = JSON.parseObject(response).getJSONObject("data");
                    String orderId = orderDate.getString("id");
                    String orderNo = orderDate.getString("pick_sn");
                    showMessage("提交成功");
                    EventBus.getDefault().post(new MessageEvent<>("send_back", "寄回"));
                    getActivity().finish();

                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);

    }

    /**
     * An address picked elsewhere arrives as action_sales_come_adrress carrying a
     * MultipleItemEntity. Its ID becomes addressId, and the freight is quoted again for the new
     * address.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if ("action_sales_come_adrress".equals(event.getAction())) {
            MultipleItemEntity entity = (MultipleItemEntity) event.getData();
            addressId = entity.getField(CommonOb.MultipleFields.ID);
            getWeightList("1");
        }
    }

    /**
     * Builds a clickable agreement line from the protocols at pick_up_page. Each name is wrapped
     * in 《》, the names are joined with 和, the bracketed range is coloured, and each name gets its
     * own click span. An empty list or a failed request sets isSelected to true.
     */
    @SuppressLint("ResourceType")
    private void getComProtocol() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "pick_up_page")
                .raw()
                .success(response -> {
                    JSONObject dta = JSON.parseObject(response);
                    JSONArray arr = dta.getJSONArray("data");
                    int len = arr == null ? 0 : arr.size();
                    if (len == 0) {
                        isSelected = true;
                        return;
                    } else {
                        // Names A, B and C give 《A》和《B》和《C》. An empty name adds no brackets, but
                        // the separator still follows it, so A, empty, C gives 《A》和和《C》.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < len; i++) {
                            protocolName = arr.getJSONObject(i).getString("protocol_name"); //协议名称
                            if (EmptyUtils.isNotEmpty(protocolName)) {
                                buffer.append("《").append(protocolName).append("》");
                            }
                            if (len > 1) {
                                if (i != len - 1) {
                                    buffer.append("和");
                                }
                            }
                        }
                        String string = buffer.toString();
                        SpannableString ss = new SpannableString(string);
                        // The colour runs from the first 《 through the last 》, so the separators
                        // between names are coloured too.
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4183c4")),
                                string.indexOf("《"),
                                string.lastIndexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                        for (int i = 0; i < len; i++) {

                            JSONObject object = arr.getJSONObject(i);

                            SignUpAuthClickSpan span = new SignUpAuthClickSpan(object);
                            // The listener reads the protocol back from its own span, so each link
                            // opens its own entry; it also overwrites the shared fields that the
                            // tip view uses.
                            span.setOnClickListener(view -> {
                                JSONObject object1 = span.getObject();
                                protocolName = object1.getString("protocol_name"); //协议名称
                                protocolContent = object1.getString("protocol_content"); //协议内容
                                statue = object1.getIntValue("is_pop_up"); //是否是弹窗形式，1是
                                popContent = object1.getString("pop_up_content"); //弹框内容
                                if (statue == 1) {
                                    ARouter.getInstance()
                                            .build("/mine/sign/pop")
                                            .withString("name", protocolName)
                                            .withString("popContent", popContent)
                                            .withString("content", protocolContent)
                                            .navigation();
                                } else {
                                    startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
                                }
                            });
                            if (i == 0)
                                authFirstIndex = 0;
                            if (!EmptyUtils.isNotEmpty(object.getString("protocol_name")))
                                continue;
                            // Each iteration searches from one past the previous "《", so the i-th
                            // span sits on the i-th bracketed name; a protocol with an empty name
                            // has no brackets and gets no span.
                            authFirstIndex = string.indexOf("《", authFirstIndex);
                            Log.i("ljt", "authFirstIndex" + authFirstIndex);
                            // The span ends at the index of 》, so it covers 《 and the name but not
                            // the closing bracket. In 《A》和《B》 the spans are 0 to 2 and 4 to 6.
                            ss.setSpan(span, authFirstIndex, string.indexOf("》", authFirstIndex), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                            authFirstIndex++;

                        }

                        // LinkMovementMethod makes the click spans respond to taps, and the
                        // transparent highlight hides the pressed-link background.
                        mTvAuth.setText(ss);
                        mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
                        mTvAuth.setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                    }
                })
                .error(new GlobleError() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A failed protocol request leaves agreement ticked, so commit is not
                        // blocked by it.
                        isSelected = true;
                    }
                })
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Loads only the first protocol at pick_up_page into the shared fields used by onTipNotice. If
     * none comes back, the tip's compound drawables are removed; isSelected is left as it is.
     */
    private void getComProtocolOne() {
        Call call = RestClient.builder()
                .url("v1/protocol/get-protocol")
                .params("position", "pick_up_page")
                .raw()
                .success(response -> {
                    JSONObject dta = JSON.parseObject(response);
                    JSONArray arr = dta.getJSONArray("data");
                    int len = arr == null ? 0 : arr.size();
                    if (len >= 1) {
                        JSONObject object = arr.getJSONObject(0);
                        protocolName = object.getString("protocol_name"); //协议名称
                        protocolContent = object.getString("protocol_content"); //协议内容
                        statue = object.getIntValue("is_pop_up"); //是否是弹窗形式，1是
                        popContent = object.getString("pop_up_content"); //弹框内容
                    } else {
                        edtTipTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }


                })
                .error(new GlobleError())
                .build()
                .postRaw();
        mCalls.add(call);
    }

    /**
     * Opens whichever protocol the shared fields hold: the /mine/sign/pop route with name, pop-up
     * text and content when statue is 1, otherwise the activity from
     * AuthDetailCotentDelegate.newInstance.
     */
    @OnClick(R2.id.edtTip)
    public void onTipNotice() {
        if (statue == 1) {
            ARouter.getInstance()
                    .build("/mine/sign/pop")
                    .withString("name", protocolName)
                    .withString("popContent", popContent)
                    .withString("content", protocolContent)
                    .navigation();
        } else {
            startActivity(AuthDetailCotentDelegate.newInstance(mContext, protocolName, protocolContent));
        }
    }
}
