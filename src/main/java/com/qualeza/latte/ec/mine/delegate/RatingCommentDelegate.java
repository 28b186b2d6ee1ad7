/*
 * Runs an order-review screen. On open it fetches a remark for the order, shows the routed goods
 * item, and lets the user rate three aspects, write text and attach photos or videos. Images are
 * compressed with Luban and videos with SiliCompressor, then each file is uploaded. The returned
 * URLs become entries in mPictures, the picture grid's list, which keeps an add tile (type 3) at
 * its end until it holds five media. On commit the form is validated and the ratings, text and
 * media URLs are posted; on success an EventBus event tells the caller which list position was
 * reviewed.
 */
package com.qualeza.latte.ec.mine.delegate;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.qualeza.latte.GlideEngine;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.PictureAdatper;
import com.qualeza.latte.ec.Pt2px;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.AutoConverObject;
import com.qualeza.latte.ec.main.adapter.ReturnGoodAdapter;
import com.qualeza.latte.ec.mine.adapter.OrderReturnGoodListAdapter;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.image.WeChatCameraChoosePresenter;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.iceteck.silicompressorr.SiliCompressor;
import com.joanzapata.iconify.widget.IconTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.willy.ratingbar.ScaleRatingBar;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigInteger;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

@Route(path = "/good/comment")
@RuntimePermissions
public class RatingCommentDelegate extends BaseEcActivity {

	@BindView(R2.id.iconBack)
	IconTextView iconBack;
	@BindView(R2.id.tvRight)
	AppCompatTextView tvRight;
	@BindView(R2.id.tvTitle)
	AppCompatTextView tvTitle;
	@BindView(R2.id.rate1)
	ScaleRatingBar rate1;
	@BindView(R2.id.rate1_text)
	AppCompatTextView rate1Text;
	@BindView(R2.id.rate2)
	ScaleRatingBar rate2;
	@BindView(R2.id.rate2_text)
	AppCompatTextView rate2Text;
	@BindView(R2.id.rate3)
	ScaleRatingBar rate3;
	@BindView(R2.id.rate3_text)
	AppCompatTextView rate3Text;
	@BindView(R2.id.reate_title)
	AppCompatTextView reateTitle;
	@BindView(R2.id.rate1_desc)
	AppCompatTextView rate1Desc;
	@BindView(R2.id.rate2_desc)
	AppCompatTextView rate2Desc;
	@BindView(R2.id.rate3_desc)
	AppCompatTextView rate3Desc;
	@BindView(R2.id.recyclerPicture)
	RecyclerView recyclerPicture;

	@BindView(R2.id.tv_good_number)
	AppCompatTextView tvGoodNumber;
	@BindView(R2.id.good_list)
	RecyclerView goodList;

	@BindView(R2.id.tv_last_number)
	AppCompatTextView tvLastNumber;
	@BindView(R2.id.edt_content)
	AppCompatEditText edtContent;
	@BindView(R2.id.tv_commit)
	AppCompatTextView tvCommit;
	@BindView(R2.id.tool_bar)
	Toolbar toolbar;
	@BindView(R2.id.layout_toolbar)
	RelativeLayout layoutToolbar;

	@BindView(R2.id.tv_tip)
	AppCompatTextView mTvTip;
	@BindView(R2.id.tv_whome_tip)
	AppCompatTextView mTvWhomeTip;


	private ReturnGoodAdapter goodAdapter;
	private List<MultipleItemEntity> dataGoodsList = new ArrayList<>();
	private PictureAdatper mAdapter = null;
	private OrderReturnGoodListAdapter orderAdapter = null;
	/**
	 * Backing list of the picture grid adapter. Uploaded images (type 1) and videos (type 2) are
	 * inserted before the trailing add tile (type 3), which is removed once mMaxPicture media are
	 * present.
	 */
	private ArrayList<MultipleItemEntity> mPictures = new ArrayList<>();
	/**
	 * Set by the picker for each picked item and read by the upload callbacks to choose the item
	 * type and MIME value of new entries.
	 */
	private boolean isVideo = false;//是否是视频
	/**
	 * Gets one LocalMedia per uploaded item in upload order; the delete handler removes from it by
	 * the same grid position it removes from mPictures.
	 */
	private ArrayList<LocalMedia> mLocalMedia = new ArrayList<>();

	/**
	 * Caps the grid; pickerPicture and the upload callbacks derive the remaining slots and the
	 * tile removal from it.
	 */
	private int mMaxPicture = 5; //照片最多张数
	private ArrayList<MultipleItemEntity> mVideos = new ArrayList<>();
	private PictureAdatper mVideoAdapter = null;
	private ArrayList<LocalMedia> mVideoMedia = new ArrayList<>();

	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<String> videoUrls = new ArrayList<>();

	/**
	 * Rebuilt as "typed/max" on every text change.
	 */
	private String mLastNumber = "0/100";
	private int mMaxLength = 300;
	/**
	 * Color resolved in onBindView and used to tint only the typed-length part of the counter.
	 */
	private int colorRed;

	/**
	 * Zero means the aspect has not been rated yet; checkForm rejects a zero for any of the three.
	 */
	private int rate_number1 = 0;
	private int rate_number2 = 0;
	private int rate_number3 = 0;

	/**
	 * Filled from the intent extra by the generated injector; sent with both the detail request
	 * and the review request.
	 */
	@Autowired(name = "order_id")
	int order_id;
	@Autowired(name = "item")
	AutoConverObject item;
	/**
	 * The caller's list position, echoed back in the success event; -1 suppresses the event.
	 */
	@Autowired(name = "position")
	int position;

	/**
	 * Backing list of orderAdapter, which initAdapter fills with a single entry built from item.
	 */
	private List<MultipleItemEntity> data = new ArrayList<>();

	@Override
	public int setLayout() {
		return R.layout.activity_reating_comment_layout;
	}

	@Override
	protected void onBindView(@Nullable Bundle savedInstanceState) {
		setStatusBarHeight(layoutToolbar);
		tvTitle.setText("评价详情");
		colorRed = ContextCompat.getColor(mContext, R.color.ec_text_999999);

		// initAdapter runs after initGoodsList, so when item is present its adapter and layout
		// manager replace the ones initGoodsList set. goodAdapter is still assigned, so
		// onCommitClick reads goodAdapter's list either way.
		getRateInfo();
		initPicture();
		initGoodsList();
		initEvent();
		initAdapter();

		edtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence stringBuffer, int i, int i1, int i2) {
				int length = stringBuffer.length();
				// Example: 12 characters give "12/300". The span covers indexOf("/") = 2
				// characters, so only "12" is tinted.
				mLastNumber = length + "/" + mMaxLength;
				SpannableString spannableString = new SpannableString(mLastNumber);
				spannableString.setSpan(new ForegroundColorSpan(colorRed), 0,
						mLastNumber.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				tvLastNumber.setText(spannableString);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	private void initEvent() {
		rate1.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
			changeRatingValue(rating, rate1, rate1Text);
			// The cast truncates a fractional rating, e.g. 3.5 is stored as 3.
			rate_number1 = (int) rating;
		});

		rate2.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
			changeRatingValue(rating, rate2, rate2Text);
			rate_number2 = (int) rating;
		});
		rate3.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
			changeRatingValue(rating, rate3, rate3Text);
			rate_number3 = (int) rating;
		});
	}

	private void initGoodsList() {

		final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
		goodList.setLayoutManager(layoutManager);
		goodAdapter = new ReturnGoodAdapter(R.layout.layout_return_apply_good_1, dataGoodsList);
		goodList.setAdapter(goodAdapter);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@OnClick(R2.id.iconBack)
	public void onBackClick() {
		finish();
	}


	private void initPicture() {

		// Five columns match mMaxPicture, so a full grid fills one row.
		final GridLayoutManager gridManager = new GridLayoutManager(mContext, 5);
		recyclerPicture.setLayoutManager(gridManager);
		final DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
		ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(mContext, android.R.color.white));
		// The white drawable's 12pt width becomes horizontal spacing between cells.
		drawable.setBounds(0, 0, (int) Pt2px.pt2px(mContext, 12), 0);
		itemDecoration.setDrawable(drawable);
		recyclerPicture.addItemDecoration(itemDecoration);


		// The add tile is added before the adapter is created, so the grid opens with only that
		// tile.
		addPictureItem();
		mAdapter = PictureAdatper.create(mPictures);
		mAdapter.setShowDelete(true);
		recyclerPicture.setAdapter(mAdapter);
		// item types: 1 = image, 2 = video, 3 = add button
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			int i = view.getId();
			int itemViewType = adapter.getItemViewType(position);
			if (i == R.id.ivImage) {
				if (3 == itemViewType) {
					// Tapping the add tile goes through the generated permission check, which
					// calls startPicture once storage write access is granted.
					RatingCommentDelegatePermissionsDispatcher.startPictureWithPermissionCheck(this);
				} else if (1 == itemViewType) {
					List<MultipleItemEntity> data = mAdapter.getData();
					// Since a type 1 item was tapped, size is at least 2, so the early return only
					// guards a null or near-empty list.
					int size = data == null ? 0 : data.size();
					if (size <= 1) {
						return;
					}
					ArrayList<LocalMedia> medias = new ArrayList<>();
					// Below five entries the last one is the add tile, so it is dropped from the
					// loop. Example: two images plus the tile give size 3, reduced to 2. At five
					// entries there is either no tile or the tile is skipped by the type check.
					if (size < 5) {
						size--;
					}
					for (int j = 0; j < size; j++) {
						MultipleItemEntity entity = data.get(j);
						if (entity.getItemType() == 1) {
							LocalMedia media = new LocalMedia();
							String path = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
							if (EmptyUtils.isNotEmpty(path)) {
								media.setPath(path);
								media.setMimeType(String.valueOf(1));
							}
							medias.add(media);
						}
					}
					// Opens a full-screen preview of the collected images, starting at the tapped
					// grid position.
					PictureSelector.create(mContext)
							.themeStyle(R.style.picture_default_style)
							.loadImageEngine(GlideEngine.createGlideEngine())
							.isNotPreviewDownload(true)
							.openExternalPreview(position, medias);
				} else if (2 == itemViewType) {
					// A video entry routes its uploaded URL to the playback screen. An empty
					// string is passed when the entity is empty.
					MultipleItemEntity entity = mAdapter.getData().get(position);
					String url = EmptyUtils.isNotEmpty(entity) ? entity.getField(CommonOb.MultipleFields.IMAGE_URL) : "";
					ARouter.getInstance().build("/mine/video/screen/play")
							.withString("url", url)
							.navigation();
				}
			} else if (i == R.id.iconDelete) {
				// Deletes from the grid data and from mLocalMedia at the same index.
				mAdapter.getData().remove(position);
				mAdapter.notifyItemRemoved(position);
				mLocalMedia.remove(position);
				// If the last entry is no longer the add tile, the grid was full. Example: five
				// images and no tile; after one is deleted, four images remain and the tile is
				// appended again so the user can add more.
				MultipleItemEntity entity = mAdapter.getData().get(mAdapter.getData().size() - 1);
				if (entity.getItemType() != 3) {
					addPictureItem();
					mAdapter.notifyItemInserted(mAdapter.getData().size() - 1);
				}
			}

		});
	}

	private void initAdapter() {
		// Without a routed item, the goods list keeps the adapter that initGoodsList set.
		if (EmptyUtils.isEmpty(item)) return;
		orderAdapter = new OrderReturnGoodListAdapter(R.layout.item_order_return_comment_layout, data);
		goodList.setAdapter(orderAdapter);
		goodList.setLayoutManager(new LinearLayoutManager(mContext));
		MultipleItemEntity entity = MultipleItemEntity.builder().build();
		entity.setField(CommonOb.CommonFields.TITLE, item.title);
		entity.setField(CommonOb.CommonFields.SUBTITLE, item.subTitle);
		entity.setField(CommonOb.CommonFields.PRICE, item.price);
		entity.setField(CommonOb.CommonFields.NUMBER, item.number);
		entity.setField(CommonOb.MultipleFields.IMAGE_URL, item.picImg);
		entity.setField(CommonOb.ExtendFields.EXTEND_9, item.platformType);
		entity.setField(CommonOb.GoodFields.IS_CREDIT, item.isCredit);

		orderAdapter.addData(entity);

		// Fills the send_number_goods string resource with the item's quantity.
		String format = String.format(mContext.getResources().getString(R.string.send_number_goods), String.valueOf(item.number));
		tvGoodNumber.setText(format);

	}

	private void addPictureItem() {
		MultipleItemEntity entity = MultipleItemEntity.builder()
				.setField(CommonOb.MultipleFields.ITEM_TYPE, 3)
				.build();
		mPictures.add(entity);
	}

	private void uploadVideo(final String path) {
		LatteLoader.newInstace().showLoading(mContext);

		// Compressed videos are written to a folder named after the app inside the public Movies
		// directory.
		String f = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_MOVIES).getAbsoluteFile() + "/" + AppUtils.getAppName();

		// Compression runs on the io scheduler; the upload and the UI updates happen on the main
		// thread.
		Observable.just(path)
				.subscribeOn(Schedulers.io())
				.map(new Function<String, String>() {
					@Override
					public String apply(String pathInput) throws Exception {
						File folder = new File(f);
						if (!folder.exists()) {
							folder.mkdirs();
						}
						String filePateh = null;
						try {
							// If a URISyntaxException is caught, null is returned. RxJava 2 turns
							// a null from map into an error, which reaches the error consumer and
							// stops the loading indicator.
							filePateh = SiliCompressor.with(mContext).compressVideo(path, f, 0, 0, 1100000);
						} catch (URISyntaxException e) {
							e.printStackTrace();
						}
						return filePateh;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String path) throws Exception {
						List<String> paths = new ArrayList<>();
						paths.add(path);
						Call call = RestClient.builder()
								.url("v1/index/upload-files")
								.name("avatar")
								.filePaths(paths)
								.success(new ISuccess() {
									@Override
									public void onSuccess(String response) {
										// The compressed copy is deleted once the server accepts
										// it; only the returned URL is kept.
										FileUtils.delete(path);
										LatteLoader.newInstace().stopLoading();
										// isVideo is read when the response arrives and chooses
										// between the image branch and the video branch below.
										int whatType = isVideo == false ? 1 : 2;
										JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
										int size = jsonArray.size();
										if (!isVideo) {
											int count = mAdapter.getItemCount();
											for (int i = 0; i < size; i++) {
												LocalMedia image = new LocalMedia();
												image.setMimeType(String.valueOf(whatType + ""));
												String image_path = jsonArray.getString(i);
												image.setPath(image_path);

												MultipleItemEntity entity = MultipleItemEntity.builder()
														.setItemType(1)
														.setField(CommonOb.MultipleFields.IMAGE_URL, image_path)
														.build();

												// count starts at the item count and is decremented
												// to place the new entry before the add tile.
												// Example: [image, tile] gives count 2, and the
												// entry is inserted at index 1.
												if (count > 0) {
													count--;
												}
												mPictures.add(count, entity);
												mAdapter.notifyItemInserted(count);
												mLocalMedia.add(image);
											}
										} else {
											int count = mAdapter.getItemCount();
											for (int i = 0; i < size; i++) {
												LocalMedia image = new LocalMedia();
												image.setMimeType(String.valueOf(whatType + ""));
												String image_path = jsonArray.getString(i);
												image.setPath(image_path);

												MultipleItemEntity entity = MultipleItemEntity.builder()
														.setItemType(2)
														.setField(CommonOb.MultipleFields.IMAGE_URL, image_path)
														.build();

												if (count > 0) {
													count--;
												}
												mPictures.add(count, entity);
												mAdapter.notifyItemInserted(count);
												mLocalMedia.add(image);
											}
										}

										// Six entries means five media plus the tile. The tile is
										// then removed, and the size after removal equals the
										// index it was at.
										if (mPictures.size() == mMaxPicture + 1) {
											mAdapter.getData().remove(mAdapter.getData().size() - 1);
											mAdapter.notifyItemRemoved(mAdapter.getData().size());
										}


									}
								})
								.error(new GlobleError())
								.build()
								.uploads();
						// The call is registered in the inherited mCalls list.
						mCalls.add(call);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						LatteLoader.newInstace().stopLoading();
					}
				});
	}

	/**
	 * Uploads each compressed image file. loader(mContext) shows the loading dialog for this
	 * request.
	 */
	private void uploadImage(List<String> images) {

		Call call = RestClient.builder()
				.url("v1/index/upload-files")
				.loader(mContext)
				.name("avatar")
				.filePaths(images)
				.success(new ISuccess() {
					@Override
					public void onSuccess(String response) {
						int whatType = isVideo == false ? 1 : 2;
						JSONArray jsonArray = JSON.parseObject(response).getJSONArray("data");
						int size = jsonArray.size();
						// Results go into the picture grid as images unless isVideo is set and
						// mVideoAdapter is non-null.
						if (!isVideo || mVideoAdapter == null) {
							int count = mAdapter.getItemCount();
							for (int i = 0; i < size; i++) {
								LocalMedia image = new LocalMedia();
								image.setMimeType(String.valueOf(whatType + ""));
								String path = jsonArray.getString(i);
								image.setPath(path);

								MultipleItemEntity entity = MultipleItemEntity.builder()
										.setItemType(1)
										.setField(CommonOb.MultipleFields.IMAGE_URL, path)
										.build();

								if (count > 0) {
									count--;
								}
								mPictures.add(count, entity);
								mAdapter.notifyItemInserted(count);
								mLocalMedia.add(image);
							}
							// Removes the add tile once five media fill the grid, as in the video
							// path.
							if (mPictures.size() == mMaxPicture + 1) {
								mAdapter.getData().remove(mAdapter.getData().size() - 1);
								mAdapter.notifyItemRemoved(mAdapter.getData().size());
							}
						} else {
							int count = mVideoAdapter.getItemCount();
							for (int i = 0; i < size; i++) {
								LocalMedia image = new LocalMedia();
								image.setMimeType(String.valueOf(whatType + ""));
								String path = jsonArray.getString(i);
								image.setPath(path);

								MultipleItemEntity entity = MultipleItemEntity.builder()
										.setItemType(2)
										.setField(CommonOb.MultipleFields.IMAGE_URL, path)
										.build();

								if (count > 0) {
									count--;
								}
								mVideos.add(count, entity);
								mVideoAdapter.notifyItemChanged(count);
								mVideoMedia.add(image);
							}
						}

					}
				})
				.error(new GlobleError())
				.build()
				.uploads();

		this.mCalls.add(call);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Keeps the video player's playback in step with the activity's lifecycle.
		GSYVideoManager.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		GSYVideoManager.onPause();
	}

	@Override
	public void onBackPressed() {
		// When the player was in full screen, this back press only leaves full screen and does not
		// close the screen.
		if (GSYVideoManager.backFromWindowFull(mContext)) {
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		// Videos are released before the activity is torn down.
		GSYVideoManager.releaseAllVideos();
		super.onDestroy();
	}

	@OnClick(R2.id.tv_commit)
	public void onCommitClick() {
		// Rebuilds imageUrls and videoUrls from the current grid contents, so deletions since
		// upload are reflected.
		getImagesString();
		getVideoString();


		final List<HashMap<String, Integer>> list = new ArrayList<>();
		final List<HashMap<String, String>> mediaList = new ArrayList<>();
		if (goodAdapter != null) {
			final List<MultipleItemEntity> data = goodAdapter.getData();
			final int size = data.size();
			for (int i = 0; i < size; i++) {
				final MultipleItemEntity entity = data.get(i);
				final boolean status = entity.getField(CommonOb.MultipleFields.STATUS);
				if (status) {
					HashMap<String, Integer> map = new HashMap<>();
					final int id = entity.getField(CommonOb.MultipleFields.ID);
					final int extendIds = entity.getField(CommonOb.CommonFields.USERID);
					final int count = entity.getField(CommonOb.ShopCartItemFields.COUNT);
					map.put("sku_id", id);
					map.put("count", count);
					map.put("extend_id", extendIds);
					list.add(map);
				}
			}
		}

		// Each media URL becomes a map with "type" and "src" keys; images are listed before
		// videos.
		final int image_size = EmptyUtils.isNotEmpty(imageUrls) ? imageUrls.size() : 0;
		for (int i = 0; i < image_size; i++) {
			HashMap<String, String> map = new HashMap<>();
			map.put("type", "image");
			map.put("src", imageUrls.get(i).toString());
			mediaList.add(map);
		}

		final int video_size = EmptyUtils.isNotEmpty(videoUrls) ? videoUrls.size() : 0;
		for (int i = 0; i < video_size; i++) {
			HashMap<String, String> map = new HashMap<>();
			map.put("type", "video");
			map.put("src", videoUrls.get(i).toString());
			mediaList.add(map);
		}

		// Validation runs only after the media list is built, and nothing is sent if it fails.
		if (checkForm()) {
			apply(mediaList);
		}
	}

	/**
	 * Sends the three ratings, the text and the media maps for order_id in a raw request body.
	 */
	private void apply(List<HashMap<String, String>> images) {
		Call call = RestClient.builder()
				.url("v1/review/set-order-review")
				.params("order_id", order_id)
				.params("rate_1", rate_number1)
				.params("rate_2", rate_number2)
				.params("rate_3", rate_number3)
				.params("content", edtContent.getText().toString())
				.params("img", images)
				.raw()
				.success(response -> {
					// The event carries the caller's list position. The screen then closes after
					// showing the success message.
					if (position != -1) {
						EventBus.getDefault().post(new MessageEvent("comment_success", position));
					}

					showMessage("提交成功");
					finish();
				})
				.error(new GlobleError())
				.build()
				.postRaw();
		mCalls.add(call);
	}

	/**
	 * Checks the three ratings in order, then the text. The first missing rating is named using
	 * its description label, and the first failure stops the check.
	 */
	private boolean checkForm() {
		if (rate_number1 == 0) {
			showMessage("请评价" + rate1Desc.getText().toString());
			return false;
		}

		if (rate_number2 == 0) {
			showMessage("请评价" + rate2Desc.getText().toString());
			return false;
		}

		if (rate_number3 == 0) {
			showMessage("请评价" + rate3Desc.getText().toString());
			return false;
		}

		if (edtContent.getText().toString().isEmpty()) {
			showMessage("请填写评论");
			return false;
		}

		return true;
	}


	/**
	 * Only type 1 entries are collected, so videos and the add tile are skipped.
	 */
	private void getImagesString() {
		imageUrls.clear();
		List<MultipleItemEntity> data = mAdapter.getData();
		final int size = data.size();
		for (int i = 0; i < size; i++) {
			MultipleItemEntity entity = data.get(i);
			if (entity.getItemType() == 1) {
				String imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
				imageUrls.add(imageUrl);
			}
		}
	}

	private void getVideoString() {
		videoUrls.clear();
		List<MultipleItemEntity> data = mAdapter.getData();
		final int size = data.size();
		for (int i = 0; i < size; i++) {
			MultipleItemEntity entity = data.get(i);
			if (entity.getItemType() == 2) {
				String imageUrl = entity.getField(CommonOb.MultipleFields.IMAGE_URL);
				videoUrls.add(imageUrl);
			}
		}
	}

	/**
	 * Entry point that the generated dispatcher calls once storage write permission is granted.
	 */
	@NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void startPicture() {
		pickerPicture();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards the result to the generated dispatcher, which calls startPicture or the denied
		// or never-ask handler.
		RatingCommentDelegatePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onSaveShowRationale(PermissionRequest request) {
		showRationaleDialog(request);
	}

	@OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onSavePernissionDenied() {
		showMessage("不允许保存图片进行分享");
	}

	@OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onSaveNeverAskAgain() {
		showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
	}

	//选择图片
	private void pickerPicture() {
		// Reset before picking; each picked item sets it again.
		isVideo = false;
		ImagePicker.withMulti(new WeChatCameraChoosePresenter())
				.setMaxCount((mMaxPicture - mAdapter.getData().size() + 1)) //计数限制
				.setColumnCount(3)
				.mimeTypes(MimeType.ofAll())//显示的资源类型
				.showCamera(true)//显示拍照按钮
				.setPreview(true)//是否开启预览功能
				.setPreviewVideo(false)//是否显示预览视频按钮
				.setVideoSinglePick(true)//视频是否单选
				.setSinglePickImageOrVideoType(true)
				.setSinglePickWithAutoComplete(false)
				.setOriginal(true)//显示原图
				.setDefaultOriginal(true)//原图是否默认选中
				.setSelectMode(1)
				.setMaxVideoDuration(10 * 60 * 1000)//视频选择限制时长,单位毫秒
				.setMinVideoDuration(2 * 1000)//视频选择限制最小时长,单位毫秒
				.setLastImageList(null)
				.setShieldList(null)
				.pick(this, new OnImagePickCompleteListener() {
					@Override
					public void onImagePickComplete(ArrayList<ImageItem> items) {
						//回调图片地址集合
						for (ImageItem item : items) {
							// Each picked item is processed and uploaded on its own, so one pick
							// can start several uploads.
							List<String> paths = new ArrayList<>();
							if (item.isVideo()) {
								isVideo = true;
								try {
									String path = item.getPath();
									// Content URIs are resolved to a file path because
									// SiliCompressor takes a path.
									if (!TextUtils.isEmpty(path) && path.startsWith("content")) {
										path = com.iceteck.silicompressorr.FileUtils.getPath(mContext, Uri.parse(path));
									}
									uploadVideo(path);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (item.isImage()) {
								isVideo = false;
								paths.add(item.getPath());
								compress(paths);
							}

						}
					}
				});
	}

	private void compress(List<String> paths) {
		// Per Luban's ignoreBy, files under 100 KB are not compressed. Results are written to the
		// picture library's disk cache directory.
		Luban.with(this)
				.load(paths)
				.ignoreBy(100)
				.setTargetDir(PictureFileUtils.getDiskCacheDir(this))
				.setFocusAlpha(false)
				.filter(new CompressionPredicate() {
					@Override
					public boolean apply(String path) {
						// Empty paths and GIFs are excluded from compression.
						return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
					}
				})
				.setRenameListener(new OnRenameListener() {
					@Override
					public String rename(String filePath) {
						try {
							MessageDigest md = MessageDigest.getInstance("MD5");
							md.update(filePath.getBytes());
							// Names each output after the MD5 of the source path in base 32, so
							// the same source always maps to the same file name. If MD5 is
							// unavailable, an empty name is returned.
							return new BigInteger(1, md.digest()).toString(32) + ".png";
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						}
						return "";
					}
				})
				.setCompressListener(new OnCompressListener() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(File file) {
						// Called once for each compressed file, so each image is uploaded in its
						// own request.
						List<String> paths = new ArrayList<>();
						paths.add(file.getAbsolutePath());
						uploadImage(paths);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}
				}).launch();
	}


	//根据 评分值 更改文案和星星颜色
	private void changeRatingValue(float ratingValue, ScaleRatingBar ratingBar, AppCompatTextView ratingTextView) {
		// Chooses the filled-star drawable: 2 or below, above 4, or the middle band. Example: 3
		// uses the normal drawable and the label for 3.
		if (ratingValue <= 2) {
			ratingBar.setFilledDrawableRes(R.drawable.icon_rate_no_good);
		} else if (ratingValue > 4) {
			ratingBar.setFilledDrawableRes(R.drawable.whome_icon_rate_good);
		} else {
			ratingBar.setFilledDrawableRes(R.drawable.icon_rate_normal);
		}
		// Truncated to an int to pick the label; 0 and any value outside 1 to 5 fall to the
		// default label.
		switch ((int) ratingValue) {
			case 1:
				ratingTextView.setText("糟糕");
				break;
			case 2:
				ratingTextView.setText("不满");
				break;
			case 3:
				ratingTextView.setText("一般");
				break;
			case 4:
				ratingTextView.setText("满意");
				break;
			case 5:
				ratingTextView.setText("超棒");
				break;
			default:
				ratingTextView.setText("评价");
				break;
		}
	}


	/**
	 * Requests the order's review detail and shows the data.garden_remark text in mTvWhomeTip. The
	 * view is hidden when that text is empty.
	 */
	private void getRateInfo() {

		Call call = RestClient.builder()
				.url("v1/review/order-review-detail")
				.params("order_id", order_id)
				.raw()
				.success(response -> {
					String whome_tip = JSON.parseObject(response).getJSONObject("data").getString("garden_remark");
					if (EmptyUtils.isNotEmpty(whome_tip)) {
						mTvWhomeTip.setText(whome_tip);
						mTvWhomeTip.setVisibility(View.VISIBLE);
					} else {
						mTvWhomeTip.setVisibility(View.GONE);
					}
				})
				.error(new GlobleError())
				.build()
				.postRaw();
		mCalls.add(call);

	}

}
