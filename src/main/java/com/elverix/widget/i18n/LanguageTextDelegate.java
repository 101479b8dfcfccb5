/*
 * Wraps a TextView for the language widgets. It stores the view, reads the text and hint layout
 * attributes as resource ids, registers itself with LanguageManager, and forwards text updates to
 * the view. bind must run before either setter, since both use the stored view.
 */
package com.elverix.widget.i18n;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LanguageTextDelegate implements LanguageObserver {
    private TextView textView;

    public void setTextById(int string_id) {
        textView.setText(string_id);
    }

    public void bind(final TextView textView, AttributeSet attrs) {
        this.textView = textView;

        Context context = this.textView.getContext();

        if (attrs != null) {
            int textId = -1;
            // A resource reference such as "@123" is parsed after its first character; a literal
            // value like "Hello" fails parsing and leaves the id at -1.
            String attrValue = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");

            // a resource reference looks like "@<id>"
            if (attrValue != null && attrValue.length() >= 2) {
                try {
                    int id = Integer.parseInt(attrValue.substring(1));
                    textId = id;
                } catch (NumberFormatException e) {

                }
            }

            int hintId = -1;

            String hint = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
            if (hint != null && hint.length() >= 2) {
                try {
                    int id = Integer.parseInt(hint.substring(1));
                    hintId = id;
                } catch (NumberFormatException e) {

                }
            }

        }

        LanguageManager.getInstance().addObserver(this);
    }

    public void setTextWithString(CharSequence plainText) {
        textView.setText(plainText);
    }
}
