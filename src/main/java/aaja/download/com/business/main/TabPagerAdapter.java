/*
 * Supplies the three tab pages to the ViewPager, creating each BasePage only the first time its
 * position is instantiated and caching it by position. instantiateItem adds the page's view to the
 * container and returns that view as the key, which isViewFromObject matches by identity.
 * destroyItem removes the view and releases the page but leaves it in the cache, so a later
 * instantiate reuses it without calling onCreate again.
 */
package aaja.download.com.business.main;

import aaja.download.com.base.BasePage;
import aaja.download.com.business.main.home.HomePage;
import aaja.download.com.business.main.progress.ProgressPage;
import aaja.download.com.business.main.video.VideoPage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerAdapter {
    private List<BasePage> pages;

    TabPagerAdapter() {
        initPages();
    }

    private void initPages() {
        // Filled with three null slots so that pages.set(position, ...) works. The size must equal
        // the count returned by getCount().
        pages = new ArrayList<>();

        for (int i = 0; i < 3; ++i) {
            pages.add(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getCount() {
        return 3;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private BasePage createPage(Context context, int position) {
        switch (position) {
            case 0:
                return new HomePage(context);
            case 1:
                return new ProgressPage(context);
            case 2: {
                return new VideoPage(context);
            }
            default:
                // Reached only for positions outside 0 to 2.
                throw new RuntimeException("position invalid when login");
        }
    }

    BasePage getPage(int position) {
        return pages.get(position);
    }

    private BasePage getOrCreatePage(Context context, int position) {
        BasePage page = getPage(position);
        if (page == null) {
            page = createPage(context, position);
            page.onCreate();
            // Only page 0 is resumed when created, since it is the one shown at start; other pages
            // are resumed by MainView.onPageSelected when they are selected.
            if(position == 0) {
                page.onResume();
            }
            pages.set(position, page);
        }

        return page;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BasePage page = getOrCreatePage(container.getContext(), position);
        // createView is called on every instantiate, including for a cached page.
        View view = page.createView();
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if(pages.get(position) != null) {
            pages.get(position).release();
        }
    }

}
