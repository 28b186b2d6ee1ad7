/*
 * Builds a share sheet with two share buttons and a cancel button. Both buttons share one title,
 * description and thumbnail, taken from the info list. The links are built from app profile URLs
 * plus the ShareBean's uid and rid. The constructor reads info by index, copies the ShareBean
 * fields, builds the wei_share_wechat link and the wei_share_mp link, and then wires the buttons.
 * A non-zero shareWx shows the layoutWxf row.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.qualeza.latte.util.EmptyUtils;
import com.qualeza.latte.util.ShareUtil;
import com.qualeza.latte.util.storage.LattePreference;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.msg.ShareBean;

import razerdp.basepopup.BasePopupWindow;

public class WeiCommonSharePop extends BasePopupWindow {
    private Context context;
    private List<String> info;
    private String shareType;
    private String uid;
    private String rid;
    private int shareWx;
    private int invite_type;
    String share_description;
    String share_thumb;
    String share_title;
    String share_url;

    public WeiCommonSharePop(Context context, List<String> info, ShareBean shareBean,int invites) {
        super(context);
        this.context = context;
        this.info = info;
        // info is read by position: 0 is the description, 1 the thumb and 2 the title. A non-null,
        // non-empty list is taken to hold at least three entries.
        if(null!= info && info.size()>0){
            this.share_description = info.get(0);
            this.share_thumb = info.get(1);
            this.share_title = info.get(2);
        }

        // Without a ShareBean, shareWx stays 0, so the layoutWxf row is hidden.
        if (EmptyUtils.isNotEmpty(shareBean)) {
            invite_type = shareBean.invite_type;
            shareType = shareBean.shareType;
            uid = shareBean.uid;
            rid = shareBean.rid;
            shareWx = shareBean.shareWex;
        }

        //微信
        StringBuffer wxShareUrl = new StringBuffer();
        String wxDefaultShareUrl = LattePreference.getCustomAppProfile("wei_share_wechat");//默认微信分享地址
        String mpDefaultShareUrl = LattePreference.getCustomAppProfile("wei_share_mp");//默认小程序分享地址
        // If the profile URL already has a query, the parameters are joined with &, otherwise with
        // ?. For example, a base of x?a=1 with uid 7 and invites 2 gives
        // x?a=1&uid=7&invitees_uid=7&invite_type=2. With no profile URL, the link stays empty.
        if (!TextUtils.isEmpty(wxDefaultShareUrl)) {
            if (wxDefaultShareUrl.contains("?")){
                wxShareUrl.append(wxDefaultShareUrl).append("&uid=").append(uid).append("&invitees_uid=").append(uid).append("&invite_type=").append(invites);
            }else {
                wxShareUrl.append(wxDefaultShareUrl).append("?uid=").append(uid).append("&invitees_uid=").append(uid).append("&invite_type=").append(invites);
            }
        }

        //小程序
        StringBuffer minProgramShareUrl = new StringBuffer();
        // The whole query is URL-encoded so it travels as a single _query value: invite_type=2
        // becomes invite_type%3D2. UTF-8 is always supported in Java, so the catch is not expected
        // to run.
        String query = "invite_type="+invites;
        try {
            query = URLEncoder.encode(query,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Parameters are appended with & and there is no check for ?, so the wei_share_mp profile
        // URL must already carry a query.
        minProgramShareUrl.append(mpDefaultShareUrl).append("&rid=").append(rid).append("&invitees_uid=").append(uid).append("&_query=").append(query);

        LinearLayoutCompat layoutWxf = findViewById(R.id.layoutWxf);
        if (shareWx!=0){
            layoutWxf.setVisibility(View.VISIBLE);
        }else {
            layoutWxf.setVisibility(View.GONE);
        }
        // Both share buttons pass the same title, description, thumb and wei_share_wechat link.
        // click_wx also passes the mini-program link as its last argument, with 0 as its second
        // argument.
        findViewById(R.id.click_wx).setOnClickListener(v -> {
            ShareUtil.shareWithRisk(
                    1,
                    0,
                    share_title,share_description, share_thumb,wxShareUrl.toString(),"",share_title,minProgramShareUrl.toString());
        });
        // Unlike click_wx, this button passes 1 as the second argument and an empty last argument.
        findViewById(R.id.click_wx_f).setOnClickListener(v -> {
            ShareUtil.shareWithRisk(
                    1,
                    1,share_title,share_description, share_thumb,wxShareUrl.toString(),"",share_title,"");
        });

        // Cancel closes the sheet only if it is showing. Sharing does not close it.
        findViewById(R.id.click_cancel).setOnClickListener(view -> {
            if (isShowing()) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share_invitation_layout);
    }
}
