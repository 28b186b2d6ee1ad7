/*
 * Lets the user pick one image, compress it, upload it, and then submit the uploaded reference as
 * a certificate application. Tapping the image view goes through
 * AssessmentZzSubmitActivityPermissionsDispatcher for WRITE_EXTERNAL_STORAGE before the
 * single-pick image picker opens. The chosen path then goes to Luban, and each compressed file
 * goes to uploadImage. The first entry of the upload response's data array is stored in
 * other_photo and shown in the image view. The submit button sends a request only while
 * other_photo is non-empty; on success it opens the load route, posts an EventBus event and closes
 * the screen.
 */
package com.qualeza.latte.ec.assessment;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.delegates.BaseActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ImageOptionUtils;
import com.joanzapata.iconify.widget.IconTextView;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import qiu.niorgai.StatusBarCompat;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * The annotated permission callbacks below are called from
 * AssessmentZzSubmitActivityPermissionsDispatcher in the same package, so they must stay
 * package-visible rather than private.
 */
@RuntimePermissions
@Route(path = "/mine/mine/zz/commit")
public class AssessmentZzSubmitActivity extends BaseActivity {

   @BindView(R2.id.iconBack)
   com.joanzapata.iconify.widget.IconTextView mIconBack;
   @BindView(R2.id.tvTitle)
   AppCompatTextView mTvTitle;
   @BindView(R2.id.layoutToolbar)
   RelativeLayout mLayoutToolbar;
   @BindView(R2.id.toolbar)
   Toolbar mToolbar;
   @BindView(R2.id.app_zz_title)
   AppCompatTextView mAppZzTitle;
   @BindView(R2.id.app_zz_img)
   AppCompatImageView mAppZzImg;
   @BindView(R2.id.as_submit_click)
   AppCompatTextView mAsSubmitClick;
   @BindView(R2.id.app_zz_camer)
   AppCompatImageView mAppZzCamer;
   @BindView(R2.id.app_zz_camer_title)
   AppCompatTextView mAppZzCamerTitle;

   /**
    * Holds the value returned by the upload endpoint and is empty until an upload succeeds. Each
    * later successful upload overwrites it, so only the latest image is submitted.
    */
   private String other_photo = "";


   @Override
   public int setLayout() {
      return R.layout.delegate_assessment_zz_next_layout;
   }

   @Override
   protected void onBindView(Bundle savedInstanceState) {}
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarCompat.translucentStatusBar(this, true);
      setStatusBarHeight(mLayoutToolbar);
      mTvTitle.setText("提交认证");
   }


   @OnClick({R2.id.app_zz_img})
   public void onClickToZz(){
      // Goes through the dispatcher instead of calling startPicture directly, so the picker opens
      // only once the storage permission is held. Otherwise a rationale or a system permission
      // prompt comes first.
      AssessmentZzSubmitActivityPermissionsDispatcher.startPictureWithPermissionCheck(this);
   }

   /**
    * One handler serves both the back icon and the submit button and branches on the clicked
    * view's id. The annotation names R2 ids while the comparison uses R ids, which the binding
    * class shows refer to the same views.
    */
   @OnClick({R2.id.iconBack,R2.id.as_submit_click})
   public void onClick(View view) {
      final int id = view.getId();
      if (id == R.id.iconBack) {
         finish();
      } else if (id == R.id.as_submit_click) {
         // Nothing is sent while no image has been uploaded; isCheckFrom shows the prompt itself
         // when it returns false.
         if (isCheckFrom()){
            onClickToSystem();
         }
      }

   }

   /**
    * Posts channel 4 and other_cert as a raw request body through postRaw. Until the server
    * answers, repeated taps send repeated requests, since nothing here disables the button.
    */
   private void onClickToSystem() {
      final Call call = RestClient.builder()
              .url("v1/member-upgrade-apply/submit")
              .params("channel", getChannel())
              .params("other_cert", other_photo)
              .raw()
              .success(response -> {
                 // On success the load route opens with come set to 4, and go_submit_action is
                 // posted for any EventBus subscriber. A message is shown and this screen
                 // finishes, in that order.
                 ARouter.getInstance()
                         .build("/mine/mine/load")
                         .withInt("come", 4)
                         .navigation();
                 EventBus.getDefault().post(new MessageEvent<>("go_submit_action", ""));
                 showMessage("上传成功，请您耐心等待");
                 finish();
              })
              .error(new GlobleError())
              .build()
              .postRaw();
      mCalls.add(call);
   }

   /**
    * The application's channel: 4, another certificate.
    */
   int getChannel() {
      return 4;
   }

   /**
    * Returns true only when other_photo holds a value. On false it has already shown a message, so
    * callers only need to stop.
    */
   private boolean isCheckFrom() {
      if (EmptyUtils.isEmpty(other_photo)){
         showMessage("请上传认证");
         return false;
      }
      return true;
   }

   /**
    * Uploads the given files under the part name "avatar" while showing a loader on mContext. Only
    * the first entry of the response's data array is kept: for example, {"data":["a","b"]} sets
    * other_photo to "a".
    */
   private void uploadImage(List<String> list) {
      final Call call = RestClient.builder()
              .url("v1/index/upload-files")
              .loader(mContext)
              .name("avatar").filePaths(list)
              .success(response -> {
                 JSONObject jsonObject = JSON.parseObject(response);
                 JSONArray array = jsonObject.getJSONArray("data");
                 // A missing "data" key gives null from getJSONArray and is treated as length 0.
                 // An empty or absent array therefore leaves other_photo and the shown image
                 // unchanged.
                 int len = array != null ? array.size() : 0;
                 if (len > 0) {
                    other_photo = array.getString(0);
                    // Loads the returned value into the image view with corners rounded by 4 pt,
                    // which AutoSizeUtils converts to pixels for this screen.
                    GlideApp.with(mContext)
                            .load(other_photo)
                            .apply(ImageOptionUtils.getRoundOptions(AutoSizeUtils.pt2px(mContext, 4)))
                            .into(mAppZzImg);
                    // The camera placeholder icon and its caption are hidden once an image is
                    // shown, and nothing here shows them again.
                    mAppZzCamer.setVisibility(View.GONE);
                    mAppZzCamerTitle.setVisibility(View.GONE);
                 }

              })
              .error(new GlobleError())
              .build()
              .uploads();
      mCalls.add(call);
   }


   private void pickerPicture() {
      final WeChatPresenter presenter = new WeChatPresenter();
      // Single-image picker with GIFs filtered out and a camera entry shown. On completion every
      // picked item's path is collected and handed to compress.
      ImagePicker.withMulti(presenter)//指定presenter
              .setMaxCount(1)//设置选择的最大数
              .setColumnCount(3)//设置列数
              .mimeTypes(MimeType.ofImage())//设置要加载的文件类型
              .filterMimeTypes(MimeType.GIF)//设置要过滤的文件格式
              .showCamera(true)//显示拍照入口
              .setPreview(true)//设置显示预览
              .setPreviewVideo(true)//设置预览界面能否播放视频
              .setVideoSinglePick(true)//单独选择视频时单选还是多选
              .setSinglePickImageOrVideoType(true)//文件单选时单选类型文件还是多选类型文件
              .setSinglePickWithAutoComplete(false)//是否在单选时选中后就返回结果集合
              .setOriginal(true)//是否需要原图选择按钮
              .setDefaultOriginal(false)//默认原图是否选中
              .setSelectMode(0)//选择模式
              .setMaxVideoDuration(20 * 60 * 1000L)//(单位ms)最大选择时长
              .setMinVideoDuration(60 * 1000L)//(单位ms)最短选择时长
              .setLastImageList(null)//历史选择图片数据集合
              .setShieldList(null)//屏蔽文件规则
              .cropSaveInDCIM(false)//裁剪保存在外部存储的DCIM路径
              .setSingleCropCutNeedTop(false) //单选裁剪输出结果是截取需要的指定区域还是完整区域
              .cropStyle(2)//裁剪框类型
              .cropGapBackgroundColor(Color.WHITE)//裁剪框以外颜色值
              .pick(this, new OnImagePickCompleteListener() {
                 @Override
                 public void onImagePickComplete(ArrayList<ImageItem> images) {
                    List<String> list=new ArrayList<>();
                    for (ImageItem imageItem:images){
                       list.add(imageItem.getPath());
                    }
                    compress(list);
                 }
              });
   }

   /**
    * Compresses the images into the disk cache directory given by PictureFileUtils. ignoreBy(100)
    * leaves images at or below that size threshold uncompressed. onSuccess fires for each file and
    * starts its own upload.
    */
   private void compress(List<String> images) {
      Luban.with(this)
              .load(images)
              .ignoreBy(100) // 忽略压缩图片的大小
              .setTargetDir(PictureFileUtils.getDiskCacheDir(this))//指定的存储目录
              .setFocusAlpha(false) // 透明通道
              .filter(new CompressionPredicate() {
                 @Override
                 public boolean apply(String path) {
                    // Only non-empty paths that do not end in ".gif" (in any letter case) are
                    // compressed; paths for which this returns false skip compression.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                 }
              })
              .setRenameListener(new OnRenameListener() {
                 @Override
                 public String rename(String filePath) {
                    try {
                       // Names the output file after the MD5 digest of the source path, written in
                       // base-32 digits. The same source path therefore always maps to the same
                       // cache file name, and a later compression of that image replaces the
                       // earlier output.
                       MessageDigest md = MessageDigest.getInstance("MD5");
                       md.update(filePath.getBytes());
                       // Signum 1 reads the digest bytes as a positive number, so the name never
                       // starts with a minus sign.
                       BigInteger md5 = new BigInteger(1, md.digest());
                       return md5.toString(32);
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
                 public void onSuccess(File compressFile) {
                    // Wraps the single compressed file in a one-element list because uploadImage
                    // takes a list.
                    List<String> list = new ArrayList<>();
                    list.add(compressFile.getAbsolutePath());
                    uploadImage(list);
                 }

                 @Override
                 public void onError(Throwable e) {
                    // A compression failure is only printed, so no upload starts and other_photo
                    // keeps its previous value.
                    e.printStackTrace();
                 }
              }).launch();
   }



   /**
    * Reached only through the dispatcher once WRITE_EXTERNAL_STORAGE is granted, either directly
    * or after the system dialog.
    */
   @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
   void startPicture() {
      pickerPicture();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Hands the result to the dispatcher, which reacts only to request code 2.
      AssessmentZzSubmitActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

   }

   @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
   void onSaveShowRationale(PermissionRequest request) {
      // Shows the rationale dialog with a PermissionRequest: proceed asks the system again, and
      // cancel leads to onSavePernissionDenied.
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
}
