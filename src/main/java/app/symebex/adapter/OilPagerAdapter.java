package app.symebex.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import n.l.d.r_2;
import n.l.d.w;

public final class OilPagerAdapter extends w {
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    public OilPagerAdapter(r_2 manager) {
        super(manager);
    }

    @Override
    public int c() {
        // Counts only pages that have both a fragment and a title, so unequal list lengths never
        // index past the end of either list.
        return Math.min(this.fragments.size(), this.titles.size());
    }

    @Override
    public CharSequence d(int i) {
        return this.titles.get(i);
    }

    @Override
    public Fragment f(int i) {
        return this.fragments.get(i);
    }
}
