/*
 * AsyncTask that translates one word with the Google Cloud Translate client on a background
 * thread. On success it posts a ReplaceEntityRunnable to the given handler, so the toast and text
 * commit run on the handler's thread. A RuntimeException from the translate call ends the task
 * quietly, and nothing is posted. doInBackground returns null on every path.
 */
package app.keyboard;

import android.os.AsyncTask;
import android.os.Handler;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.KeyboardMainClass.KeyboardViewLatinCandidateView;
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R;

import com.google.cloud.ServiceOptions;
import com.google.cloud.translate.Translate;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;

public final class TranslationTask extends AsyncTask {

    public final KeyboardViewLatinCandidateView view;
    public final String word;
    public final Handler handler;


    public TranslationTask(KeyboardViewLatinCandidateView view, String word, Handler handler) {
        this.view = view;
        this.word = word;
        this.handler = handler;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        TranslateOptions.Builder builder = new TranslateOptions.Builder();

        // The API key comes from a string resource, and the client uses the default proxy.
        builder.apiKey = view.getString(R.string.API_KEY);
        builder.proxy = ServiceOptions.defaultProxy;

        // A new options object is built on each run.
        ServiceOptions client = new TranslateOptions(builder);
        // The service is created lazily and cached on the client
        if (client.service == null) {
            client.service = client.serviceFactory.create(client);
        }
        Translate service = (Translate) client.service;

        Translation result;
        try {
            result = service.translate(word, new Translate.TranslateOption());
        } catch (RuntimeException e) {
            return null;
        }
        // The UI work is posted rather than done here because this code runs on the background
        // thread.
        handler.post(new ReplaceEntityRunnable(this, result));
        return null;

    }
}
