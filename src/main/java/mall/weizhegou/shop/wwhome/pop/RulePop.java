/*
 * Shows HTML rule text with an agreement toggle, and lets the confirm button reach the caller only
 * after the toggle is on. Tapping either the agreement line or the icon flips isSelect and swaps
 * the icon's glyph and colour. Closing and confirming are both passed to the OnClickCommit
 * listener, so without setListener neither button does anything. On dismissal, OnOkDisMissListener
 * is told through isOkDisMiss whether a confirm reached the listener first.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.qualeza.latte.util.EmptyUtils;
import com.hjq.toast.ToastUtils;
import com.joanzapata.iconify.widget.IconTextView;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.common.WeiWebLinkMethod;

import razerdp.basepopup.BasePopupWindow;

public class RulePop extends BasePopupWindow {
    private Context context;
    /**
     * Agreement state shared by both toggle handlers and the commit check; it starts unticked.
     */
    private boolean isSelect = false;
    private OnClickCommit listener;
    private OnOkDisMissListener onOkDisMissListener;
    private String content;
    private String desc;
    /**
     * Becomes true only when commit is pressed while ticked and a listener is set, and is never
     * reset to false.
     */
    private boolean isOkDisMiss = false;

    public RulePop(Context context, String content, String desc) {
        super(context);
        this.context = context;
        this.content = content;
        this.desc = desc;
        // With outside taps disabled, the popup closes only through code such as the listener's
        // handling of close or commit.
        setAllowDismissWhenTouchOutside(false);
        IconTextView ivSelect = (IconTextView) findViewById(R.id.pop_rule_select);
        AppCompatTextView tvContent = (AppCompatTextView) findViewById(R.id.pop_rule_content);
        AppCompatTextView tvDesc = (AppCompatTextView) findViewById(R.id.pop_rule_desc);
        if (EmptyUtils.isNotEmpty(content)) {
            tvContent.setText(Html.fromHtml(content));
            // The custom movement method is needed for links inside the HTML content to respond to
            // taps.
            tvContent.setMovementMethod(WeiWebLinkMethod.getInstance(context));
        }
        if (EmptyUtils.isNotEmpty(desc)) {
            // Builds the agreement sentence with desc wrapped in book-title brackets; when desc is
            // empty the view keeps its layout text.
            tvDesc.setText(new StringBuffer().append("我已经阅读并同意").append("《").append(desc).append("》").toString());
        }

        // Does the same as the icon's handler, so tapping the sentence also flips the agreement.
        tvDesc.setOnClickListener(view -> {

            if (!isSelect) {
                isSelect = true;
                ivSelect.setTextColor(ContextCompat.getColor(context, R.color.ec_color_35c5a0));
                ivSelect.setText("{icon-7a7}");
            } else {
                isSelect = false;
                ivSelect.setText("{icon-70c}");
                ivSelect.setTextColor(ContextCompat.getColor(context, R.color.ec_color_text_b8babf));

            }
        });

        ivSelect.setOnClickListener(view -> {
            if (!isSelect) {
                isSelect = true;
                ivSelect.setTextColor(ContextCompat.getColor(context, R.color.ec_color_35c5a0));
                ivSelect.setText("{icon-7a7}");

            } else {
                isSelect = false;
                ivSelect.setText("{icon-70c}");
                ivSelect.setTextColor(ContextCompat.getColor(context, R.color.ec_color_text_b8babf));

            }
        });

        findViewById(R.id.pop_rule_commit).setOnClickListener(view -> {
            // When not ticked, shows a toast asking the user to read and agree first. When ticked
            // but no listener is set, nothing happens and isOkDisMiss stays false.
            if (isSelect) {
                if (listener != null) {
                    isOkDisMiss = true;
                    listener.onApplyCommit();
                }
            } else {
                ToastUtils.show("请先阅读并同意协议！");
            }

        });
        // Does not dismiss by itself; closing is left to the listener.
        findViewById(R.id.dialog_rule_close).setOnClickListener(view -> {
            if (listener != null) {
                listener.onCloseRule();
            }
        });
    }

    @Override
    public void onDismiss() {
        // Reports the result before the base class finishes dismissal, so a plain close reports
        // false.
        if (onOkDisMissListener != null) {
            onOkDisMissListener.okDisMiss(isOkDisMiss);
        }
        super.onDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rule_layout);
    }


    public void setListener(OnClickCommit listener) {
        this.listener = listener;
    }

    public void setOnOkDisMissListener(OnOkDisMissListener onOkDisMissListener) {
        this.onOkDisMissListener = onOkDisMissListener;
    }

    public interface OnOkDisMissListener {
        void okDisMiss(boolean isOk);
    }

    public interface OnClickCommit {
        void onCloseRule();
        void onApplyCommit();
    }
}
