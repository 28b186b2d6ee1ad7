/*
 * Binds a mixed category-and-goods list into a RecyclerView: each item's type code picks a layout
 * in init and a bind routine in convert. A horizontal row of category chips and a sort header
 * (popularity, price, new) both call back into a weakly held list delegate to reload data. They
 * set its refresh flags and share the last tapped chip's id and keywords, which are kept on this
 * adapter. The three header buttons share one timestamp, so a tap within 200 ms of the previous
 * header tap is ignored. Items of types 12, 90 and 321 are stretched across every column when the
 * list uses a staggered grid.
 */
package com.qualeza.latte.ec.sort.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.LabelTagAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ec.config.util.ShopAuthorUtil;
import com.qualeza.latte.ec.sort.BaseSortListDelege;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.recycler.DataConverter;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements the banner item-click listener, but its onItemClick does nothing, so banner
 * clicks have no effect here.
 */
public class SortRecyclerAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> implements com.bigkoo.convenientbanner.listener.OnItemClickListener {

    private int mSort;
    /**
     * Holds the list screen weakly so the adapter does not keep it alive. It stays null until
     * setDelegate runs, and the click handlers call mDelegate.get() directly, so setDelegate must
     * be called before any chip or header can be tapped.
     */
    private WeakReference<BaseSortListDelege> mDelegate = null;
    /**
     * Time in milliseconds of the last header tap, shared by the popularity, new and price
     * listeners. It is rewritten on every tap, ignored ones included, so a run of taps less than
     * 200 ms apart keeps being ignored.
     */
    private long currentTim = 0;
    /**
     * Starts at 1 but is replaced in init by the value from DataBaseUtil. setMemberType can change
     * it later, and it is passed to ViewConfig when goods rows are bound.
     */
    private int mMemberType = 1;
    /**
     * Id and name of the chip last tapped, in either direction. The header listeners pass them to
     * getCategory_2 whenever the delegate's isRefrshS flag is set.
     */
    private int s_categoryId;
    private String s_keywords;

    /**
     * Private so instances come only from the two create factories.
     */
    private SortRecyclerAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    /**
     * Maps each view type code to its layout. Type 90 gets a layout but has no case in convert, so
     * its rows are only inflated and never bound.
     */
    private void init() {
        mMemberType = DataBaseUtil.getMemberType();
        addItemType(1, R.layout.item_all_category_title);
        addItemType(321, R.layout.item_sort_list_layout);
        addItemType(8, R.layout.rp_search_result_good_nomarl);
        addItemType(12, R.layout.item_sort_buy_recommend_layout);
        addItemType(90, R.layout.layout_empty_search);

    }

    public static SortRecyclerAdapter create(List<MultipleItemEntity> data) {
        return new SortRecyclerAdapter(data);
    }

    /**
     * The converter is run once, here, and its result becomes the initial data list.
     */
    public static SortRecyclerAdapter create(DataConverter converter) {
        return new SortRecyclerAdapter(converter.convert());
    }

    public void setDelegate(BaseSortListDelege delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    /**
     * The current list is cleared before the new one is set. pData must therefore be a different
     * list object from getData(), or it would be emptied before being shown.
     */
    public void refresh(List<MultipleItemEntity> pData) {
        getData().clear();
        setNewData(pData);
        notifyDataSetChanged();
    }

    @Override
    protected MultipleViewHolder createBaseViewHolder(View view) {
        return MultipleViewHolder.create(view);
    }

    /**
     * Dispatches on the row's view type. Types without a case, such as 90, are left exactly as
     * inflated.
     */
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        switch (holder.getItemViewType()) {
            case 8:
                showBuyRecommend_V(holder, item);
                break;
            case 1:
                showTitle(holder, item);
                break;
            case 12:
                showBuyRecommendTitle(holder, item);
                break;
            case 321:
                showCommonCategroyList(holder, item);
                break;
        }

    }

    /**
     * On every bind, builds a fresh horizontal layout manager and SortItemTextAdapter from the
     * item's LIST field. The chip click handler toggles the tapped chip's STATUS flag and clears
     * it on every other chip, so at most one chip is selected afterwards.
     */
    private void showCommonCategroyList(MultipleViewHolder holder, MultipleItemEntity item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        List<MultipleItemEntity> listMultipleItemEntities = item.getField(CommonOb.CommonFields.LIST);
        RecyclerView item_sort_list = holder.getView(R.id.item_sort_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        item_sort_list.setLayoutManager(linearLayoutManager);

        SortItemTextAdapter adapter = new SortItemTextAdapter(R.layout.item_sort_text, listMultipleItemEntities);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Stops when the screen has been released or the click carries no adapter.
                if (mDelegate.get() == null || adapter1 == null) {
                    return;
                }
                List<Object> data = adapter1.getData();
                // A null data list is treated as empty. Then neither the toggle nor the clearing
                // loop below runs.
                int size = data == null ? 0 : data.size();

                if (size <= 0) {
                } else {
                    // position indexes the chip adapter's own list, not this adapter's rows.
                    MultipleItemEntity entity = (MultipleItemEntity) data.get(position);
                    if (EmptyUtils.isNotEmpty(entity)) {
                        s_categoryId = entity.getField(CommonOb.MultipleFields.ID);
                        s_keywords = entity.getField(CommonOb.MultipleFields.NAME);
                        boolean has = entity.getField(CommonOb.MultipleFields.STATUS);
                        // A selected chip is being tapped again. The delegate is switched back to
                        // its normal refresh mode, isRefrshS is cleared, the forbid-refresh event
                        // is posted, and the chip is deselected.
                        if (has) {
                            mDelegate.get().isRefresh = true;
                            mDelegate.get().isRefrshS = false;
                            EventBus.getDefault().post(new MessageEvent<String>("action_frobid_fresh", ""));
                            entity.setField(CommonOb.MultipleFields.STATUS, false);
                        } else {
                            // An unselected chip is being tapped. The delegate is switched to chip
                            // mode and loads that category with sort code 5, and the chip becomes
                            // selected.
                            mDelegate.get().isRefrshS = true;
                            mDelegate.get().getCategory_2(s_categoryId, s_keywords, 5);
                            entity.setField(CommonOb.MultipleFields.STATUS, true);
                        }
                        // Writes the updated entity back at the same index, so the chip row
                        // redraws.
                        adapter1.setData(position, entity);
                    }
                }

                // Clears STATUS on every chip but the tapped one. For example, with 3 chips and
                // position 1, indices 2 and 0 are cleared and index 1 keeps the value just set.
                for (int i = size - 1; i >= 0; i--) {
                    if (i != position) {
                        MultipleItemEntity entity = (MultipleItemEntity) data.get(i);
                        entity.setField(CommonOb.MultipleFields.STATUS, false);
                        adapter1.setData(i, entity);
                    }
                }

            }
        });
        item_sort_list.setAdapter(adapter);
    }

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int pMemberType) {
        mMemberType = pMemberType;
    }

    private void showCommonCategroy(MultipleViewHolder holder, MultipleItemEntity item) {
        String image_url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        String name = item.getField(CommonOb.MultipleFields.NAME);
        AppCompatImageView ivImage = holder.getView(R.id.ivImage);
        AppCompatTextView tvText = holder.getView(R.id.tvText);

        GlideApp.with(mContext).load(image_url).
                apply(ImageOptionUtils.getNormalOptions().
                        transform(new CircleCrop()))
                .into(ivImage);
        tvText.setText(name);

    }

    /**
     * 购买的推荐_标题-包括筛选
     *
     * @param holder
     * @param item
     */
    private void showBuyRecommendTitle(MultipleViewHolder holder, MultipleItemEntity item) {
        // Five selection flags are kept in the item's TEXT field, in the order of listItem below:
        // 0 popularity, 1 price, 2 price-down icon, 3 price-up icon, 4 new. Keeping them on the
        // item lets a rebind restore the header's state. A stored list must hold at least five
        // entries, because indices 0 to 4 are read.
        AppCompatTextView tvPeople = holder.getView(R.id.tvPeople);
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);
        AppCompatTextView tvChooice = holder.getView(R.id.tvChooice);
        LinearLayoutCompat layoutPrice = holder.getView(R.id.layoutPrice);
        IconTextView iconPriceUp = holder.getView(R.id.iconPriceUp);
        IconTextView iconPriceDown = holder.getView(R.id.iconPriceDown);
        AppCompatImageView ivPrice = holder.getView(R.id.ivPrice);

        ArrayList<Boolean> stateList = item.getField(CommonOb.MultipleFields.TEXT);
        ArrayList<View> listItem = new ArrayList<>();
        listItem.add(tvPeople);
        listItem.add(tvPrice);
        listItem.add(iconPriceDown);
        listItem.add(iconPriceUp);
        listItem.add(tvChooice);
        int size = listItem.size();
        // Applies the stored flags to the five views by index.
        if (stateList != null) {
            for (int i = 0; i < size; i++) {
                listItem.get(i).setSelected(stateList.get(i));
            }
        } else {
            // With no stored state, five false flags are built and every view is deselected. This
            // list reaches the item only after the first tap writes it back.
            stateList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                stateList.add(false);
                listItem.get(i).setSelected(false);
            }
        }
        // All three listeners read and rebuild this same list object, which is also the one stored
        // on the item after a tap.
        final ArrayList<Boolean> finalStateList = stateList;

        //默认人气
        tvPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap counts only if more than 200 ms have passed since the last header tap of
                // any kind.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - currentTim > 200) {
                    Boolean aBoolean = finalStateList.get(0);
                    // Only popularity can end up bold. Price and new lose their bold, and the
                    // price arrow is reset to its neutral image.
                    tvPeople.getPaint().setFakeBoldText(!aBoolean);//加粗
                    tvPrice.getPaint().setFakeBoldText(false);//加粗
                    tvChooice.getPaint().setFakeBoldText(false);//加粗

                    int size = finalStateList.size();
                    finalStateList.clear();
                    ivPrice.setBackgroundResource(R.mipmap.ec_icon_price_normal);
                    for (int i = 0; i < size; i++) {
                        // Rebuilds the flags with only index 0 set, then inverts index 0 against
                        // its old value. If popularity was on, every flag ends false and sort code
                        // 0 is requested. If it was off, index 0 ends true and sort code 5 is
                        // requested.
                        finalStateList.add(i == 0);
                    }
                    finalStateList.set(0, !aBoolean);//人气取反
                    item.setField(CommonOb.MultipleFields.TEXT, finalStateList);
                    if (mDelegate.get() != null) {
                        // In chip mode the reload uses the last tapped chip's id and keywords.
                        // Otherwise getCategory gets page 1, the sort code and this header item.
                        if (mDelegate.get().isRefrshS) {
                            mDelegate.get().getCategory_2(s_categoryId, s_keywords, aBoolean ? 0 : 5);
                        } else {
                            mDelegate.get().getCategory(1, aBoolean ? 0 : 5, item);
                        }
                    }
                }
                // Recorded even for an ignored tap.
                currentTim = currentTimeMillis;
            }
        });
        //新品
        tvChooice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - currentTim > 200) {
                    // Works like the popularity listener, with index 4 and sort code 6. Turning
                    // new on requests 6, and turning it off requests 0.
                    Boolean aBoolean = finalStateList.get(4);
                    tvPrice.getPaint().setFakeBoldText(false);//加粗
                    tvPeople.getPaint().setFakeBoldText(false);//加粗
                    tvChooice.getPaint().setFakeBoldText(!aBoolean);//加粗

                    int size = finalStateList.size();
                    finalStateList.clear();
                    ivPrice.setBackgroundResource(R.mipmap.ec_icon_price_normal);
                    for (int i = 0; i < size; i++) {
                        finalStateList.add(i == 4);
                    }
                    finalStateList.set(4, !aBoolean);//新品取反
                    item.setField(CommonOb.MultipleFields.TEXT, finalStateList);
                    if (mDelegate.get() != null) {
                        if (mDelegate.get().isRefrshS) {
                            mDelegate.get().getCategory_2(s_categoryId, s_keywords, aBoolean ? 0 : 6);
                        } else {
                            mDelegate.get().getCategory(1, aBoolean ? 0 : 6, item);
                        }
                    }
                }
                currentTim = currentTimeMillis;
            }
        });

        //价格
        layoutPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - currentTim > 200) {
                    // Reads the old price flags before the list is reset to all false. Each branch
                    // below sets only the flags for its new state.
                    Boolean aBoolean = finalStateList.get(1);
                    Boolean up = finalStateList.get(2);
                    Boolean down = finalStateList.get(3);

                    int size = finalStateList.size();
                    finalStateList.clear();
                    for (int i = 0; i < size; i++) {
                        finalStateList.add(false);
                    }

                    // Price is on and index 3 is set, so price sorting is switched off with sort
                    // code 0. The arrow image returns to neutral, but only when a delegate is
                    // present.
                    if (aBoolean && down) {
                        tvPrice.getPaint().setFakeBoldText(false);
                        tvPrice.setSelected(false);
                        listItem.get(3).setSelected(false);
                        listItem.get(2).setSelected(false);
                        item.setField(CommonOb.MultipleFields.TEXT, finalStateList);
                        if (mDelegate.get() != null) {
                            ivPrice.setBackgroundResource(R.mipmap.ec_icon_price_normal);
                            if (mDelegate.get().isRefrshS) {
                                mDelegate.get().getCategory_2(s_categoryId, s_keywords, 0);
                            } else {
                                mDelegate.get().getCategory(1, 0, item);
                            }
                        }
                    } else if (!aBoolean) {
                        // Price is off, so it is turned on with indices 1 and 2 set. Sort code 1
                        // is requested and the up arrow is shown.
                        tvPrice.getPaint().setFakeBoldText(true);
                        tvPrice.setSelected(true);
                        listItem.get(2).setSelected(true);
                        finalStateList.set(2, true);
                        finalStateList.set(1, true);
                        //升序
                        item.setField(CommonOb.MultipleFields.TEXT, finalStateList);
                        if (mDelegate.get() != null) {
                            ivPrice.setBackgroundResource(R.mipmap.ec_icon_price_up);
                            if (mDelegate.get().isRefrshS) {
                                mDelegate.get().getCategory_2(s_categoryId, s_keywords, 1);
                            } else {
                                mDelegate.get().getCategory(1, 1, item);
                            }
                        }
                    } else {
                        // Price is on without index 3, after the branch above, so indices 1 and 3
                        // are set. Sort code 2 is requested and the down arrow is shown. Repeated
                        // taps therefore cycle through codes 1, 2 and 0.
                        tvPrice.getPaint().setFakeBoldText(true);
                        tvPrice.setSelected(true);
                        listItem.get(3).setSelected(true);
                        finalStateList.set(3, true);
                        finalStateList.set(1, true);
                        //降序
                        item.setField(CommonOb.MultipleFields.TEXT, finalStateList);
                        if (mDelegate.get() != null) {
                            if (mDelegate.get().isRefrshS) {
                                mDelegate.get().getCategory_2(s_categoryId, s_keywords, 2);
                            } else {
                                mDelegate.get().getCategory(1, 2, item);
                            }
                            ivPrice.setBackgroundResource(R.mipmap.ec_icon_price_down);
                        }
                    }

                    // Any price tap clears the popularity and new visuals. Their flags are already
                    // false from the reset above.
                    tvPeople.getPaint().setFakeBoldText(false);//加粗
                    tvChooice.getPaint().setFakeBoldText(false);//加粗
                    tvPeople.setSelected(false);
                    tvChooice.setSelected(false);
                }
                currentTim = currentTimeMillis;
            }
        });

    }

    /**
     * 购买的推荐
     *
     * @param holder
     * @param item
     */
    private void showBuyRecommend(MultipleViewHolder holder, MultipleItemEntity item) {
        holder.getView(R.id.layoutItem);

        AppCompatImageView ivImage = holder.getView(R.id.ivImage);//商品图片
        AppCompatTextView tvPrice = holder.getView(R.id.tvPrice);//商品现价
        AppCompatTextView tvTitle = holder.getView(R.id.tvTitle);//标题
        AppCompatTextView tvMarketPrice = holder.getView(R.id.tvMarketPrice);//划线价
        AppCompatTextView tvTag = holder.getView(R.id.tvTag);//标签
        AppCompatTextView tvSubTitle = holder.getView(R.id.tvSubTitle);//副标题
        LinearLayoutCompat layoutSubTitle = holder.getView(R.id.layoutSubTitle);//副标题布局

        TagFlowLayout tagFlow = holder.getView(R.id.tagFlow);

        LinearLayoutCompat layoutShare = holder.getView(R.id.layoutShare);
        AppCompatTextView tvSharePrice = holder.getView(R.id.tvSharePrice);

        String image_url = item.getField(CommonOb.MultipleFields.IMAGE_URL);
        double shop_price = item.getField(CommonOb.GoodFields.SHOP_PRICE);
        double market_price = item.getField(CommonOb.GoodFields.ORIGINAL_PRICE);
        double win_price = item.getField(CommonOb.GoodFields.STORE_PRICE);
        double text = item.getField(CommonOb.MultipleFields.TEXT);

        String title = item.getField(CommonOb.MultipleFields.TITLE);
        String tag = item.getField(CommonOb.MultipleFields.TAG);
        String subtitle = item.getField(CommonOb.MultipleFields.SUBTITLE);
        List list_lable = item.getField(CommonOb.GoodFields.LIST_LABLE);

        if (!EmptyUtils.isEmpty(subtitle)) {
            layoutSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(subtitle);
        } else {
            layoutSubTitle.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(tag);
        }

        tvTitle.setText(title);
        String descShopPrice_guessLikeDiscount = null;
        double shopPrice_guessLikeDiscount = 0;
        String descShopPrice_guessLike = null;
        double shopPrice_guessLike = 0;
        //推荐的相关
        descShopPrice_guessLikeDiscount = ShopAuthorUtil.descShopPrice_GuessLike_byDiscount(getMemberType());
        shopPrice_guessLikeDiscount = ShopAuthorUtil.getShopPrice_byGuessLikeDiscount(getMemberType(), win_price, shop_price, market_price);
        descShopPrice_guessLike = ShopAuthorUtil.descShopPrice_GuessLike(getMemberType());
        shopPrice_guessLike = ShopAuthorUtil.getShopPrice_byGuessLike(getMemberType(), win_price, shop_price, market_price);
        if (getMemberType() <= 1) {
            layoutShare.setVisibility(View.GONE);
            tvMarketPrice.setVisibility(View.VISIBLE);
            layoutShare.setVisibility(View.GONE);
            descShopPrice_guessLikeDiscount = "";
            descShopPrice_guessLike = "";
        } else {
            tvMarketPrice.setVisibility(View.GONE);
            tvSharePrice.setText("分享赚 ¥" + text);
            layoutShare.setVisibility(View.VISIBLE);
        }

        String priceText = descShopPrice_guessLikeDiscount + "¥" + shopPrice_guessLikeDiscount;
        SpannableString spanPriceText = new SpannableString(priceText);
        spanPriceText.setSpan(new StrikethroughSpan(), 0, priceText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //文字划线

        tvMarketPrice.setText(spanPriceText);

        priceText = descShopPrice_guessLike + "¥" + shopPrice_guessLike;
        String s = String.valueOf(shopPrice_guessLike).toString();
        int i = !EmptyUtils.isEmpty(s) ? priceText.length() - s.length() : 0;
        spanPriceText = new SpannableString(priceText);
        spanPriceText.setSpan(new RelativeSizeSpan(0.7f), 0, i,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //价格前缀缩小
        tvPrice.setText(spanPriceText);


        // Only the top corners are rounded, radius 3 pt, after the centre crop.
        GlideApp.with(mContext).load(image_url).
                apply(ImageOptionUtils.getNormalOptions().
                        transforms(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.pt2px(mContext, 3f), 0, RoundedCornersTransformation.CornerType.TOP)))
                .into(ivImage);
        tagFlow.setAdapter(new LabelTagAdapter(mContext, list_lable));

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.itemView.setLayoutParams(layoutParams);
        holder.addOnClickListener(R.id.iconAddCart);
        holder.addOnClickListener(R.id.layoutShare);
    }

    /**
     * 买家-店铺推荐
     *
     * @param pViewHolder
     * @param pItem
     */
    private void showBuyRecommend_V(MultipleViewHolder pViewHolder, MultipleItemEntity pItem) {
        // All binding for goods rows is handed to ViewConfig, together with the current member
        // type.
        ViewConfig.Rp_shoperSearch(mContext, getMemberType(), pViewHolder, pItem);
    }

    /**
     * 标题
     *
     * @param holder
     * @param item
     */
    private void showTitle(MultipleViewHolder holder, MultipleItemEntity item) {
        // Binds the header text from the item's TITLE field.
        final AppCompatTextView title = holder.getView(R.id.tvTitle);
        title.setText(item.<String>getField(CommonOb.MultipleFields.TITLE));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(MultipleViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The type is read by layout position when the row is attached. Types 12, 90 and 321 are
        // made full-span so that the sort header, the empty view and the chip row cover all
        // columns.
        int position = holder.getLayoutPosition();
        int itemViewType = getItemViewType(position);
        /*手动跨行*/
        if (itemViewType == 12) {
            setSpanFull(holder);
        } else if (itemViewType == 90) {
            setSpanFull(holder);
        } else if (itemViewType == 321) {
            setSpanFull(holder);
        }
    }

    /**
     * Changes only StaggeredGridLayoutManager parameters. Under any other layout manager the row
     * is left as is, and any exception is printed and dropped so that attaching the row goes on.
     */
    private void setSpanFull(MultipleViewHolder holder) {
        try {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int adapterPosition) {

    }
}
