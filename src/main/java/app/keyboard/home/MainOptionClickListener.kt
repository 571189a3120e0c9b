/*
 * Click handler whose action code picks both the work and the owner type. Code 0 logs and opens
 * the system input method picker from a MainActivity owner. Any other value logs and sends a VIEW
 * intent for the privacy page from a SettingsFragment owner. A mismatched owner and action throws
 * ClassCastException at the cast.
 */
package app.keyboard.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.app.keyboard.urdu.urduenglishvoicekeyboard.MainActivity

class MainOptionClickListener(val owner: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = owner as MainActivity
                activity.logItemEvent("inputmethod_Selector","clicked")
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            }
            else -> {
                val fragment = owner as SettingsFragment
                fragment.logEvent("relativeLayoutPrivacy","clicked")
                val intent = Intent("android.intent.action.VIEW")
                intent.data =
                    Uri.parse(("https://privacy.example/home"))
                try {
                    // startActivity throws ActivityNotFoundException when no app can handle the
                    // VIEW intent; that case lands in the catch, and nothing opens.
                    fragment.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    intent.data =
                        Uri.parse(("https://privacy.example/home"))
                }
            }
        }

    }
}
