/*
 * Supplies fragments and tab titles to a ViewPager from two parallel lists, pairing the fragment
 * at index i with the title at index i.
 */
package com.qualeza.latte.ec.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @desc viewpager+fragment 适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragmentList;
    private List<String> list_Title;

    public ViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> list_Title) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list, so fragmentList must be at least as long, or
        // getItem throws IndexOutOfBoundsException for the extra positions.
        return list_Title.size();
    }

    //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }

    /**
     * The empty body skips the superclass's detaching of the fragment, so pages scrolled out of
     * range stay attached instead of being torn down.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
