/*
 * Settings screen for the keyboard. For each switch it reads a saved flag from the "MyPrefsFile"
 * preferences, attaches a change listener, then sets the switch to the stored value; it also wires
 * the rows and menu items to themes, rating, sharing and privacy. When a flag is off, it sends a
 * local broadcast carrying that off value, and for sound and vibration it also stores a zero
 * level. A receiver for the key border broadcast is registered when the view is created and
 * removed when the view is destroyed. onCreateView must set analytics before logEvent is called.
 */
package app.keyboard.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.app.keyboard.urdu.urduenglishvoicekeyboard.BgThemesActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R
import com.google.firebase.analytics.FirebaseAnalytics

class SettingsFragment : Fragment() {

    /**
     * Set in onCreateView; logEvent dereferences it with !!, so it must not be called before the
     * view exists.
     */
    var analytics: FirebaseAnalytics? = null
    @JvmField var soundSwitch: Switch? = null
    @JvmField var vibrateSwitch: Switch? = null
    @JvmField var suggestionSwitch: Switch? = null
    @JvmField var autoCompleteSwitch: Switch? = null
    @JvmField var keyPreviewSwitch: Switch? = null
    @JvmField var keyborderSwitch: Switch? = null
    /**
     * Vibration level last written under the "vibration" key; onCreateView sets it to 0 whenever
     * vibration is off.
     */
    @JvmField var vibrationLevel = 0
    @JvmField var vibrationIntensityText: TextView? = null
    @JvmField var soundIntensityText: TextView? = null
    /**
     * Sound level, a Float, last written under the "sound" key; reset to 0.0 whenever sound is
     * off.
     */
    @JvmField var soundLevel = 0f
    /**
     * Holds the last editor used, reassigned on each reset write.
     */
    @JvmField var preferencesEditor: SharedPreferences.Editor? = null
    var themesLayout: RelativeLayout?=null
    @JvmField var vibrationIntensityLayout: RelativeLayout?=null
    @JvmField var soundIntensityLayout: RelativeLayout?=null
    var privacyLayout: RelativeLayout?=null
    var shareAppLayout:RelativeLayout?=null
    var rateAppLayout:RelativeLayout?=null

    /**
     * Called only because onCreateView calls setHasOptionsMenu(true); it inflates the menu whose
     * items onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menuItem: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_status,menuItem)
    }

    /**
     * Everything except inflation sits inside the activity check, so with no attached activity the
     * view is returned with no listeners, no receiver and no restored state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentSettingView: View = inflater.inflate(R.layout.fragment_settings, container, false)
        if (activity != null) {
            Log.d("checkTheIssue", "onCreateView: inside")
            setHasOptionsMenu(true)
            // Registered here and unregistered in onDestroyView, so the receiver lasts as long as
            // this view. The switch it writes is assigned further down in this same block, and
            // local broadcasts are delivered later on the main thread, so delivery cannot come
            // before that assignment.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(keyboardSwitchReceiver, IntentFilter("keyborderswitch"))
            // Each listener gets this same preferences instance to write its flag.
            val sharedPreferences = requireContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
            analytics = FirebaseAnalytics.getInstance(requireContext())
            val privacyPolicy = fragmentSettingView.findViewById<TextView>(R.id.privacyTV)
            val privcayIcon = fragmentSettingView.findViewById<ImageView>(R.id.privacyIM)
            val soundView = fragmentSettingView.findViewById<Switch>(R.id.sound)
            soundSwitch = soundView
            val vibrateView = fragmentSettingView.findViewById<Switch>(R.id.vibrate)
            vibrateSwitch = vibrateView
            autoCompleteSwitch = fragmentSettingView.findViewById<Switch>(R.id.autoComplete)
            keyPreviewSwitch = fragmentSettingView.findViewById<Switch>(R.id.keyPreview)
            suggestionSwitch = fragmentSettingView.findViewById<Switch>(R.id.show_sugg)
            keyborderSwitch = fragmentSettingView.findViewById<Switch>(R.id.keyborder)
            val rateApp = fragmentSettingView.findViewById<ImageView>(R.id.rate)
            val rateTV = fragmentSettingView.findViewById<TextView>(R.id.rateTV)
            val shareApp = fragmentSettingView.findViewById<ImageView>(R.id.share)
            val shareTV = fragmentSettingView.findViewById<TextView>(R.id.shareTV)
            val themes = fragmentSettingView.findViewById<ImageView>(R.id.themes)
            val themesTV = fragmentSettingView.findViewById<TextView>(R.id.themesTV)
            val vibrationIntensity = fragmentSettingView.findViewById<ImageView>(R.id.vibrationIntensity)
            vibrationIntensityText = fragmentSettingView.findViewById<TextView>(R.id.vibrationIntensityTV)
            val soundIntensity = fragmentSettingView.findViewById<ImageView>(R.id.soundIntensity)
            soundIntensityText = fragmentSettingView.findViewById<TextView>(R.id.soundIntensityTV)
            val suggestions = fragmentSettingView.findViewById<TextView>(R.id.suggestionTV)
            themesLayout = fragmentSettingView.findViewById<RelativeLayout>(R.id.relativeLayout1)
            privacyLayout = fragmentSettingView.findViewById(R.id.relativeLayoutPrivacy)
            shareAppLayout = fragmentSettingView.findViewById(R.id.relativeLayoutShareApp)
            rateAppLayout = fragmentSettingView.findViewById(R.id.relativeLayoutRateApp)
            soundIntensityLayout = fragmentSettingView.findViewById(R.id.relativeLayoutSoundIntensity)
            vibrationIntensityLayout = fragmentSettingView.findViewById(R.id.relativeLayoutVibIntensity)
            themesLayout!!.setOnClickListener(NavigationClickListener(
                this,
                0
            ))
            privacyLayout!!.setOnClickListener(MainOptionClickListener(this, 1))
            // Each switch gets its listener before its state is restored, so setting isChecked
            // below calls the listener whenever the stored value differs from the switch's
            // inflated state. With empty preferences, only the key border switch ends up checked,
            // and the other five take their off branches.
            soundSwitch!!.setOnCheckedChangeListener(SoundCheckChangeListener(this,
                sharedPreferences
            ))
            // A missing "Sounding" key counts as off, so a fresh install takes the else branch.
            if (sharedPreferences.getBoolean("Sounding", false)) {
                soundSwitch!!.isChecked = true
                soundIntensityLayout!!.isEnabled = true
                soundIntensityText!!.setTextColor(Color.BLACK)
            } else {
                // With sound off, the stored level is forced to 0.0 on every view creation, and
                // the intensity row is disabled and its text drawn in colorPrimary instead of
                // black.
                soundLevel = 0.0f
                preferencesEditor = sharedPreferences.edit().putFloat("sound", soundLevel)
                // apply() queues the write in the background; commit() then writes the same editor
                // synchronously.
                preferencesEditor!!.apply()
                preferencesEditor!!.commit()
                val intent = Intent("sounding")
                // The extra is a Float, as the keyboard reads it.
                intent.putExtra("sounding", 0.0f)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                soundIntensityLayout!!.isEnabled = false
                soundSwitch!!.isChecked = false
                soundIntensityText!!.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            vibrateSwitch!!.setOnCheckedChangeListener(VibrateSwitchListener(this, sharedPreferences))
            // Same pattern as sound, with an Int level of 0 stored under "vibration" and broadcast
            // under the "vibgrating" action.
            if (sharedPreferences.getBoolean("vibrate", false)) {
                vibrateSwitch!!.isChecked = true
                vibrationIntensityLayout!!.isEnabled = true
                vibrationIntensityText!!.setTextColor(Color.BLACK)
            } else {
                vibrationLevel = 0
                preferencesEditor = sharedPreferences.edit().putInt("vibration", vibrationLevel)
                preferencesEditor!!.apply()
                preferencesEditor!!.commit()
                val intent = Intent("vibgrating")
                intent.putExtra("vibgrating", 0)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                vibrationIntensityLayout!!.isEnabled = false
                vibrateSwitch!!.isChecked = false
                vibrationIntensityText!!.setTextColor(resources.getColor(R.color.colorPrimary))
            }
            suggestionSwitch!!.setOnCheckedChangeListener(SuggestionCheckChangeListener(this, sharedPreferences))
            // Suggestions and key preview only broadcast false when off; they store nothing here.
            if (sharedPreferences.getBoolean("suggestion", false)) {
                suggestionSwitch!!.isChecked = true
            } else {
                val intent = Intent("suggestioning")
                intent.putExtra("suggestioning", false)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                suggestionSwitch!!.isChecked = false
            }
            keyborderSwitch!!.setOnCheckedChangeListener(BordersCheckChangeListener(
                this,
                sharedPreferences
            ))
            // Key borders default to on: with no "borders" key the switch is checked. When off,
            // the "keyborderswitch" broadcast also reaches this fragment's own receiver, which
            // sets the switch to false again.
            if (sharedPreferences.getBoolean("borders", true)) {
                keyborderSwitch!!.isChecked = true
            } else {
                val intent = Intent("keyborderswitch")
                intent.putExtra("keyborderswitch", false)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                keyborderSwitch!!.isChecked = false
            }
            keyPreviewSwitch!!.setOnCheckedChangeListener(KeyPreviewSwitchListener(
                this,
                sharedPreferences
            ))
            if (sharedPreferences.getBoolean("preview", false)) {
                keyPreviewSwitch!!.isChecked = true
            } else {
                val intent = Intent("keypreview")
                intent.putExtra("keypreview", false)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                keyPreviewSwitch!!.isChecked = false
            }
            autoCompleteSwitch!!.setOnCheckedChangeListener(AutoCompleteSwitchListener(
                this,
                sharedPreferences
            ))
            // When off, the broadcast carries the switch's state as inflated, read before the next
            // line clears it, rather than a fixed false.
            if (sharedPreferences.getBoolean("completion", false)) {
                autoCompleteSwitch!!.isChecked = true
            } else {
                val intent = Intent("autocomplete")
                intent.putExtra("autocomplete", autoCompleteSwitch!!.isChecked)
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                autoCompleteSwitch!!.isChecked = false
            }
            // The rating, sharing and two intensity rows each pass this fragment and action code 1
            // to their listener.
            rateAppLayout!!.setOnClickListener(ThemesRateClickListener(
                this,
                1
            ))
            shareAppLayout!!.setOnClickListener(AboutShareClickListener(
                this,
                1
            ))
            vibrationIntensityLayout!!.setOnClickListener(MultiActionClickListener2(this, 1))
            soundIntensityLayout!!.setOnClickListener(SettingsShareClickListener(
                this,
                1
            ))
        }
        return fragmentSettingView
    }

    /**
     * Returns true for every item, handled or not, and also when sharing throws, so the menu click
     * is always treated as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Themes opens BgThemesActivity; rate opens a store page through a VIEW intent; share
        // builds the same plain-text chooser as the share card on the home screen.
        if (item.itemId == R.id.themes_menu) {
            startActivity(Intent(requireActivity(), BgThemesActivity::class.java))
            return true
        }else if (item.itemId == R.id.rateApp_menu) {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard&hl=en")))
            return true
        }else if (item.itemId == R.id.shareApp_menu) {
            try {
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.SUBJECT", "Keyboard Themes")
                intent.putExtra("android.intent.extra.TEXT", "\n                    \n\n\nhttps://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard \n                    \n                    \n                    ".trimIndent())
                startActivity(Intent.createChooser(intent, "choose one"))
                return true
            } catch (e: java.lang.Exception) {
            }
        }
        return true
    }

    // A view that is gone must not hear the broadcasts any more: its switch would still write.
    override fun onDestroyView() {
        super.onDestroyView()
        // This also runs when onCreateView skipped registration; LocalBroadcastManager ignores a
        // receiver it does not hold.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(keyboardSwitchReceiver)
    }

    // Keeps the key border switch in sync with broadcasts from elsewhere in the app
    val keyboardSwitchReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // A broadcast with no "keyborderswitch" extra checks the switch. The property is set when
        // the fragment is constructed, so it is non-null by the time onCreateView registers it.
        override fun onReceive(context: Context, intent: Intent) {
            keyborderSwitch!!.isChecked = intent.getBooleanExtra("keyborderswitch", true)
        }
    }

    /**
     * The event name is id, and the bundle's item_id is always the fixed "clicked". id must be
     * non-null and analytics must already be set by onCreateView, or the !! throws.
     */
    fun logEvent(id: String?, name: String?) {
        val bundle = Bundle()
        bundle.putString("item_id", "clicked")
        analytics!!.logEvent(id!!, bundle)
    }
}
