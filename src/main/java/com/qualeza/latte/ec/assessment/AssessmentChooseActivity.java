/*
 * Screen where the user picks one of four application cards and then continues to that card's
 * flow. Each card's click handler stores a code in checkType and redraws all four cards and their
 * check icons so that only the chosen one looks selected. The next button reads checkType to pick
 * an ARouter destination, or prompts the user when nothing is chosen yet. The three question icons
 * each open a QuestionPopWindow with an explanation. The screen closes itself when a message event
 * with action go_submit_action arrives.
 */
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.shop.dialog.QuestionPopWindow;
import com.joanzapata.iconify.widget.IconTextView;

import qiu.niorgai.StatusBarCompat;

/**
 * ARouter reaches this screen through this path, so callers navigate by the string rather than by
 * class.
 */
@Route(path = "/mine/mine/apply")
public class AssessmentChooseActivity extends BaseEcActivity {
    @BindView(R2.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R2.id.iconBack)
    IconTextView iconBack;
    @BindView(R2.id.tvRight)
    AppCompatImageView tvRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R2.id.asTop)
    LinearLayoutCompat asTop;
    @BindView(R2.id.asShoperCtl)
    ConstraintLayout asShoperCtl;
    @BindView(R2.id.asStudentCtl)
    ConstraintLayout asStudentCtl;
    @BindView(R2.id.asDisableCtl)
    ConstraintLayout asDisableCtl;
    @BindView(R2.id.asShoperCt0)
    ConstraintLayout asShoperCt0;
    @BindView(R2.id.asTitleWxOne)
    AppCompatTextView asTitleWxOne;
    @BindView(R2.id.asWxShoper)
    AppCompatImageView asWxShoper;
    @BindView(R2.id.asNextClick)
    AppCompatTextView asNextClick;
    @BindView(R2.id.iconItemShopCart)
    IconTextView iconItemShopCart;
    @BindView(R2.id.asTitleOne)
    AppCompatTextView asTitleOne;
    @BindView(R2.id.asTitleTwo)
    AppCompatTextView asTitleTwo;
    @BindView(R2.id.asTitleThree)
    AppCompatTextView asTitleThree;
    @BindView(R2.id.asQuestionStudent)
    AppCompatImageView asQuestionStudent;
    @BindView(R2.id.asQuestionDisable)
    AppCompatImageView asQuestionDisable;
    @BindView(R2.id.iconItemStudentCart)
    IconTextView iconItemStudentCart;
    @BindView(R2.id.iconItemDisableCart)
    IconTextView iconItemDisableCart;
    @BindView(R2.id.iconItemWx)
    IconTextView iconItemWx;
    @BindView(R2.id.asQuestionShoper)
    AppCompatImageView asQuestionShoper;
    /**
     * Each popup field is replaced by a new window on every tap of its question icon. Nothing in
     * this class reads the fields afterwards.
     */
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
        // The status bar is made translucent, and then the toolbar layout is given the status bar
        // height so its content is not drawn under the status bar.
        StatusBarCompat.translucentStatusBar(this, true);
        setStatusBarHeight(layoutToolbar);
        // initEvent dereferences the @BindView fields, so it must run only after they have been
        // bound.
        initEvent();
    }

    /**
     * Selection code read by the next button. 0 means nothing is chosen, 1111 is asShoperCt0, -1
     * is asShoperCtl, 1 is the student card and 111 is the disabled card.
     */
    private int checkType=0;
    private void initEvent() {
        // All four card handlers follow one pattern. The tapped card gets the stroked background
        // and its icon becomes {icon-648} in app_main color. The other three get the f7f7f7
        // background and a gray {icon-647}. So a later tap fully overrides an earlier one.
        asShoperCt0.setOnClickListener(view -> {
            checkType=1111;
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemWx.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemWx.setText("{icon-648}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
            iconItemShopCart.setTextColor(Color.GRAY);
            iconItemShopCart.setText("{icon-647}");
        });
        asShoperCtl.setOnClickListener(view -> {
            checkType=-1;
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemShopCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemShopCart.setText("{icon-648}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
            iconItemWx.setTextColor(Color.GRAY);
            iconItemWx.setText("{icon-647}");
        });
        asStudentCtl.setOnClickListener(view -> {
            checkType=1;
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemStudentCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemStudentCart.setText("{icon-648}");
            iconItemWx.setTextColor(Color.GRAY);
            iconItemWx.setText("{icon-647}");
            iconItemDisableCart.setTextColor(Color.GRAY);
            iconItemDisableCart.setText("{icon-647}");
            iconItemShopCart.setTextColor(Color.GRAY);
            iconItemShopCart.setText("{icon-647}");
        });
        asDisableCtl.setOnClickListener(view -> {
            checkType=111;
            asDisableCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_fffff_stroke__app_color_bg));
            asShoperCt0.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asShoperCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            asStudentCtl.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_4_ec_f7f7f7_bg));
            iconItemDisableCart.setTextColor(ContextCompat.getColor(Latte.getApplicationContext(), R.color.app_main));
            iconItemDisableCart.setText("{icon-648}");
            iconItemWx.setTextColor(Color.GRAY);
            iconItemWx.setText("{icon-647}");
            iconItemStudentCart.setTextColor(Color.GRAY);
            iconItemStudentCart.setText("{icon-647}");
            iconItemShopCart.setTextColor(Color.GRAY);
            iconItemShopCart.setText("{icon-647}");
        });
        // checkFrom() runs first on every tap because && short-circuits only after it. With
        // checkType 0 it shows the prompt, and neither the first if nor the chain below matches,
        // so nothing navigates.
        asNextClick.setOnClickListener(v->{
            // the shop owner option opens the promotion exam page
            if(checkFrom()&&checkType==-1){
                // The access token is put unencoded into the H5 page's query string. For example,
                // checkType -1 opens the web view at h5/index.html#/home/promoteQA?token=<token>
                // with the title 晋升考核.
                String userToken=DataBaseUtil.getUserInfo().getAccessToken();
                ARouter.getInstance().build("/page/index/guide/webview/newpeople").withString("api_param","h5/index.html#/home/promoteQA?token="+userToken).withString("title","晋升考核").navigation();
            }
            // This chain is separate from the if above and matches only 1111, 1 and 111. A value
            // of -1 therefore takes only the web view route.
            if(checkType==1111){
                ARouter.getInstance().build("/mine/mine/zz/commit").navigation();
            }
            else if(checkType==1){
                // The student and disabled cards share one submit route and differ only in the
                // student extra, which carries AssessmentSubmitActivity's type constant.
                ARouter.getInstance().build("/mine/mine/commit").withInt("student",AssessmentSubmitActivity.CODE_TYPE_STUDENT).navigation();
            }else if(checkType==111){
                ARouter.getInstance().build("/mine/mine/commit").withInt("student",AssessmentSubmitActivity.CODE_TYPE_DISABLE).navigation();
            }
        });
    }

    /**
     * Returns false only for checkType 0, after showing a toast-style prompt. Any other value,
     * including -1, passes.
     */
    private boolean checkFrom() {
        if(checkType==0){
            showMessage("请您选择晋升方式");
            return false;
        }
        return true;
    }

    @OnClick({R2.id.iconBack})
    public void onClick() {
       // The back icon closes this screen without any result.
       onLoginOutFinsh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onLoginOutFinsh();
    }
    private void onLoginOutFinsh() {
        finish();
    }

    @OnClick(R2.id.asQuestionShoper)
    public void onQuestionShoperClick(){
        // The shopkeeper explanation text is inline here, while the student and disabled texts
        // below come from string resources.
        shoperPop = new QuestionPopWindow(mContext,"店主认证考试说明","通过完成平台对想认证经营小店的用户进行的考试，符合条件并通过考试即可成为店主。");
        shoperPop.showPopupWindow();
    }

    @OnClick(R2.id.asQuestionStudent)
    public void onQuestionStudentClick(){
        studentPop = new QuestionPopWindow(mContext,"大学生申请说明",mContext.getResources().getString(R.string.question_student_tip));
        studentPop.showPopupWindow();
    }
    @OnClick(R2.id.asQuestionDisable)
    public void onQuestionDisableClick(){
        disablePop = new QuestionPopWindow(mContext,"残疾人申请说明",mContext.getResources().getString(R.string.question_disable_tip));
        disablePop.showPopupWindow();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
      // Closes this chooser when an event with action go_submit_action arrives. Events with other
      // actions are left to the base class handling only.
      if("go_submit_action".equals(event.getAction())){
            finish();
        }
    }
}
