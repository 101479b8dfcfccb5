package aaja.download.com.business.main.home.sites;

public interface SiteClickListener {

    void onSiteClick(SiteItem site);
}
