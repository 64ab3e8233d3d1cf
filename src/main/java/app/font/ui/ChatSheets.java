/*
 * Builds two bottom-sheet dialogs on demand: a preview sheet that shows a given text with copy and
 * share actions, and a symbol picker that types into a caller's EditText. The picker passes a
 * space-separated string resource for each radio tab through splitWords and hands the tokens to a
 * five-column grid whose taps write the chosen token into the field. Only showFontPreview uses
 * instance state, the dialog field; the picker and splitWords are static and keep nothing between
 * calls.
 */
package app.font.ui;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvifen.wp.font.chatstyles.R;

import app.font.adapter.SymbolAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ChatSheets {

    /**
     * Holds the sheet created by the most recent showFontPreview call; each call replaces it, and
     * it is null until the first call.
     */
    public BottomSheetDialog dialog;

    /**
     * Inflates the preview layout and wires its buttons to a TextShareHelper bound to the same
     * context, so textPreview is both the displayed text and the payload for copy and share.
     */
    public void showFontPreview(Context context, String textPreview) {
        TextShareHelper textShareHelper = new TextShareHelper(context);
        dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View preview = LayoutInflater.from(context).inflate(R.layout.bottom_pre_activity, null);
        ImageButton copyButton = preview.findViewById(R.id.csf_c_btn);
        ImageButton shareButton = preview.findViewById(R.id.csf_shr_btn);
        ImageButton backButton = preview.findViewById(R.id.csf_back);

        copyButton.setOnClickListener(v -> textShareHelper.copyText(textPreview));
        shareButton.setOnClickListener(v -> textShareHelper.shareText(textPreview));
        // The listener reads the dialog field when tapped, so it hides whatever sheet the field
        // holds at that moment; hide keeps the dialog object instead of dismissing it.
        backButton.setOnClickListener(v -> dialog.hide());

        TextView textView = preview.findViewById(R.id.preview_font);
        textView.setText(textPreview);
        dialog.setContentView(preview);
        dialog.show();
    }

    /**
     * Splits on single spaces and drops tokens that are empty or only whitespace, so runs of
     * spaces never yield blank cells. Example: "a  b " splits to "a", "", "b" (String.split drops
     * trailing empties) and returns [a, b]. An empty input returns an empty list, and a null input
     * throws NullPointerException.
     */
    public static ArrayList<String> splitWords(String lines) {
        String[] split = lines.split(" ");
        ArrayList<String> wordList = new ArrayList();
        for (String word : split) {
            if (word != null && !word.trim().equals("")) {
                wordList.add(word);
            }
        }
        return wordList;
    }
    /**
     * Backspace and clear act on the field's text directly, and a tapped symbol is appended to the
     * end of the text on every tab except rd10, which inserts at the cursor.
     */
    public static void showSymbolPicker(Context context, EditText editText) {
        View view = LayoutInflater.from(context).inflate(R.layout.symbolsd, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(view);
        ImageButton backspaceButton = view.findViewById(R.id.back_delete);
        backspaceButton.setOnClickListener(v -> {
            // Deletes only the last character of the whole text and ignores the cursor; the length
            // check makes a tap on an empty field a no-op.
            int length = editText.getText().length();
            if (length > 0) {
                editText.getText().delete(length - 1, length);

            }
        });
        ImageButton delbtn = view.findViewById(R.id.delete);
        delbtn.setOnClickListener(v -> editText.getText().clear());
        RadioGroup symbolGroups = view.findViewById(R.id.radio_group_sym);
        // Checking rd1 before the listener is attached means no change callback fires for it,
        // which is why the SYM1 adapter is set separately below.
        symbolGroups.check(R.id.rd1);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerviewSheet);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        // Each selection builds a fresh adapter from that tab's resource string; an id that
        // matches none of the branches leaves the current grid unchanged.
        symbolGroups.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd1) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM1)), (number, sym) -> {

                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd2) {
                recyclerView.setAdapter(new SymbolAdapter(null, splitWords(context.getString(R.string.SYM2)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd3) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM3)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd4) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM4)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd5) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM5)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd6) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM6)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd7) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM7)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd8) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM8)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd9) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM9)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd10) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM10)), (number, sym) -> {
                    // getSelectionStart returns -1 when the field has no selection, so Math.max
                    // clamps the insert position to 0 and the symbol goes at the start in that
                    // case.
                    Editable editable = editText.getEditableText();
                    int start = editText.getSelectionStart();
                    editable.insert(Math.max(start, 0), sym);
                }));
            }
            if (checkedId == R.id.rd11) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM11)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd12) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM12)), (number, sym) -> {
                    editText.append(sym);
                }));
            }
            if (checkedId == R.id.rd13) {
                recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM13)), (number, sym) -> {
                    editText.append(sym);
                }));
            }

        });
        // Fills the grid for the initially checked rd1 tab, since that check happened before any
        // listener existed.
        recyclerView.setAdapter(new SymbolAdapter(context, splitWords(context.getString(R.string.SYM1)), (number, sym) -> {
            editText.append(sym);
        }));
        Window window = dialog.getWindow();
        // A dim amount of 0 leaves the screen behind the sheet undimmed; requireNonNull throws if
        // the dialog has no window.
        Objects.requireNonNull(window).setDimAmount(0);
        dialog.show();
    }
}
