/*
 * Drives the app's screens under Robolectric. Each test starts an activity through open, fills
 * fields with type, and presses buttons through click or a real touch through tap. It then checks
 * the started intent, the clipboard and the latest toast. The tests idle the main looper to run
 * posted work, which is why some buttons show no started activity until idle is called.
 */
package com.syvifen.wp.font.chatstyles;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.hbb20.CountryCodePicker;
import com.syvifen.wp.font.chatstyles.screensactivity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatToolsTest {

    /**
     * Prefix of every chat send link the tests expect. A phone part and an &text= part are
     * appended as each screen builds them.
     */
    private static final String SEND = "https://api.whatsapp.com/send?phone=";

    /**
     * setup runs the activity through create, start, resume and visible. idle then runs anything
     * the screen posted while starting, so the test sees a settled screen.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    private static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns and gives null when nothing was
     * started. Callers therefore use assertNull to show that a button refused or deferred.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** A real touch in the middle of the button, where its word lies on top of it. */
    private static void tap(Activity a, int id) {
        View button = a.findViewById(id);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Window coordinates of the centre: a 300 by 80 button at (100, 200) gives (250, 240).
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        // Down then up at the same point forms a click on whatever view is on top there. The view
        // posts its click on ACTION_UP, and the idle below runs it.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Compares by full class name, so a same-named class in another package fails.
     */
    private static void assertOpens(Class<?> target, Intent started) {
        assertNotNull(target.getSimpleName() + " not started", started);
        assertEquals(target.getName(), started.getComponent().getClassName());
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        ChatToolMainActivity hub = open(ChatToolMainActivity.class);
        int[] ads = {R.id.captionbtn, R.id.infobtn, R.id.chatbtn, R.id.emojibtn, R.id.replybtn};
        Class<?>[] adTargets = {ItemCapActivity.class, Information_activity.class,
                WpDirectSmsActivity.class, TextEmojiScreen.class, ToolQuicky_activity.class};
        // These five buttons start nothing at the click itself and start their screen only after
        // the looper idles. The last three start their screen at the click.
        for (int i = 0; i < ads.length; i++) {
            assertNull("opens before the interstitial closes", click(hub, ads[i]));
            idle();
            assertOpens(adTargets[i], shadowOf(hub).getNextStartedActivity());
        }
        assertOpens(text_repeater_Activity.class, click(hub, R.id.repeaterbtn));
        assertOpens(StyleChatActivity.class, click(hub, R.id.chattingbtn));
        assertOpens(SerachSome_activity.class, click(hub, R.id.searchbtn));
    }

    @Test
    public void captionCategoriesListTheirArrayAndThirdTapWaitsForAd() {
        // selectedPosition is static, so it is reset first and the assertions below see only
        // values set by this test's taps.
        ItemCapActivity.selectedPosition = -1;
        ItemCapActivity grid = open(ItemCapActivity.class);
        GridView g = grid.findViewById(R.id.glb_gird);
        g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        g.layout(0, 0, 1080, 1920);
        assertEquals(12, g.getAdapter().getCount());

        // Tile 3 is expected to list the s_cute array. The adapter's items, a row's text and that
        // row's copy button are all checked against it.
        Intent first = tapTile(grid, g, 3);
        assertOpens(CaptionStatusActivity.class, first);
        CaptionStatusActivity list = open(CaptionStatusActivity.class, first);
        String[] cute = list.getResources().getStringArray(R.array.s_cute);
        ListView lv = list.findViewById(R.id.glb_list);
        ListAdapter adapter = lv.getAdapter();
        assertEquals(cute.length, adapter.getCount());
        for (int i = 0; i < cute.length; i++) {
            assertEquals(cute[i], adapter.getItem(i));
        }
        View row = adapter.getView(1, null, lv);
        assertEquals(cute[1], ((TextView) row.findViewById(R.id.caption_text)).getText().toString());
        row.findViewById(R.id.caption_copy).performClick();
        assertEquals(cute[1], clip());

        // The second tap opens at once and records position 1. The third, on tile 9, starts
        // nothing until the looper idles, after which position 9 is recorded.
        assertOpens(CaptionStatusActivity.class, tapTile(grid, g, 1));
        assertEquals(1, ItemCapActivity.selectedPosition);
        assertNull("third tap must wait for the interstitial", tapTile(grid, g, 9));
        idle();
        assertOpens(CaptionStatusActivity.class, shadowOf(grid).getNextStartedActivity());
        assertEquals(9, ItemCapActivity.selectedPosition);
    }

    private static Intent tapTile(Activity a, GridView g, int pos) {
        // A freshly made tile is passed as the clicked view, and the position serves as both
        // position and id.
        g.performItemClick(g.getAdapter().getView(pos, null, g), pos, pos);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void infoLinkIsCopied() {
        Information_activity info = open(Information_activity.class);
        TextView link = info.findViewById(R.id.copyinfo);
        link.performClick();
        // The copied text must equal both the fixed link and the label's own text, so the label
        // and the clipboard cannot drift apart.
        assertEquals("http://www.whatsapp.com/android/", clip());
        assertEquals(link.getText().toString(), clip());
        assertEquals("Copied To Clipboard", toast());
    }

    @Test
    public void textRepeaterValidatesThenRepeatsAndCopies() {
        text_repeater_Activity form = open(text_repeater_Activity.class);
        assertNull(click(form, R.id.go));
        assertEquals(form.getString(R.string.enter_text), toast());
        type(form, R.id.gv_edit23, "ab");
        assertNull(click(form, R.id.go));
        assertEquals(form.getString(R.string.gv_enternum), toast());
        // The next refusal shows the same message as the last one, so the toast record is cleared
        // to prove a new toast appears.
        ShadowToast.reset();
        // An 11-digit count is refused with the same message as a missing one.
        type(form, R.id.ed_emoji, "12345678901");
        assertNull(click(form, R.id.go));
        assertEquals(form.getString(R.string.gv_enternum), toast());
        type(form, R.id.ed_emoji, "3");
        // Count 3 repeats "ab" back to back as "ababab". With the switch on, each copy ends in a
        // newline, giving three lines plus a trailing newline.
        Intent plain = click(form, R.id.go);
        assertOpens(Textrepeater_activity.class, plain);
        Textrepeater_activity result = open(Textrepeater_activity.class, plain);
        assertEquals("ababab", ((TextView) result.findViewById(R.id.result)).getText().toString());
        ((SwitchCompat) form.findViewById(R.id.gv_bool_lin)).setChecked(true);
        result = open(Textrepeater_activity.class, click(form, R.id.go));
        assertEquals("ab\nab\nab\n", ((TextView) result.findViewById(R.id.result)).getText().toString());
        click(result, R.id.copy);
        assertEquals("ab\nab\nab\n", clip());
        assertEquals(result.getString(R.string.copied), toast());
        result.onBackPressed();
        // Going back from the result must start an intent carrying both CLEAR_TOP and SINGLE_TOP;
        // the mask ignores any other flags.
        int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(reuse, shadowOf(result).getNextStartedActivity().getFlags() & reuse);
    }

    @Test
    public void textRepeaterCountZeroGivesEmptyResult() {
        // Zero is accepted as a count and yields an empty result, not a refusal.
        text_repeater_Activity form = open(text_repeater_Activity.class);
        type(form, R.id.gv_edit23, "ab");
        type(form, R.id.ed_emoji, "0");
        Textrepeater_activity result = open(Textrepeater_activity.class, click(form, R.id.go));
        assertEquals("", ((TextView) result.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void directMessageBuildsSendLinkAndReportsFirstEmptyField() {
        WpDirectSmsActivity dm = open(WpDirectSmsActivity.class);
        // Fields are checked in order, number before message, and only the first empty one is
        // reported.
        assertNull(click(dm, R.id.sendmsgbtn));
        assertEquals("Enter Number", toast());
        type(dm, R.id.numberedit, "98765");
        assertNull(click(dm, R.id.sendmsgbtn));
        assertEquals("Enter Message", toast());
        ((CountryCodePicker) dm.findViewById(R.id.contrypicker)).setCountryForPhoneCode(44);
        type(dm, R.id.msgedit, "Hi there&");
        Intent send = click(dm, R.id.sendmsgbtn);
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        // Code 44 and number 98765 join as +4498765. In the message, the space becomes %20 and &
        // becomes %26, so it cannot start a new query parameter.
        assertEquals(SEND + "+4498765&text=Hi%20there%26", send.getDataString());
    }

    @Test
    public void emojiLettersDrawPatternsCopyAndShare() {
        TextEmojiScreen s = open(TextEmojiScreen.class);
        click(s, R.id.convertemjbtn);
        assertEquals("Enter Name", toast());
        type(s, R.id.txtlatter, "ab");
        click(s, R.id.convertemjbtn);
        assertEquals("Enter Emoji", toast());
        type(s, R.id.emojiedt, "\uD83D\uDE00");
        click(s, R.id.convertemjbtn);
        // Lower-case "ab" draws the A and B patterns, each followed by a blank line. Spaces widen
        // to five as EmojiLetterMap does, and then every o becomes the typed emoji.
        String expected = ("  o  \n o o \nooooo\no   o\no   o\n\n"
                + "oooo \no   o\noooo \no   o\noooo \n\n").replace(" ", "     ")
                .replace("o", "\uD83D\uDE00");
        assertEquals(expected, ((TextView) s.findViewById(R.id.txtemoji)).getText().toString());
        // A real touch rather than performClick, so the copy must fire even through the view drawn
        // over the button.
        tap(s, R.id.copyemoji);
        assertEquals(expected, clip());
        assertEquals("Emoji Name Copied", toast());
        Intent chooser = click(s, R.id.shareemoji);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a store-link prefix ending in the package name, followed by the
        // drawing with no separator.
        assertEquals("Shared By : https://play.google.com/store/apps/details?id="
                + s.getPackageName() + expected, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void styleChatSendsEncodedMessage() {
        StyleChatActivity s = open(StyleChatActivity.class);
        assertNull(click(s, R.id.sendchattingbtn));
        assertEquals("Enter Message First", toast());
        type(s, R.id.chattingedt, "a&b #c");
        Intent send = click(s, R.id.sendchattingbtn);
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        // This screen takes no number, so the phone part is empty and the text follows at once. #
        // is encoded as %23 so it is not read as a fragment.
        assertEquals(SEND + "&text=a%26b%20%23c", send.getDataString());
    }

    @Test
    public void quickRepliesCopyAndShareTheirOwnField() {
        ToolQuicky_activity q = open(ToolQuicky_activity.class);
        int[] fields = {R.id.glb_ed_1, R.id.glb_ed_2, R.id.glb_ed_3, R.id.glb_ed_4,
                R.id.glb_ed_5, R.id.glb_ed_6, R.id.glb_ed_7, R.id.glb_ed_8};
        int[] copies = {R.id.glb_ed_1_cpy, R.id.glb_ed_2_cpy, R.id.glb_ed_3_cpy, R.id.glb_ed_4_cpy,
                R.id.glb_ed_5_cpu, R.id.glb_ed_6_cpy, R.id.glb_ed_7_cpy, R.id.glb_ed_8_Cpy};
        int[] shares = {R.id.glb_ed_1_shr, R.id.glb_ed_2_shr, R.id.glb_ed_3_shr, R.id.glb_ed_4_chr,
                R.id.glb_ed_5_shr, R.id.glb_ed_6_chr, R.id.glb_ed_7_shr, R.id.glb_ed_8_shr};
        // Each field gets distinct text, so a button wired to the wrong field would copy or share
        // a different number.
        for (int i = 0; i < 8; i++) {
            type(q, fields[i], "reply " + (i + 1) + "&");
        }
        for (int i = 0; i < 8; i++) {
            click(q, copies[i]);
            assertEquals("copy of field " + (i + 1), "reply " + (i + 1) + "&", clip());
            Intent send = click(q, shares[i]);
            assertNotNull("share of field " + (i + 1), send);
            assertEquals(SEND + "&text=reply%20" + (i + 1) + "%26", send.getDataString());
        }
        // With field 3 emptied, copy only shows a toast and share starts nothing.
        type(q, R.id.glb_ed_3, "");
        click(q, R.id.glb_ed_3_cpy);
        assertEquals("Nothing to Copy", toast());
        assertNull(click(q, R.id.glb_ed_3_shr));
        assertEquals("Enter Message First", toast());
    }

    @Test
    public void openChatLinksCountryCodeAndNumber() {
        SerachSome_activity s = open(SerachSome_activity.class);
        assertNull(click(s, R.id.sendmsgbtnsrc));
        assertEquals("Enter Number First", toast());
        ((CountryCodePicker) s.findViewById(R.id.contrypickersrc)).setCountryForPhoneCode(91);
        type(s, R.id.numbereditsrc, "98765");
        Intent send = click(s, R.id.sendmsgbtnsrc);
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        // Code 91 and number 98765 give +9198765, and the link has no text part.
        assertEquals(SEND + "+9198765", send.getDataString());
    }
}
