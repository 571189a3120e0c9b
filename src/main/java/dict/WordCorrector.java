package dict;

/**
 * Gives a dictionary word (lowercase) the case the user typed its beginning in.
 */
public final class WordCorrector {

    /** ("Pak", "pakistan") gives "Pakistan"; ("PAK", "pakistan") gives "PAKISTAN". */
    public static String correct(String typed, String word) {
        if (typed.length() > 1 && typed.equals(typed.toUpperCase()) && !typed.equals(typed.toLowerCase())) {
            return word.toUpperCase();
        }
        if (word.startsWith(typed.toLowerCase()) && typed.length() == typed.toLowerCase().length()) {
            return typed + word.substring(typed.length());
        }
        return word;
    }
}
