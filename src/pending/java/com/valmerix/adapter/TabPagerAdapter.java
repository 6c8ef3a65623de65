package com.valmerix.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Keeps fragments and titles in parallel lists. addFragment must keep their indices aligned.
 */
public final class TabPagerAdapter extends androidx.fragment.app.i0 {
    public final ArrayList fragments = new ArrayList<>();
    public final ArrayList titles = new ArrayList();

    public TabPagerAdapter(FragmentManager fm) {
        // The second constructor argument, 1, is passed as is to the superclass.
        super(fm, 1);
    }

    @Override
    public final void b(ViewGroup container) {
        try {
            super.b(container);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final Fragment o(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public final CharSequence e(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Parcelable k(){
        return null;
    }

    // -2 (POSITION_NONE): pages are always recreated when the data changes
    @Override
    public final int d(Object object) {
        return -2;
    }
}
