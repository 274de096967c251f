// Stand-in for com.google.android.material.tabs.TabLayoutMediator: keeps a TabLayout and a
// ViewPager2 in step; a() makes one tab per page through the configuration strategy.
package d.c.a.a.a0;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class c_2 {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.g_2 tab, int position);
    }

    /** The page-change callback that selects the page's tab. */
    public static final class b_2 extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public b_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        /**
         * Only selection is followed here; the library's callback also moves the tabs in
         * onPageScrolled, which stays ViewPager2's empty default.
         */
        @Override
        public void onPageSelected(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** The tab listener that moves the pager to the selected tab's page. */
    public static final class c_3 implements TabLayout.d_2 {
        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public c_3(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void a(TabLayout.g_2 tab) {
        }

        @Override
        public void b(TabLayout.g_2 tab) {
            viewPager.setCurrentItem(tab.d, smoothScroll);
        }

        @Override
        public void c(TabLayout.g_2 tab) {
        }
    }

    public final TabLayout a;
    public final ViewPager2 b;
    private final TabConfigurationStrategy strategy;
    public FragmentStateAdapter d;
    /** Attached. */
    public boolean e_4;
    public b_2 f;
    public c_3 g;

    /** autoRefresh (watching the adapter's data) has nothing to watch here: the pages are fixed. */
    public c_2(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, boolean smoothScroll,
               TabConfigurationStrategy strategy) {
        this.a = tabLayout;
        this.b = viewPager;
        this.strategy = strategy;
    }

    /** populateTabsFromPagerAdapter */
    public void a() {
        a.removeAllTabs();
        int count = d == null ? 0 : d.c();
        for (int i = 0; i < count; i++) {
            TabLayout.g_2 tab = a.newTab();
            strategy.onConfigureTab(tab, i);
            a.addTab(tab);
        }
        if (count > 0) {
            int current = Math.min(b.getCurrentItem(), count - 1);
            if (current != a.getSelectedTabPosition()) {
                a.selectTab(a.getTabAt(current));
            }
        }
    }
}
