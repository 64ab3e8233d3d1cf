package app.textstyle.style;

/**
 * Unicode text styles. styles[i] is named names[i] and holds, for each character of PLAIN, its
 * form in that style. A character a style has no form for stays plain.
 */
public class StyleData {

    public static final String PLAIN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public static String[] names = {
            "Bold", "Italic", "Script", "Fraktur", "Double-struck",
            "Sans-serif bold", "Monospace", "Circled", "Fullwidth"
    };

    /**
     * Built from the first code points of the capitals, small letters and digits (0: no digits).
     * The pairs in the last argument are letters that live in the Letterlike Symbols block
     * instead. Circled 1-9 follow U+245F, but circled 0 is U+24EA.
     */
    public static String[][] styles = {
            style(0x1D400, 0x1D41A, 0x1D7CE, ""),
            style(0x1D434, 0x1D44E, 0, "h\u210E"),
            style(0x1D49C, 0x1D4B6, 0, "B\u212CE\u2130F\u2131H\u210BI\u2110L\u2112M\u2133R\u211Be\u212Fg\u210Ao\u2134"),
            style(0x1D504, 0x1D51E, 0, "C\u212DH\u210CI\u2111R\u211CZ\u2128"),
            style(0x1D538, 0x1D552, 0x1D7D8, "C\u2102H\u210DN\u2115P\u2119Q\u211AR\u211DZ\u2124"),
            style(0x1D5D4, 0x1D5EE, 0x1D7EC, ""),
            style(0x1D670, 0x1D68A, 0x1D7F6, ""),
            style(0x24B6, 0x24D0, 0x245F, "0\u24EA"),
            style(0xFF21, 0xFF41, 0xFF10, "")
    };

    static String[] style(int upper, int lower, int digit, String holes) {
        String[] forms = new String[PLAIN.length()];
        for (int i = 0; i < forms.length; i++) {
            char c = PLAIN.charAt(i);
            int cp = c >= 'a' ? lower + c - 'a' : c >= 'A' ? upper + c - 'A' : digit == 0 ? c : digit + c - '0';
            forms[i] = new String(Character.toChars(cp));
        }
        for (int i = 0; i < holes.length(); i += 2) {
            forms[PLAIN.indexOf(holes.charAt(i))] = String.valueOf(holes.charAt(i + 1));
        }
        return forms;
    }

    /**
     * text in the given style; with digitsOnly, letters stay plain.
     */
    public static String convert(String text, String[] style, boolean digitsOnly) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int i = PLAIN.indexOf(c);
            if (i < 0 || (digitsOnly && !Character.isDigit(c))) {
                out.append(c);
            } else {
                out.append(style[i]);
            }
        }
        return out.toString();
    }
}
