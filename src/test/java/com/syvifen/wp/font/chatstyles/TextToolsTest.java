/*
 * Checks the text tool screens: which screen each menu button opens and with what Home extra, how
 * the styling lists transform typed text, the symbol picker, the repeat tool, the text designs,
 * the emotion grid and ChatSheets.splitWords. shower_activity shows different views depending on
 * its int Home extra, so shower builds it with the number a test needs. Recycler and grid rows
 * exist only after measure and layout, which lay forces before any row is looked up. Previews end
 * in a dialog whose copy button is checked against the clipboard.
 */
package com.syvifen.wp.font.chatstyles;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.wp.font.chatstyles.screensactivity.ChatToolMainActivity;
import com.syvifen.wp.font.chatstyles.screensactivity.GridEmotionActivity;
import com.syvifen.wp.font.chatstyles.screensactivity.TextChatStyleMainActivity;
import com.syvifen.wp.font.chatstyles.screensactivity.TextEmojiScreen;
import com.syvifen.wp.font.chatstyles.screensactivity.ToolsScreen;
import com.syvifen.wp.font.chatstyles.screensactivity.shower_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.font.ui.ChatSheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    /**
     * Starts shower_activity with the given Home value; the view ids each test then looks up
     * depend on that value.
     */
    private static Activity shower(int home) {
        Intent i = new Intent(Intent.ACTION_MAIN).putExtra("Home", home);
        return Robolectric.buildActivity(shower_activity.class, i).setup().get();
    }

    /**
     * A RecyclerView or GridView makes no child rows until it is measured and laid out; exact
     * specs of 1000 by 5000 pixels give it room for the rows the tests reach.
     */
    private static <V extends View> V lay(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 5000);
        return v;
    }

    private static View row(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so pos
        // must fall within the 5000 pixel height or this throws.
        return lay(list).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String styled(RecyclerView list, int pos) {
        return ((TextView) row(list, pos).findViewById(R.id.style_text)).getText().toString();
    }

    /**
     * Builds the string from code points, so a value above 0xFFFF such as 0x1D407 becomes a
     * surrogate pair.
     */
    private static String s(int... cps) {
        return new String(cps, 0, cps.length);
    }

    private static void assertNext(Activity a, Class<?> target, int home) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        // -1 is the fallback when the intent has no Home extra, so a target started without one is
        // checked with -1.
        assertEquals(home, next.getIntExtra("Home", -1));
    }

    private static void assertPreviewCopies(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) d.findViewById(R.id.preview_font)).getText().toString());
        // The copy button must put exactly the previewed text into the first item of the primary
        // clip.
        d.findViewById(R.id.csf_c_btn).performClick();
        ClipboardManager cm = (ClipboardManager) d.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void toolsButtonsOpenTheirScreensAfterTheInterstitial() {
        Activity tools = Robolectric.buildActivity(ToolsScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewById(R.id.textstyle).performClick();
        // The text style button waits for the interstitial, so nothing has started until the
        // looper is idled; the next two buttons are also read after an idle.
        assertNull(shadowOf(tools).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertNext(tools, shower_activity.class, 1);
        tools.findViewById(R.id.chattextstyle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNext(tools, TextChatStyleMainActivity.class, -1);
        tools.findViewById(R.id.chattools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNext(tools, ChatToolMainActivity.class, -1);
    }

    @Test
    public void textStyleRestylesRowsCopiesARowAndPickerAppendsSymbol() {
        Activity a = shower(1);
        EditText input = a.findViewById(R.id.style_input);
        RecyclerView list = a.findViewById(R.id.style_list);
        input.setText("Hi 5");
        // Row 0 maps each character on its own: H to 0x1D407, i to 0x1D422, the space kept as is,
        // and 5 to 0x1D7D3.
        String bold = s(0x1D407, 0x1D422, ' ', 0x1D7D3);
        assertEquals(bold, styled(list, 0));
        row(list, 0).performClick();
        assertPreviewCopies(bold);
        a.findViewById(R.id.style_symbols).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerviewSheet);
        row(grid, 0).performClick();
        // The default group's first symbol ends up after "Hi 5"; the rd10 test below shows that
        // group inserting at the cursor instead.
        assertEquals("Hi 5\u2190", input.getText().toString());
    }

    @Test
    public void symbolGroupRd10InsertsAtCursor() {
        Activity a = shower(1);
        EditText input = a.findViewById(R.id.style_input);
        input.setText("ab");
        // Puts the cursor between a and b, so an insert at the cursor gives a, then the symbol,
        // then b.
        input.setSelection(1);
        a.findViewById(R.id.style_symbols).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Switches the sheet to the rd10 group before its first row is taken.
        d.findViewById(R.id.rd10).performClick();
        row(d.findViewById(R.id.recyclerviewSheet), 0).performClick();
        assertEquals("a\u3010b", input.getText().toString());
    }

    @Test
    public void numberStyleStylesDigitsOnlyAndDeleteRemovesLastChar() {
        Activity a = shower(11);
        EditText input = a.findViewById(R.id.csf_in_style);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        String fullwidthDigits = "\uFF10\uFF11\uFF12\uFF13\uFF14\uFF15\uFF16\uFF17\uFF18\uFF19";
        // With empty input, row 8 shows the ten fullwidth digits; with text, only the digits are
        // replaced, so "a1" becomes a followed by fullwidth 1.
        assertEquals(fullwidthDigits, styled(list, 8));
        input.setText("a1");
        assertEquals("a\uFF11", styled(list, 8));
        View delete = a.findViewById(R.id.csf_cls_btn);
        // Each delete removes one trailing character: "a1" becomes "a", then empty, and empty
        // input brings back the sample digits.
        delete.performClick();
        assertEquals("a", input.getText().toString());
        assertEquals("a", styled(list, 8));
        delete.performClick();
        assertEquals(fullwidthDigits, styled(list, 8));
    }

    @Test
    public void repeatTextWithAndWithoutNewLineAndBlankKeepsResult() {
        Activity a = shower(6);
        EditText text = a.findViewById(R.id.editText);
        TextView preview = a.findViewById(R.id.csf_txt_pev);
        text.setText("ab");
        ((EditText) a.findViewById(R.id.number)).setText("3");
        a.findViewById(R.id.button).performClick();
        // Text "ab" with count 3 gives three copies joined directly; the new line button gives
        // each copy followed by a newline, the last one included.
        assertEquals("ababab", preview.getText().toString());
        a.findViewById(R.id.nLine).performClick();
        assertEquals("ab\nab\nab\n", preview.getText().toString());
        text.setText("  ");
        a.findViewById(R.id.button).performClick();
        // A blank text keeps the previous result and shows the toast string.
        assertEquals("ab\nab\nab\n", preview.getText().toString());
        assertEquals(a.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        // Clears the toasts so the next check sees only a toast raised by the oversized count.
        ShadowToast.reset();
        text.setText("ab");
        ((EditText) a.findViewById(R.id.number)).setText("12345678901");
        a.findViewById(R.id.button).performClick();
        // An 11-digit count, past the int range, likewise keeps the previous result and shows the
        // toast.
        assertEquals("ab\nab\nab\n", preview.getText().toString());
        assertEquals(a.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textDesignListsSamplesAndRowPreviewCopiesIt() {
        Activity a = shower(8);
        RecyclerView list = a.findViewById(R.id.csf_txt_sedign);
        // Thirteen samples; each row's item view is itself the TextView, hence the cast.
        assertEquals(13, list.getAdapter().getItemCount());
        TextView sample = (TextView) row(list, 2);
        String text = sample.getText().toString();
        assertEquals("\u2554\u2550\u2550\u2557\n\u255a\u2557\u2554\u255d\n\u2554\u255d(\u00af`v\u00b4\u00af)\n"
                + "\u255a\u2550\u2550`.\u00b8.[Y NAME]", text);
        sample.performClick();
        assertPreviewCopies(text);
    }

    @Test
    public void chatTextStyleMenuButtonsOpenTargetsAtOnce() {
        Activity a = Robolectric.buildActivity(TextChatStyleMainActivity.class).setup().get();
        a.findViewById(R.id.csf_i3).performClick();
        // Unlike the tools screen, these starts are read without idling, so none of them waits for
        // an ad.
        assertNext(a, GridEmotionActivity.class, -1);
        a.findViewById(R.id.csf_i6).performClick();
        assertNext(a, shower_activity.class, 6);
        a.findViewById(R.id.csf_i7).performClick();
        assertNext(a, TextEmojiScreen.class, -1);
        a.findViewById(R.id.csf_i8).performClick();
        assertNext(a, shower_activity.class, 8);
        a.findViewById(R.id.csf_i11).performClick();
        assertNext(a, shower_activity.class, 11);
    }

    @Test
    public void emotionTapOpensPreview() {
        Activity a = Robolectric.buildActivity(GridEmotionActivity.class).setup().get();
        GridView grid = lay((GridView) a.findViewById(R.id.emotion_grid));
        // Clicks the second laid-out child with position 1 and id 1; that emotion's preview shows
        // (T_T).
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertPreviewCopies("(T_T)");
    }

    @Test
    public void splitWordsDropsEmptyAndBlankTokens() {
        // Runs of spaces, tabs and trailing whitespace give no empty or blank tokens, but a
        // newline inside "x\ny" stays within one token; an empty string gives an empty list.
        assertEquals(Arrays.asList("a", "b", "c", "x\ny"), ChatSheets.splitWords("a  b \t c x\ny "));
        assertEquals(0, ChatSheets.splitWords("").size());
    }
}
