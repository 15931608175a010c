/*
 * Supplies fragments and their tab titles to a pager from two public lists filled by the caller.
 */
package app.symebex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class OilPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public OilPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        // Taking the smaller size keeps both lookups in range; e.g. three fragments with two
        // titles show two pages.
        return Math.min(this.fragments.size(), this.titles.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
