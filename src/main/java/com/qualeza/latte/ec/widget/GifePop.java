/*
 * Popup built from dialog_gife_layout that shows a given title and opens a web page when the watch
 * button is tapped. The lookups in initView run right after super(context) and expect the layout
 * from onCreateContentView to be in place by then.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.util.ShareUtil;

import razerdp.basepopup.BasePopupWindow;

public class GifePop extends BasePopupWindow {

    private Context mContext;
    private String token;
    public GifePop(Context context,String gifeName,String token){
        super(context);
        this.mContext = context;
        this.token = token;
        initView(gifeName);
    }

    private void initView(String gifeTitle) {
        AppCompatImageView appCompatImageView=findViewById(R.id.gife_level_bg);
        AppCompatTextView titleView=findViewById(R.id.gife_level_title);
        titleView.setText(gifeTitle);
        // Builds a share link for the level detail page and passes it to the webview route as
        // api_param, with a fixed page title.
        findViewById(R.id.gife_watch).setOnClickListener(v -> {

            String par = ShareUtil.shareLink(1, "h5/index.html#/home/levelDetail");
            ARouter.getInstance()
                    .build("/page/index/guide/webview/newpeople")
                    .withString("api_param", par)
                    .withString("title", "尊享计划")
                    .navigation();

            // Closes the popup only if it is still showing after navigation starts.
            if(isShowing()){
                dismiss();
            }



        });





    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_gife_layout);
    }
}
