/*
 * Builds a screen where typed text is shown in numbered styles. onCreateView inflates the layout,
 * loads a banner ad into its container, and fills a vertical list with a StyleAdapter built from
 * StyleData's styles and names plus the digit string. A StyleTextWatcher is attached to the input,
 * and a delete button trims or clears that input. The context stored in onAttach is used
 * throughout onCreateView, so attach must run first, which the fragment lifecycle ensures.
 */
package app.textstyle.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;
import com.syvifen.wp.font.chatstyles.screensactivity.ChatToolMainActivity;

import app.font.ads.BannerAdLoader;
import app.textstyle.adapter.StyleAdapter;
import app.textstyle.style.StyleData;
import app.textstyle.style.StyleTextWatcher;

public class NumberStyleFragment extends Fragment {
    public EditText inputText;
    public RecyclerView styleList;
    public static String digits = "0123456789";
    /**
     * Static, so one adapter is shared by every instance of this fragment, and each onCreateView
     * replaces it with a fresh one for the new view.
     */
    public static StyleAdapter styleAdapter;
    public Context context;
    public BannerAdLoader adLoader;
    public FrameLayout adContainer;
    public ImageView deleteButton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.num_style_fragement, container, false);

        inputText = rootView.findViewById(R.id.csf_in_style);
        ImageView backbtn = rootView.findViewById(R.id.backbtn);
        adContainer = rootView.findViewById(R.id.bannerAd);

        adLoader = new BannerAdLoader();
        adLoader.loadBannerAd(context, adContainer);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back starts ChatToolMainActivity as a new activity instead of popping this
                // fragment or finishing the host.
                Intent intent = new Intent(context, ChatToolMainActivity.class);
                startActivity(intent);
            }
        });

        styleList = rootView.findViewById(R.id.recycler_view);
        styleList.setLayoutManager(new LinearLayoutManager(context));

        styleAdapter = new StyleAdapter(context, StyleData.styles, StyleData.names, digits, 1);
        styleList.setAdapter(styleAdapter);

        inputText.addTextChangedListener(new StyleTextWatcher());

        deleteButton = rootView.findViewById(R.id.csf_cls_btn);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int length = inputText.getText().length();
                // Guards the empty case, where delete(-1, 0) would be out of range; for "123" it
                // removes only the "3".
                if (length > 0) {
                    inputText.getText().delete(length - 1, length);
                }
            }
        });

        deleteButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inputText.getText().clear();
                // Returning false leaves the gesture unconsumed, so the click handler above may
                // also run on release; it then sees length 0 and deletes nothing.
                return false;
            }
        });

        return rootView;
    }
}
