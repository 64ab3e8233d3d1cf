/*
 * Repeats the user's text a chosen number of times and lets them copy or share the result.
 * generateRepeatedText reads the input, the count field and the line-break switch, rebuilds
 * resultText and shows it in previewText; both the generate button and every switch toggle call
 * it. Copy and share read previewText rather than resultText, so they act on whatever was last
 * displayed. onAttach stores the host as an Activity, which onCreateView needs for the back
 * button, the ad, toasts and the share helper.
 */
package app.textstyle.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ads.BannerAdLoader;
import app.font.ui.TextShareHelper;

public class RepeatTextFragment extends Fragment {
    public EditText inputText, repeatCountInput;
    public Activity activity;
    public TextView previewText;
    public ImageView clearButton;
    public SwitchCompat lineBreakSwitch;
    public FrameLayout adContainer;
    public BannerAdLoader adLoader;
    /**
     * Last generated output; it keeps its previous value until a non-empty, parseable count
     * rebuilds it, so the preview can show text from an earlier run.
     */
    public String resultText = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.repet_fragement, container, false);

        ImageView backbtn = root.findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the whole host activity rather than popping the fragment.
                activity.finish();
            }
        });

        adLoader = new BannerAdLoader();

        clearButton = root.findViewById(R.id.csf_clos22);
        inputText = root.findViewById(R.id.editText);
        repeatCountInput = root.findViewById(R.id.number);
        lineBreakSwitch = root.findViewById(R.id.nLine);
        previewText = root.findViewById(R.id.csf_txt_pev);
        adContainer = root.findViewById(R.id.bannerAds);
        adLoader.loadBannerAd(activity, adContainer);
            TextShareHelper shareHelper = new TextShareHelper(activity);


        Button generateButton = root.findViewById(R.id.button);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                generateRepeatedText(); // Call the method to generate the text
                // generateRepeatedText already sets the preview when input is present; this line
                // also runs after an empty-input toast or a bad-count return, redisplaying the
                // previous resultText.
                previewText.setText(resultText); // Update the preview text
            }
        });

        ImageButton copy_btn = root.findViewById(R.id.copy);
        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = previewText.getText().toString();
                // An empty preview means nothing has been generated yet, so only the toast is
                // shown and the clipboard is left unchanged.
                if (text.isEmpty()) {
                    Toast.makeText(shareHelper.context, "Enter some text", Toast.LENGTH_SHORT).show();
                } else {
                    ClipboardManager clipboard = (ClipboardManager) shareHelper.context.getSystemService(Context.CLIPBOARD_SERVICE);
                    Toast.makeText(shareHelper.context, "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                    ClipData clipData = ClipData.newPlainText("simple text", text);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clipData);
                    }
                }
            }
        });

        ImageButton share = root.findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareHelper.shareText(previewText.getText().toString());
            }
        });

        lineBreakSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Update the resultText based on the switch state
                generateRepeatedText();
            }
        });


        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int length = inputText.getText().length();
                if (length > 0) {
                    inputText.getText().delete(length - 1, length);
                }
            }
        });

        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                // Returning false lets the short-click handler also fire; with the text already
                // cleared, its length check skips the delete.
                return false;
            }
        });




        return root;
    }

    public void generateRepeatedText() {
        String sText = inputText.getText().toString();
        String repeatCountText = repeatCountInput.getText().toString();

        // Whitespace-only input such as "  " is rejected by the trimmed test, which also covers
        // the plain isEmpty check on sText.
        if (inputText.getText().toString().trim().isEmpty() || sText.isEmpty()) {
            Toast.makeText(activity, R.string.toast, Toast.LENGTH_LONG).show();
        } else {
            // An empty count keeps the previous resultText, which is still shown again below. So
            // does a count that is not an int, such as "12345678901", after the toast.
            if (!repeatCountText.equals("")) {
                int repCount;
                try {
                    repCount = Integer.parseInt(repeatCountInput.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(activity, R.string.toast, Toast.LENGTH_LONG).show();
                    return;
                }

                // Reset before the loop so each run starts fresh; a count of 0 or a negative one
                // such as -2 never enters the loop and shows an empty result.
                resultText = "";
                for (int i = 0; i < repCount; i++) {
                    // The switch is read on every pass; with it on, "ab" and 3 give
                    // "ab\nab\nab\n", trailing newline included, and with it off they give
                    // "ababab".
                    if (lineBreakSwitch.isChecked()) {
                        resultText = resultText + sText + "\n";
                    } else {
                        resultText = resultText + sText;
                    }
                }
            }
                previewText.setText(resultText);
        }
    }
}
