/*
 * Inserts spaces while a phone number is typed, grouping the digits as 3-4-4.
 */
package com.qualeza.latte.ec.sign;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

public class PhoneTextWatcher implements TextWatcher {

    public PhoneTextWatcher(AppCompatEditText mLoginEdPhone) {
        editText = mLoginEdPhone;
    }

    AppCompatEditText editText;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires only on single-character inserts. Reaching length 3 turns 138 into 138 plus a
        // space, and reaching length 8 does the same after 1234. Deletions, pastes and the setText
        // call below all report a different count, so they are skipped.
        if (count == 1) {
            int curT = s.toString().length();
            if (curT == 3 || curT == 8) {
                editText.setText(s + " ");
                editText.setSelection(editText.getText().toString().length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
