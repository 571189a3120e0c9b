package app.keyboard.home;

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity;

import java.util.TimerTask;

/**
 * Holds a strong reference to the activity for as long as the timer keeps this task scheduled.
 */
public final class ShowUiTimerTask extends TimerTask {
    public final MainActivity activity;

    public ShowUiTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Timer threads cannot touch views, so hand the work to the UI thread
        activity.runOnUiThread(new ShowUiTask(activity, 2));
    }
}
