/*
 * Supplies MagicIndicator's CommonNavigator with one colour-fading title per MultipleItemEntity,
 * plus a line indicator under the selected title. Each entity's TEXT field becomes the title
 * label. Tapping a title asks the FragmentContainerHelper to select that index, then reports the
 * index and entity to an optional OnTitleClickListener. The isDark flag chooses between two
 * palettes for titles and indicator. It is read only while the navigator builds its views, so it
 * must be set before they are built.
 */
package com.qualeza.latte.ec.main;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SortNavigatorAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    /**
     * getData returns this same list, so changes made through either reference are seen here and
     * in getCount.
     */
    private List<MultipleItemEntity> data;
    /**
     * Holds only the most recently built title view; each getTitleView call overwrites it.
     */
    private SimplePagerTitleView simplePagerTitleView;
    private OnTitleClickListener mListener;
    private FragmentContainerHelper helper;
    /**
     * False by default, which gives white-toned titles and indicator.
     */
    private boolean isDark = false;

    public SortNavigatorAdapter(Context context, List<MultipleItemEntity> data, FragmentContainerHelper helper) {
        this.mContext = context;
        this.data = data;
        this.helper = helper;
    }

    public interface OnTitleClickListener{
        void onTitleClick(int index, MultipleItemEntity itemEntity);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The index must lie in 0..getCount()-1; the navigator calls this method once per
        // position.
        MultipleItemEntity itemEntity = data.get(index);
        final String title = (String) itemEntity.getField(CommonOb.CommonFields.TEXT);
        // A null or empty TEXT field yields no title view for that position.
        if (EmptyUtils.isNotEmpty(title)){
            simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            if (!isDark){
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_white_70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
            }else{
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.ec_color_text_202124));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
            }
            simplePagerTitleView.getContentLeft();
            // The unit is points (COMPLEX_UNIT_PT), so 16 means 16/72 inch rather than 16 scaled
            // pixels.
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PT,16);
            simplePagerTitleView.setText(title);
            simplePagerTitleView.setOnClickListener(v -> {
                // Selection goes to the helper first; the entity is then read again from data, so
                // the listener gets the list's contents at tap time.
                helper.handlePageSelected(index);
                MultipleItemEntity entity = data.get(index);
                if (mListener != null){
                    mListener.onTitleClick(index,entity);
                }
            });
            return simplePagerTitleView;
        }else{
            return null;
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line as wide as the selected title's content.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        if (!isDark){
            indicator.setColors(ContextCompat.getColor(mContext, R.color.item_white_txt_FFFFFF));
        }else{
            indicator.setColors(ContextCompat.getColor(mContext, R.color.ec_color_8dc9c8));
        }
        return indicator;
    }

    /**
     * Passing null turns off click reporting, but taps still select titles through the helper.
     */
    public void setmListener(OnTitleClickListener listener) {
        this.mListener = listener;
    }

    public void setDark(boolean dark) {
        isDark = dark;
    }

    public List<MultipleItemEntity> getData(){
        return data;
    }
}
