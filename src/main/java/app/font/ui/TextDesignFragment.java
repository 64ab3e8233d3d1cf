/*
 * onAttach stores the host Activity first, and onCreateView then passes it to the banner loader,
 * the back-button intent, the layout manager and the list adapter. The samples are string literals
 * added in a fixed order, wrapped one by one in SampleItem objects and handed as one list to
 * FontListAdapter. Row order on screen therefore follows the order of the add calls in
 * onCreateView.
 */
package app.font.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.R;
import com.syvifen.wp.font.chatstyles.screensactivity.ChatToolMainActivity;

import app.font.ads.BannerAdLoader;
import app.font.adapter.FontListAdapter;
import app.font.model.SampleItem;

import java.util.ArrayList;

/**
 * Screen listing fixed text-art samples, one row per string, with a banner slot and a back button.
 * adHelper and bannerContainer are set while the view is built; activity is set from onAttach.
 */
public class TextDesignFragment extends Fragment {

    /**
     * Cast from the context in onAttach, which the fragment lifecycle runs before onCreateView, so
     * it is set by the time the view code below reads it.
     */
    public Activity activity;
    /**
     * Replaced with a new loader each time the view is created, so a recreated view does not reuse
     * the previous instance.
     */
    public BannerAdLoader adHelper;
    /**
     * Points at the bannerAd view of the most recently inflated layout and is reassigned on every
     * onCreateView call.
     */
    public FrameLayout bannerContainer;

    /**
     * Inflates the layout, starts the banner load, wires the back button, then fills the list and
     * returns the root view.
     */
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container,
                                            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // passing container still lets the layout root receive matching layout params.
        View view = inflater.inflate(R.layout.text_design_fragement, container, false);
        RecyclerView sampleList = view.findViewById(R.id.csf_txt_sedign);
        ImageView backButton = view.findViewById(R.id.backbtn);
        bannerContainer = view.findViewById(R.id.bannerAd);
        adHelper = new BannerAdLoader();
        // Relies on activity already being set by onAttach and on bannerContainer having just been
        // looked up in this same layout.
        adHelper.loadBannerAd(activity, bannerContainer);
        // A new explicit intent to ChatToolMainActivity is built on every tap and handed to startActivity.
        // The listener does nothing else.
        backButton.setOnClickListener(v->{
            Intent intent = new Intent(activity, ChatToolMainActivity.class);
            startActivity(intent);
        });
        // LinearLayoutManager defaults to a vertical orientation, so the samples are stacked one
        // per row.
        sampleList.setLayoutManager(new LinearLayoutManager(activity));
        // Holds the wrapped items handed to the adapter; only the loop below fills it.
        ArrayList<SampleItem> dataList = new ArrayList<>();
        // Each entry is one complete sample; its rows are joined with "\n", so the adapter
        // receives a single multi-line string per list row.
        ArrayList<String> shape_face_Names = new ArrayList<>();
        // The samples are written as Unicode escapes, which the Java compiler turns into the
        // actual characters, so the list shows the characters rather than the escape codes.
        shape_face_Names.add("\u2580\u2588\u2588\u2580\u2500\u2584\u2588\u2588\u2588\u2584\u2500\u2580\u2588\u2588\u2500\u2588\u2588\u2580\u2588\u2588\u2580\u2580\u2588\n" +
                "\u2500\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2500\u2588\u2588\u2584\u2588\n" +
                "\u2500\u2588\u2588\u2500\u2580\u2588\u2588\u2584\u2588\u2588\u2580\u2500\u2580\u2588\u2584\u2588\u2580\u2500\u2588\u2588\u2580\u2588\n" +
                "\u2584\u2588\u2588\u2584\u2584\u2588\u2580\u2580\u2580\u2500\u2500\u2500\u2500\u2500\u2580\u2500\u2500\u2584\u2588\u2588\u2584\u2584\u2588\n");
        shape_face_Names.add("\u2554\u2550\u2550\u2557\u2554\u2557 \u2661 \u2661 \u2661\n" +
                "\u255a\u2557\u2554\u255d\u2551\u2551\u2554\u2550\u2566\u2566\u2566\u2554\u2557\n" +
                "\u2554\u255d\u255a\u2557\u2551\u255a\u2563\u2551\u2551\u2551\u2551\u2554\u2563\n" +
                "\u255a\u2550\u2550\u255d\u255a\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u255d\n" +
                "\u0b9c\u06de\u0b9c YOU \u0b9c\u06de\u0b9c");
        shape_face_Names.add("\u2554\u2550\u2550\u2557\n" +
                "\u255a\u2557\u2554\u255d\n" +
                "\u2554\u255d(\u00af`v\u00b4\u00af)\n" +
                "\u255a\u2550\u2550`.\u00b8.[Y NAME]");
        shape_face_Names.add("\u2588\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2580\u2588\n" +
                "\u2588\u2591\u2591\u2566\u2500\u2566\u2554\u2557\u2566\u2500\u2554\u2557\u2554\u2557\u2554\u2566\u2557\u2554\u2557\u2591\u2591\u2588\n" +
                "\u2588\u2591\u2591\u2551\u2551\u2551\u2560\u2500\u2551\u2500\u2551\u2500\u2551\u2551\u2551\u2551\u2551\u2560\u2500\u2591\u2591\u2588\n" +
                "\u2588\u2591\u2591\u255a\u2569\u255d\u255a\u255d\u255a\u255d\u255a\u255d\u255a\u255d\u2569\u2500\u2569\u255a\u255d\u2591\u2591\u2588\n" +
                "\u2588\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2584\u2588");

        shape_face_Names.add("\u2554\u2550\u2550\u2557\u2665\n" +
                "\u255a\u2557\u2554\u255d\u2665\n" +
                "\u2554\u255d\u255a\u2557\u2665\n" +
                "\u255a\u2550\u2550\u255d\u2665\n" +
                "\u2554\u2557 \u2665\u10e6\u2665\u10e6\u2665\u10e6\u2665\n" +
                "\u2551\u2551\u2554\u2550\u2566\u2566\u2566\u2554\u2557\n" +
                "\u2551\u255a\u2563\u2551\u2551\u2551\u2551\u2554\u2563\n" +
                "\u255a\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u255d\n" +
                "\u2554\u2557\u2554\u2557\u2665\n" +
                "\u2551\u2551\u2551\u2551\u2665\n" +
                "\u2551\u255a\u255d\u2551\u2665\n" +
                "\u255a\u2550\u2550\u255d\u2665");
        shape_face_Names.add("\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\n" +
                "\u2661\u250f\u2513\u2508\u256d\u2501\u2501\u256e\u2513\u250f\u2513\u2501\u2501\u2513\u2661\n" +
                "\u2661\u2503\u2503\u2509\u2503\u256d\u256e\u2503\u2503\u2503\u2503\u250f\u2501\u251b\u2661\n" +
                "\u2661\u2503\u2503\u2508\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u2517\u2501\u2513\u2661\n" +
                "\u2661\u2503\u2503\u2509\u2503\u2503\u2503\u2503\u2503\u2503\u2503\u250f\u2501\u251b\u2661\n" +
                "\u2661\u2503\u2517\u2501\u2513\u2570\u256f\u2503\u2570\u256f\u2503\u2517\u2501\u2513\u2661\n" +
                "\u2661\u2517\u2501\u2501\u251b\u2501\u2501\u256f\u2501\u2501\u256f\u2501\u2501\u251b\u2661\n" +
                "\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661\u2661");
        shape_face_Names.add("\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\u2500\u2500\u2500\u2500\u2500\u2584\u2584\u2584\u2584\u2584\u2584\n" +
                "\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\u2500\u2584\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2584\n" +
                "\u2590\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                "\u2588\u2588\u2588\u2588\u2588\u2588\u2554\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2566\u2550\u2557\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                "\u2588\u2588\u2588\u2588\u2588\u2588\u2551\u256c\u2551\u2569\u2563\u256c\u2551\u2560\u2563\u2569\u2563\u2588\u2588\u2588\u2588\u2588\u2588\n" +
                "\u2590\u2588\u2588\u2588\u2588\u2588\u2551\u2554\u2569\u2550\u2569\u2569\u2569\u2550\u2569\u2550\u255d\u2588\u2588\u2588\u2588\u2588\u258c\n" +
                "\u2500\u2580\u2588\u2588\u2588\u2588\u255a\u255d\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580\u2588\u2588\u2588\u2580\n" +
                "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2580");
        shape_face_Names.add("\u00b8.\u2022\u00b0*\u201d\u02dc\u02dc\u201d*\u00b0\u2022.\u00b8\u2606 \u2605 \u2606\u00b8.\u2022\u00b0*\u201d\u02dc\u02dc\u201d*\u00b0\n" +
                "\u2554\u2557\u2554\u2566\u2550\u2550\u2566\u2550\u2566\u2550\u2566\u2557\u2554\u2557 \u2605 \u2605 \n" +
                "\u2551\u255a\u255d\u2551\u2550\u2550\u2551\u2550\u2551\u2550\u2551\u255a\u255d\u2551 \u2606\u00b8.\u2022\u00b0\n" +
                "\u2551\u2554\u2557\u2551\u2554\u2557\u2551\u2554\u2563\u2554\u2569\u2557\u2554\u255d \u2605\n" +
                "\u255a\u255d\u255a\u2569\u255d\u255a\u2569\u255d\u255a\u255d\u2550\u255a\u255d\u2605Birthday!\u2605");
        shape_face_Names.add("\u2554\u2550\u2566\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2566\u2550\u2557\n" +
                "\u2551\u2554\u2569\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2557\u2551\n" +
                "\u2551\u2551\u2554\u2566\u2566\u2566\u2550\u2566\u2557\u2554\u2550\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2550\u2557\u2551\u2551\n" +
                "\u2551\u2551\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\u2554\u2563\u2554\u2557\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\n" +
                "\u2551\u2551\u2551\u2551\u2551\u2551\u2550\u2563\u255a\u2563\u255a\u2563\u255a\u255d\u2551\u2551\u2551\u2551\u2550\u2563\u2551\u2551\n" +
                "\u2551\u2551\u255a\u2550\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2569\u2550\u255d\u2551\u2551\n" +
                "\u2551\u255a\u2566\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2550\u2550\u2566\u2550\u2550\u2566\u2566\u2566\u255d\u2551\n" +
                "\u255a\u2550\u2569\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2550\u2550\u2569\u2550\u2550\u2569\u2569\u2569\u2550\u255d");
        shape_face_Names.add("\u256d\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256e\n" +
                "\u2503\u3000\u3000\u25cf \u2550\u2550\u3000    \u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u2588\u2588\u2588\u2588\u2588\u2588\u2588\u2503\n" +
                "\u2503\u3000\u3000 \u3000O\u3000  \u3000  \u2503\n" +
                "\u2570\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u256f");
        // Here "\\" is a Java escape for a single backslash character, so each such pair shows as
        // one backslash.
        shape_face_Names.add("...............,\u00b4\u00af\u00ad\u00ad`,\n" +
                ".........,\u00b4\u00af`,....\u00ad\u00ad/\n" +
                "....../\u00af/.../..../\n" +
                "..../../.../..../\u00ad\u00ad..,-----,\n" +
                "../../.../....//\u00ad\u00ad\u00b4...........`.\n" +
                "./../.../..../\u00ad\u00ad......../\u00b4\u00af\\....\\\n" +
                "('.('..('....('....\u00ad\u00ad...|.....'._.'\n" +
                ".\\.................\u00ad\u00ad...`\\.../\u00b4...)\n" +
                "...\\...............\u00ad\u00ad......V...../\n" +
                ".....\\.............\u00ad\u00ad............/\n" +
                ".......`\u2022............\u00ad\u00ad.......\u2022\u00b4\n" +
                "..........|.........\u00ad\u00ad........|\n" +
                "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593\n" +
                "........\u2593\u2592\u2592\u2592\u2592\u2592\u2592\u2592\u2593");
        // This sample ends with two "\n" escapes, so its string ends with a line break followed by
        // an empty line.
        shape_face_Names.add("\u2572\u250f\u2501\u2533\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2513\u2572\u2572 \n" +
                "\u2572\u2503\u25ef\u2503\u256d\u253b\u253b\u256e\u256d\u253b\u253b\u256e\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u256d\u256e\u2503\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u256f\u2503\u2517\u253b\u253b\u251b\u2517\u253b\u253b\u253b\u253b\u256e\u2572 \n" +
                "\u2572\u2503\u25ef\u2503\u256d\u256e\u2570\u256f\u250f\u2501\u2501\u2501\u2533\u256f\u2572 \n" +
                "\u2572\u2503\u256d\u2503\u2570\u250f\u2533\u2533\u2533\u2533\u2513\u25ef\u2503\u2572\u2572 \n" +
                "\u2572\u2503\u2570\u2503\u25ef\u2570\u2517\u251b\u2517\u251b\u256f\u256d\u2503\u2572\u2572\n" +
                "\n");
        // Two rows long and added last, so it becomes the final row of the list.
        shape_face_Names.add("\u2588\u2591\u2588\u2003\u2588\n" +
                "\u2588\u2580\u2588\u2003\u2588");

        // Wraps each string in a SampleItem in index order, so position i in dataList matches the
        // i-th add call above; the thirteen add calls give thirteen rows.
        for (int i = 0; i < shape_face_Names.size(); i++) {
            String key = shape_face_Names.get(i);
            dataList.add(new SampleItem(key));
        }


        // The adapter gets the complete list together with the attached activity; the list is not
        // changed after this point.
        FontListAdapter adapter = new FontListAdapter(dataList, activity);
        sampleList.setAdapter(adapter);
        // The returned root holds the list, the back button and the banner container found above;
        // the fragment framework attaches it to the container.
        return view;
    }

    /**
     * Stores the context as the Activity used by the rest of the fragment. The cast throws
     * ClassCastException if the context is not an Activity. super.onAttach runs before the field is set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity =  (Activity) context;

    }
}
