/*
 * Shows a popup with an optional title and message and an OK button that calls the registered
 * OnOkListener. Text views keep their layout text when the given strings are empty.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.util.EmptyUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class OkPop extends BasePopupWindow {
    private Context context;
    private String title;
    private String content;
    private int type = -1;

    private OnOkListener listener;

    public OkPop(Context context, int type, String title, String content) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.content = content;
        // The button only notifies the listener; the popup does not close itself, and nothing
        // happens if no listener is set.
        findViewById(R.id.pop_ok).setOnClickListener(v -> {
            if (listener != null) {
                listener.commit();
            }
        });

        AppCompatTextView popTitle = findViewById(R.id.pop_ok_title);
        if (EmptyUtils.isNotEmpty(title)) {
            popTitle.setText(title);
        }

        AppCompatTextView popContent = findViewById(R.id.pop_ok_content);
        if (EmptyUtils.isNotEmpty(content)) {
            popContent.setText(content);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_ok_common_layout);
    }

    public void setListener(OnOkListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by callers to act on the OK tap, including closing the popup if they need to.
     */
    public interface OnOkListener {
        void commit();
    }
}
