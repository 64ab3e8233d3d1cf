/*
 * Builds a screen with an input field over a list of every StyleData style. The StyleAdapter
 * starts with the sample and type 0, and an inline TextWatcher hands it each edit once the change
 * is made. The symbols button opens ChatSheets' picker on the same input, and the back button
 * forwards to the activity.
 */
package app.textstyle.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ui.ChatSheets;
import app.textstyle.adapter.StyleAdapter;
import app.textstyle.style.StyleData;

/**
 * The input shown in every style. An empty input shows the sample text.
 */
public class TextStyleFragment extends Fragment {
    /**
     * Static and public, so a change to it affects every fragment built afterwards.
     */
    public static String sample = "Stylish Text 123";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.text_style_fragment, container, false);
        EditText input = rootView.findViewById(R.id.style_input);
        RecyclerView list = rootView.findViewById(R.id.style_list);
        StyleAdapter adapter = new StyleAdapter(getContext(), StyleData.styles, StyleData.names, sample, 0);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, e.g. deleting the last letter of "Hi", shows the sample
                // styled again instead of empty rows. Any other text, spaces included, is styled
                // as typed.
                adapter.setText(s.length() == 0 ? sample : s.toString());
            }
        });
        rootView.findViewById(R.id.style_symbols).setOnClickListener(v -> ChatSheets.showSymbolPicker(getContext(), input));
        rootView.findViewById(R.id.backbtn).setOnClickListener(v -> requireActivity().onBackPressed());
        return rootView;
    }
}
