/*
 * Places a SkuSelectView2 in a bare activity and feeds it three skus over the attributes c and s.
 * Value buttons are then tapped, found by their shown labels. The names map turns both attribute
 * keys and values into labels, so red shows as 红色 and c as 颜色. heard records listener events in
 * order: +value on select, -value on unselect, and the Sku itself when a full choice matches one.
 */
package com.qualeza.latte.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualeza.latte.ui.R;
import com.qualeza.latte.ui.sku.OnSkuListener;
import com.qualeza.latte.ui.sku.Sku;
import com.qualeza.latte.ui.sku.SkuAttribute;

import launcher.Phone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Choosing a goods' attribute values: values no in-stock sku has with the others' choice are
 * disabled, a whole choice selects its sku, and the card's line says what is still to choose.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuSelectView2Test {

    @BeforeClass
    public static void server() throws Exception {
        Phone.server();
    }

    /**
     * Every sku gets the same two attributes, c then s, and an empty image path.
     */
    private static Sku sku(String id, int stock, String color, String size) {
        Sku sku = new Sku();
        sku.setId(id);
        sku.setStockQuantity(stock);
        sku.setMainImage("");
        sku.setAttributes(Arrays.asList(attribute("c", color), attribute("s", size)));
        return sku;
    }

    private static SkuAttribute attribute(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        return attribute;
    }

    /**
     * Depth-first search for the first TextView whose text equals the label. It returns null if
     * none matches, so a missing label makes the caller's next call throw NullPointerException.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @After
    public void end() {
        Phone.closeAll();
    }

    @Test
    public void choosingValuesSelectsTheSkuInStockAndTheLineFollows() throws Exception {
        Phone phone = Phone.launch(Activity.class);
        Activity activity = phone.top();
        SkuSelectView2 view = new SkuSelectView2(activity);
        activity.setContentView(view);
        // Stock is red S 5, red M 0 and blue M 3. No blue S sku exists at all.
        List<Sku> skus = Arrays.asList(sku("1", 5, "red", "S"), sku("2", 0, "red", "M"), sku("3", 3, "blue", "M"));
        // The LinkedHashMap keeps c before s, which fixes the row order and makes the line ask for
        // 颜色 first.
        Map<String, List<String>> attributes = new LinkedHashMap<>();
        attributes.put("c", Arrays.asList("red", "blue"));
        attributes.put("s", Arrays.asList("S", "M"));
        Map<String, String> names = new HashMap<>();
        names.put("c", "颜色");
        names.put("s", "尺码");
        names.put("red", "红色");
        names.put("blue", "蓝色");
        names.put("S", "小号");
        names.put("M", "中号");
        List<Object> heard = new ArrayList<>();
        view.setOnSkuListener(new OnSkuListener() {
            @Override
            public void onUnselected(int position, SkuAttribute attribute) {
                heard.add("-" + attribute.getValue());
            }

            @Override
            public void onSelect(int position, SkuAttribute attribute) {
                heard.add("+" + attribute.getValue());
            }

            @Override
            public void onSkuSelected(Sku sku) {
                heard.add(sku);
            }
        });
        view.setSkuData(false, skus, attributes, names);
        TextView line = view.findViewById(R.id.tvStandard);
        assertEquals("请选择:颜色", line.getText().toString());
        // Before any choice, M is enabled because blue M has stock.
        assertTrue(find(view, "中号").isEnabled());

        phone.tap(find(view, "红色"));
        assertEquals("请选择:尺码", line.getText().toString());
        // Red in M is out of stock.
        assertFalse(find(view, "中号").isEnabled());
        assertFalse(view.isSelected());

        phone.tap(find(view, "小号"));
        assertTrue(view.isSelected());
        // Each chosen label is followed by a space, hence the trailing one.
        assertEquals("已选:红色 小号 ", line.getText().toString());
        assertEquals("红色;小号", view.getSelectedString());
        // Completing the choice with S reports sku 1 right after +red.
        assertEquals(Arrays.asList("+red", skus.get(0)), heard.subList(0, 2));

        // Tapping a selected value again unselects it and drops the selected sku.
        phone.tap(find(view, "红色"));
        assertFalse(view.isSelected());
        // The line asks for colour again, since c is the first key without a choice.
        assertEquals("请选择:颜色", line.getText().toString());
        assertEquals("-red", heard.get(2));
        // Small is still chosen, and no blue sku is small.
        assertFalse(find(view, "蓝色").isEnabled());
    }
}
