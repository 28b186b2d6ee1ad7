/*
 * Shows a product's title, a thumbnail and a status line above a SkuSelectScrollView2 that holds
 * the attribute choices, and keeps the status line and thumbnail in step with what is chosen. In
 * init the view registers itself as the scroll view's OnSkuListener. Each select, unselect and
 * full-SKU event first updates the status text, then goes to the listener set through
 * setOnSkuListener. The status text is a prompt naming the first unselected attribute, or the
 * chosen names once a SKU is complete. setSkuData must run before anything reads selected names,
 * since attributeMap, which turns attribute values into display names, is set only there.
 */
package com.qualeza.latte.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.sku.OnSkuListener;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;
import com.qualeza.latte.ui.sku2.SkuSelectScrollView2;
import com.qualeza.latte.util.ImageOptionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SkuSelectView2 extends FrameLayout implements OnSkuListener {

    private Context mContext;

    private OnSkuListener onSkuListener;
    /**
     * True once the scroll view reports a complete SKU and false after an unselect; setSelectSku
     * copies it from the SKU, and a plain attribute select leaves it as it was.
     */
    private boolean isSelected;
    /**
     * Overrides View.isSelected(), so callers get the SKU state here, not the view's own selected
     * state.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setOnSkuListener(OnSkuListener onSkuListener) {
        this.onSkuListener = onSkuListener;
    }

    public SkuSelectView2(Context context) {
        super(context);
        init(context);
    }

    public SkuSelectView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuSelectView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private String title;
    private String standard;
    private String thumbUrl;

    private AppCompatTextView tvTitle;
    private AppCompatTextView tvStandard;
    private AppCompatImageView ivThumb;
    private SkuSelectScrollView2 skuSelectView;

    private void init(Context context) {
        mContext = context;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and the lookups below find them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sku_select_view, this, true);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvStandard = view.findViewById(R.id.tvStandard);
        ivThumb = view.findViewById(R.id.ivThumb);

        skuSelectView = view.findViewById(R.id.recycler);
        // Routes the scroll view's selection callbacks through this view's onUnselected, onSelect
        // and onSkuSelected.
        skuSelectView.setListener(this);
    }

    public void setGoodTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public String getTitle(){
        return this.title;
    }
    /**
     * Joins the display names of the selected attributes with ";" and cuts the last separator,
     * e.g. values mapped to "Red" and "L" give "Red;L"; with nothing selected it returns "".
     */
    public String getSelectedString() {
        List<SkuAttribute> attributes = skuSelectView.getSelectedAttributeList();
        StringBuffer sb = new StringBuffer();
        for (SkuAttribute attribute:attributes){
            sb.append(attributeMap.get(attribute.getValue()));
            sb.append(";");
        }
        return sb.length() > 0 ? sb.substring(0, sb.length()-1) : "";
    }

    public void setThumbUrl(String thumbUrl) {

        this.thumbUrl = thumbUrl;
        // 35 pt is converted to pixels for the current screen, and that one number fills all four
        // placeholders of the crop format string.
        int size = AutoSizeUtils.pt2px(mContext,35);
        String urlSuffix = String.format(mContext.getString(R.string.String_image_url_crop_info),size,size,size,size);
        // Loads the base URL plus the crop suffix with corners rounded by 4 pt, replacing whatever
        // ivThumb showed.
        GlideApp.with(mContext)
                .load(this.thumbUrl + urlSuffix)
                .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4f)))
                .into(ivThumb);
    }

    public void setStandard(String standard) {
        this.standard = standard;
        tvStandard.setText(standard);
    }

    private List<Sku> skuData; //数据
    private Map<String, List<String>> attributes;
    Map<String, String> attributeMap;

    /**
     * The scroll view gets the data first, so the prompt below reads the first unselected
     * attribute name from the freshly built choices; allowEmpty is only passed through.
     */
    public void setSkuData(boolean allowEmpty,List<Sku> data, Map<String, List<String>> attributes, Map<String, String> attributeMap) {
        this.skuData = data;
        this.attributes = attributes;
        this.attributeMap = attributeMap;
        skuSelectView.setSkuList(allowEmpty, data, attributes, attributeMap);

        String first = skuSelectView.getFirstUnelectedAttributeName();
        // The status line becomes "请选择:" plus that name; onUnselected, onSelect and the unselected
        // branch of setSelectSku rebuild the same prompt.
        tvStandard.setText("请选择:" + first);
    }

    @Override
    public void onUnselected(int position, SkuAttribute attribute) {
        String first = skuSelectView.getFirstUnelectedAttributeName();
        tvStandard.setText("请选择:" + first);
        isSelected = false;
        if (onSkuListener != null) {
            onSkuListener.onUnselected(position, attribute);
        }
    }

    @Override
    public void onSelect(int position, SkuAttribute attribute) {
        String first = skuSelectView.getFirstUnelectedAttributeName();
        tvStandard.setText("请选择:" + first);
        if (onSkuListener != null) {
            onSkuListener.onSelect(position, attribute);
        }
    }

    @Override
    public void onSkuSelected(Sku sku) {
        isSelected = true;
        String thumbUrl = sku.getMainImage();
        String attributeValue = getSelectedAttributeValue();

        tvStandard.setText("已选:" + attributeValue);

        setThumbUrl(thumbUrl);

        if (onSkuListener != null) {
            onSkuListener.onSkuSelected(sku);
        }
    }

    public List<SkuAttribute> getSelectedAttribute() {

        return skuSelectView.getSelectedAttributeList();
    }

    /**
     * Same lookup as getSelectedString, but each name is followed by a space, so "Red" and "L"
     * give "Red L " with the trailing space.
     */
    public String getSelectedAttributeValue() {
        StringBuffer sb = new StringBuffer();
        List<SkuAttribute> attributeList =  skuSelectView.getSelectedAttributeList();
        for (int i=0;i<attributeList.size();i++){
            SkuAttribute attribute = attributeList.get(i);
            sb.append(attributeMap.get(attribute.getValue()));
            sb.append(" ");
        }
        return  sb.toString();
    }

    /**
     * Restores a saved choice: the scroll view is set from the sku first, so the names read below
     * match it; isSelected then picks either the chosen names with the SKU image or the prompt.
     */
    public void setSelectSku(Sku sku) {
        isSelected = sku.isSelected();
        skuSelectView.setSelectedSku(sku);
        if (isSelected) {
            String attributeValue = getSelectedAttributeValue();
            tvStandard.setText("已选:" + attributeValue);

            String thumbUrl = sku.getMainImage();
            setThumbUrl(thumbUrl);
        } else {
            String first = skuSelectView.getFirstUnelectedAttributeName();
            tvStandard.setText("请选择:" + first);
        }
    }

    private static HashMap<String, String> currentSelectMap = new HashMap<String, String>();


}
