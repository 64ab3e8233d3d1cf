/*
 * Binds a list of SampleItem objects to a RecyclerView. onCreateViewHolder inflates row_sample
 * rows, and onBindViewHolder puts each item's text into its row and sets a click that opens
 * ChatSheets' font preview with that same text in the stored activity. The list is held by
 * reference, so changes made to it show only after the caller notifies the adapter.
 */
package app.font.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;

import app.font.model.SampleItem;
import app.font.ui.ChatSheets;

import java.util.ArrayList;

/**
 * One row per text-art sample. Tapping a row opens the preview sheet for it.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.Holder> {

    public ArrayList<SampleItem> items;
    public Activity activity;

    public FontListAdapter(ArrayList<SampleItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sample, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String text = items.get(position).text;
        holder.text.setText(text);
        // The text is captured when the row is bound, so a recycled row gets a new listener for
        // its new item. Each tap builds a fresh ChatSheets.
        holder.itemView.setOnClickListener(v -> new ChatSheets().showFontPreview(activity, text));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView text;

        public Holder(View view) {
            super(view);
            text = view.findViewById(R.id.sample_text);
        }
    }
}
