/*
 * Builds a bottom popup for rating a customer service session, with a star bar, a solved or
 * unsolved tag choice and a set of comment tags that changes with the score. The constructor keeps
 * any earlier ServiceCommentData and calls initView, which wires the views and reapplies an
 * earlier score and tag selections. Every score change goes through changeRatingValue, which sets
 * the star icon and label, stores the whole-number level and lets changeContentFromRating swap the
 * tag list and enable or disable submit. saveInfo copies the current state into data, creating it
 * when absent. Both a submit click and onDismiss call saveInfo and then pass data to the listener,
 * through commitComment or saveStanceInfo.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.bean.ServiceCommentData;
import com.qualeza.latte.util.EmptyUtils;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class ServiceCommentPop extends BasePopupWindow {

	private ScaleRatingBar popServiceRate; //评分
	private AppCompatTextView popServiceRateText; //评分描述
	private TagFlowLayout mContentLayout,mLayoutQuestion;
	private AppCompatTextView servicePopCComment;  //评论提交按钮
	/**
	 * Holds the whole-number part of the latest rating, where 0 means no score yet; saveInfo
	 * copies it into data.score.
	 */
	private int rate_number1 = 0; // 评价
	private Context mContext;
	private String[] defaultCommentResult = new String[]{"已解决","未解决"};
	private String[] defaultLow = new String[]{"回复不及时","客服态度不好","客服解答错误"};
	private String[] defaultHight = new String[]{"回复及时","客户态度好","客服熟悉业务"};
	private TagAdapter mQuestionAdapter = null;
	private TagAdapter mContentAdapter  = null;
	private int questionResult = -1;  //当前问题是否解决
	private ServiceCommentData data;
	public ServiceCommentPop(Context context, ServiceCommentData mServiceCommentData) {
		super(context);
		mContext= context;
		this.data = mServiceCommentData;
		initView();
		setShowAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_enter));
		setDismissAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_dialog_exit));
	}

	private void initView(){
		popServiceRate = (ScaleRatingBar) findViewById(R.id.service_pop_c_rate);
		popServiceRateText = (AppCompatTextView) findViewById(R.id.service_pop_c_rate_desc);
		mContentLayout = (TagFlowLayout) findViewById(R.id.service_pop_c_content);
		mLayoutQuestion = (TagFlowLayout) findViewById(R.id.service_pop_c_question);
		servicePopCComment = (AppCompatTextView) findViewById(R.id.service_pop_c_comment);
		popServiceRate.setOnRatingChangeListener((baseRatingBar, rating, fromUser) -> changeRatingValue(rating,popServiceRate,popServiceRateText));

		mQuestionAdapter = new TagAdapter<String>(new ArrayList<>(Arrays.asList(defaultCommentResult))) {
			@Override
			public View getView(FlowLayout parent, int position, String item) {
				final TextView textView = (TextView) LayoutInflater.from(mContext)
						.inflate(R.layout.flowlayout_service_comment_item, parent, false);
				textView.setText(item);
				return textView;
			}
		};
		mLayoutQuestion.setAdapter(mQuestionAdapter);
		mLayoutQuestion.setOnTagClickListener((view, position, parent) -> {
			// The tag position is kept as the solve status while its tag is chosen; 0 and 1 follow
			// the order of defaultCommentResult, and -1 means nothing chosen.
			questionResult = mLayoutQuestion.getSelectedList().contains(position) ? position : -1;
			// Any tap on a solved tag enables submit, including a tap that clears the choice.
			servicePopCComment.setEnabled(true);
			servicePopCComment.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_top_bg_left_right));
			return true;
		});

		mContentAdapter = new TagAdapter<String>(new ArrayList<>(Arrays.asList(defaultLow))) {
			@Override
			public View getView(FlowLayout parent, int position, String item) {
				final TextView textView = (TextView) LayoutInflater.from(mContext)
						.inflate(R.layout.flowlayout_service_comment_item, parent, false);
				textView.setText(item);
				return textView;
			}
		};
		mContentLayout.setAdapter(mContentAdapter);

		if(EmptyUtils.isNotEmpty(data)){
			if (data.questionSetPosition != null && !data.questionSetPosition.isEmpty()) {
				questionResult = data.questionSetPosition.iterator().next();
			}
			// The score is applied before the saved tag positions, so the tag list for that score
			// is loaded first and the positions then refer to it.
			changeRatingValue(data.score,popServiceRate,popServiceRateText);
			if (mContentAdapter != null) {
				mContentAdapter.setSelectedList(data.tagSetPosition);
			}
			if (mQuestionAdapter!= null) {
				mQuestionAdapter.setSelectedList(data.questionSetPosition);
			}
		}else {
			// Without earlier data the popup opens with no score and no solved choice, so submit
			// starts disabled.
			servicePopCComment.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_8_ec_f5f5f5));
			servicePopCComment.setEnabled(false);
		}

		servicePopCComment.setOnClickListener(v -> {
			// State is written into data before the callback, so the listener receives the current
			// score and selections.
			saveInfo();
			if (servicePopListen != null) {
				servicePopListen.commitComment(data);
			}
		});
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.dialog_service_comment_layout);
	}

	/**评分**/
	private void changeRatingValue(float rating,ScaleRatingBar ratingBar,AppCompatTextView textView) {

		//评价自定义图片
		if (rating <= 2) {
			ratingBar.setFilledDrawableRes(R.drawable.icon_rate_no_good);
		} else if (rating > 4) {
			ratingBar.setFilledDrawableRes(R.drawable.whome_icon_rate_good);
		} else {
			ratingBar.setFilledDrawableRes(R.drawable.icon_rate_normal);
		}
		//设置评价等级描述
		int ratingLevel = (int) rating;
		switch (ratingLevel) {
			case 1:
				textView.setText("非常不满意");
				break;
			case 2:
				textView.setText("不满意");
				break;
			case 3:
				textView.setText("一般");
				break;
			case 4:
				textView.setText("满意");
				break;
			case 5:
				textView.setText("非常满意");
				break;
			default:
				textView.setText("评价");
				break;
		}
		rate_number1 = ratingLevel;
		ratingBar.setRating(rating);
		changeContentFromRating(ratingLevel);
	}

	private void changeContentFromRating(int rating) {
		if(rating==0){
			// INVISIBLE keeps the tag area's space in the layout, so the popup does not change
			// height when a score first appears.
			mContentLayout.setVisibility(View.INVISIBLE);
		}else {
			mContentLayout.setVisibility(View.VISIBLE);
		}

		// Scores below 3 offer the complaint tags, exactly 3 offers none, and 4 or 5 offer the
		// praise tags.
		if(rating < 3){
			mContentAdapter.refreshAllItem(new ArrayList<>(Arrays.asList(defaultLow)));
		}else if(rating == 3){
			mContentAdapter.refreshAllItem(new ArrayList<>());
		}else{
			mContentAdapter.refreshAllItem(new ArrayList<>(Arrays.asList(defaultHight)));
		}

		// Submit is disabled only when there is neither a score nor a solved choice; rate_number1
		// has already been updated by the caller.
		if(rate_number1 == 0 && questionResult == -1){
			servicePopCComment.setEnabled(false);
			servicePopCComment.setBackground(mContext.getResources().getDrawable(R.drawable.raduis_8_ec_f5f5f5));
		}else{
			servicePopCComment.setEnabled(true);
			servicePopCComment.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_top_bg_left_right));
		}
	}

	@Override
	public void onDismiss() {
		// Closing the popup stores the unfinished state so it can be passed back in later through
		// the constructor.
		saveInfo();
		if(servicePopListen!=null){
			servicePopListen.saveStanceInfo(data);
		}
		super.onDismiss();
	}

	/**
	 * A missing layout leaves its selection set null in data. tagList is stored together with
	 * tagSetPosition so the positions match the list that was shown.
	 */
	private void saveInfo(){
		Set<Integer> content = null;
		Set<Integer> question = null;

		if (mContentLayout != null){
			content = mContentLayout.getSelectedList();
		}
		if (mLayoutQuestion != null){
			question = mLayoutQuestion.getSelectedList();
		}

		if(data==null){
			data = new ServiceCommentData();
		}

		data.score = rate_number1;
		if(mContentAdapter!=null){
			data.tagList = mContentAdapter.getDataList();
		}
		data.tagSetPosition = content;
		data.questionSetPosition = question;
		data.solve_status = questionResult;
	}

	public interface ServicePopInterface {
		void commitComment(ServiceCommentData mServiceCommentData);
		void saveStanceInfo(ServiceCommentData mServiceCommentData);
	}

	/**
	 * Stays null until setListener is called; both callbacks are skipped while it is null.
	 */
	private ServicePopInterface servicePopListen;

	public void setListener(ServicePopInterface listen){
		servicePopListen = listen;
	}

}
