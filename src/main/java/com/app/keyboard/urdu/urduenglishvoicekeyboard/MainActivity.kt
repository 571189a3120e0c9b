/*
 * Home screen of the keyboard app. On creation it asks for RECORD_AUDIO, wires the three buttons
 * to click listeners from the home package, and starts a repeating ShowUiTimerTask. On every
 * resume it checks whether this package is among the enabled input methods and, if so, swaps the
 * enable button for the input method selector. The timer created in onCreate is cancelled in
 * onDestroy, so both calls depend on onCreate having run.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import app.keyboard.home.AnalyticsActivity
import app.keyboard.home.ClearOrOpenClickListener
import app.keyboard.home.MainOptionClickListener
import app.keyboard.home.SettingsShareClickListener
import app.keyboard.home.ShowUiTimerTask
import java.util.Timer
import java.util.TimerTask

class MainActivity : AnalyticsActivity() {
    lateinit var inputmethod_Selector: AppCompatImageView
    lateinit var unableKeyboard: AppCompatImageView
    lateinit var setting: Button
    lateinit var timertask: TimerTask
    lateinit var timer: Timer

    companion object {
        const val noFlags = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // When the system reports that a rationale should be shown, which it does after an earlier
        // denial, a toast explains the need first; in every branch RECORD_AUDIO is requested with
        // request code 1.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(this, "Requires RECORD_AUDIO permission", Toast.LENGTH_SHORT).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
            }
        }
        this.setting = findViewById<View>(R.id.setting) as Button
        this.inputmethod_Selector = findViewById(R.id.select_inputmethod)
        this.unableKeyboard = findViewById(R.id.select_keyboard)
        // All three listeners receive noFlags, which is 0.
        unableKeyboard.setOnClickListener(SettingsShareClickListener(this, noFlags))
        inputmethod_Selector.setOnClickListener(
            MainOptionClickListener(
                this,
                noFlags
            )
        )
        setting.setOnClickListener(ClearOrOpenClickListener(this, noFlags))
        timertask = ShowUiTimerTask(this)
        timer = Timer()
        // The first run comes 100 ms after scheduling, then one every 600 ms, on the Timer's own
        // background thread rather than the UI thread.
        timer.schedule(timertask, 100, 600)
    }

    override fun onResume() {
        super.onResume()
        // The enabled input method list is turned into one string and searched for this app's
        // package name as a substring.
        val enableKeyboards = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .enabledInputMethodList.toString()
        val packageName = packageName
        if (enableKeyboards.contains(packageName)) {
            // There is no else branch, so while the keyboard is not enabled both buttons keep the
            // visibility they already have.
            unableKeyboard.setVisibility(View.GONE)
            inputmethod_Selector.setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops later runs of the task against an activity that
        // is being destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
