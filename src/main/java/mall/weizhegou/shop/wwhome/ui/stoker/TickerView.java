/*
 * A text view whose glyphs can be drawn blurred to look like a glow. setBlurMaskFilter swaps the
 * paint's mask filter and then redraws.
 */
package mall.weizhegou.shop.wwhome.ui.stoker;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The collected water's count: a text that can glow (a blur mask on its paint).
 */
public class TickerView extends AppCompatTextView {
    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurMaskFilter(BlurMaskFilter.Blur style, float radius) {
        getPaint().setMaskFilter(new BlurMaskFilter(radius, style));
        // Changing the paint alone does not schedule a draw, so invalidate is needed for the blur
        // to appear.
        invalidate();
    }
}
