/*
 * Supplies a GridView with one tile_category tile per drawable id. getView reuses convertView when
 * given, then sets the image and a label taken from the drawable's resource entry name; getItem
 * returns the id itself. Inflation uses the parent's context, while the label lookup uses the
 * stored context.
 */
package app.font.chat.styles.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvifen.wp.font.chatstyles.R;

/**
 * Category tiles: each shows its drawable and the word taken from the drawable's name, so
 * bestbtn is labelled "best".
 */
public class ImageGridAdapter extends BaseAdapter {

    public Context context;
    public int[] drawableIds;

    public ImageGridAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_category, parent, false);
        int id = drawableIds[position];
        ((ImageView) tile.findViewById(R.id.tile_image)).setImageResource(id);
        // replace drops every "btn" in the name, not only a suffix, so an entry named btnstarbtn
        // would be labelled "star". A name without btn is shown whole.
        String name = context.getResources().getResourceEntryName(id);
        ((TextView) tile.findViewById(R.id.tile_word)).setText(name.replace("btn", ""));
        return tile;
    }
}
