package cz.lorrolin.shorty.create.adapter;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * {@link TextWatcher} with empty bodies, so a subclass overrides only what it needs
 */
public abstract class TextAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
