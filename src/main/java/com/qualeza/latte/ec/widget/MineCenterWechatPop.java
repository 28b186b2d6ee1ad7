/*
 * Popup for entering a new WeChat ID. The confirm button's selected state acts as a validity flag.
 * It is set when a non-empty old value is pre-filled, and then recomputed on every text change so
 * that it is true only when the trimmed text has 6 to 20 characters. A tap on confirm with the
 * flag set and a listener present checks that the first character is a letter. If it is, the
 * trimmed text goes to the listener. If it is not, a toast asks for a letter first. The popup does
 * not dismiss itself.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class MineCenterWechatPop extends BasePopupWindow {

    public MineCenterWechatPop(Context context, String oldWechat, OnWechatSureClickLisenter listener) {
        super(context);
        AppCompatEditText edtWechat = findViewById(R.id.edtWechat);
        AppCompatTextView tvSure = findViewById(R.id.tvSure);
        // A pre-filled old value marks the button as valid without the length check.
        if (!TextUtils.isEmpty(oldWechat)) {
            edtWechat.setText(oldWechat);
            tvSure.setSelected(true);
        }
        edtWechat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // For example, "  abc12  " trims to 5 characters and stays unselected, while
                // "abc123" has 6 and becomes selected.
                if (TextUtils.isEmpty(text) || text.length() < 6 || text.length() > 20) {
                    tvSure.setSelected(false);
                } else {
                    tvSure.setSelected(true);
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvSure.isSelected() && listener != null) {
                    String wechat = edtWechat.getText().toString().trim();
                    // Character.isLetter accepts any Unicode letter, not only ASCII letters.
                    if (Character.isLetter(wechat.charAt(0))){
                        listener.onWechatSure(wechat);
                    } else {
                        ToastUtils.show("请以字母开头");
                    }
                }
            }
        });
    }

    /**
     * Receives the trimmed ID once it has passed both the length check and the first-letter check.
     */
    public interface OnWechatSureClickLisenter {
        void onWechatSure(String newWechat);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_mine_center_wechat);
    }
}
