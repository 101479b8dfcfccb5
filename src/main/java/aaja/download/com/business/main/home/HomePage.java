/*
 * Home tab: shows the SearchBar, fills its site grid from SiteList through a SiteAdapter, and
 * opens the tapped site's URL in a browser.
 */
package aaja.download.com.business.main.home;

import app.launcher.BrowserLauncher;

import aaja.download.com.base.BasePage;
import aaja.download.com.business.main.home.sites.SiteAdapter;
import aaja.download.com.business.main.home.sites.SiteClickListener;
import aaja.download.com.business.main.home.sites.SiteItem;

import android.content.Context;
import android.view.View;

public class HomePage extends BasePage implements SiteClickListener {
    private SearchBar searchBar;
    private SiteList sites;

    public HomePage(Context context) {
        super(context);

        searchBar = new SearchBar(context);
        sites = new SiteList();

        searchBar.setGridAdapter(new SiteAdapter(sites.getSites(), this));
    }

    @Override
    public View createView() {
        return searchBar;
    }

    @Override
    public void onSiteClick(SiteItem site) {
        // Focus is cleared and the keyboard hidden before the browser is opened.
        searchBar.clearSearchFocus();
        BrowserLauncher.openBrowser(context, site.getUrl());
    }

}
