/*
 * Builds a search bar inside a FrameLayout: a horizontal LinearLayoutCompat holds an
 * AppCompatEditText and a search icon, styled from UiSearchView attributes that initView reads
 * once during construction. The text is passed unchanged to a single-argument OnSearchViewListener
 * on three occasions: the keyboard search action, an icon tap, and the field becoming empty. A
 * listener therefore cannot tell an empty submission from clearing the field. setFocusable can
 * make the field non-editable, and its taps then go to this view's own click handling.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.util.DrawableUtil;
import com.qualeza.latte.util.EmptyUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Desc: desc: 自定义搜索框
 */
public class SearchView extends FrameLayout {
    private AppCompatEditText mEditSearch;
    private AppCompatImageView mIvSearch;
    private LinearLayoutCompat mRootView;
    //提示文字
    private String mHint = "";
    //背景颜色
    private int mBackgroundColor = Color.WHITE;
    private int mHintTextColor = 0xFFB8BABF;
    /**
     * Starts as 14 in pt units, but initView replaces it with a pixel size, so after construction
     * it holds pixels.
     */
    private int mTextSize = 14;
    //图标
    private Drawable mSearchIconDrawable;
    /**
     * initView replaces this with the icon-size attribute, or 16pt in pixels when the attribute is
     * absent. Only an explicit 0 reaches the 20pt fallback.
     */
    private int mIconSize = 40;
    private Drawable mBackgroundDrawable;
    private int edtPaddingLeft = 10;
    /**
     * Only setBackGround assigns this; during construction initView sees the initial 0.
     */
    private int mRadius = 0;
    //图标位置
    public final static int GRAVITY_LEFT = 1;
    public final static int GRAVITY_RIGHT = 2;
    public final static int GRAVITY_CENTER = 3;
    /**
     * Any value other than GRAVITY_LEFT or GRAVITY_CENTER places the text field first and the icon
     * after it.
     */
    private int mIconGravity = GRAVITY_RIGHT;
    private OnSearchViewListener mListener;
    private Context mContext;

    public OnSearchViewListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchViewListener mListener) {
        this.mListener = mListener;
    }

    public SearchView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Without an AttributeSet, values come only from the theme and defaults. initView must run
        // here because every setter uses the children it creates.
        TypedArray typedArray = mContext.obtainStyledAttributes(R.styleable.UiSearchView);
        initView(typedArray);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    @Override
    public void setBackgroundColor(int mBackgroundColor) {
        // Paints a GradientDrawable with a fixed 20pt radius on the inner layout rather than on
        // this FrameLayout. mRadius is left unchanged.
        this.mBackgroundColor = mBackgroundColor;
        GradientDrawable drawable = DrawableUtil.generateDrable(mBackgroundColor, AutoSizeUtils.pt2px(mContext, 20));
        mRootView.setBackground(drawable);
    }

    /**
     * Other call sites convert pt to pixels before calling DrawableUtil, but this one passes
     * radius as given.
     */
    public void setBackGround(int mBackgroundColor, int radius) {
        this.mBackgroundColor = mBackgroundColor;
        this.mRadius = radius;
        GradientDrawable drawable = DrawableUtil.generateDrable(mBackgroundColor, radius);
        mRootView.setBackground(drawable);
    }

    /**
     * Leaves mBackgroundColor unchanged, so getBackgroundColor still reports the last color set.
     */
    public void setBackGroundDrawable(Drawable backgroundDrawable) {
        mRootView.setBackground(backgroundDrawable);
    }

    /**
     * Steps run in a fixed order: read attributes, choose the background, build and add the
     * children, then attach listeners that use mEditSearch.
     */
    private void initView(TypedArray typedArray) {
        mBackgroundColor = typedArray.getColor(R.styleable.UiSearchView_search_background_color, Color.WHITE);
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_background_drawable);
        mSearchIconDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_icon_drawable);
        mHint = typedArray.getString(R.styleable.UiSearchView_search_hint);
        mHintTextColor = typedArray.getColor(R.styleable.UiSearchView_search_hint_text_color, mHintTextColor);
        // The default is 14pt converted to pixels; the later COMPLEX_UNIT_PX call keeps it from
        // being scaled again.
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_text_size, AutoSizeUtils.pt2px(mContext, mTextSize));
        mIconGravity = typedArray.getInt(R.styleable.UiSearchView_search_icon_gravity, mIconGravity);
        mIconSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_icon_size, AutoSizeUtils.pt2px(mContext, 16));
        edtPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.UiSearchView_search_edt_padding_left, 0);
        mFocusable = typedArray.getBoolean(R.styleable.UiSearchView_search_edt_focusable, true);
        if (mSearchIconDrawable == null) {
            mSearchIconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ui_icon_search_red);
        }
        mRootView = new LinearLayoutCompat(mContext);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (mIconGravity == GRAVITY_CENTER)
            mRootView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // An explicit background drawable wins. Otherwise the default white color becomes an
        // 18pt-radius drawable of a fixed hex color, and other colors are painted flat because
        // mRadius is 0 here.
        if (null != mBackgroundDrawable) mRootView.setBackground(mBackgroundDrawable);
        else {
            if (mBackgroundColor == Color.WHITE) {
                int radius = AutoSizeUtils.pt2px(mContext, 18);
                mBackgroundDrawable = DrawableUtil.generateDrable(Color.parseColor("#F5F5F5"), radius);
                mRootView.setBackground(mBackgroundDrawable);
            } else if (mRadius == 0) {
                mRootView.setBackgroundColor(mBackgroundColor);
            } else {
                mBackgroundDrawable = DrawableUtil.generateDrable(mBackgroundColor, mRadius);
                mRootView.setBackground(mBackgroundDrawable);
            }
        }
        mEditSearch = new AppCompatEditText(mContext);
        // In center mode the field wraps its content and has no weight, so field and icon group in
        // the middle. Otherwise weight 1 lets the field fill the width the icon leaves.
        LinearLayoutCompat.LayoutParams EdtSearchParams = new LinearLayoutCompat.LayoutParams(mIconGravity == GRAVITY_CENTER ? LinearLayoutCompat.LayoutParams.WRAP_CONTENT : LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        if (mIconGravity != GRAVITY_CENTER) EdtSearchParams.weight = 1;
        EdtSearchParams.gravity = Gravity.CENTER_VERTICAL;
        mEditSearch.setHint(mHint);
        mEditSearch.setBackground(null);
        mEditSearch.setHintTextColor(mHintTextColor);
        mEditSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditSearch.setSingleLine(true);
        // Only left padding is set; the right side is 0, so text can run up to the icon's margin.
        mEditSearch.setPadding(AutoSizeUtils.pt2px(mContext, 8), 0, 0, 0);
        mEditSearch.setFocusable(mFocusable);
        mIvSearch = new AppCompatImageView(mContext);
        LinearLayoutCompat.LayoutParams ivParams;
        // An icon-size attribute of exactly 0 gives a 20pt square icon instead.
        if (mIconSize != 0) ivParams = new LinearLayoutCompat.LayoutParams(mIconSize, mIconSize);
        else {
            int size = AutoSizeUtils.pt2px(mContext, 20);
            ivParams = new LinearLayoutCompat.LayoutParams(size, size);
        }
        int iconMargin = AutoSizeUtils.pt2px(mContext, 16);
        ivParams.gravity = Gravity.CENTER_VERTICAL;
        ivParams.leftMargin = iconMargin;
        mIvSearch.setBackground(mSearchIconDrawable);
        // Right gravity adds the field first and gives the icon 16pt margins on both sides. Left
        // and center add the icon first with only a left margin.
        if (mIconGravity != GRAVITY_LEFT && mIconGravity != GRAVITY_CENTER) {
            ivParams.rightMargin = iconMargin;
            mRootView.addView(mEditSearch, EdtSearchParams);
            mRootView.addView(mIvSearch, ivParams);
        } else {
            mRootView.addView(mIvSearch, ivParams);
            mRootView.addView(mEditSearch, EdtSearchParams);
        }
        addView(mRootView, rootParams);

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled; true marks it as consumed, and other
                // actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = mEditSearch.getText().toString();
                    // The current text is sent as is, even when empty.
                    if (mListener != null)
                        mListener.onSearchClick(s);
                    return true;
                }
                return false;
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String string = charSequence.toString();
                // Fires only when the text becomes empty, using the same callback as a submission.
                // For example, deleting the last character sends "" just as tapping the icon on an
                // empty field does.
                if (TextUtils.isEmpty(string) && mListener != null)
                    mListener.onSearchClick(string);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = mEditSearch.getText().toString();
                // Icon taps send the same value as the keyboard search action.
                if (mListener != null)
                    mListener.onSearchClick(s);
            }
        });
        // When not focusable, field taps are passed to performClick so a click listener on this
        // whole view receives them.
        if (!mFocusable) {
            mEditSearch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
        }
    }

    public void clearFocusable() {
        mEditSearch.clearFocus();
    }

    /**
     * Set from the focusable attribute in initView and by setFocusable. It decides whether field
     * taps are forwarded.
     */
    private boolean mFocusable;

    //是否焦点
    @Override
    public void setFocusable(boolean focusable) {
        // Overrides View.setFocusable, but it changes the inner text field rather than this
        // container.
        this.mFocusable = focusable;
        mEditSearch.setFocusable(focusable);
        if (!focusable)
            mEditSearch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
        else {
            // Re-enabling restores touch-mode focus and removes the forwarding listener added
            // earlier.
            mEditSearch.setFocusableInTouchMode(true);
            mEditSearch.setOnClickListener(null);
        }
    }

    public void setSearchHint(String hint) {
        mEditSearch.setHint(hint);
    }

    /**
     * Null or empty words leave the text unchanged. Otherwise the caret is placed after the last
     * character.
     */
    public void setKeyWords(String words) {
        if (EmptyUtils.isNotEmpty(words)) {
            mEditSearch.setText(words);
            mEditSearch.setSelection(words.length());
        }
    }

    public String getKeywords() {
        return mEditSearch.getText().toString();
    }

    /**
     * Unlike setKeyWords, this accepts empty text, which can trigger the empty-text callback.
     */
    public void setText(String words) {
        mEditSearch.setText(words);
    }

    /**
     * Returns the live child field; changes made through it act on this view directly.
     */
    public AppCompatEditText getEditText() {
        return mEditSearch;
    }

    /**
     * One callback covers submissions and the field becoming empty; keywords is the current text
     * in both cases.
     */
    public interface OnSearchViewListener {
        void onSearchClick(String keywords);
    }
}
