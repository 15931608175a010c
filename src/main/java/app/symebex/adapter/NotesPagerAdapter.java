package app.symebex.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import n.l.d.r_2;
import n.l.d.w;

public final class NotesPagerAdapter extends w {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public NotesPagerAdapter(r_2 manager) {
        super(manager);
    }

    @Override
    public int c() {
        return this.fragments.size();
    }

    @Override
    public CharSequence d(int i) {
        return this.titles.get(i);
    }

    @Override
    public Fragment f(int i) {
        return this.fragments.get(i);
    }

    /**
     * Adding through here keeps both lists the same length, which c(), d() and f() rely on to
     * index them together.
     */
    public final void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}
