/*
 * Marker type for objects registered with LanguageManager; declares no methods.
 */
package com.elverix.widget.i18n;

public interface LanguageObserver {
}
