/*
 * Runnable posted by TranslationTask that shows the translated text in a short toast and commits
 * it to the current input connection.
 */
package app.keyboard;

import android.widget.Toast;

import com.google.cloud.translate.Translation;

public final class ReplaceEntityRunnable implements Runnable {

    public final TranslationTask tt;
    public final Translation result;

    @Override
    public final void run() {
        String trRes = result.getTranslatedText();
        // Turns the &#39; entity in the returned text back into an apostrophe before showing and
        // committing it.
        trRes = trRes.replaceAll("&#39;","'");

        CharSequence charSeq = new StringBuilder().append("").append(trRes).toString();
        Toast.makeText(this.tt.view.thisService, charSeq, Toast.LENGTH_SHORT).show();
        // A cursor position of 1 leaves the cursor just after the committed text.
        tt.view.getCurrentInputConnection().commitText(trRes, 1);
    }

    public ReplaceEntityRunnable(TranslationTask task, Translation translationResult) {
        tt = task;
        result = translationResult;
    }
}
