/*
 * Joins BrowserMarker and ViewProvider into one type that can supply its View.
 */
package aaja.download.com.base;

public interface BrowserPage extends BrowserMarker, ViewProvider {
}
