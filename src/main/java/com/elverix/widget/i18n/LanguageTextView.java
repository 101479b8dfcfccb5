/*
 * A text view whose text setters go through a LanguageTextDelegate, which is created and bound in
 * the constructor and registers itself with LanguageManager. The one- and two-argument
 * constructors chain to the three-argument one, so every construction path binds the delegate
 * before any setter can run.
 */
package com.elverix.widget.i18n;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LanguageTextView extends AppCompatTextView implements LanguageText {


    LanguageTextDelegate delegate;

    public LanguageTextView(Context context) {
        this(context,null);
    }

    public LanguageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initDelegate(attrs);
    }

    private void initDelegate(AttributeSet attrs) {
        delegate = new LanguageTextDelegate();
        delegate.bind(this, attrs);
    }

    @Override
    public void setTextById(int id) {
        delegate.setTextById(id);
    }

    @Override
    public void setTextWithString(CharSequence plainText) {
        delegate.setTextWithString(plainText);
    }
}
