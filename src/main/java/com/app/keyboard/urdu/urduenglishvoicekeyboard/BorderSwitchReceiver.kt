/*
 * Relays "keyborderswitch" local broadcasts to BgColorActivity, setting its border switch from the
 * boolean extra, which is read as true when absent.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BorderSwitchReceiver(private val activity: BgColorActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isChecked = intent.getBooleanExtra("keyborderswitch", true)
            activity.borderSwitch?.isChecked = isChecked
        }
    }
