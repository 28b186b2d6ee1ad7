/*
 * Outlines text with a shadow at zero offset, so the colour spreads evenly around every glyph. The
 * constructor applies white, and setColor changes it later.
 */
package mall.weizhegou.shop.wwhome.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text outlined in a colour (white unless set), drawn as a tight glow around the letters.
 */
public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColor(Color.WHITE);
    }

    public void setColor(int color) {
        // The radius is 3dp turned into pixels by density: on a density-3 screen it is 9px.
        setShadowLayer(3 * getResources().getDisplayMetrics().density, 0, 0, color);
    }
}
