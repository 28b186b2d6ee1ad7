/*
 * Feeds a ViewPager2 from a fixed list of fragments supplied by the caller. The page count is the
 * list size, and each position returns the stored instance rather than building a new one.
 */
package com.qualeza.latte.ec.sort.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class SortPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> mDataList;

    public SortPagerAdapter(FragmentActivity fragmentActivity, List<Fragment> data) {
        super(fragmentActivity);
        this.mDataList = data;
    }

    @Override
    public Fragment createFragment(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
