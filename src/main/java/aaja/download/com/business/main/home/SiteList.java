/*
 * Builds the fixed list of sites for the home grid; each SiteItem pairs a label string, an icon
 * resource and the URL opened when it is tapped. getSites builds a new list on every call, and
 * entries keep the order in which they are added here.
 */
package aaja.download.com.business.main.home;

import app.resources.AppStrings;

import aaja.download.com.R;
import aaja.download.com.business.main.home.sites.SiteItem;

import java.util.ArrayList;
import java.util.List;

class SiteList {

    /**
     * Labels are looked up through AppStrings on each call. The search entry uses the same fixed
     * term that submitSearch falls back to for empty input.
     */
    public List<SiteItem> getSites() {
        List<SiteItem> sites = new ArrayList<>();
        sites.add(new SiteItem(AppStrings.getString(R.string.aajachat), R.drawable.icon_aajachat,
                "http://www.vendor-site.example/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.vimeo), R.drawable.vimeo,
                "https://vimeo.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.facebook), R.drawable.facebook,
                "https://www.facebook.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.pinterest), R.drawable.pins,
                "https://www.pinterest.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.dailymotion), R.drawable.daily,
                "https://www.dailymotion.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.twitch), R.drawable.twitch,
                "https://m.twitch.tv/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.netflix), R.drawable.netflix,
                "https://www.netflix.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.hulu), R.drawable.hulu,
                "https://hulu.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.google), R.drawable.google,
                "https://www.google.com/search?q=ExampleMessenger"));
        sites.add(new SiteItem(AppStrings.getString(R.string.instagram), R.drawable.ins,
                "https://www.instagram.com/"));
        sites.add(new SiteItem(AppStrings.getString(R.string.tamilrockers), R.drawable.tr,
                "https://tamilrockers.ws/"));
        return sites;
    }
}
