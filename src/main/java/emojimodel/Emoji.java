package emojimodel;

/** One emoji: the text it inserts, one or more code points. */
public class Emoji {
    public final String text;

    public Emoji(String text) {
        this.text = text;
    }
}
