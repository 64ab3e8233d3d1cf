package helpers.app.core.tools.chat.text;

import java.util.Arrays;
import java.util.List;

/**
 * The capitals A-Z and, at the same index, a five-line pattern drawing each one with 'o' and
 * spaces. Callers replace every 'o' with an emoji, so 'o' appears only in the drawing.
 */
public class EmojiLetterMap {

    public List<String> letters = Arrays.asList("ABCDEFGHIJKLMNOPQRSTUVWXYZ".split(""));

    public List<String> emojiPatterns = Arrays.asList(
            "  o  \n o o \nooooo\no   o\no   o",
            "oooo \no   o\noooo \no   o\noooo ",
            " oooo\no    \no    \no    \n oooo",
            "oooo \no   o\no   o\no   o\noooo ",
            "ooooo\no    \noooo \no    \nooooo",
            "ooooo\no    \noooo \no    \no    ",
            " oooo\no    \no  oo\no   o\n ooo ",
            "o   o\no   o\nooooo\no   o\no   o",
            "ooooo\n  o  \n  o  \n  o  \nooooo",
            "ooooo\n   o \n   o \no  o \n oo  ",
            "o   o\no  o \nooo  \no  o \no   o",
            "o    \no    \no    \no    \nooooo",
            "o   o\noo oo\no o o\no   o\no   o",
            "o   o\noo  o\no o o\no  oo\no   o",
            " ooo \no   o\no   o\no   o\n ooo ",
            "oooo \no   o\noooo \no    \no    ",
            " ooo \no   o\no o o\no  o \n oo o",
            "oooo \no   o\noooo \no  o \no   o",
            " oooo\no    \n ooo \n    o\noooo ",
            "ooooo\n  o  \n  o  \n  o  \n  o  ",
            "o   o\no   o\no   o\no   o\n ooo ",
            "o   o\no   o\no   o\n o o \n  o  ",
            "o   o\no   o\no o o\noo oo\no   o",
            "o   o\n o o \n  o  \n o o \no   o",
            "o   o\n o o \n  o  \n  o  \n  o  ",
            "ooooo\n   o \n  o  \n o   \nooooo");

    {
        // A blank cell is five spaces: in the default font (Roboto with Noto Color Emoji) an
        // emoji is 1.25 em wide and a space 0.25 em, so the columns line up.
        for (int i = 0; i < emojiPatterns.size(); i++) {
            emojiPatterns.set(i, emojiPatterns.get(i).replace(" ", "     "));
        }
    }
}
