/*
 * Binds search-result goods rows of item type 8 into rp_search_result_good_nomarl, passing every
 * row to ViewConfig.Rp_shoperSearch together with the member type. The member type and mRepaiType
 * are loaded from the stored user profile when the adapter is built, and the setters can change
 * them later.
 */
package com.qualeza.latte.ec.cart.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.qualeza.latte.database.DataBaseUtil;
import com.qualeza.latte.database.UserProfile;
import com.qualeza.latte.ec.R;
import com.qualeza.latte.ec.config.ViewConfig;
import com.qualeza.latte.ui.recycler.MultipleItemEntity;
import com.qualeza.latte.ui.recycler.MultipleViewHolder;

import java.util.List;

public class CouponSearchAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Both start at 1 and are replaced in init from the user profile.
     */
    private int mMemberType = 1, mRepaiType = 1;

    public CouponSearchAdapter(List<MultipleItemEntity> data) {
        super(data);
        init();
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        showGuessLove_V(helper, item);
    }

    private void showGuessLove_V(MultipleViewHolder helper, MultipleItemEntity item) {
        // The member type is read at bind time, so a setMemberType call affects rows bound after
        // it.
        ViewConfig.Rp_shoperSearch(mContext, mMemberType, helper, item);
    }

    private void init() {
        // Runs inside the constructor; getUserInfo must return a profile, because its getters are
        // called on it directly.
        UserProfile userProfile = DataBaseUtil.getUserInfo();
        mMemberType = userProfile.getType();
        this.mRepaiType = userProfile.getRepaiType();
        addItemType(8,  R.layout.rp_search_result_good_nomarl);

    }

    public int getMemberType() {
        return mMemberType;
    }

    public void setMemberType(int mMemberType) {
        this.mMemberType = mMemberType;
    }

    public int getmRepaiType() {
        return mRepaiType;
    }

    public void setmRepaiType(int mRepaiType) {
        this.mRepaiType = mRepaiType;
    }
}
