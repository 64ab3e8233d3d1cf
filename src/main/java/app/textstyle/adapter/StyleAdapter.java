/*
 * Shows one row_style row per entry of styles, pairing names[position] with text converted by
 * StyleData.convert. The conversion runs on each bind, so nothing is cached. setText replaces the
 * input and redraws every row. names must have at least as many entries as styles, since the count
 * comes from styles alone.
 */
package app.textstyle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ui.ChatSheets;
import app.textstyle.style.StyleData;

/**
 * One row per style: its name and the text in that style. Type 1 styles digits only, type 0
 * letters and digits. Tapping a row opens the preview sheet with the styled text.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.Holder> {

    public Context context;
    public String[][] styles;
    public String[] names;
    public String text;
    public int type;

    public StyleAdapter(Context context, String[][] styles, String[] names, String text, int type) {
        this.context = context;
        this.styles = styles;
        this.names = names;
        this.text = text;
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
        // Every row's output depends on text, so all rows are rebound rather than one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // With type 1, "ab12" in the Bold style keeps ab plain and turns only 1 and 2 into bold
        // digits. Any other type value converts letters too.
        String styled = StyleData.convert(text, styles[position], type == 1);
        holder.name.setText(names[position]);
        holder.styled.setText(styled);
        holder.itemView.setOnClickListener(v -> new ChatSheets().showFontPreview(context, styled));
    }

    @Override
    public int getItemCount() {
        return styles.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView styled;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.style_name);
            styled = view.findViewById(R.id.style_text);
        }
    }
}
