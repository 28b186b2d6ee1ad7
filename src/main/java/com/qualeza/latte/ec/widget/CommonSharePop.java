/*
 * Builds a share popup from one of four constructors, each filling the link, title, description,
 * image and mini-program path fields and wiring the popup's buttons. The click_wx and click_wx_f
 * buttons pass these fields to ShareUtil with target 0 or 1, reading the current user's name from
 * DataBaseUtil at click time to prefix the title. click_link copies a link to the clipboard and
 * shows a toast, and click_cancel dismisses. The constructors that take a MultipleItemEntity hide
 * the link row and build url and mpPath from its share id, while the other two receive url and
 * mpPath directly.
 */
package com.qualeza.latte.ec.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ui.entiy.CommonOb;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

//分享
public class CommonSharePop extends BasePopupWindow {
    // 分享链接
    private String url;
    //分享标题
    private String goods_title;
    //分享内容
    private String content;
    //分享图片
    private String goods_thumb;
    /**
     * Assigned by every constructor that gets past its early return; the clipboard listeners use
     * the constructor parameter of the same name.
     */
    private Context context;
    //小程序地址
    private String mpPath = "";
    //====== 分享地址h5 ========
    //活动分享==
    public String COMMON_SHARE_H5 = "h5/index.html#/ActivityPage?id=";
    //排行榜分享
    public String COMMON_RANK_SHARE_H5 = "h5/index.html#/GoodsRank?goods_id=";


    @Override
    public View onCreateContentView() {
        // Every constructor looks up its buttons in this layout right after super(context), so the
        // ids used there must exist in it.
        return createPopupById(R.layout.pop_share_common_layout);
    }

    public CommonSharePop(Context context, MultipleItemEntity multipleItemEntity) {
        super(context);
        // An empty entity returns before any field is filled or any listener is set, so no button
        // responds.
        if (EmptyUtils.isEmpty(multipleItemEntity)) {
            return;
        }
        this.context = context;
        String shareId = multipleItemEntity.getField(CommonOb.Share.SHARE_ID);
        // One id feeds both links: id 42 gives the url above and mpPath
        // pages/AutoPage/AutoPage?id=42.
        url = COMMON_SHARE_H5 + shareId;
        goods_title = multipleItemEntity.getField(CommonOb.Share.SHARE_TITLE);
        content = multipleItemEntity.getField(CommonOb.Share.SHARE_CONTENT);
        goods_thumb = multipleItemEntity.getField(CommonOb.Share.SHARE_IMG);
        mpPath = "pages/AutoPage/AutoPage?id=" + shareId;
        // The link row is hidden, and this constructor sets no click_link listener.
        findViewById(R.id.layoutLink).setVisibility(View.GONE);
        findViewById(R.id.click_wx).setOnClickListener(v -> {
            // The name is read when the button is pressed, so it reflects the user stored at that
            // moment rather than when the popup was built.
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            // With the name abc and the title Tea this gives 【abc】向您推荐：Tea, and an empty name
            // gives 向您推荐：Tea.
            String shareTitle = EmptyUtils.isEmpty(userName) ? "向您推荐：" + goods_title : "【" + userName + "】向您推荐：" + goods_title;
            // Target 0 also receives the title as its seventh argument, while the target 1 call
            // below passes an empty string there.
            ShareUtil.shareWithSafe(0, shareTitle, content, goods_thumb, url, "", shareTitle, mpPath);
        });
        findViewById(R.id.click_wx_f).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            String shareTitle = EmptyUtils.isEmpty(userName) ? "向您推荐：" + goods_title : "【" + userName + "】向您推荐：" + goods_title;
            ShareUtil.shareWithSafe(1, shareTitle, content, goods_thumb, url, "", "", mpPath);
        });
        findViewById(R.id.click_cancel).setOnClickListener(v -> {
            // The isShowing check means dismiss runs only on a popup that is still open.
            if (isShowing()) {
                dismiss();
            }
        });

    }

    public CommonSharePop(Context context, MultipleItemEntity multipleItemEntity, int type) {
        super(context);
        if (EmptyUtils.isEmpty(multipleItemEntity)) {
            return;
        }
        this.context = context;
        String shareId = multipleItemEntity.getField(CommonOb.Share.SHARE_ID);
        goods_title = multipleItemEntity.getField(CommonOb.Share.SHARE_TITLE);
        content = multipleItemEntity.getField(CommonOb.Share.SHARE_CONTENT);
        goods_thumb = multipleItemEntity.getField(CommonOb.Share.SHARE_IMG);
        // Only type 0 sets the links, to the rank page. For any other type, url stays null and
        // mpPath stays empty, while the title, content and image still come from the entity.
        if (type == 0) {
            url = COMMON_RANK_SHARE_H5 + shareId;
            // Id 7 gives h5/index.html#/GoodsRank?goods_id=7 and
            // pages/goodsDetail/goodsRank/goodsRank?id=7.
            mpPath = "pages/goodsDetail/goodsRank/goodsRank?id=" + shareId;
        }
        findViewById(R.id.layoutLink).setVisibility(View.GONE);
        findViewById(R.id.click_wx).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            String shareTitle = EmptyUtils.isEmpty(userName) ? "向您推荐：" + goods_title : "【" + userName + "】向您推荐：" + goods_title;
            ShareUtil.shareWithSafe(0, shareTitle, content, goods_thumb, url, "", shareTitle, mpPath);
        });
        findViewById(R.id.click_wx_f).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            String shareTitle = EmptyUtils.isEmpty(userName) ? "向您推荐：" + goods_title : "【" + userName + "】向您推荐：" + goods_title;
            ShareUtil.shareWithSafe(1, shareTitle, content, goods_thumb, url, "", "", mpPath);
        });
        findViewById(R.id.click_cancel).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

    }

    /**
     * Takes every share value ready-made, leaves the link row as laid out, and uses shareWithRisk
     * for both targets.
     */
    public CommonSharePop(Context context, String url, String goods_title, String content, String goods_thumb, String mpPath) {
        super(context);
        this.context = context;
        this.url = url;
        this.goods_title = goods_title;
        this.content = content;
        this.goods_thumb = goods_thumb;
        this.mpPath = mpPath;
        findViewById(R.id.click_wx).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            String shareTitle;
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            // The brackets stay even when the name is empty, so an empty name gives 【】向您推荐：Tea.
            shareTitle = "【" + userName + "】" + "向您推荐：" + goods_title;
            ShareUtil.shareWithRisk(0, shareTitle, content, goods_thumb, url, "", shareTitle, mpPath);
        });
        findViewById(R.id.click_wx_f).setOnClickListener(v -> {
            // Target 1 shares the plain title with no name prefix.
            ShareUtil.shareWithRisk(1, goods_title, content, goods_thumb, url, "", "", mpPath);
        });
        findViewById(R.id.click_link).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个新的文本clip对象
            ClipData clip = null;
            // The clipboard receives the result of ShareUtil.shareLink(0, url), not the raw url.
            clip = ClipData.newPlainText("链接", ShareUtil.shareLink(0, url));


            // 把clip对象放在剪贴板中
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制成功");
        });
        findViewById(R.id.click_cancel).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }


    /**
     * Title and content are built when either WeChat button is clicked.
     */
    public CommonSharePop(Context context, boolean isShowWx, String url, String goods_thumb, String mpPath) {
        super(context);
        this.context = context;
        this.url = url;
        this.goods_thumb = goods_thumb;
        this.mpPath = mpPath;
        // Both branches set the visibility explicitly, so whatever the layout declares for
        // layoutWxf has no effect.
        if (!isShowWx) {
            findViewById(R.id.layoutWxf).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layoutWxf).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.click_wx).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            // These assignments overwrite the fields; the target 1 button below builds the same values.
            goods_title = "【" + userName + "】送您一份奖品！";
            content = "【" + userName + "】送您一份奖品！点击进入领取";
            // Target 0 receives content as its seventh argument; the name abc gives
            // 【abc】送您一份奖品！点击进入领取 there.
            ShareUtil.shareWithRisk(0, goods_title, content, goods_thumb, url, "", content, mpPath);
        });
        findViewById(R.id.click_wx_f).setOnClickListener(v -> {
            String userName = DataBaseUtil.getUserInfo().getName();
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            goods_title = "【" + userName + "】送您一份奖品！";
            content = "【" + userName + "】送您一份奖品！点击进入领取";
            ShareUtil.shareWithRisk(1, goods_title, content, goods_thumb, url, "", content, mpPath);
        });
        findViewById(R.id.click_link).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个新的文本clip对象
            ClipData clip = null;
            // This constructor copies the raw url, without passing it through ShareUtil.shareLink.
            clip = ClipData.newPlainText("链接", url);

            // 把clip对象放在剪贴板中
            clipboard.setPrimaryClip(clip);
            ToastUtils.show("复制成功");
        });
        findViewById(R.id.click_cancel).setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }
}
