/*
 * Pages a list of fragments with titles. The two lists are filled together by addFragment, so
 * index i in one list matches index i in the other.
 */
package com.valmerix.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        // Behavior 1 resumes only the fragment currently shown and caps the others at STARTED.
        super(fm, 1);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        // Exceptions from committing the pending fragment transaction are printed and swallowed
        // instead of crashing the pager.
        try {
            super.finishUpdate(container);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Parcelable saveState(){
        // Returning null means the pager saves no page states.
        return null;
    }

    // -2 (POSITION_NONE): pages are always recreated when the data changes
    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }
}
