/*
 * Supplies a ViewPager with pages taken in order from the list of fragments given to the
 * constructor, with one page per entry, and a null list gives no pages.
 */
package mall.weizhegou.shop.wwhome.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualeza.latte.delegates.BaseFragment;

import java.util.List;

public class SortPagerAdapter2 extends FragmentPagerAdapter {

    private List<BaseFragment> mDataList;

    public SortPagerAdapter2(FragmentManager fm, List<BaseFragment> dataList) {
        super(fm);
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list means the pager never asks getItem for a position, so
        // getItem can index the list without its own null check.
        return mDataList==null?0:mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "hahha";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
