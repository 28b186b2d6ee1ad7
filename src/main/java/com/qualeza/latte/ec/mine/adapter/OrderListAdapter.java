/*
 * Binds the rows of an order list, grouped into header, goods and footer items, and turns footer
 * button taps into calls on whichever list screen was attached through setDelegate. Countdown
 * values live in mTimesMap, keyed by the row's layout position as a string; they are filled
 * through setTimes or updateTime and read each time a footer row binds or reattaches. Each footer
 * row's order status and pay type decide which action buttons are shown. Most actions run on the
 * order-list delegate when it is set, and on the credit-list delegate only when it is not. Confirm
 * dialogs wrap the receive and delete actions before the delegate is called.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.DialogInterface;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.ContentStatus;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.cart.delegate.AddressAddDelegate;
import com.qualeza.latte.ec.cart.delegate.OrderSuccessDelegate;
import com.qualeza.latte.ec.config.util.TonnyUtil;
import com.qualeza.latte.ec.good.GoodShelvesPop;
import com.qualeza.latte.ec.mine.delegate.OrderCreditListDelegate;
import com.qualeza.latte.ec.mine.delegate.OrderListDelegate;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.util.PayUtil;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Each entity's getItemViewType picks one of three layouts, and the same field keys hold different
 * kinds of value per type: TITLE is a double on footer rows but a String on goods rows, and TAG is
 * an order number on footers but an int on headers.
 */
public class OrderListAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>{
    private static final String TAG="OrderListAdapter";
    /**
     * Held weakly, so get() can return null once the screen is gone; most handlers below test for
     * that before calling in.
     */
    private WeakReference<OrderListDelegate> mDelegate = null;
    private WeakReference<OrderCreditListDelegate> mDelegateCredit = null;
    /**
     * Public list of Retrofit calls exposed on the adapter; nothing in this class adds to it.
     */
    public List<Call> mCalls= new ArrayList<>();
    /**
     * Replaced wholesale by the first setTimes overload together with mTimes.
     */
    private SparseArray<Timer> mTimers=new SparseArray<>();


    /**
     * Raw position-to-time array from the first setTimes overload; binding reads mTimesMap, not
     * this array.
     */
    private SparseLongArray mTimes=new SparseLongArray();

    /**
     * The countdown table actually read while binding: the key is String.valueOf(layout position)
     * and the value is the time passed to CountdownView.start. A position with no entry makes the
     * unboxing in showFooterSuccess throw, and that path hides the countdown.
     */
    private HashMap<String,Long> mTimesMap=new HashMap<>();
    /**
     * Rebuilds mTimesMap from the sparse array, clearing it first so positions absent from the new
     * array lose their countdown. Values are copied without scaling, so they must already be in
     * the unit updateTime stores. For example, keys {2, 5} with values {60000, 0} give "2"->60000
     * and "5"->0, and a 0 hides the row's countdown on its next bind.
     */
    public void setTimes(SparseArray<Timer> timers,SparseLongArray times) {
        mTimers= timers;
        mTimes=times;
        mTimesMap.clear();
        int size=times.size();
        for (int i = 0; i<size; i++) {
            int index= times.keyAt(i);
            long time=times.valueAt(i);
            mTimesMap.put(String.valueOf(index),time);

        }
    }

    /**
     * Sets one row's countdown. The incoming time is in seconds and is stored multiplied by 1000,
     * so updateTime(3, 90) stores "3"->90000. Nothing is redrawn here; the new value shows on the
     * next bind or reattach of that row.
     */
    public void updateTime(int position,long time) {
        try {
            // mDelegate may be unset or cleared. The type is then left out of the log.
            Log.d(TAG, (mDelegate != null && mDelegate.get() != null ? String.valueOf(mDelegate.get().getType()) : "") +"updateTime index="+position+"---time ="+time);
            // Any exception from the log line or the put is printed and swallowed, so a failed
            // update leaves the previous value in place.
            mTimesMap.put(String.valueOf(position),time*1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges a prepared map into the countdown table. With isClear true, old positions are dropped
     * first; with false, entries for the same key are overwritten and all other entries stay.
     */
    public void setTimes(HashMap<String,Long> map,boolean isClear) {
        if (isClear) {
            mTimesMap.clear();
            mTimesMap.putAll(map);
        }else{
            mTimesMap.putAll(map);
        }
    }

    /**
     * Private; instances come only from the two create factories, and layout registration in init
     * must happen before any row binds.
     */
    private OrderListAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Registers the layout for each view type: 11 is the header line, 12 is a goods row and 5 is
     * the footer with actions. Entities of any other type get no layout from this adapter.
     */
    private void init() {
        addItemType(11, R.layout.item_text_text);
        addItemType(12, R.layout.item_order_detail_good);
        addItemType(5, R.layout.item_order_footer);
    }

    /**
     * Wraps an already built entity list.
     */
    public static OrderListAdapter create(List<MultipleItemEntity> data) {
        return new OrderListAdapter(data);
    }

    /**
     * Runs the converter's convert() once and binds whatever list it returns.
     */
    public static OrderListAdapter create(DataConverter converter) {
        return new OrderListAdapter(converter.convert());
    }

    /**
     * Attaching this delegate makes it take priority: every handler checks mDelegate first, so
     * mDelegateCredit is consulted only while mDelegate is still null.
     */
    public void setDelegate(OrderListDelegate delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    /**
     * Used when the list is hosted by the credit order screen and the plain order delegate was
     * never set.
     */
    public void setDelegate(OrderCreditListDelegate delegate) {
        mDelegateCredit = new WeakReference<>(delegate);
    }

    /**
     * Dispatches on the holder's view type to the matching bind method. Unknown types fall to
     * default and are left unbound.
     */
    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        switch (helper.getItemViewType()) {
            case 11:
                showTextTextText(helper,item);
                break;
            case 12:
                showGood(helper,item);
                break;
            case 5:
                showFooterSuccess(helper,item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds one footer row in three stages: the countdown, then button visibility from status,
     * type and pay type, then click handlers that capture this row's order id and read the
     * holder's position at click time.
     */
    private void
    showFooterSuccess(final MultipleViewHolder holder, final MultipleItemEntity item) {
        LinearLayoutCompat layoutFooter = holder.getView(R.id.layoutFooter);
        AppCompatImageView ivAvatar = holder.getView(R.id.ivAvatar);
        AppCompatTextView tvCancel = holder.getView(R.id.tvCancel);
        AppCompatTextView tvReceipt = holder.getView(R.id.tvReceipt);
        LinearLayoutCompat tvPay = holder.getView(R.id.tvPay);
        AppCompatTextView tvShowFlow = holder.getView(R.id.tvShowFlow);
        AppCompatTextView tvSureGet = holder.getView(R.id.tvSureGet);
        AppCompatTextView tvCreditBuy = holder.getView(R.id.tvCreditBuy);
        AppCompatTextView tvComment = holder.getView(R.id.tvComment);
        AppCompatTextView tvBuy = holder.getView(R.id.tvBuy);
        AppCompatTextView tvDelete = holder.getView(R.id.tvDelete);
        AppCompatTextView tvBuyAgain = holder.getView(R.id.tvBuyAgain);
        AppCompatTextView tvChangeAddress = holder.getView(R.id.tvChangeAddress);
        IconTextView iconService=holder.getView(R.id.iconService);
        final CountdownView countdownView=holder.getView(R.id.countdownView);
        try {
            // Uses the current layout position, so the countdown follows the row's place in the
            // list, not its order id.
            int index=holder.getLayoutPosition();
            // Unboxing a missing Long throws NullPointerException; the outer catch then hides the
            // countdown, so rows without an entry show none.
            long time= mTimesMap.get(String.valueOf(index));
            if (time > 0) {
                countdownView.setVisibility(View.VISIBLE);
                // Starts from the stored value each bind, so rebinding restarts the countdown from
                // whatever was last stored for this position.
                countdownView.start(time);
                // When the countdown reaches zero, the view hides itself and an
                // "order_auto_cancel" event with an empty payload goes out on the default
                // EventBus, so subscribers can refresh the list.
                countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        countdownView.setVisibility(View.GONE);
                        EventBus.getDefault().post(new MessageEvent<>("order_auto_cancel",""));
                    }
                });
                // Reattaching after scrolling off screen re-reads the table for the holder's
                // current position and either restarts or stops the countdown, so a row scrolled
                // back into view reflects updates made while it was detached.
                countdownView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        try {
                            int index=holder.getLayoutPosition();
                            // The same missing-key NullPointerException applies here; the catch
                            // below stops and hides the view in that case.
                            long endTime = mTimesMap.get(String.valueOf(index));
                            Log.d(TAG, "onViewAttachedToWindow:index="+index+" endTime="+endTime);
                            if (endTime>0) {
                                ((CountdownView)v).start(endTime);
                                countdownView.setVisibility(View.VISIBLE);
                            }else{
                                ((CountdownView)v).stop();
                                countdownView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ((CountdownView)v).stop();
                            countdownView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            } else {
                // A stored 0 or negative time stops any running countdown left over from an
                // earlier bind of this recycled view and hides it.
                countdownView.stop();
                countdownView.setVisibility(View.GONE);
            }
        }catch(Exception   e){
            e.printStackTrace();
            countdownView.setVisibility(View.GONE);
        }
        // These casts assume the converter filled every field with exactly these types; a missing
        // field or a different boxed type throws ClassCastException or NullPointerException during
        // bind.
        double amount=(double)item.getField(CommonOb.MultipleFields.TITLE);
        final int id=(int)item.getField(CommonOb.MultipleFields.ID);
        final int type=(int)item.getField(CommonOb.MultipleFields.TEXT);
        final int status=(int)item.getField(CommonOb.MultipleFields.STATUS);
        final int goods_sale_type=(int)item.getField(CommonOb.MultipleFields.TIME);//0：上架 1：下架
        final String express_code=(String)item.getField(CommonOb.MultipleFields.LEFT);
        final String logistics_sn=(String)item.getField(CommonOb.MultipleFields.RIGHT);
        String logistics_url=(String)item.getField(CommonOb.MultipleFields.IMAGE_URL);
        final String orderSn=(String)item.getField(CommonOb.MultipleFields.TAG);
        int detailId=(int)item.getField(CommonOb.MultipleFields.ORDER_ID);
        // Read but not used when choosing buttons; only status, type and payType decide visibility
        // below.
        final int tagType=(int)item.getField(CommonOb.ExtendFields.EXTEND_1);
        String logistics_status=(String)item.getField(CommonOb.ExtendFields.EXTEND_9);
        final int payType=(int)item.getField(CommonOb.ExtendFields.EXTEND_13);

        //设置按钮可见性
        switch (status) {
            // Status 1 shows pay, receipt and change address. Cancel is shown too unless type is
            // 16.
            case 1:
                if(type==16){
                    tvCancel.setVisibility(View.GONE);
                }else {
                    tvCancel.setVisibility(View.VISIBLE);
                }
                tvPay.setVisibility(View.VISIBLE);
                tvShowFlow.setVisibility(View.GONE);
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.VISIBLE);
                break;
            // Statuses 0, 6 and 7 hide every action except one of the two buy buttons, chosen by
            // pay type.
            case 0:
            case 6:
            case 7:
                tvChangeAddress.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvShowFlow.setVisibility(View.GONE);
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                // Pay type 10 gets tvBuy, which opens the goods detail page; any other pay type
                // gets tvBuyAgain, which opens the shelf popup. For example, status 6 with payType
                // 3 shows only tvBuyAgain.
                if(payType == 10) {
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBuyAgain.setVisibility(View.GONE);
                }else{
                    tvBuy.setVisibility(View.GONE);
                    tvBuyAgain.setVisibility(View.VISIBLE);
                }
                break;
            case 2://待发货
                // Types 16 and 3 cannot cancel at this stage. For example, status 2 with type 3
                // shows receipt and change address but no cancel.
                if(type==16||type==3){
                    tvCancel.setVisibility(View.GONE);
                }else{
                    tvCancel.setVisibility(View.VISIBLE);
                }
                tvPay.setVisibility(View.GONE);
                tvShowFlow.setVisibility(View.GONE);
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.VISIBLE);
                break;
            // Logistics, comment and receipt are the only actions shown here.
            case 3://待收货
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvShowFlow.setVisibility(View.VISIBLE);//物流信息
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.VISIBLE);
                tvReceipt.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.GONE);
                break;
            // tvBuy is set visible first, but the payType check below decides the final state of
            // both buy buttons.
            case 4:
            case 5:
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvShowFlow.setVisibility(View.GONE);//物流信息
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.VISIBLE);
                tvBuy.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                if(payType == 10) {
                    tvBuy.setVisibility(View.VISIBLE);
                    tvBuyAgain.setVisibility(View.GONE);
                }else{
                    tvBuy.setVisibility(View.GONE);
                    tvBuyAgain.setVisibility(View.VISIBLE);
                }
                break;
            // Any unlisted status hides every action button except tvCreditBuy, which is set
            // separately below.
            default:
                tvCancel.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvShowFlow.setVisibility(View.GONE);
                tvSureGet.setVisibility(View.GONE);
                tvComment.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                tvChangeAddress.setVisibility(View.GONE);
                tvReceipt.setVisibility(View.GONE);
                tvBuy.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.GONE);
                break;
        }

        // Whatever the switch chose, the change-address button ends up hidden.
        tvChangeAddress.setVisibility(View.GONE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isPartNotItem = (boolean) item.getField(CommonOb.ExtendFields.EXTEND_12);
                // The delegate chosen first receives the cancel decision along with the row's
                // EXTEND_12 flag and the adapter position at click time.
                if (mDelegate != null) {
                    mDelegate.get().judgeCancel(isPartNotItem,id,holder.getAdapterPosition());
                } else if (mDelegateCredit != null) {
                    mDelegateCredit.get().judgeCancel(isPartNotItem,id,holder.getAdapterPosition());
                }
            }
        });
        // Receipt taps are not handled here; they go to the adapter's item-child click listener
        // registered by the host.
        holder.addOnClickListener(R.id.tvReceipt);
        // Credit buy is shown only when EXTEND_98 equals 1, independent of the status switch
        // above.
        int isCreditBuy=(int)item.getField(CommonOb.ExtendFields.EXTEND_98);
        tvCreditBuy.setVisibility(isCreditBuy == 1 ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.tvCreditBuy);
        // Refuses to start payment for goods whose sale type is 1, marked off-shelf by the comment
        // at the field read. Otherwise it opens the order success screen with the order id and a
        // list holding [adapter position, delegate type]. The last argument is 0 here and 1 for
        // credit buy, which is the only difference between the two flows.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断商品的上下架状态是否是下架状态（下架为1），下架则退出重新提示
                if(goods_sale_type == 1){
                    ToastUtils.show("该商品已下架");
                    return;
                }
                if(mDelegate !=null) {
                    if (mDelegate.get() != null) {
                        ArrayList<Integer> ints=new ArrayList<>();
                        ints.add(holder.getAdapterPosition());
                        ints.add(mDelegate.get().getType());
                        mDelegate.get().startActivity(OrderSuccessDelegate.newInstance(mContext,id,27,ints,0));
                    }
                }else if(mDelegateCredit !=null){
                    if (mDelegateCredit.get() != null) {
                        ArrayList<Integer> ints=new ArrayList<>();
                        ints.add(holder.getAdapterPosition());
                        ints.add(mDelegateCredit.get().getType());
                        mDelegateCredit.get().startActivity(OrderSuccessDelegate.newInstance(mContext,id,27,ints,0));
                    }
                }
            }
        });
        // Same navigation as tvPay but with mode 1 and without the off-shelf check.
        tvCreditBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDelegate !=null) {
                    if (mDelegate.get() != null) {
                        ArrayList<Integer> ints=new ArrayList<>();
                        ints.add(holder.getAdapterPosition());
                        ints.add(mDelegate.get().getType());
                        mDelegate.get().startActivity(OrderSuccessDelegate.newInstance(mContext,id,27,ints,1));
                    }
                }else if(mDelegateCredit !=null){
                    if (mDelegateCredit.get() != null) {
                        ArrayList<Integer> ints=new ArrayList<>();
                        ints.add(holder.getAdapterPosition());
                        ints.add(mDelegateCredit.get().getType());
                        mDelegateCredit.get().startActivity(OrderSuccessDelegate.newInstance(mContext,id,27,ints,1));
                    }
                }
            }
        });
        // Opens the logistics page through the router with the order number, carrier code and
        // tracking number taken when the row was bound, a flow image URL read at click time, an
        // empty logistics status and a fixed type of 3.
        tvShowFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String flowImageUrl=(String)item.getField(CommonOb.ExtendFields.EXTEND_15);
                ARouter.getInstance().build("/mine/order/flow")
                        .withString("imageUrl",flowImageUrl)
                        .withString("logisticsStatus","")
                        .withString("order_sn",orderSn)
                        .withString("expressCode",express_code)
                        .withString("logisticsSn",logistics_sn)
                        .withInt("type",3)
                        .navigation();
            }
        });
        // The confirm dialog gets the position at tap time and the item's TYPE object, and passes
        // both to the delegate's sureGet.
        tvSureGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoConverObject object=(AutoConverObject) item.getField(CommonOb.MultipleFields.TYPE);
                showSureGetDialog(id,holder.getAdapterPosition(),object);
            }
        });
        //评价售后
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the order id and the whole row entity to the delegate, which decides
                // between review and after-sale.
                if(mDelegate !=null) {
                    mDelegate.get().beforeApplySale(id,item);
                }else if(mDelegateCredit !=null){
                    mDelegateCredit.get().beforeApplySale(id,item);
                }
            }
        });
        // Opens the goods detail route with the goods id, property text and SKU id read at tap
        // time. Navigation happens only while the chosen delegate is still alive, even though the
        // route does not use the delegate itself.
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int goodsId=(int)item.getField(CommonOb.MultipleFields.GOODS_ID);
                String properties=(String) item.getField(CommonOb.ExtendFields.EXTEND_14);
                String sku_id=(String) item.getField(CommonOb.ExtendFields.EXTEND_99);
                if(mDelegate !=null) {
                    if (mDelegate.get() != null) {
                        ARouter.getInstance().build("/good/detail")
                                .withString("properties",properties)
                                .withInt("id",goodsId)
                                .withString("sku_id", sku_id)
                                .navigation();
                    }
                }else if(mDelegateCredit !=null){
                    if (mDelegateCredit.get() != null) {
                        ARouter.getInstance().build("/good/detail")
                                .withString("properties",properties)
                                .withInt("id",goodsId)
                                .withString("sku_id", sku_id)
                                .navigation();
                    }
                }
            }
        });
        // Deletion always goes through the confirm dialog first.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(id,holder.getAdapterPosition());
            }
        });
        iconService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int orderId=(int)item.getField(CommonOb.MultipleFields.ID);
                // The customer-service id is the same TAG field read above as the order number.
                String custId=(String)item.getField(CommonOb.MultipleFields.TAG);
                if(mDelegate !=null) {
                    if (mDelegate.get() != null) {
                        mDelegate.get().onKefuClick(orderId,custId);
                    }
                }else if(mDelegateCredit !=null){
                    if (mDelegateCredit.get() != null) {
                        mDelegateCredit.get().onKefuClick(orderId,custId);
                    }
                }

            }
        });

        // Builds a new shelf popup on each tap from the goods id and this row's order id.
        tvBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodId = (int)item.getField(CommonOb.MultipleFields.GOODS_ID);
                new GoodShelvesPop(mContext, goodId, id).showPopupWindow();
            }
        });

        // Opens the address editor in update mode with the order id, a fixed 1, the row's layout
        // position and the current address id from EXTEND_5. The button is hidden above, so only
        // taps made after something else shows it reach this.
        tvChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int orderId = (int)item.getField(CommonOb.MultipleFields.ID);
                if(mDelegate !=null) {
                    if (mDelegate.get() != null) {
                        int addressId = (int) item.getField(CommonOb.ExtendFields.EXTEND_5);
                        mDelegate.get().startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE,orderId,1, holder.getLayoutPosition(),addressId));
                    }

                }else if(mDelegateCredit !=null){
                    if (mDelegateCredit.get() != null) {
                        int addressId = (int) item.getField(CommonOb.ExtendFields.EXTEND_5);
                        mDelegateCredit.get().startActivity(AddressAddDelegate.newInstance(mContext, ContentStatus.UPDATE,orderId,1, holder.getLayoutPosition(),addressId));
                    }
                }
            }
        });
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. Confirm dismisses first,
     * then forwards the order id, the position captured when the dialog opened and the object to
     * sureGet on whichever delegate is set and alive.
     */
    private void showSureGetDialog(final int id, final int postion,final AutoConverObject obj) {
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(mContext)
                        .setTitle("")
                        .setMessage("是否确认收货？")
                        .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if(mDelegate !=null) {
                                    if (mDelegate.get() != null) {
                                        mDelegate.get().sureGet(id,postion,obj);
                                    }
                                }else if(mDelegateCredit !=null){
                                    if (mDelegateCredit.get() != null) {
                                        mDelegateCredit.get().sureGet(id,postion,obj);
                                    }
                                }
                            }
                        })
                        .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false);
        // create() is needed because show() belongs to AlertDialog, not to its Builder.
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
    /**
     * Binds a header row: the order number title, with the group-buy marker added when TAG is 3,
     * and the pay-type text in a fixed color.
     */
    private void showTextTextText(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvTitle=holder.getView(R.id.tvTitle);
        AppCompatTextView tvInfo=holder.getView(R.id.tvInfo);

        String orderSn=(String) item.getField(CommonOb.MultipleFields.TEXT);
        int pintuan=(int)item.getField(CommonOb.MultipleFields.TAG);
        String payType=(String) item.getField(CommonOb.MultipleFields.NAME);
        if(pintuan==3){
            tvTitle.setText("订单编号："+orderSn+" "+"拼团");
        }else {
            tvTitle.setText("订单编号："+orderSn);
        }
        tvInfo.setTextColor(ContextCompat.getColor(mContext,R.color.ec_color_8dc9c8));
        tvInfo.setText(payType);
    }
    /**
     * Binds a goods row: a cropped, rounded image, title, spec text, unit price, count and
     * receiver line, plus a footer whose label and visibility depend on status, payer and the
     * EXTEND_10 flag.
     */
    private void showGood(MultipleViewHolder holder, MultipleItemEntity item) {
        AppCompatTextView tvTitle=holder.getView(R.id.tvTitle);
        AppCompatTextView tvSplit=holder.getView(R.id.tvSplit);
        AppCompatTextView tvNumber=holder.getView(R.id.tvNumber);
        AppCompatTextView tvIntro=holder.getView(R.id.tvIntro);
        AppCompatTextView tvPrice=holder.getView(R.id.tvPrice);
        AppCompatTextView tvReceiverInfo=holder.getView(R.id.tvReceiverInfo);
        AppCompatImageView ivImage=holder.getView(R.id.ivImage);
        AppCompatImageView ivAvatar=holder.getView(R.id.ivAvatar);
        AppCompatTextView tvFooterTitle=holder.getView(R.id.tvFooterTitle);
        AppCompatTextView tvPriceAll=holder.getView(R.id.tvPrice_all);

        String title=(String) item.getField(CommonOb.MultipleFields.TITLE);
        String intro=(String) item.getField(CommonOb.MultipleFields.TEXT);
        // These two fields are read by literal string keys rather than the shared field enums.
        int number=(int) item.getField("number");
        double price=(double) item.getField("price");
        String imgUrl=(String) item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name=(String) item.getField(CommonOb.MultipleFields.NAME);
        String phone=(String) item.getField(CommonOb.MultipleFields.TAG);
        String avatar=(String) item.getField(CommonOb.ExtendFields.EXTEND_13);

        // The crop suffix is the shared format string filled with the same pixel size four times,
        // taken from 70 units converted for the current screen, and appended directly to the image
        // URL.
        int size= AutoSizeUtils.pt2px(mContext,70);
        String cropInfo= String.format(mContext.getString(com.qualeza.latte.ui.R.string.String_image_url_crop_info),size,size,size,size);
        GlideApp.with(mContext)
                .load(imgUrl+cropInfo)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext,4)))
                .into(ivImage);
        int typeOrder = (int)item.getField(CommonOb.ExtendFields.EXTEND_9);
        int status=(int)item.getField(CommonOb.MultipleFields.STATUS);
        // The label starts as 应付, stays that way for status 1 and any status outside 2 to 5, and
        // becomes 实付 for 2 to 5. For example, status 3 with ORDER_ID 0 shows 实付.
        String type="应付：";
        if(status==1){
            type="应付：";
        }else if(status==2||
                status==3||
                status==4||
                status==5){
            type="实付：";
        }
        int orderId=(int)item.getField(CommonOb.MultipleFields.ORDER_ID);
        // A positive ORDER_ID marks the row as paid by someone else: it loads that person's avatar
        // and replaces the label with 代付, whatever the status. For example, status 3 with ORDER_ID
        // 42 shows 代付.
        if (orderId > 0) {
            GlideApp.with(mContext)
                    .load(avatar)
                    .apply(ImageOptionUtils.getCircleAvatarOptions())
                    .into(ivAvatar);
            ivAvatar.setVisibility(View.VISIBLE);
            type="代付";
        } else {
            ivAvatar.setVisibility(View.GONE);
        }
        tvFooterTitle.setText(type);
        // The total comes from EXTEND_14, while the per-unit price comes from the "price" key.
        double sumPrice=(double)item.getField(CommonOb.ExtendFields.EXTEND_14);
        tvPriceAll.setText("¥"+ PayUtil.formatToNumber(sumPrice,2));
        tvIntro.setText(intro);
        tvReceiverInfo.setText("收货人："+name+"("+phone+")");
        tvNumber.setText("x"+number);
        // Order type 15 adds a 先用后付 tag to the title through TonnyUtil; other types show the plain
        // title.
        if(typeOrder == 15){
            TonnyUtil.addTagBySpecial(tvTitle,title,"先用后付");
        }else {
            tvTitle.setText(title);
        }
        tvPrice.setText("¥"+PayUtil.formatToNumber(price,2));
        // With EXTEND_10 true, the row shows the total, label and receiver and uses a 3-unit
        // divider; otherwise those views are hidden and the divider grows to 14 units. Both
        // branches set the height every time, so a recycled row never keeps the other state's
        // spacing.
        boolean isGood=(boolean)item.getField(CommonOb.ExtendFields.EXTEND_10);
        if(isGood){
            tvPriceAll.setVisibility(View.VISIBLE);
            tvFooterTitle.setVisibility(View.VISIBLE);
            tvReceiverInfo.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp= tvSplit.getLayoutParams();
            lp.height= AutoSizeUtils.pt2px(mContext,3);
            tvSplit.setLayoutParams(lp);
        }else{
            tvPriceAll.setVisibility(View.GONE);
            tvFooterTitle.setVisibility(View.GONE);
            tvReceiverInfo.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp= tvSplit.getLayoutParams();
            lp.height= AutoSizeUtils.pt2px(mContext,14);
            tvSplit.setLayoutParams(lp);
        }
    }
    /**
     * Public so hosts can trigger it directly. It works like the receive dialog: not cancelable,
     * and confirm calls delete with the order id and the given position on the first delegate that
     * is set and alive.
     */
    public void showDeleteDialog(final int id, final int postion) {
        AlertDialog.Builder dialog =
                new AlertDialog.Builder(mContext)
                        .setTitle("")
                        .setMessage("是否确认删除订单？")
                        .setPositiveButton(R.string.ec_string_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (mDelegate != null) {
                                    if (mDelegate.get() != null) {
                                        mDelegate.get().delete(id,postion);
                                    }
                                } else if (mDelegateCredit != null) {
                                    if (mDelegateCredit.get() != null) {
                                        mDelegateCredit.get().delete(id,postion);
                                    }
                                }
                            }
                        })
                        .setNegativeButton(R.string.ec_string_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        })
                        .setCancelable(false);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Only logs after the base class detaches.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        Log.d(TAG, "onDetachedFromRecyclerView: ");
    }
}
