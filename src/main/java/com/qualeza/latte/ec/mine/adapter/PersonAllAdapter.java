/*
 * Binds the "mine" page list, which mixes several row kinds: a grid of service shortcuts, a
 * notice, an activity banner and goods cards. Each row's view type picks its layout in init and
 * its binder in convert. Taps on a service tile go to the shared mServceClick listener, which
 * reads the tile's PersonServiceType and either routes with ARouter, starts an Activity from a
 * delegate's newInstance, or calls the host through OnServiceClickListener. The QR tile builds a
 * share-link QR code on an IO thread and shows it in a popup on the main thread.
 * onViewAttachedToWindow stretches every row except goods cards across the staggered grid.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.CouponType;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.mine.PersonServiceType;
import com.qualeza.latte.ec.mine.delegate.AbortDelegate;
import com.qualeza.latte.ec.mine.delegate.MineAuthDelegate;
import com.qualeza.latte.ec.mine.delegate.MineCommentDelegate;
import com.qualeza.latte.ec.mine.delegate.MineFooterDelegate;
import com.qualeza.latte.ec.mine.delegate.MineIntegralDelegate;
import com.qualeza.latte.ec.mine.delegate.MineOrderNumberDelegate;
import com.qualeza.latte.ec.mine.delegate.SettingsDelegate;
import com.qualeza.latte.ec.widget.MineQrPop;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.QRCodeUtil;
import com.qualeza.latte.util.ShareUtil;
import com.joanzapata.iconify.widget.IconTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PersonAllAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    private String mAvatar;
    private double waitProfit;
    private String mPhone;
    private String wechat;
    private long userId;
    private String mTypeName;
    private String highName;
    /**
     * Starts at -1 and keeps that value until the host calls setMemberType; it is passed on to
     * every goods card that is bound.
     */
    private int mMemberType = -1;
    private AppCompatTextView mTvNickName;
    public ArrayList<String> mShareImgs;

    private int question_status = -1;

    /**
     * The base adapter needs every view type mapped to a layout before the first row is bound, so
     * init runs right after the data is handed over.
     */
    public PersonAllAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }
    public void setmShareImgs(ArrayList<String> mShareImgs) {
        this.mShareImgs = mShareImgs;
    }
    private void onWeiWeiActivityClick() {
        ARouter.getInstance().build("/whome/home/page").navigation();
    }

    /**
     * Maps view type ids to layouts: 996 is the service grid, 993 the activity banner, 995 the
     * notice, 9 a title row and 8 a goods card. An entity whose item type is not listed here has
     * no layout to inflate.
     */
    private void init() {
        //添加item多布局
        addItemType(996, R.layout.item_delegate_person_service);//我的服务
        addItemType(993, R.layout.item_delegate_activity);
        addItemType(995, R.layout.item_delegate_person_notice);
        addItemType(9, R.layout.item_guesslike_title_goods);
        addItemType(8, R.layout.rp_search_result_good_nomarl);

    }


    @Override
    protected void convert(@NonNull MultipleViewHolder holder, MultipleItemEntity entity) {
        // Routes on the holder's view type, which comes from the entity's item type. Only 996,
        // 995, 993 and 8 are bound; rows of any other type, 9 included, keep the layout exactly as
        // it was inflated.
        switch (holder.getItemViewType()) {
            case 996:
                showSetService(holder, entity);
                break;
            case 995:
                showNotice(holder, entity);
                break;
            case 993:
                showActivityGame(holder, entity);
                break;
            case 8:
                showGuessLove_V(holder, entity);

                break;
            default:
                break;
        }
    }
    private void onGoodsLuckActivityClick(String activity) {
        ARouter.getInstance()
                .build("/mine/mine/lottery/list")
                .withString("activity_id", "")
                .withString("id_str", "")
                .navigation();


    }

    /**
     * Loads the banner image and then resizes the ImageView so that the whole image shows at the
     * view's width. A null entity leaves the recycled view as it was.
     */
    private void showActivityGame(MultipleViewHolder holder, MultipleItemEntity entity) {
        AppCompatImageView bgAcImg;

        if (EmptyUtils.isEmpty(entity)) {
            return;
        }
        bgAcImg = holder.getView(R.id.item_person_activity_bg);
        String bgImageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);


        // The listener runs when the drawable arrives, which is the first point where both the
        // view width and the image's own size are known.
        GlideApp.with(mContext)
                .load(bgImageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (bgAcImg == null) {
                            return false;
                        }

                        int width = bgAcImg.getWidth();
                        ViewGroup.LayoutParams layoutParams =  bgAcImg.getLayoutParams();

                        // The height set below keeps the image's aspect ratio, so stretching to
                        // fill the view with FIT_XY does not distort it.
                        if(bgAcImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            bgAcImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        // 按控件宽度等比缩放图片高度
                        float p = (float) (width - bgAcImg.getPaddingLeft()-bgAcImg.getPaddingRight()) /(float) resource.getIntrinsicWidth();
                        // Example: a view 1080 px wide with no padding and a 750×300 image gives p
                        // = 1080 / 750 = 1.44, so the height becomes round(300 × 1.44) = 432 px. A
                        // width of 0, before layout has run, gives a height of only the top and
                        // bottom padding.
                        layoutParams.height = Math.round(resource.getIntrinsicHeight() * p ) + bgAcImg.getPaddingTop() + bgAcImg.getPaddingBottom();
                        bgAcImg.setLayoutParams(layoutParams);
                        // Returning false lets Glide go on and set the drawable into the view
                        // itself.
                        return false;
                    }
                }).into(bgAcImg);
        // Registers the banner as a child click, so a tap reaches the item child click listener
        // set on this adapter by its host, not the service listener.
        holder.addOnClickListener(R.id.item_person_activity_bg);

    }

    /**
     * Fills the notice title and body from the entity's TITLE and TEXT fields.
     */
    private void showNotice(MultipleViewHolder holder, MultipleItemEntity entity) {
        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        String note = entity.getField(CommonOb.MultipleFields.TEXT);
        holder.setText(R.id.tvNoticeTitle, title);
        holder.setText(R.id.tvNoticeInfo, note);
    }

    /**
     * Builds a title row. When TEXT is not empty, it is appended to the title and the part from
     * the first "|" onward is drawn at 80% size in grey. TAG controls whether the "more" text and
     * arrow show.
     */
    private void showTitle(MultipleViewHolder holder, MultipleItemEntity entity) {
        String title = entity.getField(CommonOb.MultipleFields.TITLE);
        AppCompatTextView contextView = holder.getView(R.id.tvTitle);
        AppCompatTextView tvMore = holder.getView(R.id.tvMore);
        IconTextView iconTextView = holder.getView(R.id.iconArrow);
        String des = entity.getField(CommonOb.MultipleFields.TEXT);

        if (!TextUtils.isEmpty(des)) {
            String temp = title + des;
            SpannableString spannableString = new SpannableString(temp);//创建一个SpanableString对象
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.8f);//设置TextView的文本的大小
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ec_text_666666));//设置TextView的文本的颜色
            // Both spans start at the first "|" in the joined text, so the caller is expected to
            // include that marker. Example: title "Orders" and TEXT "|12" give "Orders|12", and
            // the span covers indexes 6 to 9, which is "|12".
            spannableString.setSpan(sizeSpan, temp.indexOf("|"), temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//给要改变的字体下标设置好属性
            spannableString.setSpan(foregroundColorSpan, temp.indexOf("|"), temp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//给要改变的字体下标设置好属性


            contextView.setText(spannableString);
        } else {
            contextView.setText(title);
        }

        // TAG must hold a Boolean here. The cast unboxes it, so a missing value would throw.
        boolean tag = (boolean) entity.getField(CommonOb.MultipleFields.TAG);
        if (tag) {
            tvMore.setVisibility(View.VISIBLE);
            iconTextView.setVisibility(View.VISIBLE);
        } else {
            tvMore.setVisibility(View.GONE);
            iconTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Card layout and binding live in ViewConfig. This adapter only adds the member type set
     * through setMemberType, which is -1 by default.
     */
    private void showGuessLove_V(MultipleViewHolder holder, MultipleItemEntity entity) {
        ViewConfig.Rp_shoperSearch(mContext, getMemberType(), holder, entity);
    }

    /**
     * The tiles come from the entity's LIST field. Each bind makes a new PersonalServiceAdapter
     * over that list and sets it on the inner RecyclerView, in a grid four columns wide.
     */
    private void showSetService(MultipleViewHolder holder, MultipleItemEntity entity) {
        List<MultipleItemEntity> data = entity.getField(CommonOb.CommonFields.LIST);
        List<PersonServiceType> types = new ArrayList<>();
        RecyclerView recyclerViewService = holder.getView(R.id.recyclerService);
        PersonalServiceAdapter serviceAdapter = new PersonalServiceAdapter(R.layout.item_person_4_service, data);
        types.add(PersonServiceType.QR);
        types.add(PersonServiceType.SETTING);
        recyclerViewService.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerViewService.setAdapter(serviceAdapter);
        // Removing the listener before adding it keeps a recycled RecyclerView from building up
        // copies of mServceClick, which would fire one tap several times.
        recyclerViewService.removeOnItemTouchListener(mServceClick);
        recyclerViewService.addOnItemTouchListener(mServceClick);
    }

    /**
     * One touch listener shared by every service grid. Only plain taps are handled; long presses
     * and child clicks are left empty.
     */
    private SimpleClickListener mServceClick = new SimpleClickListener() {
        @Override
        public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The item comes from the inner adapter that was tapped. Its ID field must hold a
            // PersonServiceType; a null there makes the enum switch throw.
            MultipleItemEntity item = (MultipleItemEntity) adapter.getItem(position);
            PersonServiceType serviceType = (PersonServiceType) item.getField(CommonOb.MultipleFields.ID);
            switch (serviceType) {
                case MESSAGE:
                    onMessageClick();
                    break;
                case ADDRESS:
                    onAddressClick();
                    break;
                case COMMENT:
                    onCommentClick();
                    break;
                case FOOTER:
                    onFooterClick();
                    break;
                case AUTH:
                    onAuthClick();
                    break;
                case QR:
                    onQrClick();
                    break;
                case LOTTERY:
                    String activityId = item.getField(CommonOb.ExtendFields.EXTEND_2);
                    onGoodsLuckActivityClick(activityId);
                    break;
                case WEIHOME:
                    onWeiWeiActivityClick();
                    break;
                case ORDER:
                    onServiceOrderClick();
                    break;
                case US:
                    onAbortClick();
                    break;
                case SHOP_APPLY:
                    // STATUS must be set on this tile, because the assignment unboxes it to an
                    // int. A progress of -1 does nothing on tap; PersonalServiceAdapter draws that
                    // same state with the ec_icon_person_shop_apply_0 image. Any other value opens
                    // the apply page with the tip texts from EXTEND_1 and EXTEND_2 and the dialog
                    // flag from EXTEND_3.
                    int verifyProgress = item.getField(CommonOb.MultipleFields.STATUS);
                    if (verifyProgress != -1) {
                        String tipTitle = item.getField(CommonOb.ExtendFields.EXTEND_1);
                        String tipText = item.getField(CommonOb.ExtendFields.EXTEND_2);
                        boolean showDialog = item.getField(CommonOb.ExtendFields.EXTEND_3);
                        ARouter.getInstance()
                                .build("/shop/money/mine/apply")
                                .withInt("verify_progress", verifyProgress)
                                .withString("tipTitle", tipTitle)
                                .withBoolean("show_dialog", showDialog)
                                .withString("content", tipText)
                                .navigation();
                    }
                    break;
                case EXAM:
                    onExamClick();
                    break;
                case TUAN:
                    ARouter.getInstance()
                            .build("/activity/pintuan/mine_list")
                            .navigation();
                    break;
                case PROTOCOL:
                    ARouter.getInstance()
                            .build("/mine/mine/protool")
                            .navigation();
                    break;
                case SERVICE:
                    onCustomerServiceClick();
                    break;
                case COLLECT:
                    ARouter.getInstance()
                            .build("/mine/collect")
                            .navigation();

                    break;
                case COUPON:
                    onlayoutFavourableConditionClick();
                    break;
                case INTEGRAL:
                    onIntegralClick();
                    break;
                case SETTING:
                    onSettingClick();
                    break;
                // No screen is opened here: the host's checkInfo decides what happens, and nothing
                // happens if no listener has been set.
                case UPDATE:
                    if (mServiceClickListenerV != null) {
                        mServiceClickListenerV.checkInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int memberType) {
        mMemberType = memberType;
    }

    public void onCommentClick() {
        mContext.startActivity(MineCommentDelegate.newInstance(mContext, 11));
    }

    public void onMessageClick() {

        ARouter.getInstance()
                .build("/message/home")
                .navigation();
    }

    public void onAddressClick() {
        ARouter.getInstance()
                .build("/mine/mine/address/info")
                .navigation();
    }

    public void onFooterClick() {
        mContext.startActivity(MineFooterDelegate.newInstance(mContext));
    }

    private void onServiceOrderClick() {
        mContext.startActivity(MineOrderNumberDelegate.newInstance(mContext));
    }

    /**
     * Opens the web page screen with a relative H5 path. The current token from DataBaseUtil is
     * added to the path's query, so the page gets whatever token is stored at the moment of the
     * tap.
     */
    public void onExamClick() {
        ARouter.getInstance()
                .build("/page/index/guide/webview/newpeople")
                .withString("api_param", "h5/index.html#/home/promoteQA?token=" + DataBaseUtil.getToken())
                .withString("title", "晋升考核")
                .navigation();
    }

    private void onlayoutFavourableConditionClick() {
        ARouter.getInstance()
                .build("/pages/getCoupon/mine")
                .withSerializable("type", CouponType.TYPE_MINE)
                .navigation();
    }

    public void onAbortClick() {
        mContext.startActivity(AbortDelegate.newInstance(mContext));
    }

    public void onCustomerServiceClick() {
        ARouter.getInstance()
                .build("/mine/mine/shop")
                .navigation();
    }

    private void onIntegralClick() {
        mContext.startActivity(MineIntegralDelegate.newInstance(mContext));
    }

    public void onSettingClick() {
        mContext.startActivity(SettingsDelegate.newInstance(mContext));
    }

    public void onAuthClick() {
        mContext.startActivity(MineAuthDelegate.newInstance(mContext));
    }

    /**
     * Reads the user's id and avatar again on every tap, saves them to the fields, and puts the id
     * into the share link that the QR code encodes.
     */
    public void onQrClick() {
        // The signed-in user's id and avatar, as the profile stores them now.
        UserProfile profile = DataBaseUtil.getUserInfo();
        userId = profile.getUserId();
        mAvatar = profile.getAvatar();
        // Observable.just evaluates ShareUtil.shareLink right away on the calling thread. Only the
        // map step below runs on the IO scheduler.
        Observable.just(ShareUtil.shareLink(1, "h5/index.html?uid=" + userId))
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(@NonNull String cont) throws Exception {
                        Bitmap logo = null;
                        try {
                            // The get() call blocks until Glide returns a 60×60 circle-cropped
                            // avatar, which is why it must stay off the main thread. If loading
                            // fails or is interrupted, the exception is printed and logo stays
                            // null.
                            logo = GlideApp.with(mContext).asBitmap()
                                    .transform(new CircleCrop())
                                    .load(mAvatar)
                                    .into(60, 60)
                                    .get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Produces a 300×300 code, black on white, with the avatar bitmap
                        // (possibly null) passed as the logo at a 0.2 scale.
                        return QRCodeUtil.createQRCodeBitmap(cont, 300, 300, "UTF-8", "H", "1", Color.BLACK, Color.WHITE, logo, 0.2f, null);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(@NonNull Bitmap bitmap) throws Exception {
                        // A long press in the popup hands the QR bitmap to the host listener when
                        // one is set. Otherwise the press is ignored.
                        MineQrPop qrPop = new MineQrPop(mContext, bitmap, new MineQrPop.OnLongClickListener() {
                            @Override
                            public void onClick(@NonNull Bitmap bitmap) {
                                if (mServiceClickListenerV != null) {
                                    mServiceClickListenerV.onQrClick(bitmap);
                                }
                            }
                        });
                        qrPop.showPopupWindow();
                    }
                });
    }

    public void setmServiceClickListenerV(OnServiceClickListener serviceClickListener) {
        this.mServiceClickListenerV = serviceClickListener;
    }

    /**
     * Set through setmServiceClickListenerV. It may stay null, so every use checks for that first.
     */
    OnServiceClickListener mServiceClickListenerV;

    /**
     * In a StaggeredGridLayoutManager, rows of types 1000, 996, 995, 9 and 993 take the full
     * width. Goods cards (type 8) keep a single column, so they flow side by side. Under any other
     * layout manager nothing changes.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MultipleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (getItemViewType(position) == 1000 || getItemViewType(position) == 996 || getItemViewType(position) == 995
                || getItemViewType(position) == 9 || getItemViewType(position) == 993) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    /**
     * Marks one holder's row as full span under a staggered grid, with the same check as in
     * onViewAttachedToWindow.
     */
    private void setSpanFull(MultipleViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    /**
     * Auto-pager for a ViewPager2: each run moves one page forward with animation and posts itself
     * again after 2000 ms.
     */
    static class AutoPollTask implements Runnable {
        /**
         * Holding the pager only weakly lets the pager be garbage-collected while a run is still
         * queued on its own handler.
         */
        private final WeakReference<ViewPager2> mReference;
        private int currentIndex;
        private int size;

        public AutoPollTask(ViewPager2 mViewPager2, int size) {
            mReference = new WeakReference<>(mViewPager2);
            this.size = size;
        }

        @Override
        public void run() {
            ViewPager2 mViewPager2 = mReference.get();
            // The index wraps to the first page after the last. With size 3, the index starts at 0
            // and the runs go 1, 2, 0, 1 and so on, so the first run shows the second page.
            if (currentIndex == size - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            mViewPager2.setCurrentItem(currentIndex, true);
            //每 2 秒重新投递自身，循环轮播
            mViewPager2.postDelayed(this, 2000);
        }
    }

    /**
     * Callbacks for the host: checkInfo handles the UPDATE tile, and onQrClick receives the QR
     * bitmap after a long press in the popup.
     */
    public interface OnServiceClickListener {
        void checkInfo();

        void onQrClick(Bitmap bitmap);
    }
}
