/*
 * Shows and edits the signed-in member's profile: avatar, nickname, birthday and gender.
 * onBindView starts getUserInfo, which fills the views and the shared fields imageUrl, gender and
 * mBirthDay from the server, then wires the row clicks and builds the two pickers. A picker choice
 * rewrites gender or mBirthDay and posts the whole set through saveUserInfo. The avatar tap passes
 * a storage permission check, then runs pickerPicture, compress and uploadAvatar in turn.
 * Successful saves also update the local UserProfile row and post EventBus MessageEvents.
 */
package com.qualeza.latte.ec.mine.delegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeIconTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.R2;
import com.qualeza.latte.ec.bean.GenderBean;
import com.qualeza.latte.ec.config.util.RxViewUtil;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.image.WeChatPresenter;
import com.qualeza.latte.util.ImageOptionUtils;
import com.qualeza.latte.wechat.LatteWeChat;
import com.qualeza.latte.wechat.callbacks.IWeChatSignInCallback;
import com.joanzapata.iconify.widget.IconTextView;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Registered with ARouter under this path, so other screens open it by this path string instead of
 * by class.
 */
@Route(path = "/mine/user/center")
public class UserCenterActivityV extends BaseEcActivity {


    @BindView(R2.id.icon_back)
    IconTextView mIconBack;
    @BindView(R2.id.tv_title)
    AppCompatTextView mTvTitle;
    /**
     * Not bound by ButterKnife: onBindView assigns it with findViewById, so it stays null until
     * then.
     */
    BGABadgeIconTextView mIconRight;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;

    @BindView(R2.id.iv_avatar)
    AppCompatImageView mIvAvatar;
    @BindView(R2.id.iconArrow)
    IconTextView mIconArrow;
    @BindView(R2.id.layout_avatar)
    LinearLayoutCompat mLayoutAvatar;
    @BindView(R2.id.split1)
    AppCompatTextView mSplit1;
    @BindView(R2.id.tv_nick_name)
    AppCompatTextView mTvNickName;
    @BindView(R2.id.iconArrowNickName)
    IconTextView mIconArrowNickName;
    @BindView(R2.id.layout_nick_name)
    LinearLayoutCompat mLayoutNickName;
    @BindView(R2.id.split2)
    AppCompatTextView mSplit2;
    @BindView(R2.id.tv_birthday)
    AppCompatTextView mTvBirthday;
    @BindView(R2.id.iconArrowBirthday)
    IconTextView mIconArrowBirthday;
    @BindView(R2.id.layout_birthday)
    LinearLayoutCompat mLayoutBirthday;
    @BindView(R2.id.split3)
    AppCompatTextView mSplit3;
    @BindView(R2.id.tv_sex)
    AppCompatTextView mTvSex;
    @BindView(R2.id.iconArrowSex)
    IconTextView mIconArrowSex;
    @BindView(R2.id.layout_sex)
    LinearLayoutCompat mLayoutSex;
    @BindView(R2.id.tv_right)
    AppCompatTextView mTvRight;

    @BindView(R2.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    /**
     * Built once in initSex and only shown from the sex row click.
     */
    private OptionsPickerView sexPickerView;
    /**
     * Current avatar URL, replaced by showInfo, uploadAvatar and sncyWechatInfo.
     */
    private String imageUrl = "";
    /**
     * Birthday string sent by saveUserInfo: "yyyy-MM-dd" after a pick, otherwise the raw server
     * value, which may be "0".
     */
    private String mBirthDay = "";
    //    0:男 1:女
    private int gender = 0;

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    protected boolean isGetMessageNumber() {
        return true;
    }

    @Override
    protected void onMessageNumberShow(int messageNumber) {
        if (messageNumber > 0) {
            mIconRight.showCirclePointBadge();
        } else {
            mIconRight.hiddenBadge();
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_user_center_v;
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        setStatusBarHeight(mLayoutToolbar);
        mTvTitle.setText("个人信息");
        mIconRight = findViewById(R.id.iconRight);
        mIconRight.setVisibility(View.VISIBLE);
        getUserInfo();
        initListener();
        initBirthday();
        initSex();

    }


    @OnClick(R2.id.iconRight)
    public void onIconRightClick() {
        showQuickToolsPop();
    }

    @Override
    public void onMessageEvent(MessageEvent e) {
        super.onMessageEvent(e);
        String action = e.getAction();
        if (action.equals("update_user_info")) {
            String nickname = (String) e.getData();
            mTvNickName.setText(nickname);
        }
    }

    /**
     * Each row click is wrapped by RxViewUtil.timeClicks, and the returned disposable is handed to
     * addDisposable. The avatar click goes through the permission dispatcher, so startPicture runs
     * only once storage permission is held.
     */
    private void initListener() {

        addDisposable(RxViewUtil.timeClicks(mIvAvatar, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                UserCenterActivityVPermissionsDispatcher.startPictureWithPermissionCheck(UserCenterActivityV.this);
            }
        }));
        addDisposable(RxViewUtil.timeClicks(mLayoutNickName, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Passes the values currently shown. The birthday is the label text, which stays
                // unset when the server reported "0".
                ARouter.getInstance().build("/mine/mine/set/nickname")
                        .withString("nickname", mTvNickName.getText().toString())
                        .withInt("gender", gender)
                        .withString("birthday", mTvBirthday.getText().toString())
                        .navigation();
            }
        }));
        addDisposable(RxViewUtil.timeClicks(mLayoutBirthday, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                timePickerView.show();
            }
        }));
        addDisposable(RxViewUtil.timeClicks(mLayoutSex, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                sexPickerView.show();
            }
        }));
    }


    @OnClick(R2.id.icon_back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(4798)
    void onRefreshAvatar() {
    }

    /**
     * Starts WeChat sign-in. The string returned on success is passed to sncyWechatInfo, which
     * pulls the WeChat nickname and avatar.
     */
    @OnClick(4798)
    public void onWechatClick() {
        sncyWechat();


    }

    /**
     * Always sends the full set of nickname text, gender and mBirthDay as a raw POST, even when
     * only one changed. For example, picking "女" sends gender 1 with the current nickname and
     * birthday unchanged. On success only the gender is written to the local profile, as "男" for 0
     * and "女" otherwise. A database failure is printed and ignored.
     */
    private void saveUserInfo() {
        Call call = RestClient.builder()
            .url("v1/setting/edit-info")
            .loader(mContext)
            .params("username", mTvNickName.getText().toString())
            .params("gender", gender)
            .params("birthday", mBirthDay)
            .success(new ISuccess() {
                @Override
                public void onSuccess(String response) {

                    EventBus.getDefault().post(new MessageEvent<String>("update_user_info", mTvNickName.getText().toString()));
                    UserProfile userInfo = DataBaseUtil.getUserInfo();
                    userInfo.setGender(gender == 0 ? "男" : "女");
                    try {
                        DatabaseManager.getInstance().getDao().update(userInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
            .raw()
            .error(new GlobleError())
            .build().postRaw();
        mCalls.add(call);
    }

    /**
     * Uses the same path as saveUserInfo, but with GET. The code expects data.member.username and
     * data.memberProfile with avatar, gender and birthday.
     */
    private void getUserInfo() {
        Call call = RestClient.builder()
            .url("v1/setting/edit-info")
            .loader(mContext)
            .success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    JSONObject object = JSON.parseObject(response);
                    JSONObject data = object.getJSONObject("data");
                    JSONObject member = data.getJSONObject("member");
                    JSONObject memberProfile = data.getJSONObject("memberProfile");
                    showInfo(memberProfile, member);
                }
            })
            .error(new GlobleError())
            .build().get();
        mCalls.add(call);
    }

    /**
     * getIntValue yields 0 when gender is absent, so a missing gender shows as "男". A birthday of
     * "0" leaves the label untouched, but mBirthDay still holds "0" and goes back to the server on
     * the next save.
     */
    private void showInfo(JSONObject memberProfile, JSONObject member) {
        imageUrl = memberProfile.getString("avatar");
        showAvatar(imageUrl);
        String username = member.getString("username");
        mTvNickName.setText(username);
        gender = memberProfile.getIntValue("gender");
        mTvSex.setText(gender == 0 ? "男" : "女");
        mBirthDay = memberProfile.getString("birthday");
        if (!"0".equals(mBirthDay)) {
            mTvBirthday.setText(mBirthDay);
        }

    }

    /**
     * Called with both remote URLs and local file paths (uploadAvatar passes the compressed file's
     * path), and always cropped to a circle.
     */
    private void showAvatar(String imageUrl) {
        GlideApp.with(mContext).load(imageUrl).apply(ImageOptionUtils.getCircleAvatarOptions()).into(mIvAvatar);
    }

    /**
     * Package-private so the permission dispatcher can call it once storage access is granted.
     */
    void startPicture() {
        pickerPicture();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher checks the request code and then calls startPicture or one of the denial
        // callbacks below.
        UserCenterActivityVPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 权限不足提示
     */
    void onSaveShowRationale(PermissionRequest request) {
        // The request lets the dialog either retry the system prompt (proceed) or route to
        // onSavePernissionDenied (cancel).
        showRationaleDialog(request);
    }

    /**
     * 授权失败
     */
    void onSavePernissionDenied() {
        showMessage("不允许保存图片进行分享");
    }

    /**
     * 权限不足提示
     */
    void onSaveNeverAskAgain() {
        showMessage(getString(R.string.ec_string_permission_write_storage_defined_forever));
    }

    private TimePickerView timePickerView;

    /**
     * Only the year, month and day columns are enabled, so the hour, minute and second labels
     * never appear. A pick of 3 May 1990 becomes "1990-05-03", is stored in mBirthDay and shown,
     * and then saveUserInfo runs at once.
     */
    private void initBirthday() {
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBirthDay = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                mTvBirthday.setText(mBirthDay);
                saveUserInfo();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
            .setCancelText("取消")
            .setSubmitText("完成")
            .setTitleText("选择生日")
            .setTitleSize(15)
            .setSubCalSize(13)
            .setContentTextSize(16)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_666666))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
            .setTitleColor(ContextCompat.getColor(mContext, R.color.ec_text_333333))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.ec_text_666666))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .build();
    }

    /**
     * The picker index maps to a list position, and gender is taken from the bean's id rather than
     * the index. setSelectOptions reads gender when the picker is built; that works as an index
     * only because the ids 0 and 1 equal the positions.
     */
    private void initSex() {
        List<GenderBean> list = new ArrayList<>();
        list.add(new GenderBean("男", 0));
        list.add(new GenderBean("女", 1));
        sexPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                GenderBean genderBean = list.get(options1);
                gender = genderBean.getId();
                mTvSex.setText(genderBean.getSex());
                saveUserInfo();
            }
        })
            .setSubmitText(getString(R.string.ec_string_confirm))
            .setCancelText(getString(R.string.ec_string_cancel))
            .setTitleText("选择性别")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.ec_text_red_c20114))
            .setSelectOptions(gender)
            .isDialog(false)
            .build();

        sexPickerView.setPicker(list);//单选
    }

    /**
     * Uploads the local file as the multipart part "avatar". On success the local file is shown
     * first. Then the server URL from "data" becomes imageUrl, is broadcast as "upload_avatar" and
     * is saved to the local profile.
     */
    private void uploadAvatar(String file) {
        Call call = RestClient.builder()
            .url("v1/setting/edit-header")
            .loader(mContext)
            .name("avatar")
            .file(file)
            .success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    showAvatar(file);
                    JSONObject object = JSON.parseObject(response);
                    imageUrl = object.getString("data");
                    EventBus.getDefault().post(new MessageEvent<String>("upload_avatar", imageUrl));
                    try {
                        UserProfile userInfo = DataBaseUtil.getUserInfo();
                        userInfo.setAvatar(imageUrl);
                        DatabaseManager.getInstance().getDao().update(userInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
            .error(new GlobleError())
            .build().upload();
        mCalls.add(call);
    }

    /**
     * Restricted to one still image with GIFs filtered out, cropped to a 1:1 square. The video
     * settings have no effect because only image types are offered. With a maximum count of 1, at
     * most one crop path reaches compress.
     */
    private void pickerPicture() {
        ImagePicker.withMulti(new WeChatPresenter())
            .setMaxCount(1)
            .setColumnCount(3)//int  图片列表页的列数
            .mimeTypes(MimeType.ofImage())//Set<MimeType>  图片和视频资源的种类
            .filterMimeTypes(MimeType.GIF)//Set<MimeType>  图片和视频资源的种类中一部分需要过滤掉的种类
            .showCamera(true)//boolean  是否显示拍摄选项
            .setPreview(true)//boolean  是否允许预览
            .setPreviewVideo(true)//boolean  是否允许视频预览
            .setVideoSinglePick(true)//boolean  视频只允许选择一个
            .setSinglePickImageOrVideoType(true)//boolean视频与图片只允许单独选择一种
            .setSinglePickWithAutoComplete(false)//boolean 单选是否立即返回
            .setOriginal(true)//boolean  是否允许原图
            .setDefaultOriginal(false)//是否默认为原图
            .setSelectMode(0)//int  选择模式
            .setMaxVideoDuration(20 * 60 * 1000)//配置视频允许选取的最大时长，单位毫秒
            .setMinVideoDuration(60 * 1000)//配置视频允许选取的最小时长，单位毫秒
            .setLastImageList(null)
            .setShieldList(null)//设置禁用列表，在该列表中的数据不可点击
            .cropSaveInDCIM(false)//裁剪后图片是否保存在相册（DICM文件夹下）
            .setSingleCropCutNeedTop(false)//单选裁剪图片是否需要将裁剪框靠顶部（仅单选模式有效）
            .setCropRatio(1, 1)//设置裁剪宽高比
            .cropRectMinMargin(50)//裁剪的最小距边距
            .cropStyle(2)//设置裁剪框的样式
            .cropGapBackgroundColor(Color.WHITE)//裁剪式背景的背景色
            .crop(this, new OnImagePickCompleteListener() {
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> items) {
                    List<String> list = new ArrayList<>();
                    for (ImageItem item : items) {
                        list.add(item.getCropUrl());
                    }
                    compress(list);
                }
            });

    }

    /**
     * Luban leaves files under 100 KB uncompressed. The filter also skips empty paths and ".gif"
     * paths.
     */
    private void compress(List<String> files) {
        Luban.with(this)
            .load(files)                                 // 传人要压缩的图片列表
            .ignoreBy(100)                                  // 忽略不压缩图片的大小
            .setTargetDir(PictureFileUtils.getDiskCacheDir(this))             // 设置压缩后文件存储位置
            .setFocusAlpha(false)
            .filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            })
            .setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    try {
                        MessageDigest md = MessageDigest.getInstance("MD5");
                        md.update(filePath.getBytes());
                        BigInteger bi = new BigInteger(1, md.digest());
                        return bi.toString(32);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    return "";
                }
            })
            .setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                }

                @Override
                public void onSuccess(File file) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    uploadAvatar(file.getAbsolutePath());

                }

                @Override
                public void onError(Throwable e) {
                    // 当压缩过程出现问题时调用
                    e.printStackTrace();
                }
            }).launch();
    }

    private void sncyWechat() {
        // The callback is registered before signIn so the sign-in result has a handler.
        LatteWeChat.getInstance()
            .onSignSuccess(new IWeChatSignInCallback() {
                @Override
                public void onSignInSuccess(String UserInfo) {
                    sncyWechatInfo(UserInfo);
                }

                @Override
                public void onSignFail(String message) {
                    showMessage("微信失败信息：" + message);
                }
            })
            .signIn();
    }

    /**
     * The code is sent with type "3" and api_version "1.0". The response's message is always
     * shown, and then data.nickname and data.avatar replace the view values and imageUrl. The
     * "user_info" event is posted only if the local profile update succeeds.
     */
    private void sncyWechatInfo(String wx_code) {
        Call call = RestClient.builder()
            .url("v1/member/sync-wechat-info")
            .params("type", "3")
            .params("api_version", "1.0")
            .params("wx_code", wx_code)
            .raw()
            .success(new ISuccess() {
                @Override
                public void onSuccess(String response) {
                    JSONObject object = JSON.parseObject(response);
                    String message = object.getString("message");
                    showMessage(message);

                    JSONObject data = object.getJSONObject("data");
                    String nickname = data.getString("nickname");
                    String avatar = data.getString("avatar");
                    imageUrl = avatar;
                    showAvatar(imageUrl);
                    mTvNickName.setText(nickname);
                    try {
                        UserProfile userInfo = DataBaseUtil.getUserInfo();
                        userInfo.setAvatar(avatar);
                        userInfo.setName(nickname);
                        DatabaseManager.getInstance().getDao().update(userInfo);
                        EventBus.getDefault().post(new MessageEvent("user_info", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })
            .error(new GlobleError())
            .build().postRaw();
        mCalls.add(call);
    }
}
