/*
 * Stacks a keyword search bar above a FilterWidget and merges their output: it listens to both,
 * caches the keyword, preset type, title and day strings, and forwards them to one
 * OnSearchListener. On confirm the keyword is read fresh from the search bar, so text typed but
 * not submitted is still reported. setData pushes a saved state into both children. The visibility
 * methods hide the bar, the panel and this layout together.
 */
package com.qualeza.latte.ui.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.widget.SearchView;

import java.util.Date;

//搜索关键字和时间过滤选择
public class SearchWithTimeFillterWidget extends LinearLayoutCompat implements FilterWidget.OnFiltterSureClickLisenter, SearchView.OnSearchViewListener {
    private FilterWidget mFillterWidget;
    private SearchView mSearchView;//搜索栏
    private String mKeywords = "";
    private java.lang.String mTimeType = "";
    private java.lang.String mTimeTypeTitle = "";
    private java.lang.String mStartTime = "";
    private java.lang.String mEndTime = "";
    /**
     * Receiver of the combined results; when it is null, confirm and reset only update fields and
     * visibility.
     */
    private OnSearchListener mListener;
    /**
     * Last visibility requested for the search bar; it starts true, so a first call with true
     * changes nothing.
     */
    private boolean isSearchkeyVisibity = true;
    Context mContext;

    public interface OnSearchListener {
        void onSure(String keywords, String timeType, String timeTypeTitle, String startTime, String endTime);

        void onReset();
    }

    public SearchWithTimeFillterWidget(Context context) {
        super(context);
        init(context);
    }

    public SearchWithTimeFillterWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchWithTimeFillterWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout, registers this object as listener on both the search bar and the filter
     * panel, and adds the result so that it fills this layout.
     */
    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_filler_widget, null);
        mSearchView = view.findViewById(R.id.et_search_view);
        mSearchView.setListener(this);
        mFillterWidget = view.findViewById(R.id.fillterWidget);
        mFillterWidget.setOnFiltterSureClickLisenter(this);
        addView(view, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Caches the panel's result, keeping only the day strings and dropping the Date values, then
     * hides the search bar before forwarding.
     */
    @Override
    public void onSureClick(java.lang.String timeType, java.lang.String timeTypeTitle, java.lang.String startTime, java.lang.String endTime, Date startDate, Date endDate) {
        this.mTimeType = timeType;
        this.mTimeTypeTitle = timeTypeTitle;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        // Read from the bar rather than taken from the last onSearchClick value, so unsubmitted
        // text is included.
        this.mKeywords = mSearchView.getKeywords();

        mSearchView.setVisibility(View.GONE);

        if (mListener != null) {
            mListener.onSure(mKeywords, mTimeType, timeTypeTitle, mStartTime, mEndTime);
        }
    }

    @Override
    public void onResetClick() {
        mSearchView.setVisibility(View.GONE);
        if (mListener != null) {
            mListener.onReset();
        }
    }

    /**
     * Only records the submitted keyword; reporting happens when the panel is confirmed.
     */
    @Override
    public void onSearchClick(String keywords) {
        this.mKeywords = keywords;
    }

    /**
     * Stores the state, shows the keyword in the bar and passes the rest to the panel, which
     * treats an empty timeType as a custom range.
     */
    public void setData(java.lang.String keywords, java.lang.String timeType, java.lang.String timeTypeTitle, java.lang.String startTime, java.lang.String endTime) {
        this.mTimeType = timeType;
        this.mTimeTypeTitle = timeTypeTitle;
        this.mStartTime = startTime;
        this.mEndTime = endTime;

        this.mKeywords = keywords;
        mSearchView.getEditText().setText(this.mKeywords);
        mFillterWidget.setData(timeType, timeTypeTitle, startTime, endTime);
    }

    public OnSearchListener getListener() {
        return mListener;
    }

    public void setListener(OnSearchListener listener) {
        this.mListener = listener;
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public void setSearchView(SearchView searchView) {
        this.mSearchView = searchView;
    }

    public FilterWidget getFillterWidget() {
        return mFillterWidget;
    }

    public void setFillterWidget(FilterWidget fillterWidget) {
        this.mFillterWidget = fillterWidget;
    }

    public java.lang.String getKeywords() {
        return mKeywords;
    }

    public void setKeywords(java.lang.String keywords) {
        this.mKeywords = keywords;
    }

    public java.lang.String getTimeType() {
        return mTimeType;
    }

    public void setTimeType(java.lang.String timeType) {
        this.mTimeType = timeType;
    }

    public java.lang.String getTimeTypeTitle() {
        return mTimeTypeTitle;
    }

    public void setTimeTypeTitle(java.lang.String timeTypeTitle) {
        this.mTimeTypeTitle = timeTypeTitle;
    }

    public java.lang.String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(java.lang.String startTime) {
        this.mStartTime = startTime;
    }

    public java.lang.String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(java.lang.String endTime) {
        this.mEndTime = endTime;
    }

    /**
     * Applies one visibility to the panel, the bar and this layout together; the bottom-area
     * dismiss uses it with GONE.
     */
    public void setViewVisibility(int visibility) {
        mFillterWidget.setVisibility(visibility);
        mSearchView.setVisibility(visibility);
        setVisibility(visibility);
    }

    public void setHintText(java.lang.String hinttext) {
        mSearchView.getEditText().setHint(hinttext);
    }

    @Override
    public void onBottomClick() {
        setViewVisibility(GONE);
    }

    /**
     * Changes the bar's visibility only when the flag differs from the last one requested, then
     * records the new flag.
     */
    public void setSearchKeywordsVisibity(boolean isVisibity) {
        if (this.isSearchkeyVisibity != isVisibity) {
            mSearchView.setVisibility(isVisibity ? VISIBLE : GONE);
        }
        this.isSearchkeyVisibity = isVisibity;
    }
}
