/*
 * Fills a grid with one cell_symbol cell per string in symbols and reports taps through
 * OnSymbolClickListener. Each tap gives the position and the symbol as they were when the cell was
 * bound. The context argument is not stored.
 */
package app.font.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;

import java.util.ArrayList;

/**
 * One grid cell per symbol. Cells are inflated from the parent's context, since a caller may pass
 * a null context.
 */
public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.Holder> {

    /**
     * Called with the tapped cell's position and symbol.
     */
    public interface OnSymbolClickListener {
        void onSymbolClick(int position, String symbol);
    }

    public ArrayList<String> symbols;
    public OnSymbolClickListener listener;

    public SymbolAdapter(Context context, ArrayList<String> symbols, OnSymbolClickListener listener) {
        this.symbols = symbols;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_symbol, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String symbol = symbols.get(position);
        holder.text.setText(symbol);
        // listener is called without a null check, so a caller whose cells can be tapped must pass
        // one. The position is the one at bind time, e.g. 4 for the fifth symbol, and stays so
        // until the cell is rebound.
        holder.itemView.setOnClickListener(v -> listener.onSymbolClick(position, symbol));
    }

    @Override
    public int getItemCount() {
        return symbols.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView text;

        public Holder(View view) {
            super(view);
            text = view.findViewById(R.id.symbol_text);
        }
    }
}
