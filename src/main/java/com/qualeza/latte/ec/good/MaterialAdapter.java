/*
 * Binds each material row in a list: avatar, name, time, a body text that can fold to a fixed
 * short height, and a nine-cell image grid. convert passes every row to showMaterialList. That
 * method reads the entity's fields, picks which urls go to the grid, and measures the text against
 * a short height computed once from a sample TextView. It then sets the text height and the toggle
 * label. Tapping the toggle runs toggle, which animates the height and swaps the label when the
 * animation ends. The fold state isOpen and the short height are adapter fields, so they are
 * shared by all rows.
 */
package com.qualeza.latte.ec.good;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.ninegridlayout.NineGridTestLayout;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;
import com.qualeza.latte.ui.widget.ExpandableTextView;
import com.qualeza.latte.util.AppUtil;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.ArrayList;
import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MultipleItemEntity,
    MultipleViewHolder> {
  /**
   * Line limit for the sample text that defines the short height.
   */
  private int mMaxlines = 4;//最大行数

  /**
   * Sentinel meaning the short height has not been measured yet; a measured height cannot be
   * negative.
   */
  private final int DEFAULT_SHORT_HEIGHT = -100;
  private int mShortHeight = DEFAULT_SHORT_HEIGHT;

  private SparseArray<Integer> mTextStateList;

  private Drawable closeDrawable = null;
  private Drawable openDrawable = null;

  /**
   * Shared fold state: true means the text is shown at full height. toggle flips it on each tap.
   */
  private boolean isOpen = true;
  public MaterialAdapter(int layoutResId, List<MultipleItemEntity> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
    showMaterialList(helper, item);
  }

  private void showMaterialList(MultipleViewHolder helper, MultipleItemEntity item) {
    List<String> imgList = new ArrayList<>();
    String biaoti = (String)item.getField(CommonOb.CommonFields.TITLE);
    String quanwen = (String)item.getField(CommonOb.CommonFields.TEXT);
    String imgUrl = (String)item.getField(CommonOb.MultipleFields.IMAGE_URL);
    String name = (String)item.getField(CommonOb.MultipleFields.NAME);
    String time = (String)item.getField(CommonOb.MultipleFields.TIME);

    AppCompatImageView ivAvatar = helper.getView(R.id.item_avatar);
    AppCompatTextView tvName = helper.getView(R.id.item_name);
    AppCompatTextView tvTime = helper.getView(R.id.item_time);


    AppCompatTextView tvContent = helper.getView(R.id.tv_content);//内容

    ExpandableTextView expandableTextView = helper.getView(R.id.expandTextview);

    expandableTextView.setText(biaoti);
    tvContent.setText(biaoti);
    AppCompatTextView toggle = helper.getView(R.id.tv_toggle);
    NineGridTestLayout layout = helper.getView(R.id.layout_nine_grid);
    List<String> dataList = (List<String>)item.getField(CommonOb.CommonFields.LIST);
    int totalImage = dataList == null ? 0 : dataList.size();
    // With nine or more urls, eight are kept when there is full text, so appending the text below
    // still gives nine entries; otherwise the first nine are kept. Example: 12 urls plus text
    // gives 8 urls, then the text, for 9 entries.
    if (dataList != null && totalImage >= 9) {
      if (!TextUtils.isEmpty(quanwen)) {
        for (int i = 0; i < 8; i++) {
          imgList.add(dataList.get(i));
        }
      } else {
        for (int i = 0; i < 9; i++) {
          imgList.add(dataList.get(i));
        }
      }
    } else {
      // Fewer than nine urls are kept whole, and a null list becomes empty.
      imgList.addAll(dataList == null ?new ArrayList<>() : dataList);
    }
    if(EmptyUtils.isNotEmpty(quanwen)) {
      imgList.add(quanwen);
    }
    int realUrlCount = imgList.size();
    // The last index is passed along with the list. With 3 urls plus text, that index is 3, which
    // is the text's position; without text, it is the last url's index.
    layout.setUrlList(imgList, quanwen, realUrlCount - 1);
    layout.setIsShowAll(false);

    // Both arrow drawables are loaded once and reused. Their bounds are set because
    // setCompoundDrawables draws only within the bounds a drawable already has.
    if(closeDrawable == null) {
      closeDrawable =  ContextCompat.getDrawable(mContext, R.drawable.ic_expand_less_black_12dp);
      openDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_expand_more_black_12dp);
      closeDrawable.setBounds(0, 0, closeDrawable.getMinimumWidth(), closeDrawable.getMinimumHeight());
      openDrawable.setBounds(0, 0, openDrawable.getMinimumWidth(), openDrawable.getMinimumHeight());
    }
    final int[] tvDesHeight = {0};
    // The short height is measured only on the first bind and reused for every later row.
    if(mShortHeight == DEFAULT_SHORT_HEIGHT) {
      mShortHeight = getShortHeight(mContext, tvContent);
    }
    // A height spec of 0 means UNSPECIFIED, so the text is measured at its full natural height for
    // the width that AppUtil.getWidth reports.
    tvContent.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getWidth(mContext), View.MeasureSpec.EXACTLY), 0);
    tvDesHeight[0] = tvContent.getMeasuredHeight();
    // Only text taller than the short height gets a toggle; shorter text keeps its own height and
    // the toggle is hidden.
    boolean showExpand = tvDesHeight[0] > mShortHeight;
    GlideApp.with(mContext)
            .load(imgUrl)
            .apply(ImageOptionUtils.getCircleAvatarOptions())
            .into(ivAvatar);
    if(EmptyUtils.isNotEmpty(name)) {
      tvName.setText(name);
    }
    if(EmptyUtils.isNotEmpty(time)) {
      tvTime.setText(time);
    }
    LinearLayoutCompat.LayoutParams linearParams = (LinearLayoutCompat.LayoutParams)tvContent.getLayoutParams();
    // Foldable and open gives full height; foldable and closed gives the short height; text that
    // is not foldable always gets full height.
    linearParams.height = showExpand ? isOpen ? tvDesHeight[0] : mShortHeight : tvDesHeight[0];
    if(showExpand) {
      if(isOpen) {
        toggle.setVisibility(View.VISIBLE);
        toggle.setText(R.string.toggle_close);
        toggle.setCompoundDrawables(null, null, closeDrawable, null);
      } else {
        toggle.setVisibility(View.VISIBLE);
        toggle.setText(R.string.toggle_open);
        toggle.setCompoundDrawables(null, null, openDrawable, null);
      }
    } else {
      toggle.setVisibility(View.GONE);
    }
    tvContent.setLayoutParams(linearParams);
    {
      // The row's current height is read at click time, but tvDesHeight is captured from this
      // bind.
      toggle.setOnClickListener(v -> toggle(linearParams.height > mShortHeight, tvDesHeight[0], mShortHeight, linearParams, tvContent, toggle));

      // The copy and download buttons go to the adapter's child-click listener rather than being
      // handled in this method.
      helper.addOnClickListener(R.id.tvBtnCopy);
      helper.addOnClickListener(R.id.tvBtnDown);
    }
  }

  /**
   * 获取文本缩略高度
   */
  private int getShortHeight(Context context, AppCompatTextView tvContent) {
    // Uses the content view's current measured width. The sample string is measured at 15sp with
    // at most mMaxlines lines and at most 1920 pixels tall, and that height becomes the fold
    // limit.
    int width = tvContent.getMeasuredWidth();
    String des = "\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5bb9\u5185\u5185\u5bb9\u5bb9\u5bb9";// 多行字符串
    TextView tvDes = new TextView(context);
    tvDes.setText(des);
    tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    tvDes.setMaxLines(mMaxlines);// 设置最大的行数
    tvDes.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    int measuredHeight = tvDes.getMeasuredHeight();

    return measuredHeight;
  }

  /**
   * 执行高度变换
   */
  private void toggle(final boolean isExpand, final int expandHeight, int shortHeight, LinearLayoutCompat.LayoutParams linearParams, final AppCompatTextView tvDes, final AppCompatTextView toggle) {
    ValueAnimator valueAnimator;
    // isExpand true means the text is currently taller than the short height, so it animates down
    // to shortHeight and records the closed state; otherwise it animates up to full height.
    if(isExpand) {
      valueAnimator = ValueAnimator.ofInt(expandHeight, shortHeight);
      isOpen = false;
    } else {
      valueAnimator = ValueAnimator.ofInt(shortHeight, expandHeight);
      isOpen = true;
    }

    // Each frame writes the height into the row's layout params and asks the RecyclerView to lay
    // out again, so the rows below move with it.
    valueAnimator.addUpdateListener(animation -> {
      int animatedValue = (int)animation.getAnimatedValue();
      linearParams.height = animatedValue;
      tvDes.setLayoutParams(linearParams);
      if(getRecyclerView() != null) {
        getRecyclerView().requestLayout();
      }
    });


    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // When the animation ends, the label shows the next available action: text that has just
        // opened offers close, and text that has just folded offers open.
        if(!isExpand) {
          toggle.setText(R.string.toggle_close);
          toggle.setCompoundDrawables(null, null, closeDrawable, null);
        } else {
          toggle.setText(R.string.toggle_open);
          toggle.setCompoundDrawables(null, null, openDrawable, null);
        }
      }
    });
    valueAnimator.setDuration(500);
    valueAnimator.start();
  }
}
