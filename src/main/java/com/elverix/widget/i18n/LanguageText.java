package com.elverix.widget.i18n;

/**
 * A text view whose text can be set from a string resource or from plain text.
 */
public interface LanguageText {

    void setTextById(int id);

    void setTextWithString(CharSequence plainText);
}
