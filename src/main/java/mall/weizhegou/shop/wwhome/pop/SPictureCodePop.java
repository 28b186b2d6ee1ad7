/*
 * Image captcha popup: it fetches a captcha image with its id, shows it, and posts the typed code
 * with that id for verification. codeId links the two requests, because each getCodePic call
 * replaces it and checkCodePic sends the latest value. Images are fetched at construction and by
 * the change button. On a successful verify response onCheckPass runs and the popup closes, while
 * failures go to GlobleError. Outside taps do not dismiss it.
 */
package mall.weizhegou.shop.wwhome.pop;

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
import com.qualeza.latte.net.RestClient;
import com.qualeza.latte.net.callback.ISuccess;
import com.qualeza.latte.ui.image.GlideApp;
import com.qualeza.latte.ui.loader.LatteLoader;
import com.qualeza.latte.util.ImageOptionUtils;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class SPictureCodePop extends BasePopupWindow {

    private Context mContext;
    private ImageView mImageView;
    /**
     * Id of the image currently shown; it stays an empty string until the first captcha response
     * arrives.
     */
    private String codeId = "";
    private AppCompatEditText mEdtContext;
    private OnViewClickListener mListener;

    public SPictureCodePop(Context context, OnViewClickListener listener) {
        super(context);
        mContext = context;
        this.mListener = listener;
        mImageView = (ImageView) findViewById(R.id.ivCode);
        mEdtContext = (AppCompatEditText) findViewById(R.id.edtText);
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
                // Trims the input before sending it, so leading or trailing spaces typed by the
                // user are not part of the code.
                String strText = mEdtContext.getText().toString().trim();
                checkCodePic(strText);
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_picture_code);
    }

    private void getCodePic() {
        LatteLoader.newInstace().showLoading(mContext);
        // The response's data object holds the id and the image as a comma-prefixed Base64 string.
        RestClient.builder().url("v1/setting/captcha").success(s -> {
            JSONObject jsonObject = JSON.parseObject(s).getJSONObject("data");
            // Overwriting codeId here means a refreshed image invalidates the code typed for the
            // previous one.
            codeId = jsonObject.getString("id");
            Bitmap bitmap = stringToBitmap(jsonObject.getString("imgDataBase64"));
            if (mImageView != null) {
                GlideApp.with(mContext).load(bitmap).apply(ImageOptionUtils.getNormalOptions()).into(mImageView);
            }
        }).error(new GlobleError()).build().get();
    }


    private void checkCodePic(String strText) {
        // Sends the typed code together with codeId as a raw POST, with a loader bound to
        // mContext.
        RestClient.builder().loader(mContext).url("v1/setting/captcha-verify").params("verify_code", strText).params("id", codeId).raw().success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // Without a listener a passed check neither notifies anyone nor closes the popup.
                if (null != mListener) {
                    mListener.onCheckPass();
                    dismiss();
                }
            }
        }).error(new GlobleError()).build().postRaw();
    }

    /**
     * Takes the text after the first comma, as in a "data:...;base64," prefix, and decodes it.
     * With no comma, invalid Base64 or a null input, the exception is caught and null is returned.
     */
    public static Bitmap stringToBitmap(String imags) {
        try {
            String[] data = imags.split(",");
            byte[] imgBytes = Base64.decode(data[1], Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface OnViewClickListener {
        void onCheckPass();
    }

}
