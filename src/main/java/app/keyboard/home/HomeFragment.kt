/*
 * Runs the app's home screen, a grid of image cards that each log an analytics event and then open
 * a screen, a system keyboard setting or a store or share intent. onCreateView must run first: it
 * binds the card fields, starts preloading an interstitial ad and sets analytics, which logEvent
 * needs. The voice typing and how-to-use cards go through openWithAd, which shows the preloaded ad
 * behind a short wait dialog if one exists and then calls openActivityForCard. The options menu
 * repeats the themes, rate and share actions.
 */
package app.keyboard.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import app.ads.InterstitialAds
import app.ads.InterstitialShowTask

import com.app.keyboard.urdu.urduenglishvoicekeyboard.BgColorActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.BgThemesActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.GalleryActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.HowToUseActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R
import com.app.keyboard.urdu.urduenglishvoicekeyboard.VoiceTypingActivity
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics

class HomeFragment : Fragment() {
    /**
     * Each card field is null until onCreateView binds it; the listeners below are attached only
     * when a field is non-null.
     */
    var enableKeyboardCard: AppCompatImageView? = null
    var chooseKeyboardCard: AppCompatImageView? = null
    var themesCard: AppCompatImageView? = null
    var aboutUsCard: AppCompatImageView? = null
    var howToUseCard: AppCompatImageView? = null
    var voiceTypingCard: AppCompatImageView? = null
    var rateUsCard: AppCompatImageView? = null
    var shareAppCard: AppCompatImageView? = null


    /**
     * Must be set before any logEvent call, since logEvent dereferences it with !!.
     */
    var analytics: FirebaseAnalytics? = null

    /**
     * Always true, so the outer branches in openWithAd depend only on whether an ad is loaded.
     */
    val adsEnabled = true

    /**
     * Opens the activity for a card name, with an interstitial first when one is preloaded.
     * Example: if the ad is null, the card opens at once and a new ad load starts for a later tap.
     */
    fun openWithAd(card: String) {
        Log.d("InterstitialAD", "startActivityWithAds1: ${InterstitialAds.enabled}")
        if (adsEnabled) {
            if (InterstitialAds.interstitialAd != null) {
                activity?.let { host ->
                    val onAdDone: (Boolean) -> Unit = { openActivityForCard(card) }
                    // Marks an ad as showing before the wait dialog appears; nothing in this file
                    // clears the flag.
                    InterstitialAds.isShowing = true
                    // Short blocking wait dialog before the ad is shown
                    val dialog = ProgressDialog(host)
                    dialog.setMessage("Please wait ...")
                    dialog.setTitle("Showing Ad")
                    dialog.isIndeterminate = true
                    // The dialog cannot be dismissed by the user, so only InterstitialShowTask,
                    // which receives it, can close it.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                    // The 500 ms delay lets the wait dialog draw before the task runs. If activity
                    // is null, neither the ad nor the card's activity opens.
                    Handler(Looper.getMainLooper()).postDelayed(InterstitialShowTask(host, dialog, onAdDone), 500L)
                }
            } else {
                activity?.let { InterstitialAds.loadInterstitial(it) { } }
                openActivityForCard(card)
            }
        } else {
            openActivityForCard(card)
        }

        // Flips on every call, whichever branch ran; in this file it is read only by the log line
        // at the top.
        InterstitialAds.enabled = !InterstitialAds.enabled
    }


    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)

        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // Preloads an interstitial so that openWithAd can find interstitialAd non-null on a later
        // tap.
        activity?.let { InterstitialAds.loadInterstitial(it) { } }
        analytics = FirebaseAnalytics.getInstance(requireActivity());

        // Each cast throws if the layout lacks the id or the view is not an AppCompatImageView.
        enableKeyboardCard = root.findViewById<View>(R.id.cardViewEnableKeyboard) as AppCompatImageView
        val vecTxt = root.findViewById<View>(R.id.ic_vec_txt_img) as AppCompatImageView
        chooseKeyboardCard = root.findViewById<View>(R.id.cardViewChooseKeyboard) as AppCompatImageView
        themesCard = root.findViewById<View>(R.id.cardViewThemes) as AppCompatImageView
        aboutUsCard = root.findViewById<View>(R.id.cardViewAboutUs) as AppCompatImageView
        rateUsCard = root.findViewById<View>(R.id.cardViewRateUs) as AppCompatImageView
        shareAppCard = root.findViewById<View>(R.id.cardViewShareApp) as AppCompatImageView
        howToUseCard = root.findViewById<View>(R.id.cardViewHowToUse) as AppCompatImageView
        voiceTypingCard = root.findViewById<View>(R.id.cardViewVoiceTyping) as AppCompatImageView

        ProgressDialog(requireActivity())

        //ENABLE KEYBOARD
        enableKeyboardCard?.setOnClickListener {
            logEvent("card.button", getString(R.string.disablecardItem_enableKeyboardCard))

            // Open the "Enable Keyboard" dialog
            val dialog = Dialog(requireContext())
            // Both keyboard dialogs reuse this layout; only its OK and Cancel buttons are wired.
            dialog.setContentView(R.layout.dialog_custom)

            val okButton = dialog.findViewById<MaterialButton>(R.id.CL_ok_btn)
            val cancelButton = dialog.findViewById<MaterialButton>(R.id.CL_cancel_btn)

            // Handle the OK button click to open language settings
            okButton.setOnClickListener {
                dialog.dismiss()
                val intent =
                    Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
                // startActivity throws if no activity handles the settings intent; the error is
                // printed, and the event is logged only when the start succeeds.
                try {
                    startActivity(intent)
                    logEvent("button.lang", getString(R.string.disablemarketintentitem_enableKeyboardCard))
                } catch (e: Exception) {
                    println("Error opening language settings: $e")
                }
            }

            // Handle the Cancel button click to dismiss the dialog
            cancelButton.setOnClickListener {
                logEvent("cancel.lang", getString(R.string.disablecardItem_enableKeyboardCard))
                dialog.dismiss()
            }

            // Show the dialog
            dialog.show()
        }


        chooseKeyboardCard?.setOnClickListener {

            logEvent("btn.ChooseKeyboard", getString(R.string.chooserkeyboardcardItem_chooseKeyboardCard))
            // When this app's keyboard is already enabled, the picker opens directly; otherwise a
            // dialog comes first, and its OK button opens the same picker.
            if (isKeyboardEnabled()) {
                val inputManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showInputMethodPicker()
                logEvent("select.button", getString(R.string.keyboardpickeritem_chooseKeyboardCard))
            } else {
                logEvent("keyboarddialog.alert", getString(R.string.keyboarddialogitem_chooseKeyboardCard))
                val dialog = Dialog(requireContext())
                dialog.setContentView(R.layout.dialog_custom)

                val okButton = dialog.findViewById<MaterialButton>(R.id.CL_ok_btn)
                val cancelButton = dialog.findViewById<MaterialButton>(R.id.CL_cancel_btn)

                okButton.setOnClickListener {
                    // If the keyboard is not enabled, show the input method picker
                    val inputManager =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showInputMethodPicker()
                    logEvent("enable.ok", getString(R.string.picketyintentCard_chooseKeyboardCard))
                    dialog.dismiss()
                }
                cancelButton.setOnClickListener {
                    logEvent("keyboard.cancelbtn", getString(R.string.keyboardcanceldialogitem_chooseKeyboardCard))
                    dialog.dismiss()
                }
                dialog.show()

            }
        }

        // These two cards show an interstitial first, when one is loaded.
        voiceTypingCard?.setOnClickListener(VoiceTypingCardClickListener(this))
        // Both listeners receive this fragment.
        howToUseCard?.setOnClickListener(HowToUseCardClickListener(this))

        // The only card that starts an activity without logging an event.
        vecTxt.setOnClickListener { startActivity(Intent(requireContext(), GalleryActivity::class.java)) }

        themesCard?.setOnClickListener {
            logEvent("theme.button", getString(R.string.keyboardthemes_themesCard))
            startActivity(Intent(requireContext(), BgThemesActivity::class.java))
        }

        aboutUsCard?.setOnClickListener {
            logEvent("bgColor.button", getString(R.string.keyboardbgcolor_areabasaAboutUsCard))
            startActivity(Intent(requireContext(), BgColorActivity::class.java))
        }

        rateUsCard?.setOnClickListener {
            logEvent("btn.rateApp", getString(R.string.keyboardbtnrateapp_rateUsAppCard))

            // Builds the store link from the runtime package name, while the menu's rate item uses
            // a fixed id.
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id="
                        + requireActivity().applicationContext.packageName + "&hl=en"
            )
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)

        }

        shareAppCard?.setOnClickListener {
            logEvent("app.share", getString(R.string.keyboardshareapp_ShareAppCard))
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Keyboard Themes")
            // The message is a newline followed by the store link and trailing spaces.
            val shareMessage = "\n" +
                            "https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard \n                    "
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        }
        return root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chats, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Menu items are matched by id; themes and rate behave like the matching cards but log no
        // event.
        if (item.itemId == R.id.themes_menu) {
            val intent = Intent(requireContext(), BgThemesActivity::class.java)
            startActivity(intent)

        } else if (item.itemId == R.id.rateApp_menu) {
            val uri = Uri.parse(
                "https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard&hl=en"
            )
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)

        } else if (item.itemId == R.id.shareApp_menu) {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Keyboard Themes")
                // trimIndent drops the blank first and last lines; the link line has no indent, so
                // nothing else is cut and some blank lines remain before the link.
                val shareMessage = ("\n                    \n\n\n" +
                        "https://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard \n                    \n                    \n                    ").trimIndent()
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {

            }
        }
        // Returns true for every item, unknown ids included, which marks each one handled.
        return true
    }

    //CHECK KEYBOARD IS ENABLED OR NOT CODE
    fun isKeyboardEnabled(): Boolean {
        // Requires an attached fragment: if activity is null, casting null to the non-null
        // InputMethodManager throws.
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val inputMethodList = inputManager.getEnabledInputMethodList()
        var enabled = false
        // Scans every enabled input method and logs each id; a match is any id containing this
        // app's package name, so several matches still yield true.
        for (i in inputMethodList.indices) {
            Log.d("INPUT ID", inputMethodList[i].id.toString())
            if (inputMethodList[i].id.contains(requireActivity().packageName)) {
                enabled = true
            }
        }
        return enabled
    }



    /**
     * Maps a card name to its activity. Example: "cardViewEnableTheme" returns without starting
     * anything, and null or an unknown name also does nothing.
     */
    fun openActivityForCard(card: String?) {
        when (card) {
            "cardViewEnableTheme" -> {
                return
            }

            "cardViewAboutUs" -> {
                val intent = Intent(requireContext(), BgColorActivity::class.java)

                startActivity(intent)
            }

            "cardViewVoiceTyping" -> {
                val intent = Intent(requireContext(), VoiceTypingActivity::class.java)
                startActivity(intent)
            }

            "cardViewHowToUse" -> {
                startActivity(Intent(requireContext(), HowToUseActivity::class.java))
            }

            "cardViewThemes" -> {
                val intent = Intent(requireContext(), BgThemesActivity::class.java)

                startActivity(intent)
            }
        }
    }

    /**
     * Every event carries the same bundle, with ITEM_ID set to the fixed text clicked; the value
     * argument is not added to it.
     */
    fun logEvent(eventKey: String, value: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "clicked")
        analytics!!.logEvent(eventKey, bundle)
    }

}
