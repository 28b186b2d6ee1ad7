/*
 * Keeps the state of a level-by-level area choice: mChosen holds one area per level, mLevel is the
 * level whose list is showing, and mRequest numbers the latest request. load asks mUrl for the
 * children of the area chosen one level up. A current, non-empty reply makes that level current,
 * clears the choices from it down, refills the adapter and redraws the tabs. onItemClick records
 * the tapped area, then either loads the next level or, at the fifth, calls finish, which hands
 * all five slots to the listener.
 */
package com.qualeza.latte.ec.widget.address;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ChooseArea;
import com.qualeza.latte.net.RestClient;

/**
 * The area picker: the areas chosen so far as tabs over the list of the next level's areas,
 * which the server gives by their parent's id (0 for the top level). Choosing an area loads its
 * children; an area without children, or the fifth level, ends the choice. A tab goes back to
 * its level.
 */
public class AddressSelector implements AdapterView.OnItemClickListener {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    private static final int LEVELS = 5;

    private final Context mContext;
    private final String mUrl;
    private final View mView;
    private final LinearLayout mTabs;
    private final ArrayAdapter<ChooseArea> mAdapter;
    /** The area chosen at each level above the current one. */
    private final ChooseArea[] mChosen = new ChooseArea[LEVELS];
    /**
     * Index into mChosen of the level whose list is showing. It changes only when a non-empty
     * reply arrives, so the list and mLevel always match.
     */
    private int mLevel;
    /** Counts the requests made, so that only the latest one's reply is shown. */
    private int mRequest;
    /**
     * Text size is in sp, and the two colours are resource ids. The setters affect only rows and
     * tabs drawn afterwards, not those already shown.
     */
    private float mTextSize = 14;
    private int mSelectedColor = R.color.ec_text_red_c20114;
    private int mUnSelectedColor = R.color.ec_text_333333;
    private OnAddressSelectedListener mListener;
    private OnDialogCloseListener mCloseListener;

    public AddressSelector(Context context, String url) {
        mContext = context;
        mUrl = url;
        mView = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        mTabs = mView.findViewById(R.id.layout_tabs);
        mAdapter = new ArrayAdapter<ChooseArea>(context, R.layout.item_address_selector) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row is reused when the ListView offers one, and it is recoloured every time so
                // a reused row never keeps an old highlight.
                TextView text = convertView != null ? (TextView) convertView
                        : (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_address_selector, parent, false);
                ChooseArea area = getItem(position);
                // A row is highlighted when its id matches the area recorded at the current level.
                // That slot is set on tap and stays until the next level's list arrives.
                ChooseArea chosen = mChosen[mLevel];
                text.setText(area.getName());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                text.setTextColor(ContextCompat.getColor(mContext,
                        chosen != null && chosen.getId() == area.getId() ? mSelectedColor : mUnSelectedColor));
                return text;
            }
        };
        ListView list = mView.findViewById(R.id.list_area);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
        mView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mCloseListener != null) {
                mCloseListener.dialogclose();
            }
        });
        // The top level is requested at once with parent id 0, so building the selector starts a
        // network call.
        load(0);
    }

    public View getView() {
        return mView;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setTextSelectedColor(int colorRes) {
        mSelectedColor = colorRes;
    }

    public void setTextUnSelectedColor(int colorRes) {
        mUnSelectedColor = colorRes;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        mCloseListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap is recorded before the next request, because load reads the parent id from this
        // slot.
        mChosen[mLevel] = mAdapter.getItem(position);
        // At index 4, the fifth level, there is nothing more to load, so the choice ends here.
        if (mLevel + 1 == LEVELS) {
            finish();
        } else {
            load(mLevel + 1);
        }
    }

    /** Shows the areas of the given level, under the area chosen above it. */
    private void load(int level) {
        // For example, tapping province id 11 at level 0 calls load(1) with parent_id 11.
        int parentId = level == 0 ? 0 : mChosen[level - 1].getId();
        // Each call takes a new number. A reply whose number is no longer the latest, such as one
        // for an earlier tap, is dropped.
        final int request = ++mRequest;
        RestClient.builder()
                .url(mUrl)
                .params("parent_id", parentId)
                .success(response -> {
                    if (request != mRequest) {
                        return;
                    }
                    JSONArray items = JSON.parseObject(response).getJSONArray("data");
                    // A chosen area with no children ends the choice with the areas picked so far.
                    // An empty top level leaves the selector unchanged.
                    if (items == null || items.isEmpty()) {
                        if (level > 0) {
                            finish();
                        }
                        return;
                    }
                    mLevel = level;
                    // Levels from this one down are cleared, so going back through a tab forgets
                    // the deeper choices.
                    for (int i = level; i < LEVELS; i++) {
                        mChosen[i] = null;
                    }
                    mAdapter.clear();
                    for (int i = 0; i < items.size(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        mAdapter.add(new ChooseArea(item.getIntValue("id"), item.getString("name"), item.getString("code")));
                    }
                    showTabs();
                })
                .error(new GlobleError())
                .build()
                .get();
    }

    /** A tab for each chosen level and one asking for the current level. */
    private void showTabs() {
        mTabs.removeAllViews();
        // With mLevel 2 there are three tabs: the names chosen at levels 0 and 1, then the prompt
        // for level 2 in the selected colour.
        for (int i = 0; i <= mLevel; i++) {
            final int level = i;
            TextView tab = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_address_selector, mTabs, false);
            tab.setText(i < mLevel ? mChosen[i].getName() : "请选择");
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            tab.setTextColor(ContextCompat.getColor(mContext, i == mLevel ? mSelectedColor : mUnSelectedColor));
            tab.setOnClickListener(v -> load(level));
            mTabs.addView(tab);
        }
    }

    private void finish() {
        if (mListener != null) {
            mListener.onAddressSelected(mChosen[0], mChosen[1], mChosen[2], mChosen[3], mChosen[4]);
        }
    }
}
