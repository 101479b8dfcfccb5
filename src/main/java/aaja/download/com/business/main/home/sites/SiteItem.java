package aaja.download.com.business.main.home.sites;

/**
 * One site of the home grid: its name, its icon and the URL it opens.
 */
public class SiteItem {
    private String name;
    private int iconResId;
    private String url;

    public SiteItem(String name, int iconResId, String url) {
        this.name = name;
        this.iconResId = iconResId;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getUrl() {
        return url;
    }
}
