/*
 * Fills a GridView with the emotions string array using the platform's one-line list item, and
 * opens ChatSheets' preview with the tapped string.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ui.ChatSheets;

/**
 * Grid of text emoticons. Tapping one opens the preview sheet with it.
 */
public class GridEmotionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_emotion_activity);
        String[] emotions = getResources().getStringArray(R.array.emotions);
        GridView grid = findViewById(R.id.emotion_grid);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, emotions));
        // position indexes the same array the ArrayAdapter was built from, so the preview gets
        // exactly the string shown in the tapped cell.
        grid.setOnItemClickListener((parent, view, position, id) ->
                new ChatSheets().showFontPreview(this, emotions[position]));
        findViewById(R.id.backbtn).setOnClickListener(v -> onBackPressed());
    }
}
