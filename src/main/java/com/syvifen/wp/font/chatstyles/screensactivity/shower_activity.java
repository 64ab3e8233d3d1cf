/*
 * Hosts one fragment, chosen by an integer extra under the "Home" key that ToolsScreen sends as 1.
 * Back opens a new ToolsScreen and finishes this activity.
 */
package com.syvifen.wp.font.chatstyles.screensactivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvifen.wp.font.chatstyles.R;

import app.font.ui.TextDesignFragment;
import app.textstyle.ui.NumberStyleFragment;
import app.textstyle.ui.RepeatTextFragment;
import app.textstyle.ui.TextStyleFragment;

public class shower_activity extends AppCompatActivity {
    public String extraKeyName = "Home";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_activity);


        // A missing extra defaults to 1, the text style view. Values 1 and 2 both show
        // TextStyleFragment, 6, 8 and 11 map to the other fragments, and any other value leaves
        // the container empty.
        int showWhich = getIntent().getIntExtra(extraKeyName, 1);

        if (showWhich == 1) {
            showFragment(new TextStyleFragment());

        }
        if (showWhich == 2) {
            showFragment(new TextStyleFragment());

        }
        if (showWhich == 6) {
            showFragment(new RepeatTextFragment());

        }
        if (showWhich == 8) {
            showFragment(new TextDesignFragment());

        }
        if (showWhich == 11) {
            showFragment(new NumberStyleFragment());

        }
    }

    // Replaces the content of the showFragment container with the given fragment
    public final void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        // commit schedules the transaction on the main thread instead of running it at once.
        manager.beginTransaction().replace(R.id.showFragment, fragment).commit();

    }


    @Override
    public void onBackPressed() {

        Intent intent = new Intent(shower_activity.this, ToolsScreen.class);
        startActivity(intent);
        finish();

    }
}
