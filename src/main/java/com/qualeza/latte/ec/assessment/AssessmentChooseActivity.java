package com.qualeza.latte.ec.assessment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.shop.dialog.QuestionPopWindow;
import com.joanzapata.iconify.widget.IconTextView;

import qiu.niorgai.StatusBarCompat;

/**
 * Lets the user choose one promotion route (shop owner, student, disabled person, or the
 * asShoperCt0 option) and routes to its page on "next".
 */
public class AssessmentChooseActivity extends BaseEcActivity {
    @BindView(6442)
    AppCompatTextView tvTitle;
    @BindView(4047)
    IconTextView iconBack;
    @BindView(6312)
    AppCompatImageView tvRight;
    @BindView(5818)
    Toolbar toolbar;
    @BindView(4859)
    RelativeLayout layoutToolbar;
    @BindView(3590)
    LinearLayoutCompat asTop;
    @BindView(3583)
    ConstraintLayout asShoperCtl;
    @BindView(3585)
    ConstraintLayout asStudentCtl;
    @BindView(3575)
    ConstraintLayout asDisableCtl;
    @BindView(3591)
    ConstraintLayout asShoperCt0;
    @BindView(3592)
    AppCompatTextView asTitleWxOne;
    @BindView(3593)
    AppCompatImageView asWxShoper;
    @BindView(3579)
    AppCompatTextView asNextClick;
    @BindView(4148)
    IconTextView iconItemShopCart;
    @BindView(3587)
    AppCompatTextView asTitleOne;
    @BindView(3589)
    AppCompatTextView asTitleTwo;
    @BindView(3588)
    AppCompatTextView asTitleThree;
    @BindView(3582)
    AppCompatImageView asQuestionStudent;
    @BindView(3580)
    AppCompatImageView asQuestionDisable;
    @BindView(4150)
    IconTextView iconItemStudentCart;
    @BindView(4145)
    IconTextView iconItemDisableCart;
    @BindView(4151)
    IconTextView iconItemWx;
    @BindView(3581)
    AppCompatImageView asQuestionShoper;
    public  QuestionPopWindow shoperPop;
    public  QuestionPopWindow studentPop;
    public  QuestionPopWindow disablePop;

    @Override
    public int setLayout() {
        return R.layout.delegate_assessment_layout;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar turns translucent, so the toolbar is then given the status bar height to
        // keep it from sliding under the bar.
        StatusBarCompat.translucentStatusBar(this, true);
        setStatusBarHeight(layoutToolbar);
        initEvent();
    }

    /**
     * Selected route: 0 means nothing chosen yet; -1 is shop owner, 1 student, 111 disabled person
     * and 1111 the asShoperCt0 option. The next button branches on these exact values.
     */
    private int checkType=0;
    private void initEvent() {
        // Each option handler marks its own card and icon as chosen and resets the others, so only
        // one option looks selected at a time.
        asShoperCt0.setOnClickListener(view -> {
            checkType=1111;
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemWx.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemWx.setText("{icon-648}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
        });
        asShoperCtl.setOnClickListener(view -> {
            checkType=-1;
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemShopCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemShopCart.setText("{icon-648}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
        });
        asStudentCtl.setOnClickListener(view -> {
            checkType=1;
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemStudentCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemStudentCart.setText("{icon-648}");
            iconItemWx.setTextColor(Color.GRAY);
            iconItemWx.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
        });
        asDisableCtl.setOnClickListener(view -> {
            checkType=111;
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemDisableCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemDisableCart.setText("{icon-648}");
            iconItemWx.setTextColor(Color.GRAY);
            iconItemWx.setText("{icon-647}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
        });
        asNextClick.setOnClickListener(v->{
            // the shop owner option opens the promotion exam page
            if(checkFrom()&&checkType==-1){
                // The access token goes unencoded into the H5 page's hash query string.
                String userToken=DataBaseUtil.getUserInfo().getAccessToken();
                ARouter.getInstance().build("/page/index/guide/webview/newpeople").withString("api_param","h5/index.html#/home/promoteQA?token="+userToken).withString("title","晋升考核").navigation();
            }
            // Separate from the shop owner branch above; -1 never matches these values, so at most
            // one page opens per tap.
            if(checkType==1111){
                ARouter.getInstance().build("/mine/mine/zz/commit").navigation();
            }
            else if(checkType==1){
                // Both of these routes go to the same submit page, and the int extra "student"
                // tells it whether the request is a student or disabled-person application.
                ARouter.getInstance().build("/mine/mine/commit").withInt("student",AssessmentSubmitActivity.CODE_TYPE_STUDENT).navigation();
            }else if(checkType==111){
                ARouter.getInstance().build("/mine/mine/commit").withInt("student",AssessmentSubmitActivity.CODE_TYPE_DISABLE).navigation();
            }
        });
    }

    /**
     * Shows a prompt and returns false while no option is chosen; any non-zero checkType passes.
     */
    private boolean checkFrom() {
        if(checkType==0){
            showMessage("请您选择晋升方式");
            return false;
        }
        return true;
    }

    @OnClick({4047})
    public void onClick() {
       onLoginOutFinsh();
    }

    /**
     * super.onBackPressed() already finishes the activity, so the extra finish() has no further
     * effect.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onLoginOutFinsh();
    }
    private void onLoginOutFinsh() {
        finish();
    }

    /**
     * A new popup is built on every tap, and the field keeps only the latest one.
     */
    @OnClick(3581)
    public void onQuestionShoperClick(){
        shoperPop = new QuestionPopWindow(mContext,"店主认证考试说明","通过完成平台对想认证经营小店的用户进行的考试，符合条件并通过考试即可成为店主。");
        shoperPop.showPopupWindow();
    }

    @OnClick(3582)
    public void onQuestionStudentClick(){
        studentPop = new QuestionPopWindow(mContext,"大学生申请说明",mContext.getResources().getString(R.string.question_student_tip));
        studentPop.showPopupWindow();
    }
    @OnClick(3580)
    public void onQuestionDisableClick(){
        disablePop = new QuestionPopWindow(mContext,"残疾人申请说明",mContext.getResources().getString(R.string.question_disable_tip));
        disablePop.showPopupWindow();
    }

    /**
     * Closes this chooser when the submit flow broadcasts "go_submit_action", so going back from
     * the result does not land here again.
     */
    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
      if("go_submit_action".equals(event.getAction())){
            finish();
        }
    }
}
