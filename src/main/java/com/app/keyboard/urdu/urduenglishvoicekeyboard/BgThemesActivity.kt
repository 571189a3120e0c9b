/*
 * Shows twenty background theme tiles and a key border switch. The chosen tile is stored as an
 * integer under "theme" in the default shared preferences. The chosen tile's tick image gets tickk
 * and every other tick gets disableborderkeyshape. onCreate binds the tiles and ticks, marks the
 * stored tile and sends every tile click to onClick. onClick writes the value itself for odd tiles
 * 1 to 9 and for tiles 11 to 20, and passes even tiles 2 to 10 to applyTheme. Tiles 1 to 10 store
 * their number minus one and tiles 11 to 20 store their number plus 19, so stored values run 0 to
 * 9 and 30 to 39. The switch state is read from "borders" in MyPrefsFile and kept in step through
 * a local broadcast whose action and extra are both "keyborderswitch"; its receiver is registered
 * in onCreate and removed in onDestroy.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.BannerAds
import app.keyboard.home.AnalyticsActivity
import app.keyboard.home.ThemeBorderSwitchListener

/**
 * The activity is its own View.OnClickListener, so all twenty tile layouts share one onClick that
 * branches on view.id. Each click is reported through logItemEvent, which onClick calls
 * unqualified.
 */
class BgThemesActivity : AnalyticsActivity(), View.OnClickListener {
    /**
     * Default shared preferences that hold the "theme" integer. It is null until onCreate assigns
     * it, and every use goes through !!, so any use before onCreate throws.
     */
    var preferences: SharedPreferences? = null
    /**
     * Editor over preferences, created as the last step of onCreate. Only applyTheme uses this
     * field; onClick makes a local editor with the same name that shadows it.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * Tick images for tiles 1 to 20, bound in onCreate from tickk1 to tickk20. themeTickN belongs
     * to tile thN and to stored value N minus 1 for N up to 10, or N plus 19 for N from 11. Each
     * tick shows either tickk (chosen) or disableborderkeyshape (not chosen).
     */
    var themeTick1: ImageView? = null
    var themeTick2: ImageView? = null
    var themeTick3: ImageView? = null
    var themeTick4: ImageView? = null
    var themeTick5: ImageView? = null
    var themeTick6: ImageView? = null
    var themeTick7: ImageView? = null
    var themeTick8: ImageView? = null
    var themeTick9: ImageView? = null
    var themeTick10: ImageView? = null
    var themeTick11: ImageView? = null
    var themeTick12: ImageView? = null
    var themeTick13: ImageView? = null
    var themeTick14: ImageView? = null
    var themeTick15: ImageView? = null
    var themeTick16: ImageView? = null
    var themeTick17: ImageView? = null
    var themeTick18: ImageView? = null
    var themeTick19: ImageView? = null
    var themeTick20: ImageView? = null
    @JvmField var borderSwitch: Switch? = null
    /**
     * Handles even tiles 2, 4, 6, 8 and 10 by key string. Each key stores its tile number minus
     * one through the editor field (th6 stores 5), shows a toast and sets all twenty ticks so only
     * the matching one shows tickk. A string with no branch does nothing. onCreate must have run
     * first, because editor and the ticks are used with !!.
     */
    fun applyTheme(theme: String){
        // When enabled is false nothing is written or redrawn. A click on an even tile then only
        // has the effects onClick already produced: the logged event and the reset of ticks 11 to
        // 20.
        if (enabled) {
        when (theme) {
            "th2" -> {
                // Example: th2 writes 1, which onCreate maps back to themeTick2 on the next start.
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after this sees the new value.
                editor!!.putInt("theme", 1).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                // All twenty ticks are reset, not only the one chosen before, so the result does
                // not depend on the previous choice.
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.tickk)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th4" -> {
                // th4 stores 3, the value onCreate maps to themeTick4.
                editor!!.putInt("theme", 3).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.tickk)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th6" -> {
                // th6 stores 5, with tickk only on themeTick6.
                editor!!.putInt("theme", 5).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.tickk)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th8" -> {
                // th8 stores 7; onCreate later maps 7 back to themeTick8.
                editor!!.putInt("theme", 7).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.tickk)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th10" -> {
                // th10 stores 9, the last value of the 0 to 9 range used by tiles 1 to 10. Tile 11
                // then jumps to 30.
                editor!!.putInt("theme", 9).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.tickk)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
        }
        }
    }
    /**
     * Receives the local broadcast with action "keyborderswitch" and copies its boolean extra onto
     * borderSwitch. As an anonymous object it keeps a reference to this activity, so it has to be
     * unregistered in onDestroy.
     */
    val keyBorderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Extract data included in the Intent
            val enabled = intent.getBooleanExtra("keyborderswitch", true)
            // Setting isChecked calls the ThemeBorderSwitchListener set in onCreate only when the
            // checked state really changes. So a broadcast can feed back into that listener, while
            // repeating the current state does not.
            borderSwitch!!.isChecked = enabled
        }
    }
    /**
     * Takes a View so it can serve as a click handler, but ignores it and acts like the back key,
     * as the up arrow does in onOptionsItemSelected.
     */
    fun back_to_main(view: View?) {
        onBackPressed()
    }

    /**
     * Handles clicks on all twenty tiles. Odd tiles 1 to 9 store tile minus one (th3 stores 2).
     * Even tiles 2 to 10 go through applyTheme and its enabled check. Tiles 11 to 20 store tile
     * plus 19 (th15 stores 34). A view id that matches no branch still gets ticks 11 to 20 reset
     * and nothing else.
     */
    override fun onClick(view: View) {
        // This local editor shadows the editor field. Both come from the same default preferences,
        // so either path changes the same "theme" key.
        val editor = preferences!!.edit()
        // Odd tiles 1 to 9 below set only ticks 1 to 10, so ticks 11 to 20 are cleared first.
        listOf(themeTick11, themeTick12, themeTick13, themeTick14, themeTick15, themeTick16, themeTick17, themeTick18,
            themeTick19, themeTick20).forEach { it!!.setImageResource(R.drawable.disableborderkeyshape) }
        // Branches on the clicked layout's id. The ids are those of the twenty layouts given this
        // listener in onCreate.
        when (view.id) {
            // Tile 1 stores 0, which is also the getInt fallback in onCreate, so tile 1 shows as
            // chosen when nothing has been stored yet.
            R.id.th1 -> {
                // Each branch logs bg_themes_ plus its tile number with "clicked" before it
                // changes any preference or image.
                logItemEvent("bg_themes_1", "clicked")
                editor.putInt("theme", 0).apply()
                // Only the first ten ticks are set here; ticks 11 to 20 were reset above.
                themeTick1!!.setImageResource(R.drawable.tickk)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
            }
            // Even tiles pass everything except logging to applyTheme, which writes through the
            // editor field, not this local editor.
            R.id.th2 -> {
                logItemEvent("bg_themes_2", "clicked")
                applyTheme("th2")
            }
            // Tile 3 stores 2. Like every odd tile up to 9, it sets only ticks 1 to 10.
            R.id.th3 -> {
                logItemEvent("bg_themes_3", "clicked")
                editor.putInt("theme", 2).apply()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.tickk)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
            }
            // Tile 4 stores 3, but only if applyTheme finds enabled true.
            R.id.th4 -> {
                logItemEvent("bg_themes_4", "clicked")
                applyTheme("th4")
            }
            // Tile 5 stores 4. Here the toast is shown before the ticks change, unlike tiles 1 and
            // 3; the order has no effect on the result.
            R.id.th5 -> {
                logItemEvent("bg_themes_5", "clicked")
                editor.putInt("theme", 4).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.tickk)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            R.id.th6 -> {
                logItemEvent("bg_themes_6", "clicked")
                applyTheme("th6")
            }
            // Tile 7 stores 6.
            R.id.th7 -> {
                logItemEvent("bg_themes_7", "clicked")
                editor.putInt("theme", 6).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.tickk)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            R.id.th8 -> {
                logItemEvent("bg_themes_8", "clicked")
                applyTheme("th8")
            }
            // Tile 9 stores 8. It is the last odd tile that relies on the reset of ticks 11 to 20
            // above.
            R.id.th9 -> {
                logItemEvent("bg_themes_9", "clicked")
                editor.putInt("theme", 8).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.tickk)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 10 goes through applyTheme, which stores 9 when enabled is true.
            R.id.th10 -> {
                logItemEvent("bg_themes_10", "clicked")
                applyTheme("th10")
            }
            // Tile 11 stores 30, not 10. Tiles 11 to 20 use 30 to 39, their number plus 19, and
            // onCreate maps the same values back. No branch in this class writes a value from 10
            // to 29.
            R.id.th11 -> {
                logItemEvent("bg_themes_11", "clicked")
                editor.putInt("theme", 30).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                // Tiles 11 to 20 set all twenty ticks themselves, so they do not depend on the
                // reset done before the when.
                themeTick11!!.setImageResource(R.drawable.tickk)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 12 stores 31.
            R.id.th12 -> {
                logItemEvent("bg_themes_12", "clicked")
                editor.putInt("theme", 31).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.tickk)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 13 stores 32, that is 13 plus 19.
            R.id.th13 -> {
                logItemEvent("bg_themes_13", "clicked")
                editor.putInt("theme", 32).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.tickk)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 14 stores 33.
            R.id.th14 -> {
                logItemEvent("bg_themes_14", "clicked")
                editor.putInt("theme", 33).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.tickk)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 15 stores 34.
            R.id.th15 -> {
                logItemEvent("bg_themes_15", "clicked")
                editor.putInt("theme", 34).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.tickk)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 16 stores 35.
            R.id.th16 -> {
                logItemEvent("bg_themes_16", "clicked")
                editor.putInt("theme", 35).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.tickk)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 17 stores 36.
            R.id.th17 -> {
                logItemEvent("bg_themes_17", "clicked")
                editor.putInt("theme", 36).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.tickk)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 18 stores 37.
            R.id.th18 -> {
                logItemEvent("bg_themes_18", "clicked")
                editor.putInt("theme", 37).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.tickk)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 19 stores 38.
            R.id.th19 -> {
                logItemEvent("bg_themes_19", "clicked")
                editor.putInt("theme", 38).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.tickk)
                themeTick20!!.setImageResource(R.drawable.disableborderkeyshape)
            }
            // Tile 20 stores 39, the highest value written; onCreate maps it to themeTick20.
            R.id.th20 -> {
                logItemEvent("bg_themes_20", "clicked")
                editor.putInt("theme", 39).apply()
                Toast.makeText(applicationContext, "Theme changed", Toast.LENGTH_SHORT).show()
                themeTick1!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick2!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick3!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick4!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick5!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick6!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick7!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick8!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick9!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick10!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick11!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick12!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick13!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick14!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick15!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick16!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick17!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick18!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick19!!.setImageResource(R.drawable.disableborderkeyshape)
                themeTick20!!.setImageResource(R.drawable.tickk)
            }
        }
    }

    /**
     * The order matters. The layout must be inflated before any findViewById, and the ticks must
     * be bound before the stored theme marks one. preferences and editor must be set before a tile
     * click reaches onClick or applyTheme. Clicks arrive only after onCreate returns, so setting
     * editor last still comes before them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass onCreate runs first, as activities require, and only then does
        // setContentView inflate activity_bg_themes, which every later lookup searches.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bg_themes)
        // The receiver is registered before the else branch below sends its own broadcast, so this
        // activity receives that message too. onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            keyBorderReceiver, IntentFilter(
                "keyborderswitch"
            )
        )
        val tm_dialog: ProgressDialog
        tm_dialog = ProgressDialog(this)
        // The tile layouts are locals, because only the setOnClickListener calls further down need
        // them.
        val th1: RelativeLayout = findViewById(R.id.th1)
        val th2: RelativeLayout = findViewById(R.id.th2)
        val th3: RelativeLayout = findViewById(R.id.th3)
        val th4: RelativeLayout = findViewById(R.id.th4)
        val th5: RelativeLayout = findViewById(R.id.th5)
        val th6: RelativeLayout = findViewById(R.id.th6)
        val th7: RelativeLayout = findViewById(R.id.th7)
        val th8: RelativeLayout = findViewById(R.id.th8)
        val th9: RelativeLayout = findViewById(R.id.th9)
        val th10: RelativeLayout = findViewById(R.id.th10)
        val th11: RelativeLayout = findViewById(R.id.th11)
        val th12: RelativeLayout = findViewById(R.id.th12)
        val th13: RelativeLayout = findViewById(R.id.th13)
        val th14: RelativeLayout = findViewById(R.id.th14)
        val th15: RelativeLayout = findViewById(R.id.th15)
        val th16: RelativeLayout = findViewById(R.id.th16)
        val th17: RelativeLayout = findViewById(R.id.th17)
        val th18: RelativeLayout = findViewById(R.id.th18)
        val th19: RelativeLayout = findViewById(R.id.th19)
        val th20: RelativeLayout = findViewById(R.id.th20)
        // The border state lives in the MyPrefsFile preferences, a separate file from the default
        // preferences that hold "theme".
        val MyPreferences = applicationContext.getSharedPreferences(
            "MyPrefsFile",
            MODE_PRIVATE
        )
        // Bound before the listener and the stored state are applied; keyBorderReceiver also
        // writes to it later.
        borderSwitch = findViewById(R.id.enableBorderSwitch)
        // The listener receives this activity and MyPrefsFile. It is attached before isChecked is
        // set below, so that assignment can already call it if the stored state differs from the
        // layout's initial state.
        borderSwitch!!.setOnCheckedChangeListener(ThemeBorderSwitchListener(this, MyPreferences))
        // A missing "borders" entry counts as enabled, because the fallback is true.
        if (MyPreferences.getBoolean("borders", true)) {
            borderSwitch!!.isChecked = true
        } else {
            // When borders are off, a "keyborderswitch" broadcast carrying false is sent.
            // getInstance returns the same process-wide manager for applicationContext as for
            // this, so the receiver registered above gets it. Delivery is queued to the main
            // thread and runs after onCreate returns, when borderSwitch is already set.
            val intent = Intent("keyborderswitch")
                .putExtra("keyborderswitch", false)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            // Set right after sending. Because delivery is deferred, the receiver later writes the
            // same false again, which does not call the listener a second time.
            borderSwitch!!.isChecked = false
        }
        // The ticks are bound only after the border handling, but before the when below picks one
        // from the stored theme.
        themeTick1 = findViewById(R.id.tickk1)
        themeTick2 = findViewById(R.id.tickk2)
        themeTick3 = findViewById(R.id.tickk3)
        themeTick4 = findViewById(R.id.tickk4)
        themeTick5 = findViewById(R.id.tickk5)
        themeTick6 = findViewById(R.id.tickk6)
        themeTick7 = findViewById(R.id.tickk7)
        themeTick8 = findViewById(R.id.tickk8)
        themeTick9 = findViewById(R.id.tickk9)
        themeTick10 = findViewById(R.id.tickk10)
        themeTick11 = findViewById(R.id.tickk11)
        themeTick12 = findViewById(R.id.tickk12)
        themeTick13 = findViewById(R.id.tickk13)
        themeTick14 = findViewById(R.id.tickk14)
        themeTick15 = findViewById(R.id.tickk15)
        themeTick16 = findViewById(R.id.tickk16)
        themeTick17 = findViewById(R.id.tickk17)
        themeTick18 = findViewById(R.id.tickk18)
        themeTick19 = findViewById(R.id.tickk19)
        themeTick20 = findViewById(R.id.tickk20)
        // The default preferences hold "theme", the same store that onClick and applyTheme write
        // to.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Marks only the stored tile; the other ticks keep whatever image the layout gives them.
        // Example: a stored 35 selects themeTick16. A value outside 0 to 9 and 30 to 39 matches no
        // branch, so no tick is marked.
        when (preferences!!.getInt("theme", 0)) {
            0 -> themeTick1!!.setImageResource(R.drawable.tickk)
            1 -> themeTick2!!.setImageResource(R.drawable.tickk)
            2 -> themeTick3!!.setImageResource(R.drawable.tickk)
            3 -> themeTick4!!.setImageResource(R.drawable.tickk)
            4 -> themeTick5!!.setImageResource(R.drawable.tickk)
            5 -> themeTick6!!.setImageResource(R.drawable.tickk)
            6 -> themeTick7!!.setImageResource(R.drawable.tickk)
            7 -> themeTick8!!.setImageResource(R.drawable.tickk)
            8 -> themeTick9!!.setImageResource(R.drawable.tickk)
            9 -> themeTick10!!.setImageResource(R.drawable.tickk)
            // The mapping jumps from 9 to 30 here; 30 is the first value of the range for tiles 11
            // to 20.
            30 -> themeTick11!!.setImageResource(R.drawable.tickk)
            31 -> themeTick12!!.setImageResource(R.drawable.tickk)
            32 -> themeTick13!!.setImageResource(R.drawable.tickk)
            33 -> themeTick14!!.setImageResource(R.drawable.tickk)
            34 -> themeTick15!!.setImageResource(R.drawable.tickk)
            35 -> themeTick16!!.setImageResource(R.drawable.tickk)
            36 -> themeTick17!!.setImageResource(R.drawable.tickk)
            37 -> themeTick18!!.setImageResource(R.drawable.tickk)
            38 -> themeTick19!!.setImageResource(R.drawable.tickk)
            39 -> themeTick20!!.setImageResource(R.drawable.tickk)
        }
        // Every tile sends its clicks to onClick on this activity, which branches on view.id.
        th1.setOnClickListener(this)
        th2.setOnClickListener(this)
        th3.setOnClickListener(this)
        th4.setOnClickListener(this)
        th5.setOnClickListener(this)
        th6.setOnClickListener(this)
        th7.setOnClickListener(this)
        th8.setOnClickListener(this)
        th9.setOnClickListener(this)
        th10.setOnClickListener(this)
        th11.setOnClickListener(this)
        th12.setOnClickListener(this)
        th13.setOnClickListener(this)
        th14.setOnClickListener(this)
        th15.setOnClickListener(this)
        th16.setOnClickListener(this)
        th17.setOnClickListener(this)
        th18.setOnClickListener(this)
        th19.setOnClickListener(this)
        th20.setOnClickListener(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // supportActionBar is null when the theme has no action bar. The up arrow is only shown
        // when one exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // applyTheme writes through this field. Until this line runs the field is null, and
        // applyTheme's editor!! would throw.
        editor = preferences!!.edit()
    }
    /**
     * The home item is the up arrow enabled in onCreate. It acts like the back key and reports the
     * event as handled; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Equals the fallback passed to getInt for "theme" in onCreate, the value that marks tile
         * 1.
         */
        const val defaultTheme = 0
    }

    /**
     * Runs each time the screen returns to the foreground, not only the first time, so
     * BannerAds.showBanner is called again on every resume.
     */
    override fun onResume() {
        super.onResume()
        // The ad views are looked up on each resume instead of being kept in fields; both come
        // from activity_bg_themes.
        val adContainer = findViewById<FrameLayout>(R.id.adContainer)
        val adText = findViewById<TextView>(R.id.adText)
        BannerAds.showBanner(this, adContainer, adText)

    }

    /**
     * Matches the registration in onCreate. Without it the LocalBroadcastManager singleton would
     * keep the receiver, and through it this destroyed activity, and later broadcasts would still
     * reach borderSwitch.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(keyBorderReceiver)
    }
}
