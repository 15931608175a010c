/*
 * Supplies tab fragments and titles to a ViewPager from two parallel lists that callers fill.
 * Entry i of fragments pairs with entry i of titles.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Counts only complete pairs. Example: three fragments and two titles give two pages, and
        // the third fragment is never requested.
        return Math.min(this.fragments.size(), this.titles.size());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Safe only for positions below getCount(). That holds as long as the two lists are added
        // to in pairs.
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // position comes from the pager and stays below getCount(), so it also indexes within
        // fragments.
        Fragment fragment = this.fragments.get(position);
        Intrinsics.checkExpressionValueIsNotNull(fragment, "fragments[position]");
        return fragment;
    }
}
