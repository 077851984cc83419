/*
 * Feeds a FragmentPagerAdapter from two sources: the titles list sets the page count and the tab
 * labels, and the fragments come from a callback installed through setItemFragment. That callback
 * must be set before the pager first asks for a page, because getItem calls it without a null
 * check.
 */
package com.draletia.quanyaotong.business.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class BasePageAdapter extends FragmentPagerAdapter {
    private getItemFragment itemFragment;
    private Context context;
    private ArrayList<String> titles;

    public BasePageAdapter(FragmentManager fm, Context context, ArrayList<String> titles) {
        super(fm);
        this.context = context;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return itemFragment.getItem(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public interface getItemFragment {
        Fragment getItem(int position);
    }

    public void setItemFragment(getItemFragment itemFragment) {
        this.itemFragment = itemFragment;
    }
}
