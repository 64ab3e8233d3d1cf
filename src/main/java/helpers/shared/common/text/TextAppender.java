package helpers.shared.common.text;

import android.widget.EditText;

/**
 * Small text helpers shared by the message screens.
 */
public class TextAppender {

    /**
     * True when the field holds no text at all.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().length() == 0;
    }

    /**
     * A StringBuilder that starts with text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
