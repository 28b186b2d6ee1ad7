/*
 * Builds a search bar inside a FrameLayout: a horizontal LinearLayoutCompat holds an
 * EditWithClearWidget text field and a search icon, styled from UiSearchView attributes that
 * initView reads once during construction. Submissions from the keyboard search action or an icon
 * tap reach OnSearchViewListener with the typed text, flagged false. If the field is empty and
 * hintSearchWord is set, that word is sent instead. When the field becomes empty, an empty string
 * is reported, flagged true. setFocusable can make the field non-editable, and its taps then go to
 * this view's own click handling.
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
 * Desc: desc: 自定义搜索框2
 */
public class SearchInSearchDelegateView extends FrameLayout {
    private EditWithClearWidget mEditSearch;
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
     * Only setBackGround assigns this; initView runs inside the constructor, so it sees the
     * initial 0.
     */
    private int mRadius = 0;
    //图标位置
    public final static int GRAVITY_LEFT = 1;
    public final static int GRAVITY_RIGHT = 2;
    public final static int GRAVITY_CENTER = 3;
    /**
     * Any value other than GRAVITY_LEFT or GRAVITY_CENTER lays out like GRAVITY_RIGHT: the text
     * field comes first and the icon after it.
     */
    private int mIconGravity = GRAVITY_RIGHT;
    private OnSearchViewListener mListener;
    /**
     * Kept so setters called after construction can convert pt to pixels.
     */
    private Context mContext;

    /**
     * Used as the query only when the field is empty and this is non-empty. For example, an empty
     * field with hintSearchWord "tea" submits "tea".
     */
    private String hintSearchWord = "";//输入为空时使用的搜索词

    public OnSearchViewListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchViewListener mListener) {
        this.mListener = mListener;
    }

    public SearchInSearchDelegateView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Without an AttributeSet, values come only from the theme and the defaults in initView.
        // initView must run here because every setter uses the child views it creates.
        TypedArray typedArray = mContext.obtainStyledAttributes(R.styleable.UiSearchView);
        initView(typedArray);
    }

    public SearchInSearchDelegateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    public SearchInSearchDelegateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.UiSearchView);
        initView(typedArray);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Unlike the View default, this paints a GradientDrawable with a fixed 20pt radius on the
     * inner layout rather than on this FrameLayout. mRadius is left unchanged.
     */
    @Override
    public void setBackgroundColor(int mBackgroundColor) {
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
     * Does not update mBackgroundColor, so getBackgroundColor keeps returning the last color that
     * was set.
     */
    public void setBackGroundDrawable(Drawable backgroundDrawable) {
        mRootView.setBackground(backgroundDrawable);
    }

    /**
     * Steps run in a fixed order: read attributes, pick the background, build and configure the
     * children, add them to the layout, then attach listeners. The listeners use mEditSearch, so
     * it must exist before they are attached.
     */
    private void initView(TypedArray typedArray) {
        mBackgroundColor = typedArray.getColor(R.styleable.UiSearchView_search_background_color, Color.WHITE);
        mBackgroundDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_background_drawable);
        mSearchIconDrawable = typedArray.getDrawable(R.styleable.UiSearchView_search_icon_drawable);
        mHint = typedArray.getString(R.styleable.UiSearchView_search_hint);
        mHintTextColor = typedArray.getColor(R.styleable.UiSearchView_search_hint_text_color, mHintTextColor);
        // The default is 14pt converted to pixels; setTextSize later uses COMPLEX_UNIT_PX so the
        // value is not scaled a second time.
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_text_size, AutoSizeUtils.pt2px(mContext, mTextSize));
        mIconGravity = typedArray.getInt(R.styleable.UiSearchView_search_icon_gravity, mIconGravity);
        mIconSize = typedArray.getDimensionPixelSize(R.styleable.UiSearchView_search_icon_size, AutoSizeUtils.pt2px(mContext, 16));
        edtPaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.UiSearchView_search_edt_padding_left, 0);
        mFocusable = typedArray.getBoolean(R.styleable.UiSearchView_search_edt_focusable, true);
        // With no icon attribute, the library's own search drawable is used, so the icon is never
        // left empty by default.
        if (mSearchIconDrawable == null) {
            mSearchIconDrawable = ContextCompat.getDrawable(mContext, R.drawable.ui_icon_search_red);
        }
        mRootView = new LinearLayoutCompat(mContext);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (mIconGravity == GRAVITY_CENTER)
            mRootView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // An explicit background drawable wins. Otherwise the default white color is swapped for
        // an 18pt-radius drawable of a fixed hex color, and any other color is painted flat
        // because mRadius is still 0 here.
        if (null != mBackgroundDrawable)
            mRootView.setBackground(mBackgroundDrawable);
        else {
            if (mBackgroundColor == Color.WHITE) {
                int radius = AutoSizeUtils.pt2px(mContext, 18);
                mBackgroundDrawable = DrawableUtil
                        .generateDrable(Color.parseColor("#F5F5F5"), radius);
                mRootView.setBackground(mBackgroundDrawable);
            } else if (mRadius == 0) {
                mRootView.setBackgroundColor(mBackgroundColor);
            } else {
                mBackgroundDrawable = DrawableUtil
                        .generateDrable(mBackgroundColor, mRadius);
                mRootView.setBackground(mBackgroundDrawable);
            }
        }
        mEditSearch = new EditWithClearWidget(mContext);
        // In center mode the field wraps its content and has no weight, so the icon and field sit
        // together in the middle. Otherwise weight 1 makes the field take all the width the icon
        // leaves.
        LinearLayoutCompat.LayoutParams EdtSearchParams = new LinearLayoutCompat.LayoutParams(
                mIconGravity == GRAVITY_CENTER ? LinearLayoutCompat.LayoutParams.WRAP_CONTENT : LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT);
        if (mIconGravity != GRAVITY_CENTER)
            EdtSearchParams.weight = 1;
        EdtSearchParams.gravity = Gravity.CENTER_VERTICAL;
        mEditSearch.setHint(mHint);
        mEditSearch.setBackground(null);
        mEditSearch.setHintTextColor(mHintTextColor);
        mEditSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditSearch.setSingleLine(true);
        // Right padding of 12pt, in addition to the 8pt left padding, keeps typed text away from
        // the icon side.
        mEditSearch.setPadding(AutoSizeUtils.pt2px(mContext, 8), 0, AutoSizeUtils.pt2px(mContext, 12), 0);
        mEditSearch.setFocusable(mFocusable);
        mIvSearch = new AppCompatImageView(mContext);
        LinearLayoutCompat.LayoutParams ivParams;
        // An icon-size attribute of exactly 0 gives a 20pt square icon instead.
        if (mIconSize != 0)
            ivParams = new LinearLayoutCompat.LayoutParams(mIconSize, mIconSize);
        else {
            int size = AutoSizeUtils.pt2px(mContext, 20);
            ivParams = new LinearLayoutCompat.LayoutParams(size, size);
        }
        int iconMargin = AutoSizeUtils.pt2px(mContext, 16);
        ivParams.gravity = Gravity.CENTER_VERTICAL;
        ivParams.leftMargin = iconMargin;
        mIvSearch.setBackground(mSearchIconDrawable);
        // For right gravity the icon gets margins on both sides, 16pt each. For left and center it
        // keeps only the 16pt left margin and is added before the field.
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
                // Only the IME search action is handled. The text is read at the moment of the
                // action, not taken from the TextView argument.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = mEditSearch.getText().toString();
                    if (mListener != null) {
                        if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(hintSearchWord)) {
                            s = hintSearchWord;
                        }
                        // false marks a real submission, telling it apart from the empty-text
                        // report sent by the TextWatcher.
                        mListener.onSearchClick(s, false);
                    }
                    // Returning true marks the search action as handled. Other actions return
                    // false and keep the default editor behaviour.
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
                // Reports only a change to empty text, such as deleting the last character, with
                // the flag true and without substituting hintSearchWord. Non-empty edits are never
                // reported.
                if (TextUtils.isEmpty(string) && mListener != null)
                    mListener.onSearchClick(string, true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = mEditSearch.getText().toString();
                if (mListener != null) {
                    // Uses the same empty-field substitution as the keyboard action, so both
                    // submit paths send the same query.
                    if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(hintSearchWord)) {
                        s = hintSearchWord;
                    }
                    mListener.onSearchClick(s, false);
                }
            }
        });
        // When not focusable, taps on the field are passed to performClick, so a click listener
        // set on this whole view receives them.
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
     * Set from the focusable attribute in initView and later by setFocusable. It decides whether
     * field taps are forwarded.
     */
    private boolean mFocusable;

    //是否焦点
    @Override
    public void setFocusable(boolean focusable) {
        // Overrides View.setFocusable, but it applies the setting to the inner text field, not to
        // this container.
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
            // Re-enabling also turns on touch-mode focus and removes the forwarding listener added
            // by initView or an earlier call.
            mEditSearch.setFocusableInTouchMode(true);
            mEditSearch.setOnClickListener(null);
        }
    }

    public void setSearchHint(String hint) {
        mEditSearch.setHint(hint);
    }

    /**
     * Null or empty words leave the current text unchanged. Otherwise the caret moves to the end,
     * e.g. "milk" puts it at index 4.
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
     * Unlike setKeyWords, this applies any value, including an empty one, which can trigger the
     * empty-text callback with the flag true.
     */
    public void setText(String words) {
        mEditSearch.setText(words);
    }

    /**
     * Returns the live child field, so changes to it affect this view directly.
     */
    public AppCompatEditText getEditText() {
        return mEditSearch;
    }

    public String getHintSearchWord() {
        return hintSearchWord;
    }

    public void setHintSearchWord(String hintSearchWord) {
        this.hintSearchWord = hintSearchWord;
    }

    /**
     * keywords is the query or an empty string. texChange is true only for the report that the
     * field became empty, and false for submissions.
     */
    public interface OnSearchViewListener {
        void onSearchClick(String keywords, boolean texChange);
    }
}
