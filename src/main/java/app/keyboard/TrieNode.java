/*
 * Character trie in which each node stores the full prefix spelled by the path from the root, its
 * children keyed by character, and a terminal flag where an inserted word ends. insert walks down
 * one character at a time and creates missing nodes. getWords collects the prefixes of terminal
 * nodes in a subtree, depth first, with a node before its children. Sibling order follows HashMap
 * iteration, so it is not fixed.
 */
package app.keyboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class TrieNode {
    public String prefix;
    public final HashMap children;
    public boolean terminal;

    public final Collection<String> getWords() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (terminal) {
            String s = prefix;
            // The root's prefix is null, so inserting "" marks the root terminal, yet getWords
            // never returns the empty word.
            if (s != null) {
                arrayList.add(s);
            }
        }
        Iterator iterator = children.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            TrieNode node = (TrieNode) entry.getValue();
            arrayList.addAll(node.getWords());
        }

        return arrayList;
    }

    public final void insert(String word) {
        if (word == null) {
            throw new IllegalArgumentException("Cannot add null to a Trie");
        }
        TrieNode node = this;
        char[] chars = word.toCharArray();
        int length = chars.length;
        for (int i = 0; i < length; ++i) {
            char c = chars[i];
            // Existing nodes are reused, so inserting a word twice stores it only once.
            if (!node.children.containsKey(c)) {
                String str;
                if (node.prefix == null) {
                    str = Character.toString(c);
                } else {
                    // Inserting "ab" into an empty trie creates child 'a' with prefix "a", then
                    // under it child 'b' with prefix "ab".
                    str = new StringBuilder().append(node.prefix).append(c).toString();
                }
                node.children.put(c, new TrieNode(str));
            }
            node = (TrieNode) node.children.get(c);
        }
        node.terminal = true;
    }

    public TrieNode() {
        this.prefix = null;
        this.children = new HashMap();
    }

    public TrieNode(String str) {
        super();
        this.prefix = str;

        this.children = new HashMap();
    }
}
