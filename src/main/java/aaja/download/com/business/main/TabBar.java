/*
 * Combines the page pager and the bottom tab bar in one view: a vertical layout holds a ViewPager
 * that fills the free height and a row of TabItemViews below it. Tapping a tab highlights it and
 * smooth-scrolls the pager; a swipe reaches the outside page-change listener, which calls
 * updateSelection back. The constructor's order matters: the pager is built first, then the tabs,
 * and only then selectTab(0), because selectTab reads tabItems.
 */
package aaja.download.com.business.main;

import aaja.download.com.R;

import app.ui.DisplayUtils;
import app.ui.theme.ColorPalette;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabBar extends FrameLayout {
    private ViewPager viewPager;
    /**
     * One view per entry in iconList, created in addTabButtons; null before that.
     */
    private TabItemView[] tabItems;
    /**
     * iconList and labelList are parallel: index i of each describes tab i, and their size sets
     * the number of tabs.
     */
    private List<Integer> iconList;
    private List<Integer> labelList;

    public TabBar(Context context, PagerAdapter adapter, ViewPager.OnPageChangeListener pageChangeListener) {
        super(context);
        iconList = new ArrayList<>();
        labelList = new ArrayList<>();
        initPager(adapter, pageChangeListener);
        selectTab(0);
    }

    private LinearLayout createContainer() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }
    private void setupPager(LinearLayout container, PagerAdapter adapter, ViewPager.OnPageChangeListener pageChangeListener) {
        viewPager = new ViewPager(getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The limit is the count from adapter.getCount(), which is 3 for TabPagerAdapter.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setCurrentItem(0);
        // Height 0 with weight 1 gives the pager all the height that remains after the tab bar is
        // added below it.
        LinearLayout.LayoutParams pageLayout = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        pageLayout.weight = 1;
        container.addView(viewPager, pageLayout);
    }

    private void selectPage(int index, boolean smoothScroll) {
        viewPager.setCurrentItem(index, smoothScroll);
    }

    private void setupTabs(LinearLayout container) {
        populateTabs();
        addTabButtons(container);
    }

    private void initPager(PagerAdapter adapter, ViewPager.OnPageChangeListener pageChangeListener) {
        LinearLayout container = createContainer();
        setupPager(container, adapter, pageChangeListener);
        setupTabs(container);
    }

    private void populateTabs() {
        // Cleared first so that a repeated call rebuilds the three tabs instead of appending
        // duplicates.
        iconList.clear();
        labelList.clear();
        iconList.add(R.drawable.tab_browser);
        labelList.add(R.string.tab_browser);
        iconList.add(R.drawable.tab_progress);
        labelList.add(R.string.tab_progress);
        iconList.add(R.drawable.tab_video);
        labelList.add(R.string.tab_video);
    }

    private void selectTab(int index) {
        // Out-of-range indexes such as -1 or 3 do nothing.
        if (index < 0 || index > iconList.size() - 1) {
            return;
        }
        // performClick runs the tab's listener, which sets the highlight and starts a smooth
        // scroll; the selectPage call after it jumps to the same page without animation.
        tabItems[index].performClick();
        selectPage(index, false);
    }

    private void addTabButtons(LinearLayout container){
        LinearLayout barContainer = new LinearLayout(getContext());
        barContainer.setOrientation(LinearLayout.HORIZONTAL);
        barContainer.setBackgroundColor(ColorPalette.accentBlue);
        container.addView(barContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ColorPalette.space56));

        tabItems = new TabItemView[iconList.size()];
        for (int i = 0; i < iconList.size(); i++) {
            tabItems[i] = new TabItemView(getContext(), labelList.get(i), iconList.get(i));
            // Every tab gets an equal share of the screen width by integer division; for example,
            // 3 tabs on a 1080-pixel-wide screen get 360 each.
            barContainer.addView(tabItems[i], DisplayUtils.getScreenWidth() / iconList.size(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // A final copy of i, so that each listener keeps its own index.
            final int tabIndex = i;
            tabItems[i].setOnClickListener(new View.OnClickListener() {
                /**
                 * {@inheritDoc}
                 */
                @Override
                public void onClick(View view) {
                    for (int j = 0; j < iconList.size(); j++) {
                        tabItems[j].setSelected(j == tabIndex);
                    }
                    selectPage(tabIndex, true);
                }
            });
        }
    }

    /**
     * Called from MainView.onPageSelected after a swipe; it changes only the highlight, never the
     * page.
     */
    public void updateSelection(int position){
        for (int i = 0; i < iconList.size(); i++) {
            tabItems[i].setSelected(i == position);
        }
    }

    public int getCurrentTab() {
        return viewPager.getCurrentItem();
    }

    /**
     * Highlights and smooth-scrolls; the scroll then fires onPageSelected, which sets the same
     * highlight again.
     */
    public void setCurrentTab(int tabIndex) {
        updateSelection(tabIndex);
        selectPage(tabIndex, true);
    }
}
