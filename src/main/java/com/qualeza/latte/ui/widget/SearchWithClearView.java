/*
 * Builds a search bar in code: a horizontal LinearLayoutCompat holds a clearable edit field and a
 * search icon, sits inside this FrameLayout, and is styled from UiSearchView attributes. Each
 * constructor sets mContext before calling initView, which reads the attributes, picks a
 * background, orders the icon and field by mIconGravity, and then wires the listeners. The
 * keyboard's search action and taps on the icon both report the current text to
 * OnSearchViewListener with isClear false. A text change that leaves the field empty reports an
 * empty keyword with isClear true. When the field is not focusable, taps on it go to this view's
 * own click handling.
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

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.util.DrawableUtil;
import com.qualeza.latte.util.EmptyUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchWithClearView extends FrameLayout {
    private String mHint = "";
    private int mBackgroundColor = Color.WHITE;
    private int mHintTextColor = 0xffB8BABF;
    private int mTextSize = 14;
    private int edtPaddingLeft = 10;
    private int mRadius = 0;
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_RIGHT = 2;
    public static final int GRAVITY_CENTER = 3;
    private int mIconGravity = GRAVITY_RIGHT;
    private int mIconSize = 40;
    private OnSearchViewListener mListener;
    private Drawable mBackgroundDrawable;
    private Context mContext;
    /*根布局*/
    private LinearLayoutCompat mRootView;
    /*输入框*/
    private EditWithClearWidget mEditSearch;
    /*搜索图标*/
    private AppCompatImageView mIvSearch;
    private Drawable mSearchIconDrawable;
    private boolean mFocusable;

    /**
     * keyword is the field's current text; isClear is true only for the empty-text callback from
     * the text watcher and false for the search key and icon taps.
     */
    public interface OnSearchViewListener {
        void onSearchClick(String keyword, boolean isClear);
    }

    public OnSearchViewListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchViewListener listener) {
        this.mListener = listener;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Sends the color to the inner root layout rather than this frame, always with a 20pt corner
     * radius converted to pixels; mRootView must already exist, so this works only after initView.
     */
    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        GradientDrawable drawable = DrawableUtil.generateDrable(backgroundColor, AutoSizeUtils.pt2px(mContext, 20));
        mRootView.setBackground(drawable);
    }

    /**
     * radius goes to DrawableUtil without pt2px conversion, so callers pass pixels; it is also
     * kept in mRadius.
     */
    public void setBackGround(@ColorInt int color, int radius) {
        this.mBackgroundColor = color;
        this.mRadius = radius;
        GradientDrawable drawable = DrawableUtil.generateDrable(color, radius);
        mRootView.setBackground(drawable);
    }

    /**
     * Unlike the two color setters, this leaves mBackgroundColor and mBackgroundDrawable
     * unchanged.
     */
    public void setBackGroundDrawable(Drawable drawable) {
        mRootView.setBackground(drawable);
    }

    public SearchWithClearView(Context context) {
        super(context);
        mContext = context;
        // With no AttributeSet only theme values for UiSearchView are read, so the defaults in
        // initView apply.
        initView(context.obtainStyledAttributes(R.styleable.UiSearchView));
    }

    public SearchWithClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    public SearchWithClearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    /**
     * mContext must be set first, because every pt2px conversion and the fallback icon lookup use
     * it. Defaults when attributes are absent: hint color keeps the field's initial value, text
     * size 14pt, icon size 16pt, left padding 0, focusable true.
     */
    private void initView(TypedArray typedArray) {
        mBackgroundColor = typedArray.getColor(R.styleable.UiSearchView_search_background_color, Color.WHITE);
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_background_drawable);
        mSearchIconDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_icon_drawable);
        mHint = typedArray.getString(R.styleable.UiSearchView_search_hint);
        mHintTextColor = typedArray.getColor(R.styleable.UiSearchView_search_hint_text_color, mHintTextColor);
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_text_size, AutoSizeUtils.pt2px(mContext, mTextSize));
        // Only LEFT and CENTER are checked when placing the icon, so any other value gives the
        // field-then-icon order.
        mIconGravity = typedArray.getInt(R.styleable.UiSearchView_search_icon_gravity, mIconGravity);
        mIconSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_icon_size, AutoSizeUtils.pt2px(mContext, 16));
        edtPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.UiSearchView_search_edt_padding_left, 0);
        mFocusable = typedArray.getBoolean(R.styleable.UiSearchView_search_edt_focusable, true);
        if (mSearchIconDrawable == null) {
            mSearchIconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ui_icon_search_red);
        }
        mRootView = new LinearLayoutCompat(mContext);
        LayoutParams rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mIconGravity == GRAVITY_CENTER) {
            mRootView.setGravity(Gravity.CENTER);
        }
        // Priority: an explicit drawable wins; otherwise white, including the default when no
        // color is set, becomes a light grey shape with an 18pt radius; any other color is used as
        // given.
        if (mBackgroundDrawable != null) {
            mRootView.setBackground(mBackgroundDrawable);
        } else {
            if (mBackgroundColor == Color.WHITE) {
                mBackgroundDrawable = DrawableUtil.generateDrable(Color.parseColor("#F5F5F5"), AutoSizeUtils.pt2px(mContext, 18));
                mRootView.setBackground(mBackgroundDrawable);
            } else {
                // During construction mRadius still holds its initial 0, so this path applies the
                // flat color.
                if (mRadius == 0) {
                    mRootView.setBackgroundColor(mBackgroundColor);
                } else {
                    mBackgroundDrawable = DrawableUtil.generateDrable(mBackgroundColor, mRadius);
                    mRootView.setBackground(mBackgroundDrawable);
                }
            }
        }
        mEditSearch = new EditWithClearWidget(mContext);
        // When centered, the field wraps its content and the root centers icon and field together;
        // otherwise the field fills the width with weight 1 and the icon keeps its fixed size
        // beside it.
        LinearLayoutCompat.LayoutParams editParams = new LinearLayoutCompat.LayoutParams(
                mIconGravity == GRAVITY_CENTER ? LinearLayoutCompat.LayoutParams.WRAP_CONTENT : LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        if (mIconGravity != GRAVITY_CENTER) {
            editParams.weight = 1;
        }
        editParams.gravity = Gravity.CENTER_VERTICAL;
        mEditSearch.setHint(mHint);
        mEditSearch.setBackground(null);
        mEditSearch.setHintTextColor(mHintTextColor);
        // mTextSize is already in pixels from getDimensionPixelSize or pt2px, so COMPLEX_UNIT_PX
        // keeps it from being scaled a second time.
        mEditSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // The search IME action plus single-line mode gives the keyboard a search key, which the
        // editor action listener below handles.
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditSearch.setSingleLine(true);
        mEditSearch.setPadding(AutoSizeUtils.pt2px(mContext, 8), 0, AutoSizeUtils.pt2px(mContext, 12), 0);
        mEditSearch.setFocusable(mFocusable);
        mIvSearch = new AppCompatImageView(mContext);
        LinearLayoutCompat.LayoutParams params;
        // An icon size attribute of 0 falls back to 20pt; with no attribute the size is 16pt.
        if (mIconSize != 0) {
            params = new LinearLayoutCompat.LayoutParams(
                    mIconSize, mIconSize);
        } else {
            int iconSize = AutoSizeUtils.pt2px(mContext, 20);
            params = new LinearLayoutCompat.LayoutParams(iconSize, iconSize);
        }
        int ip = AutoSizeUtils.pt2px(mContext, 16);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = AutoSizeUtils.pt2px(mContext, 16);
        mIvSearch.setBackground(mSearchIconDrawable);
        // The icon always gets a 16pt left margin; when it comes after the field it also gets a
        // 16pt right margin so it does not touch the edge.
        if (mIconGravity == GRAVITY_LEFT || mIconGravity == GRAVITY_CENTER) {
            mRootView.addView(mIvSearch, params);
            mRootView.addView(mEditSearch, editParams);
        } else {
            params.rightMargin = ip;
            mRootView.addView(mEditSearch, editParams);
            mRootView.addView(mIvSearch, params);
        }
        addView(mRootView, rootParams);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mEditSearch.getText().toString();
                    if (mListener != null) {
                        mListener.onSearchClick(keyword, false);
                    }
                    isSearch = true;
                }
                return isSearch;
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                // Fires each time the text becomes empty, such as deleting the last character or
                // setText with an empty string, so listeners can reset results; non-empty changes
                // report nothing.
                if (TextUtils.isEmpty(keyword)) {
                    if (mListener != null) {
                        mListener.onSearchClick(keyword, true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mIvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = mEditSearch.getText().toString();
                if (mListener != null) {
                    mListener.onSearchClick(keyword, false);
                }
            }
        });
        // A tap on the non-focusable field calls this view's performClick, so a click listener set
        // on the whole widget receives it.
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
     * Applies the same forwarding rule as initView; when focus is enabled it also restores focus
     * in touch mode and drops the forwarding listener so taps reach the field again.
     */
    @Override
    public void setFocusable(boolean focusable) {
        mFocusable = focusable;
        mEditSearch.setFocusable(mFocusable);
        if (!mFocusable) {
            mEditSearch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClick();
                }
            });
        } else {
            mEditSearch.setFocusableInTouchMode(true);
            mEditSearch.setOnClickListener(null);
        }
    }

    public void setSearchHint(String hintText) {
        mEditSearch.setHint(hintText);
    }

    /**
     * Input that EmptyUtils.isNotEmpty rejects is ignored, so this cannot clear the field;
     * otherwise the cursor moves to the end of the new text.
     */
    public void setKeyWords(String keywords) {
        if (EmptyUtils.isNotEmpty(keywords)) {
            mEditSearch.setText(keywords);
            mEditSearch.setSelection(keywords.length());
        }
    }

    public String getKeywords() {
        return mEditSearch.getText().toString();
    }

    /**
     * Passes any value straight to the field; an empty one triggers the isClear callback through
     * the text watcher.
     */
    public void setText(String keywords) {
        mEditSearch.setText(keywords);
    }

    public AppCompatEditText getEditText() {
        return mEditSearch;
    }
}
