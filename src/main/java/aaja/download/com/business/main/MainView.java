/*
 * Main screen page that owns the three-tab pager. Its view is the TabBar, and this class is the
 * pager's page-change listener. Each time the selected page changes, onPageSelected pauses the
 * page that was current, resumes the new one and moves the tab highlight.
 */
package aaja.download.com.business.main;

import aaja.download.com.base.BasePage;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MainView extends BasePage implements ViewPager.OnPageChangeListener {
    private TabBar tabBar;

    private TabPagerAdapter pagerAdapter;

    private int currentTab;

    public MainView(Context context) {
        super(context);

        pagerAdapter = new TabPagerAdapter();
        tabBar = new TabBar(context, pagerAdapter, this);
    }

    @Override
    public View createView() {
        return tabBar;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPageSelected(int position) {
        // currentTab starts at 0, and positions the adapter has not created yet return null and
        // are skipped. Example: swiping from tab 0 to tab 2 pauses page 0, resumes page 2, then
        // highlights tab 2.
        if (pagerAdapter.getPage(currentTab) != null) {
            pagerAdapter.getPage(currentTab).onPause();
        }
        currentTab = position;
        if (pagerAdapter.getPage(currentTab) != null) {
            pagerAdapter.getPage(currentTab).onResume();
        }
        tabBar.updateSelection(position);
    }

}
