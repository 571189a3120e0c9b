/*
 * Lets the user pick a keyboard background and toggle key borders. Tapping one of twenty tiles
 * (th11 to th30) stores an Int "theme" in the default shared preferences, shows a toast, logs an
 * analytics event and moves a single tick onto that tile, and onCreate reads the same value back
 * to place the tick when the screen opens. Five tiles go through selectBackground and
 * updateBackground while the rest are handled inline in onClick, but all store the tile number
 * minus one. The border flag lives in a separate "MyPrefsFile" store, and a local broadcast
 * relayed by BorderSwitchReceiver also sets the switch.
 */
package com.app.keyboard.urdu.urduenglishvoicekeyboard

import android.app.ProgressDialog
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
import app.keyboard.home.BorderSwitchListener

/**
 * Silences warnings for deprecated platform APIs used below, such as ProgressDialog,
 * PreferenceManager.getDefaultSharedPreferences and onBackPressed. Without it only the warnings
 * come back, and behaviour is unchanged.
 */
@Suppress("DEPRECATION")
class BgColorActivity : AnalyticsActivity(), View.OnClickListener {
    /**
     * Default shared preferences holding the selected background under the Int key "theme". It is
     * assigned in onCreate and read by onClick, which takes a fresh editor from it on every tap.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Editor taken once at the end of onCreate and reused by updateBackground for every write.
     * Because it is lateinit, calling updateBackground before onCreate finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Tick indicators, one per tile: tickImage1 to tickImage10 belong to tiles th11 to th20, and
     * tickImage21 to tickImage30 belong to tiles th21 to th30. A tile shows tickk when it is
     * selected and disableborderkeyshape otherwise.
     */
    lateinit var tickImage1: ImageView
    lateinit var tickImage2: ImageView
    lateinit var tickImage3: ImageView
    lateinit var tickImage4: ImageView
    lateinit var tickImage5: ImageView
    lateinit var tickImage6: ImageView
    lateinit var tickImage7: ImageView
    lateinit var tickImage8: ImageView
    lateinit var tickImage9: ImageView
    lateinit var tickImage10: ImageView
    /**
     * Numbering jumps from 10 to 21 here. From this field on, the suffix equals the tile number,
     * so tickImage21 pairs with th21 and with theme value 20.
     */
    lateinit var tickImage21: ImageView
    lateinit var tickImage22: ImageView
    lateinit var tickImage23: ImageView
    lateinit var tickImage24: ImageView
    lateinit var tickImage25: ImageView
    lateinit var tickImage26: ImageView
    lateinit var tickImage27: ImageView
    lateinit var tickImage28: ImageView
    lateinit var tickImage29: ImageView
    lateinit var tickImage30: ImageView

    @JvmField var borderSwitch: Switch? = null

    /**
     * Built at construction with this activity as its target, so it keeps a reference to the
     * activity. It is registered with the process-wide LocalBroadcastManager in onCreate and must
     * be unregistered in onDestroy to release that reference.
     */
    val borderReceiver = BorderSwitchReceiver(this)

    /**
     * The order of steps matters. The layout is set before any view lookup, and the tick views are
     * bound before the saved theme is read to place a tick. The click listeners are attached
     * before prefsEditor exists, which works only because taps are dispatched on the main thread
     * after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every findViewById below resolves its id against this layout, so it has to be set first.
        setContentView(R.layout.activity_bg_color)

        // Register the BroadcastReceiver
        LocalBroadcastManager.getInstance(this).registerReceiver(borderReceiver, IntentFilter("keyborderswitch"))
        ProgressDialog(this)

        // The tile containers are kept as locals because they are only needed for attaching this
        // activity as their click listener; onClick later tells them apart by view id.
        val th11 = findViewById<RelativeLayout>(R.id.th11)
        val th12 = findViewById<RelativeLayout>(R.id.th12)
        val th13 = findViewById<RelativeLayout>(R.id.th13)
        val th14 = findViewById<RelativeLayout>(R.id.th14)
        val th15 = findViewById<RelativeLayout>(R.id.th15)
        val th16 = findViewById<RelativeLayout>(R.id.th16)
        val th17 = findViewById<RelativeLayout>(R.id.th17)
        val th18 = findViewById<RelativeLayout>(R.id.th18)
        val th19 = findViewById<RelativeLayout>(R.id.th19)
        val th20 = findViewById<RelativeLayout>(R.id.th20)
        val th21 = findViewById<RelativeLayout>(R.id.th21)
        val th22 = findViewById<RelativeLayout>(R.id.th22)
        val th23 = findViewById<RelativeLayout>(R.id.th23)
        val th24 = findViewById<RelativeLayout>(R.id.th24)
        val th25 = findViewById<RelativeLayout>(R.id.th25)
        val th26 = findViewById<RelativeLayout>(R.id.th26)
        val th27 = findViewById<RelativeLayout>(R.id.th27)
        val th28 = findViewById<RelativeLayout>(R.id.th28)
        val th29 = findViewById<RelativeLayout>(R.id.th29)
        val th30 = findViewById<RelativeLayout>(R.id.th30)

        // A private store separate from the default preferences that hold "theme". The border flag
        // lives here under "borders", and this store is handed to BorderSwitchListener.
        val prefs = applicationContext.getSharedPreferences(
            "MyPrefsFile",
            Context.MODE_PRIVATE
        )
        // Bound before its listener is attached and before any broadcast can be delivered, so the
        // receiver finds a view to update.
        borderSwitch =
            findViewById(R.id.enableBorderSwitch)
        // Attached before isChecked is set below. If the saved value differs from the switch's
        // layout state, CompoundButton calls this listener during onCreate with the saved value.
        borderSwitch?.setOnCheckedChangeListener(BorderSwitchListener(this, prefs))
        // A missing "borders" key counts as true, so a fresh install starts with borders enabled.
        if (prefs.getBoolean("borders", true)) {
            borderSwitch?.isChecked = true
        } else {
            // Broadcast that key borders are disabled
            val intent = Intent("keyborderswitch")
            // The extra uses the same string as the action. BorderSwitchReceiver reads it with a
            // default of true, so this explicit false is what turns the switch off when the
            // broadcast is delivered.
            intent.putExtra("keyborderswitch", false)
            // getInstance returns one process-wide manager whatever context is passed, so this
            // reaches borderReceiver even though it was registered through the activity. Delivery
            // is posted to the main thread and happens after onCreate returns.
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            // Sets the switch at once instead of waiting for the asynchronous broadcast, which
            // later applies the same false value again.
            borderSwitch?.isChecked = false
        }

        // All twenty tick views must be bound here, before the saved theme is read below, because
        // that lookup dereferences the lateinit fields.
        tickImage1 = findViewById(R.id.tickk1)
        tickImage2 = findViewById(R.id.tickk2)
        tickImage3 = findViewById(R.id.tickk3)
        tickImage4 = findViewById(R.id.tickk4)
        tickImage5 = findViewById(R.id.tickk5)
        tickImage6 = findViewById(R.id.tickk6)
        tickImage7 = findViewById(R.id.tickk7)
        tickImage8 = findViewById(R.id.tickk8)
        tickImage9 = findViewById(R.id.tickk9)
        tickImage10 = findViewById(R.id.tickk10)
        tickImage21 = findViewById(R.id.tickk21)
        tickImage22 = findViewById(R.id.tickk22)
        tickImage23 = findViewById(R.id.tickk23)
        tickImage24 = findViewById(R.id.tickk24)
        tickImage25 = findViewById(R.id.tickk25)
        tickImage26 = findViewById(R.id.tickk26)
        tickImage27 = findViewById(R.id.tickk27)
        tickImage28 = findViewById(R.id.tickk28)
        tickImage29 = findViewById(R.id.tickk29)
        tickImage30 = findViewById(R.id.tickk30)

        // Assigned before the startup tick lookup and before any tap can arrive, since onClick
        // dereferences it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Maps the saved theme to its tick: 10 to 19 go to tickImage1 to tickImage10 (theme minus
        // 9), and 20 to 29 go to tickImage21 to tickImage30 (theme plus 1). For example, 23 ticks
        // tickImage24. Only the matching view changes and the rest keep their layout image. The
        // default 0, or any value outside 10 to 29, ticks nothing.
        if(preferences.getInt("theme", DEFAULT_THEME)==10){tickImage1.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==11){tickImage2.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==12){tickImage3.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==13){tickImage4.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==14){tickImage5.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==15){tickImage6.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==16){tickImage7.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==17){tickImage8.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==18){tickImage9.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==19){tickImage10.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==20){tickImage21.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==21){tickImage22.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==22){tickImage23.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==23){tickImage24.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==24){tickImage25.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==25){tickImage26.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==26){tickImage27.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==27){tickImage28.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==28){tickImage29.setImageResource(R.drawable.tickk);}
        else if(preferences.getInt("theme", DEFAULT_THEME)==29){tickImage30.setImageResource(R.drawable.tickk);}

        // Every tile routes its taps to onClick on this activity; a tile left out here would never
        // change the theme.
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
        th21.setOnClickListener(this)
        th22.setOnClickListener(this)
        th23.setOnClickListener(this)
        th24.setOnClickListener(this)
        th25.setOnClickListener(this)
        th26.setOnClickListener(this)
        th27.setOnClickListener(this)
        th28.setOnClickListener(this)
        th29.setOnClickListener(this)
        th30.setOnClickListener(this)
        // Fetches the default preferences again. It is the same store read above, so the
        // prefsEditor created below edits the values the tick lookup read.
        preferences = PreferenceManager.getDefaultSharedPreferences(this)

        // Set up the action bar back navigation
       if (supportActionBar != null) {
            // supportActionBar can be null when the window has no action bar, hence the check.
            // With the up arrow enabled, a tap on it arrives in onOptionsItemSelected as
            // android.R.id.home.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Initialize the preferences editor
        prefsEditor = preferences.edit()
    }

    // to handle back button click on action bar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the id reported by the up arrow enabled in onCreate. Returning true
        // marks the event as consumed, so the superclass does not handle it too.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dispatches a tile tap. Every branch stores the tile number minus one as theme, logs
     * bg_color_N with N equal to the tile number minus ten, shows a toast and leaves exactly one
     * tickk. The odd tiles th11 to th19 go through selectBackground, while th12 to th20 (even) and
     * all of th21 to th30 do the work inline. Tapping the tile that is already selected rewrites
     * the same value and shows the toast again.
     */
    override fun onClick(v: View) {
        // A new editor from the default preferences on every tap. The inline branches write
        // through it, while updateBackground uses prefsEditor on the same store, so both paths
        // update the same "theme" key.
        val editor = this.preferences.edit()
        // There is no else branch, so a view id not listed here is ignored: nothing is written,
        // shown or logged.
        when (v.id) {
            // th11 stores theme 10 and ticks tickImage1 through updateBackground, logged as
            // bg_color_1. Here the event is logged after the write, the reverse of th17 and th19,
            // which makes no difference to the stored value.
            R.id.th11 -> { selectBackground("th11");logItemEvent("bg_color_1","clicked");}
            // th12 stores theme 11, ticks tickImage2 and logs bg_color_2, done inline through the
            // local editor. The toast comes last in this branch, after all twenty tick views are
            // updated.
            R.id.th12 -> {logItemEvent("bg_color_2","clicked");editor.putInt("theme", 11).apply();tickImage1.setImageResource(R.drawable.disableborderkeyshape);tickImage2.setImageResource(R.drawable.tickk);tickImage3.setImageResource(R.drawable.disableborderkeyshape);tickImage4.setImageResource(R.drawable.disableborderkeyshape);tickImage5.setImageResource(R.drawable.disableborderkeyshape);tickImage6.setImageResource(R.drawable.disableborderkeyshape);tickImage7.setImageResource(R.drawable.disableborderkeyshape);tickImage8.setImageResource(R.drawable.disableborderkeyshape);tickImage9.setImageResource(R.drawable.disableborderkeyshape);tickImage10.setImageResource(R.drawable.disableborderkeyshape);tickImage21.setImageResource(R.drawable.disableborderkeyshape);tickImage22.setImageResource(R.drawable.disableborderkeyshape);tickImage23.setImageResource(R.drawable.disableborderkeyshape);tickImage24.setImageResource(R.drawable.disableborderkeyshape);tickImage25.setImageResource(R.drawable.disableborderkeyshape);tickImage26.setImageResource(R.drawable.disableborderkeyshape);tickImage27.setImageResource(R.drawable.disableborderkeyshape);tickImage28.setImageResource(R.drawable.disableborderkeyshape);tickImage29.setImageResource(R.drawable.disableborderkeyshape);tickImage30.setImageResource(R.drawable.disableborderkeyshape); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();}
            // th13 stores theme 12 and ticks tickImage3 through updateBackground, logged as
            // bg_color_3.
            R.id.th13 -> {selectBackground("th13");logItemEvent("bg_color_3","clicked");}
            // th14 stores theme 13, ticks tickImage4 and logs bg_color_4. The startup branch for
            // 13 also targets tickImage4, so the tick stays on this tile after reopening.
            R.id.th14 -> {logItemEvent("bg_color_4","clicked");editor.putInt("theme", 13).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);tickImage2.setImageResource(R.drawable.disableborderkeyshape);tickImage3.setImageResource(R.drawable.disableborderkeyshape);tickImage4.setImageResource(R.drawable.tickk);tickImage5.setImageResource(R.drawable.disableborderkeyshape);tickImage6.setImageResource(R.drawable.disableborderkeyshape);tickImage7.setImageResource(R.drawable.disableborderkeyshape);tickImage8.setImageResource(R.drawable.disableborderkeyshape);tickImage9.setImageResource(R.drawable.disableborderkeyshape);tickImage10.setImageResource(R.drawable.disableborderkeyshape);tickImage21.setImageResource(R.drawable.disableborderkeyshape);tickImage22.setImageResource(R.drawable.disableborderkeyshape);tickImage23.setImageResource(R.drawable.disableborderkeyshape);tickImage24.setImageResource(R.drawable.disableborderkeyshape);tickImage25.setImageResource(R.drawable.disableborderkeyshape);tickImage26.setImageResource(R.drawable.disableborderkeyshape);tickImage27.setImageResource(R.drawable.disableborderkeyshape);tickImage28.setImageResource(R.drawable.disableborderkeyshape);tickImage29.setImageResource(R.drawable.disableborderkeyshape);tickImage30.setImageResource(R.drawable.disableborderkeyshape);}
            // th15 stores theme 14 and ticks tickImage5 through updateBackground, logged as
            // bg_color_5.
            R.id.th15 -> {selectBackground("th15");logItemEvent("bg_color_5","clicked");}
            // th16 stores theme 15, ticks tickImage6 and logs bg_color_6. Every other tick view is
            // reset to disableborderkeyshape, so the previously selected tile loses its tick.
            R.id.th16 -> {logItemEvent("bg_color_6","clicked");editor.putInt("theme", 15).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);tickImage2.setImageResource(R.drawable.disableborderkeyshape);tickImage3.setImageResource(R.drawable.disableborderkeyshape);tickImage4.setImageResource(R.drawable.disableborderkeyshape);tickImage5.setImageResource(R.drawable.disableborderkeyshape);tickImage6.setImageResource(R.drawable.tickk);tickImage7.setImageResource(R.drawable.disableborderkeyshape);tickImage8.setImageResource(R.drawable.disableborderkeyshape);tickImage9.setImageResource(R.drawable.disableborderkeyshape);tickImage10.setImageResource(R.drawable.disableborderkeyshape);tickImage21.setImageResource(R.drawable.disableborderkeyshape);tickImage22.setImageResource(R.drawable.disableborderkeyshape);tickImage23.setImageResource(R.drawable.disableborderkeyshape);tickImage24.setImageResource(R.drawable.disableborderkeyshape);tickImage25.setImageResource(R.drawable.disableborderkeyshape);tickImage26.setImageResource(R.drawable.disableborderkeyshape);tickImage27.setImageResource(R.drawable.disableborderkeyshape);tickImage28.setImageResource(R.drawable.disableborderkeyshape);tickImage29.setImageResource(R.drawable.disableborderkeyshape);tickImage30.setImageResource(R.drawable.disableborderkeyshape);}
            // th17 stores theme 16 and ticks tickImage7. Logging runs before updateBackground
            // here, so bg_color_7 is recorded before the write and the toast.
            R.id.th17 -> {logItemEvent("bg_color_7","clicked");selectBackground("th17");}
            // th18 stores theme 17, ticks tickImage8 and logs bg_color_8. From this branch on, the
            // tick resets are written one per line below.
            R.id.th18 -> {logItemEvent("bg_color_8","clicked");editor.putInt("theme", 17).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                // The single tickk in this branch; the startup lookup ticks the same view for 17.
                tickImage8.setImageResource(R.drawable.tickk)
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th19 stores theme 18 and ticks tickImage9 through updateBackground, logged as
            // bg_color_9. It is the last tile that takes that path.
            R.id.th19 -> {logItemEvent("bg_color_9","clicked");selectBackground("th19");}
            // th20 stores theme 19, ticks tickImage10 and logs bg_color_10. This closes the first
            // block, where each tick number is 9 below the theme.
            R.id.th20 -> {logItemEvent("bg_color_10","clicked");editor.putInt("theme", 19).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                // tickImage10 is the last of the first tick block; the next tile moves to
                // tickImage21.
                tickImage10.setImageResource(R.drawable.tickk);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th21 stores theme 20 and logs bg_color_11. From here on, tile and tick suffix match,
            // so thN ticks tickImageN and stores N minus 1.
            R.id.th21 -> {logItemEvent("bg_color_11","clicked");editor.putInt("theme", 20).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                // The only tickk in this branch; the startup branch for 20 ticks the same view.
                tickImage21.setImageResource(R.drawable.tickk);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th22 stores theme 21, ticks tickImage22 and logs bg_color_12.
            R.id.th22 -> {logItemEvent("bg_color_12","clicked");editor.putInt("theme", 21).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 21, matching the startup lookup.
                tickImage22.setImageResource(R.drawable.tickk);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th23 stores theme 22, ticks tickImage23 and logs bg_color_13.
            R.id.th23 -> {logItemEvent("bg_color_13","clicked");editor.putInt("theme", 22).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 22; every other view in this branch gets
                // disableborderkeyshape.
                tickImage23.setImageResource(R.drawable.tickk);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th24 stores theme 23, ticks tickImage24 and logs bg_color_14. For example, reopening
            // the screen after this tap reads 23, and the startup branch ticks tickImage24 again.
            R.id.th24 -> {logItemEvent("bg_color_14","clicked");editor.putInt("theme", 23).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 23.
                tickImage24.setImageResource(R.drawable.tickk);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th25 stores theme 24, ticks tickImage25 and logs bg_color_15.
            R.id.th25 -> {logItemEvent("bg_color_15","clicked");editor.putInt("theme", 24).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 24, matching the startup lookup.
                tickImage25.setImageResource(R.drawable.tickk);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th26 stores theme 25, ticks tickImage26 and logs bg_color_16.
            R.id.th26 -> {logItemEvent("bg_color_16","clicked");editor.putInt("theme", 25).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 25.
                tickImage26.setImageResource(R.drawable.tickk);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th27 stores theme 26, ticks tickImage27 and logs bg_color_17.
            R.id.th27 -> {logItemEvent("bg_color_17","clicked");editor.putInt("theme", 26).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 26, matching the startup lookup.
                tickImage27.setImageResource(R.drawable.tickk);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th28 stores theme 27, ticks tickImage28 and logs bg_color_18.
            R.id.th28 -> {logItemEvent("bg_color_18","clicked");editor.putInt("theme", 27).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 27.
                tickImage28.setImageResource(R.drawable.tickk);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th29 stores theme 28, ticks tickImage29 and logs bg_color_19.
            R.id.th29 -> {logItemEvent("bg_color_19","clicked");editor.putInt("theme", 28).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 28, matching the startup lookup.
                tickImage29.setImageResource(R.drawable.tickk);
                tickImage30.setImageResource(R.drawable.disableborderkeyshape);
            }
            // th30 stores theme 29, ticks tickImage30 and logs bg_color_20. 29 is the highest
            // value written and the last one the startup lookup handles, so a new tile needs a
            // branch there as well as here.
            R.id.th30 -> {logItemEvent("bg_color_20","clicked");editor.putInt("theme", 29).apply(); Toast.makeText(
                applicationContext,
                "Background changed",
                Toast.LENGTH_SHORT
            ).show();tickImage1.setImageResource(R.drawable.disableborderkeyshape);
                tickImage2.setImageResource(R.drawable.disableborderkeyshape);
                tickImage3.setImageResource(R.drawable.disableborderkeyshape);
                tickImage4.setImageResource(R.drawable.disableborderkeyshape);
                tickImage5.setImageResource(R.drawable.disableborderkeyshape);
                tickImage6.setImageResource(R.drawable.disableborderkeyshape);
                tickImage7.setImageResource(R.drawable.disableborderkeyshape);
                tickImage8.setImageResource(R.drawable.disableborderkeyshape);
                tickImage9.setImageResource(R.drawable.disableborderkeyshape);
                tickImage10.setImageResource(R.drawable.disableborderkeyshape);
                tickImage21.setImageResource(R.drawable.disableborderkeyshape);
                tickImage22.setImageResource(R.drawable.disableborderkeyshape);
                tickImage23.setImageResource(R.drawable.disableborderkeyshape);
                tickImage24.setImageResource(R.drawable.disableborderkeyshape);
                tickImage25.setImageResource(R.drawable.disableborderkeyshape);
                tickImage26.setImageResource(R.drawable.disableborderkeyshape);
                tickImage27.setImageResource(R.drawable.disableborderkeyshape);
                tickImage28.setImageResource(R.drawable.disableborderkeyshape);
                tickImage29.setImageResource(R.drawable.disableborderkeyshape);
                // Selected tick for theme 29, the last view in the second block.
                tickImage30.setImageResource(R.drawable.tickk);
            }
        }
    }

    /**
     * Thin entry point used by the odd tiles th11 to th19; it passes the key through unchanged.
     */
    fun selectBackground(themeKey: String) {
        updateBackground(themeKey)
    }

    /**
     * Handles only "th11", "th13", "th15", "th17" and "th19", storing theme 10, 12, 14, 16 and 18.
     * Any other key, including the even tile ids, matches no branch and changes nothing. Writes go
     * through the shared prefsEditor, and its apply updates memory at once and writes to disk in
     * the background.
     */
    fun updateBackground(themeKey: String) {
        when (themeKey) {
            "th11" -> {
                // th11 maps to theme 10, the lowest value the startup lookup recognizes.
                prefsEditor.putInt("theme", 10).apply()
                Toast.makeText(applicationContext, "Background changed", Toast.LENGTH_SHORT).show()
                // Must agree with the startup branch for 10, which also ticks tickImage1, so the
                // tick stays on the same tile after the screen is reopened.
                tickImage1.setImageResource(R.drawable.tickk)
                tickImage2.setImageResource(R.drawable.disableborderkeyshape)
                tickImage3.setImageResource(R.drawable.disableborderkeyshape)
                tickImage4.setImageResource(R.drawable.disableborderkeyshape)
                tickImage5.setImageResource(R.drawable.disableborderkeyshape)
                tickImage6.setImageResource(R.drawable.disableborderkeyshape)
                tickImage7.setImageResource(R.drawable.disableborderkeyshape)
                tickImage8.setImageResource(R.drawable.disableborderkeyshape)
                tickImage9.setImageResource(R.drawable.disableborderkeyshape)
                tickImage10.setImageResource(R.drawable.disableborderkeyshape)
                tickImage21.setImageResource(R.drawable.disableborderkeyshape)
                tickImage22.setImageResource(R.drawable.disableborderkeyshape)
                tickImage23.setImageResource(R.drawable.disableborderkeyshape)
                tickImage24.setImageResource(R.drawable.disableborderkeyshape)
                tickImage25.setImageResource(R.drawable.disableborderkeyshape)
                tickImage26.setImageResource(R.drawable.disableborderkeyshape)
                tickImage27.setImageResource(R.drawable.disableborderkeyshape)
                tickImage28.setImageResource(R.drawable.disableborderkeyshape)
                tickImage29.setImageResource(R.drawable.disableborderkeyshape)
                tickImage30.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th13" -> {
                // th13 maps to theme 12.
                prefsEditor.putInt("theme", 12).apply()
                Toast.makeText(applicationContext, "Background changed", Toast.LENGTH_SHORT).show()
                tickImage1.setImageResource(R.drawable.disableborderkeyshape)
                tickImage2.setImageResource(R.drawable.disableborderkeyshape)
                // tickImage3 matches the startup branch for 12.
                tickImage3.setImageResource(R.drawable.tickk)
                tickImage4.setImageResource(R.drawable.disableborderkeyshape)
                tickImage5.setImageResource(R.drawable.disableborderkeyshape)
                tickImage6.setImageResource(R.drawable.disableborderkeyshape)
                tickImage7.setImageResource(R.drawable.disableborderkeyshape)
                tickImage8.setImageResource(R.drawable.disableborderkeyshape)
                tickImage9.setImageResource(R.drawable.disableborderkeyshape)
                tickImage10.setImageResource(R.drawable.disableborderkeyshape)
                tickImage21.setImageResource(R.drawable.disableborderkeyshape)
                tickImage22.setImageResource(R.drawable.disableborderkeyshape)
                tickImage23.setImageResource(R.drawable.disableborderkeyshape)
                tickImage24.setImageResource(R.drawable.disableborderkeyshape)
                tickImage25.setImageResource(R.drawable.disableborderkeyshape)
                tickImage26.setImageResource(R.drawable.disableborderkeyshape)
                tickImage27.setImageResource(R.drawable.disableborderkeyshape)
                tickImage28.setImageResource(R.drawable.disableborderkeyshape)
                tickImage29.setImageResource(R.drawable.disableborderkeyshape)
                tickImage30.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th15" -> {
                // th15 maps to theme 14.
                prefsEditor.putInt("theme", 14).apply()
                Toast.makeText(applicationContext, "Background changed", Toast.LENGTH_SHORT).show()
                tickImage1.setImageResource(R.drawable.disableborderkeyshape)
                tickImage2.setImageResource(R.drawable.disableborderkeyshape)
                tickImage3.setImageResource(R.drawable.disableborderkeyshape)
                tickImage4.setImageResource(R.drawable.disableborderkeyshape)
                // tickImage5 matches the startup branch for 14.
                tickImage5.setImageResource(R.drawable.tickk)
                tickImage6.setImageResource(R.drawable.disableborderkeyshape)
                tickImage7.setImageResource(R.drawable.disableborderkeyshape)
                tickImage8.setImageResource(R.drawable.disableborderkeyshape)
                tickImage9.setImageResource(R.drawable.disableborderkeyshape)
                tickImage10.setImageResource(R.drawable.disableborderkeyshape)
                tickImage21.setImageResource(R.drawable.disableborderkeyshape)
                tickImage22.setImageResource(R.drawable.disableborderkeyshape)
                tickImage23.setImageResource(R.drawable.disableborderkeyshape)
                tickImage24.setImageResource(R.drawable.disableborderkeyshape)
                tickImage25.setImageResource(R.drawable.disableborderkeyshape)
                tickImage26.setImageResource(R.drawable.disableborderkeyshape)
                tickImage27.setImageResource(R.drawable.disableborderkeyshape)
                tickImage28.setImageResource(R.drawable.disableborderkeyshape)
                tickImage29.setImageResource(R.drawable.disableborderkeyshape)
                tickImage30.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th17" -> {
                // th17 maps to theme 16.
                prefsEditor.putInt("theme", 16).apply()
                Toast.makeText(applicationContext, "Background changed", Toast.LENGTH_SHORT).show()
                tickImage1.setImageResource(R.drawable.disableborderkeyshape)
                tickImage2.setImageResource(R.drawable.disableborderkeyshape)
                tickImage3.setImageResource(R.drawable.disableborderkeyshape)
                tickImage4.setImageResource(R.drawable.disableborderkeyshape)
                tickImage5.setImageResource(R.drawable.disableborderkeyshape)
                tickImage6.setImageResource(R.drawable.disableborderkeyshape)
                // tickImage7 matches the startup branch for 16.
                tickImage7.setImageResource(R.drawable.tickk)
                tickImage8.setImageResource(R.drawable.disableborderkeyshape)
                tickImage9.setImageResource(R.drawable.disableborderkeyshape)
                tickImage10.setImageResource(R.drawable.disableborderkeyshape)
                tickImage21.setImageResource(R.drawable.disableborderkeyshape)
                tickImage22.setImageResource(R.drawable.disableborderkeyshape)
                tickImage23.setImageResource(R.drawable.disableborderkeyshape)
                tickImage24.setImageResource(R.drawable.disableborderkeyshape)
                tickImage25.setImageResource(R.drawable.disableborderkeyshape)
                tickImage26.setImageResource(R.drawable.disableborderkeyshape)
                tickImage27.setImageResource(R.drawable.disableborderkeyshape)
                tickImage28.setImageResource(R.drawable.disableborderkeyshape)
                tickImage29.setImageResource(R.drawable.disableborderkeyshape)
                tickImage30.setImageResource(R.drawable.disableborderkeyshape)
            }
            "th19" -> {
                // th19 maps to theme 18, the last case this method handles.
                prefsEditor.putInt("theme", 18).apply()
                Toast.makeText(applicationContext, "Background changed", Toast.LENGTH_SHORT).show()
                tickImage1.setImageResource(R.drawable.disableborderkeyshape)
                tickImage2.setImageResource(R.drawable.disableborderkeyshape)
                tickImage3.setImageResource(R.drawable.disableborderkeyshape)
                tickImage4.setImageResource(R.drawable.disableborderkeyshape)
                tickImage5.setImageResource(R.drawable.disableborderkeyshape)
                tickImage6.setImageResource(R.drawable.disableborderkeyshape)
                tickImage7.setImageResource(R.drawable.disableborderkeyshape)
                tickImage8.setImageResource(R.drawable.disableborderkeyshape)
                // tickImage9 matches the startup branch for 18.
                tickImage9.setImageResource(R.drawable.tickk)
                tickImage10.setImageResource(R.drawable.disableborderkeyshape)
                tickImage21.setImageResource(R.drawable.disableborderkeyshape)
                tickImage22.setImageResource(R.drawable.disableborderkeyshape)
                tickImage23.setImageResource(R.drawable.disableborderkeyshape)
                tickImage24.setImageResource(R.drawable.disableborderkeyshape)
                tickImage25.setImageResource(R.drawable.disableborderkeyshape)
                tickImage26.setImageResource(R.drawable.disableborderkeyshape)
                tickImage27.setImageResource(R.drawable.disableborderkeyshape)
                tickImage28.setImageResource(R.drawable.disableborderkeyshape)
                tickImage29.setImageResource(R.drawable.disableborderkeyshape)
                tickImage30.setImageResource(R.drawable.disableborderkeyshape)
            }
        }
    }

    /**
     * The view argument is ignored; this does the same as the system back action, like the up
     * arrow handled in onOptionsItemSelected.
     */
    fun back_to_main(view: View?) {
        onBackPressed()
    }



    companion object {
        /**
         * 0 lies outside the 10 to 29 range that any tile writes, so with no saved choice the
         * startup lookup matches no branch and no tick is shown.
         */
        const val DEFAULT_THEME = 0
    }

    /**
     * Runs on every return to the foreground, not only the first, so showBanner is called again
     * each time with the same container and label from the layout.
     */
    override fun onResume() {
        super.onResume()
        val adContainer = findViewById<FrameLayout>(R.id.adContainer)
        val adText = findViewById<TextView>(R.id.adText)
        BannerAds.showBanner(this, adContainer, adText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. LocalBroadcastManager keeps strong references
        // to registered receivers, and this one holds the activity, so skipping this would keep
        // the destroyed activity reachable and still receiving border broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(borderReceiver)
    }
}
