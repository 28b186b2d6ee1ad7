/*
 * Serves a classic ViewPager from a list of BaseFragment pages, and a null list counts as zero
 * pages.
 */
package com.qualeza.latte.ec.sort.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qualeza.latte.delegates.BaseFragment;

import java.util.List;

public class SortPagerAdapter2 extends FragmentPagerAdapter {
    private List<BaseFragment> mDataList;

    public SortPagerAdapter2(FragmentManager supportFM, List<BaseFragment> data) {
        super(supportFM);
        this.mDataList = data;
    }

    @Override
    public int getCount() {
        return null == mDataList ? 0 : mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Because the super call is left out, FragmentPagerAdapter never detaches pages that scroll
     * out of range, so their views stay alive.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are never destroyed
    }

    /**
     * Every position gets the same title string.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        //这里省略返回标题的动作
        return "hahha";
    }
}
