/*
 * Click handler that logs the click, then opens the system input method picker if the owning
 * fragment reports the keyboard as enabled, and otherwise only shows a short toast. The owner must
 * be a HomeFragment, or the cast throws ClassCastException.
 */
package app.keyboard.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

class KeyboardChooserClickListener(val fragment: Any) : View.OnClickListener{

    override fun onClick(v: View) {
        val frag = fragment as HomeFragment
        frag.logEvent("cardViewChooseKeyboard","clicked",)
        if (frag.isKeyboardEnabled()) {
            (frag.requireContext().getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        } else
            Toast.makeText(frag.requireActivity(),"Enable keyboard first",Toast.LENGTH_SHORT).show()
    }

}
