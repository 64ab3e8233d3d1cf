/*
 * Pushes each edit into the static NumberStyleFragment.styleAdapter, which must be set before the
 * first edit. An emptied field falls back to NumberStyleFragment.digits.
 */
package app.textstyle.style;

import android.text.Editable;
import android.text.TextWatcher;

import app.textstyle.ui.NumberStyleFragment;

/**
 * Hands the typed text to NumberStyleFragment.styleAdapter; empty input shows the digits again.
 */
public class StyleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        NumberStyleFragment.styleAdapter.setText(s.length() == 0 ? NumberStyleFragment.digits : s.toString());
    }
}
