/*
 * Pager adapter over a list of BaseFragment pages, one page per entry and none when the list is
 * null. destroyItem is left empty without calling super, so pages that scroll away stay attached
 * instead of being detached by FragmentPagerAdapter.
 */
package com.qualeza.latte.ui.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualeza.latte.delegates.BaseFragment;

import java.util.List;

public class ViewPager2Adapter extends FragmentPagerAdapter {


    private List<BaseFragment> mDataList;

    public ViewPager2Adapter(FragmentManager fm, List<BaseFragment> dataList) {
        super(fm);

        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {

        return mDataList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的Fragment
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same fixed title for every position.
        return "hahha";
    }
}
