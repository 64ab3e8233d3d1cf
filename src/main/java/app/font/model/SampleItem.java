/*
 * Holds one sample's text, which FontListAdapter shows and previews.
 */
package app.font.model;

/**
 * One text-art sample.
 */
public class SampleItem {

    public String text;

    public SampleItem(String text) {
        this.text = text;
    }
}
