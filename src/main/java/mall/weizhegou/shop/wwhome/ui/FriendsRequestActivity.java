/*
 * Shows a back button and an invite button; the invite button opens WeiCommonSharePop with the
 * caller's share texts and invitation.
 */
package mall.weizhegou.shop.wwhome.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.qualeza.latte.delegates.BaseActivity;

import mall.weizhegou.shop.wwhome.R;
import mall.weizhegou.shop.wwhome.msg.ShareBean;
import mall.weizhegou.shop.wwhome.pop.WeiCommonSharePop;

/**
 * Friend requests, opened from the friend list with its share texts ("listInfo") and invitation
 * ("shareBean"): inviting friends to the game.
 */
@Route(path = "/whome/home/friends/request")
public class FriendsRequestActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_friends_request;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.tvTitle)).setText("好友申请");
        findViewById(R.id.iconBack).setOnClickListener(v -> onBackPressed());
        // Parsed once when the views bind, from the JSON string the caller put under shareBean.
        ShareBean shareBean = JSON.parseObject(getIntent().getStringExtra("shareBean"), ShareBean.class);
        // listInfo is read from the intent on each click, and the popup takes its invite type from
        // the parsed invitation.
        findViewById(R.id.request_invite).setOnClickListener(v -> new WeiCommonSharePop(mContext,
                getIntent().getStringArrayListExtra("listInfo"), shareBean, shareBean.invite_type).showPopupWindow());
    }
}
