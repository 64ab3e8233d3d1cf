/*
 * Backs a list with one row_caption row per string. getView recycles convertView, shows the text
 * and wires copy and share to a TextShareHelper built from the constructor's context.
 */
package app.font.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syvifen.wp.font.chatstyles.R;

/**
 * One row per caption, each with copy and share buttons.
 */
public class StyleListAdapter extends BaseAdapter {

    public String[] texts;
    public TextShareHelper shareHelper;

    public StyleListAdapter(Context context, String[] texts) {
        this.texts = texts;
        // One helper serves every row.
        this.shareHelper = new TextShareHelper(context);
    }

    @Override
    public int getCount() {
        return texts.length;
    }

    @Override
    public Object getItem(int position) {
        return texts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.row_caption, parent, false);
        String text = texts[position];
        ((TextView) row.findViewById(R.id.caption_text)).setText(text);
        // Both listeners are set again on every getView, so a recycled row copies or shares its
        // current text rather than the one it showed before.
        row.findViewById(R.id.caption_copy).setOnClickListener(v -> shareHelper.copyText(text));
        row.findViewById(R.id.caption_share).setOnClickListener(v -> shareHelper.shareText(text));
        return row;
    }
}
