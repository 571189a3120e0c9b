package dict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.TrieNode;

/**
 * The word list (one word a line, UTF-8) held in a trie, looked up by lowercase prefix.
 */
public class DictionaryHolder {
    public static DictionaryHolder instance;
    public final TrieNode root = new TrieNode();

    public DictionaryHolder(InputStream words) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(words, StandardCharsets.UTF_8));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String word = line.trim();
                if (!word.isEmpty()) {
                    root.insert(word.toLowerCase());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The words that start with the prefix, the prefix itself first when it is a word. */
    public List<String> findWords(String prefix) {
        TrieNode node = root;
        for (int i = 0; i < prefix.length() && node != null; i++) {
            node = (TrieNode) node.children.get(prefix.charAt(i));
        }
        return node == null ? new ArrayList<>() : new ArrayList<>(node.getWords());
    }
}
