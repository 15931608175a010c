package app.ui.listeners;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import n.l.d.r_2;
import n.l.d.w;
import p.o.c.h;

public final class TabPagerAdapter extends w {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public TabPagerAdapter(r_2 fm) {
        super(fm);
    }

    @Override
    public int c() {
        // The page count is capped by the shorter list. A fragment without a title, or a title
        // without a fragment, is never shown.
        return Math.min(this.fragments.size(), this.titles.size());
    }

    @Override
    public CharSequence d(int position) {
        // Safe only for positions below c(). That holds as long as the two lists are added to in
        // pairs.
        return this.titles.get(position);
    }

    @Override // n.l.d.w
    public Fragment f(int position) {
        Fragment fragment = this.fragments.get(position);
        h.b(fragment, "fragments[position]");
        return fragment;
    }
}
