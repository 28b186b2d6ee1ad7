/*
 * Hosts the five tab screens in one container and switches between them by showing and hiding
 * them, never by replacing them. Children of main_tabs are matched to screens by position, so a
 * child's index must equal its IndexType number. mTabFragments caches each screen once it is made.
 * showTab first looks a screen up by its tag, so screens the fragment manager restored are reused;
 * otherwise it creates the screen, and it records the shown index in mCurrent. Message events
 * drive tab changes, the cart count and sign-out.
 */
package com.tormevel.yrg;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.qualeza.latte.GlobleError;
import com.qualeza.latte.app.AccountManager;
import com.qualeza.latte.app.MessageEvent;
import com.qualeza.latte.config.ARouterConstant;
import com.qualeza.latte.database.DatabaseManager;
import com.qualeza.latte.ec.BaseEcActivity;
import com.qualeza.latte.ec.IndexType;
import com.qualeza.latte.ec.mine.delegate.PersonDelegate_V;
import com.qualeza.latte.ec.cart.delegate.ShopCartDelegate;
import com.qualeza.latte.ec.config.ADPage;
import com.qualeza.latte.ec.main.delegate.HomeIndexChildFragment;
import com.qualeza.latte.ec.main.delegate.IndexDelegate3;
import com.qualeza.latte.ec.shop.ShopHomeDelegateV2;
import com.qualeza.latte.net.RestClient;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The main screen: a tab bar (home, category, shop, cart, mine, in IndexType's numbers) over the
 * tab's screen. A "main_index" message selects a tab, "cart_num" refreshes the cart count, and
 * "logout" or a signed-out answer ("logout_token") returns to the home tab signed out.
 */
public class MainActivity extends BaseEcActivity {

    /** The configured page the category tab shows. */
    private static final String CATEGORY_PAGE = "category";

    /** Prefix of the tag under which each tab's screen is added, followed by its number. */
    private static final String TAB_TAG = "main_tab_";

    private ViewGroup mTabs;
    private final Fragment[] mTabFragments = new Fragment[5];
    /**
     * Index of the shown tab, -1 until the first showTab; that value tells showTab to hide screens
     * restored from a saved state.
     */
    private int mCurrent = -1;
    /**
     * The start-page ad the user tapped on the splash screen, if any.
     */
    ADPage.DataBean.StartPageBean mAD;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Null when the activity was not started from the splash screen with an ad.
        mAD = getIntent().getParcelableExtra(SplashActivity.KEY_AD_DATA);
        mTabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            final int index = i;
            // Captures the loop index, so each child opens the tab at its own position; a child
            // past index 4 is ignored by showTab's range check.
            mTabs.getChildAt(i).setOnClickListener(v -> showTab(index));
        }
        // Opens home first; the cart label stays unnumbered until getCartNumber's answer arrives.
        showTab(IndexType.INDEX_INDEX);
        getCartNumber();
    }

    /**
     * The tabs' screens ask for the invite code themselves.
     */
    @Override
    protected boolean checkInviteCode() {
        return false;
    }

    /**
     * The screen of each tab, as it enters the build.
     */
    private Fragment createTab(int index) {
        if (index == IndexType.INDEX_INDEX) {
            return new IndexDelegate3();
        }
        if (index == IndexType.INDEX_SORT) {
            // The category page is a configured page, as SortConfigDelegate shows one.
            return HomeIndexChildFragment.newInstance(CATEGORY_PAGE, 0);
        }
        if (index == IndexType.INDEX_SHOP_CART_WITH_SHOP) {
            return ShopCartDelegate.newInstance();
        }
        if (index == IndexType.INDEX_MINE_WITH_SHOP) {
            return new PersonDelegate_V();
        }
        if (index == IndexType.INDEX_SHOP) {
            return ShopHomeDelegateV2.newInstance();
        }
        // Any other index yields no screen; showTab then still selects the tab view and sets
        // mCurrent, but adds nothing.
        return null;
    }

    public void showTab(int index) {
        // Repeating the current tab does nothing, so a second tap neither reloads nor re-commits.
        if (index < 0 || index >= mTabFragments.length || index == mCurrent) {
            return;
        }
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == index);
        }
        if (mTabFragments[index] == null) {
            // After recreation the array is empty, but the fragment manager may still hold the
            // screen under its tag; reusing it avoids stacking a duplicate.
            mTabFragments[index] = getSupportFragmentManager().findFragmentByTag(TAB_TAG + index);
        }
        if (mTabFragments[index] == null) {
            mTabFragments[index] = createTab(index);
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call every restored screen is still visible, so all but the chosen one are
        // hidden in the same transaction.
        if (mCurrent < 0) {
            for (int i = 0; i < mTabFragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
                if (i != index && restored != null) {
                    transaction.hide(restored);
                }
            }
        }
        if (mCurrent >= 0 && mTabFragments[mCurrent] != null) {
            transaction.hide(mTabFragments[mCurrent]);
        }
        Fragment fragment = mTabFragments[index];
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // The tag added here is what the lookups above find after recreation.
                transaction.add(R.id.main_container, fragment, TAB_TAG + index);
            }
        }
        // Allows a commit after the state is saved, such as when a message event arrives in the
        // background; the change is then not kept in that saved state.
        transaction.commitAllowingStateLoss();
        mCurrent = index;
    }

    public int getCurrentTab() {
        return mCurrent;
    }

    private void getCartNumber() {
        if (!AccountManager.isSignIn()) {
            setCartNumber(0);
            return;
        }
        // Signed-in users get the count from cart-num; fastjson's getIntValue reads a missing data
        // field as 0, which shows the bare label.
        mCalls.add(RestClient.builder()
                .url("v1/member/cart-num")
                .success(response -> setCartNumber(JSON.parseObject(response).getIntValue("data")))
                .error(new GlobleError())
                .build()
                .get());
    }

    private void setCartNumber(int number) {
        // Assumes the child at the cart's index is a text view; the cast fails otherwise.
        AppCompatTextView cart = (AppCompatTextView) mTabs.getChildAt(IndexType.INDEX_SHOP_CART_WITH_SHOP);
        String title = getString(R.string.main_tab_cart);
        // Examples: 0 gives the bare title, 7 gives title(7) and 150 gives title(99+).
        cart.setText(number > 0 ? title + "(" + (number > 99 ? "99+" : String.valueOf(number)) + ")" : title);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getAction()) {
            case "main_index":
                // The data must be an Integer: another type throws ClassCastException, and null
                // throws on unboxing.
                showTab((Integer) event.getData());
                break;
            case "cart_num":
                getCartNumber();
                break;
            case "logout_token":
                // Clears the sign-in flag and the database's rows through its dao before going
                // home, so the sign-in screen opened next starts signed out.
                AccountManager.setSignState(false);
                DatabaseManager.getInstance().getDao().deleteAll();
                showTab(IndexType.INDEX_INDEX);
                setCartNumber(0);
                ARouter.getInstance().build(ARouterConstant.Mine.MINE_NEW_SIGN).navigation();
                break;
            case "logout":
                // Unlike logout_token, this leaves the sign-in state and the database alone and
                // opens no sign-in screen.
                showTab(IndexType.INDEX_INDEX);
                setCartNumber(0);
                break;
            default:
                break;
        }
    }
}
