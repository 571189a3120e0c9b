package app.keyboard.home

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity

import com.google.firebase.inject.Provider

import kotlin.jvm.internal.Ref

import p9.t_2

/**
 * mode picks the action, and owner and payload must match it or the casts throw
 * ClassCastException.
 */
class DeferredTask(
    val owner: Any?,
    val payload: Any?,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            // mode 0: owner must be a TextOnImageActivity. It asks for the soft keyboard on
            // binding.element.
            0 -> {
                val self = owner as TextOnImageActivity
                val binding = payload as Ref.ObjectRef<*>
                (self.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(binding.element as View?, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val pool = owner as t_2<Any?>
                val ref = payload as Provider<Any?>
                // The null check and the add share one lock on pool, so other code locking pool
                // cannot change b between them.
                synchronized(pool) {
                    // Keep the provider itself until the target set exists, then store its value
                    if (pool.b == null) {
                        pool.a.add(ref)
                    } else {
                        pool.b.add(ref.get())
                    }
                }
            }
        }
    }
}
