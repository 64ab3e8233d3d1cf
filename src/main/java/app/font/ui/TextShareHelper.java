package app.font.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.syvifen.wp.font.chatstyles.R;

/**
 * Copies text to the clipboard or shares it as plain text.
 */
public class TextShareHelper {

    public Context context;

    public TextShareHelper(Context context) {
        this.context = context;
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a chooser for ACTION_SEND. NEW_TASK lets an application context start it too.
     */
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
