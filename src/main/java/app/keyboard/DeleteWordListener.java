/*
 * Click handler for a delete-word dialog. It opens a new DictionaryDb for the candidate view's
 * service, stores it on the view, and deletes the word. On success it resets input state and shows
 * a toast; otherwise it logs. It then closes the static open helper and dismisses the dialog.
 * Failures in opening or deleting are only printed, so closing and dismissing still happen.
 */
package app.keyboard;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardViewLatinCandidateView;

import dict.DictionaryDb;

import java.sql.SQLException;

public final class DeleteWordListener implements android.view.View.OnClickListener {
    public final KeyboardViewLatinCandidateView view;
    public final String word;
    public final AlertDialog dialog;


    @Override
    public final void onClick(View view) {
        KeyboardViewLatinCandidateView candidateView = this.view;
        String wordToDelete = this.word;
        DictionaryDb dictionaryDb = new DictionaryDb(candidateView.thisService);
        // Replaces the view's dbHelper, so later users of candidateView.dbHelper see this new
        // instance.
        candidateView.dbHelper = dictionaryDb;

        try {
            dictionaryDb.open();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        try {
            DictionaryDb helper = candidateView.dbHelper;

            if (helper.deleteWord(wordToDelete)) {
                candidateView.resetInputState();
                Toast.makeText(candidateView.thisService, "Removed", Toast.LENGTH_LONG).show();
            } else {
                // The word itself serves as the log tag.
                Log.e(wordToDelete, "Not deleted..");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closing goes through the static openHelper field, which is shared by DictionaryDb rather
        // than held by this instance.
        SQLiteOpenHelper openHelper = DictionaryDb.openHelper;
        openHelper.close();
        Log.i("db", "close()");

        this.dialog.dismiss();
    }

    public DeleteWordListener(KeyboardViewLatinCandidateView keyboardViewLatinCandidateView, String word, AlertDialog alertDialog) {
        view = keyboardViewLatinCandidateView;
        this.word = word;
        this.dialog = alertDialog;
    }
}
