/*
 * Reuses the certificate-upload screen of its parent and only sets the title and prompt for the
 * kind chosen.
 */
package com.qualeza.latte.ec.assessment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Submitting a student's or a disabled person's certificate: the certificate page of
 * AssessmentZzSubmitActivity, applying through the channel of the kind the chooser passes ("student").
 */
@Route(path = "/mine/mine/commit")
public class AssessmentSubmitActivity extends AssessmentZzSubmitActivity {

    /**
     * Channel codes read from the student extra; only 2 is checked by name.
     */
    public static final int CODE_TYPE_STUDENT = 2;
    public static final int CODE_TYPE_DISABLE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 2 shows the disabled-person texts.
        mTvTitle.setText(getChannel() == CODE_TYPE_STUDENT ? "大学生认证" : "残疾人认证");
        mAppZzTitle.setText(getChannel() == CODE_TYPE_STUDENT ? "请上传学生证照片" : "请上传残疾人证照片");
    }

    @Override
    int getChannel() {
        // Falls back to the student code when the extra is missing.
        return getIntent().getIntExtra("student", CODE_TYPE_STUDENT);
    }
}
