/*
 * Shows an image captcha that must be verified before the caller can continue. Construction
 * requests a captcha from v1/setting/captcha, stores its id in codeId and renders the Base64
 * image, and tvChangeCode repeats that request. tvSure sends the trimmed input with the latest
 * codeId to v1/setting/captcha-verify and, on success, notifies OnViewClickListener.onCheckPass
 * and closes. Touching outside does not dismiss it, so only the close icon or a passed check ends
 * it.
 */
package com.qualeza.latte.ec.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.ImageOptionUtils;

import razerdp.basepopup.BasePopupWindow;

public class PictureCodePop extends BasePopupWindow {

    private Context mContext;
    private OnViewClickListener mListener;
    private ImageView mImageView;
    private AppCompatEditText mEdtContext;
    /**
     * Id of the most recently received captcha; each refresh overwrites it, so verification is
     * paired with the latest captcha response.
     */
    private String codeId = "";

    public PictureCodePop(Context context, OnViewClickListener listener) {
        super(context);
        mContext = context;
        this.mListener = listener;
        mImageView = findViewById(R.id.ivCode);
        mEdtContext = findViewById(R.id.edtText);

        setAllowDismissWhenTouchOutside(false);

        getCodePic();
        findViewById(R.id.iconClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tvChangeCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCodePic();
            }
        });
        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String trim = mEdtContext.getText().toString().trim();

                checkCodePic(trim);
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_picture_code);
    }


    private void getCodePic() {
        // The loading indicator is shown directly here rather than through the builder's loader
        // option that checkCodePic uses.
        LatteLoader.newInstace().showLoading(mContext);
        RestClient.builder()
                .url("v1/setting/captcha")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        JSONObject data = JSON.parseObject(response).getJSONObject("data");
                        codeId = data.getString("id");
                        Bitmap bitmap = stringToBitmap(data.getString("imgDataBase64"));
                        // stringToBitmap returns null when decoding fails, and that value is
                        // passed to Glide unchanged.
                        if (mImageView != null) {
                            GlideApp.with(mContext)
                                    .load(bitmap)
                                    .apply(ImageOptionUtils.getNormalOptions())
                                    .into(mImageView);
                        }

                    }
                })
                .error(new GlobleError())
                .build()
                .get();
    }

    private void checkCodePic(String code){
        RestClient.builder()
                .loader(mContext)
                .url("v1/setting/captcha-verify")
                .params("verify_code",code)
                .params("id",codeId)
                .raw()
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The popup is dismissed only when a listener is present; without one, a
                        // successful check leaves it open.
                        if (mListener != null) {
                            mListener.onCheckPass();
                            dismiss();
                        }
                    }
                })
                .error(new GlobleError())
                .build()
                .postRaw();
    }

    /**
     * Expects a data-URI style string and decodes only the text between the first and second
     * comma, after turning any spaces back into '+', which belongs to the Base64 alphabet. A
     * string without a comma, a null string or bad Base64 raises an exception that is caught, and
     * the method returns null; BitmapFactory also returns null for bytes it cannot decode.
     */
    public static Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string.split(",")[1].replace(" ", "+"), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public interface OnViewClickListener {
        void onCheckPass();
    }
}
