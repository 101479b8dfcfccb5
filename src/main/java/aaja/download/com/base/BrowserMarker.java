package aaja.download.com.base;

/**
 * Marker interface.
 */
public interface BrowserMarker {
}
