/*
 * Feeds small JSON answers to the garden and feed converters and checks the list rows each one
 * builds, then samples an easing curve at its two ends and its middle. The garden converter is
 * given page 1 before its JSON is set, and setJsonData chains straight into convert(). Each test
 * builds its own objects, so nothing is shared between tests.
 */
package mall.weizhegou.shop.wwhome.convert;

import static org.junit.Assert.assertEquals;

import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;

import java.util.List;

import mall.weizhegou.shop.wwhome.anim.WeiEaseCubicInterpolator;

import org.junit.Test;

/**
 * The garden's and the feed's answers as the lists read them, and the easing curve.
 */
public class WhomeConvertTest {

    @Test
    public void theGardenIsARowOfTreesAndARowOfHarvests() {
        WhomeGardenConvert convert = new WhomeGardenConvert();
        convert.setPage(1);
        // One tree and two records go in. The checks expect the tree as row 0 and both records
        // packed into a single row 1, not one row per record.
        List<MultipleItemEntity> rows = convert.setJsonData("{\"data\":{\"tree_info\":[{\"title\":\"苹果\"}],"
                + "\"record_info\":[{\"title\":\"橙\"},{\"title\":\"梨\"}]}}").convert();
        assertEquals(1111, rows.get(0).getItemType());
        assertEquals(2222, rows.get(1).getItemType());
        // RIGHT holds the records as a nested list in JSON order, so index 1 is the second record.
        List<MultipleItemEntity> harvests = rows.get(1).getField(CommonOb.MultipleFields.RIGHT);
        assertEquals("梨", harvests.get(1).getField(CommonOb.MultipleFields.TITLE));
    }

    @Test
    public void theFeedIsADayHeaderThenItsEvents() {
        List<MultipleItemEntity> rows = new WhomeDynamicConvert().setJsonData("{\"data\":{\"page_id\":0,\"list\":"
                + "[{\"date\":\"2026-12-12\",\"items\":[{\"id\":3,\"type\":1,\"nickname\":\"a\",\"text\":\"浇水\"}]}]}}").convert();
        assertEquals(1, rows.get(0).getItemType());
        assertEquals("2026-12-12", rows.get(0).getField(CommonOb.CommonFields.TIME));
        assertEquals(2, rows.get(1).getItemType());
        // The event's id 3 is carried into the row's ID field; the cast makes the comparison
        // numeric.
        assertEquals(3, (int) rows.get(1).getField(CommonOb.CommonFields.ID));
    }

    @Test
    public void theEasingStartsAtZeroAndEndsAtOne() {
        WeiEaseCubicInterpolator ease = new WeiEaseCubicInterpolator(0.25f, 0.10f, 0.25f, 1.00f);
        // Both ends are held to 0.01, so the curve must start at 0 and finish at 1.
        assertEquals(0f, ease.getInterpolation(0f), 0.01f);
        assertEquals(1f, ease.getInterpolation(1f), 0.01f);
        // Halfway through in time, this curve should already be about 0.8 of the way, within 0.05.
        assertEquals(0.8f, ease.getInterpolation(0.5f), 0.05f);
    }
}
