/*
 * Robolectric tests that start MainActivity through its whole lifecycle and check the tab bar, the
 * three pages in its ViewPager, the home page's site grid, the search box and the home download
 * button. Before every test the activity is rebuilt and its TabBar, ViewPager and TabItemViews are
 * looked up once and kept in fields, so each test starts on a fresh screen with the first tab
 * selected. The helper methods read from those cached views. Links from the screen are checked by
 * taking the next started intent and reading its "url" extra.
 */
package aaja.download.com.business.main;

import aaja.download.com.R;
import aaja.download.com.Views;
import aaja.download.com.base.AajaDownloadApplication;
import aaja.download.com.business.internet.InternetBrowserActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources3.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private TabBar tabBar;
    private ViewPager pager;
    private List<TabItemView> tabs;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabBar = Views.find(activity.findViewById(android.R.id.content), TabBar.class);
        pager = Views.find(tabBar, ViewPager.class);
        // assertSelectedTab compares each tab's index in this list with the pager position, so the
        // list order must match the page order.
        tabs = Views.findAll(tabBar, TabItemView.class);
    }

    @After
    public void closeToasts() {
        Views.closeToasts();
    }

    /**
     * A selected tab has icon alpha 255 and a white label, and every other tab has alpha 127 and a
     * non-white label. With index 1 and three tabs, the expected alphas are 127, 255 and 127, and
     * the pager must be on item 1.
     */
    private void assertSelectedTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            ImageView icon = Views.find(tabs.get(i), ImageView.class);
            TextView label = Views.find(tabs.get(i), TextView.class);
            assertEquals("tab " + i, i == index ? 255 : 127, icon.getImageAlpha());
            assertEquals("tab " + i, i == index, label.getCurrentTextColor() == Color.WHITE);
        }
        assertEquals(index, pager.getCurrentItem());
    }

    private static void assertIconAndText(View view, int icon, String text) {
        // Compares the resource id the drawable was inflated from, not its pixels.
        assertEquals(icon, shadowOf(Views.find(view, ImageView.class).getDrawable()).getCreatedFromResId());
        assertEquals(text, Views.find(view, TextView.class).getText().toString());
    }

    private View page(int position) {
        // Gets the page from the adapter by position rather than from the pager's children, so a
        // page that is not the current one can still be read.
        return ((TabPagerAdapter) pager.getAdapter()).getPage(position).getView();
    }

    private RecyclerView siteGrid() {
        return Views.find(page(0), RecyclerView.class);
    }

    private String openedUrl() {
        // getNextStartedActivity removes the intent it returns, so each call checks one launch. If
        // nothing was started, intent is null and getComponent throws NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InternetBrowserActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void startsToThreeTabsWithTheFirstSelectedAndTheHomePage() {
        // The application class comes from the manifest, not from the test.
        assertTrue(activity.getApplication() instanceof AajaDownloadApplication);
        List<String> labels = new ArrayList<>();
        for (TabItemView tab : tabs) {
            labels.add(Views.find(tab, TextView.class).getText().toString());
        }
        assertEquals(List.of("Browser", "Progress", "Video"), labels);
        assertSelectedTab(0);
        // Counts through the adapter, so all 11 sites are counted even if not all of them are laid
        // out as children.
        assertEquals(11, siteGrid().getAdapter().getItemCount());
    }

    @Test
    public void tappingATabShowsItsPageAndHighlightsItAlone() {
        tabs.get(1).performClick();
        assertSelectedTab(1);
        assertIconAndText(page(1), R.drawable.progress_empty, "No downloads in progress");

        tabs.get(2).performClick();
        assertSelectedTab(2);
        assertIconAndText(page(2), R.drawable.video_empty, "No videos downloaded yet");

        // Paging to a page highlights its tab too.
        pager.setCurrentItem(0);
        assertSelectedTab(0);
    }

    @Test
    public void siteGridShowsElevenSitesFourARowAndOpensTheTappedSite() {
        RecyclerView grid = siteGrid();
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Child 1 is the second cell of the first row, since the grid has 4 columns.
        View second = grid.getChildAt(1);
        assertIconAndText(second, R.drawable.vimeo, "Vimeo");

        second.performClick();
        assertEquals("https://vimeo.com/", openedUrl());
    }

    @Test
    public void searchOpensTheBrowserOnWhatWasTyped() {
        EditText field = Views.find(page(0), EditText.class);
        ViewGroup inputRow = (ViewGroup) field.getParent();
        // Depends on the layout's structure: the collapsed bar is the first child of the input
        // row's parent, and the go button is the input row's second child.
        View collapsedBar = ((ViewGroup) inputRow.getParent()).getChildAt(0);
        View go = inputRow.getChildAt(1);

        collapsedBar.performClick();
        assertEquals(View.VISIBLE, inputRow.getVisibility());
        assertEquals(View.GONE, collapsedBar.getVisibility());

        field.setText("www.example.org");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("http://www.example.org", openedUrl());
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, inputRow.getVisibility());
        assertEquals(View.VISIBLE, collapsedBar.getVisibility());

        // Each pair is what was typed and the URL expected to open. A full URL is opened
        // unchanged, a plain word becomes a Google search, and empty text searches for a fixed
        // term.
        String[][] cases = {
                {"https://example.org/a", "https://example.org/a"},
                {"cats", "https://www.google.com/search?q=cats"},
                {"", "https://www.google.com/search?q=ExampleMessenger"},
        };
        for (String[] searched : cases) {
            // The bar is clicked again every round because each successful open collapses the
            // input row, as the checks above show.
            collapsedBar.performClick();
            field.setText(searched[0]);
            go.performClick();
            assertEquals(searched[1], openedUrl());
        }
    }

    @Test
    public void homeDownloadButtonShowsTheBlackNotFoundToastOnce() {
        ViewGroup home = (ViewGroup) page(0);
        // The download button is expected to be the home page's last child.
        View fab = home.getChildAt(home.getChildCount() - 1);

        fab.performClick();
        // Idling the main looper lets any posted toast actually show before ShadowToast is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        TextView text = toast.getView().findViewById(ViewIds.content);
        assertEquals("Not found download resource", text.getText().toString());
        // Only the text colour is checked here. The toast's background is not.
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second click must not show a new toast: the count stays at 1 and the latest toast is
        // the same object.
        assertEquals(1, ShadowToast.shownToastCount());
        assertSame(toast, ShadowToast.getLatestToast());
    }
}
