/*
 * One click listener serves three screens, chosen by the action code, and casts the owner to the
 * type that code expects. Code 0 sends a GalleryActivity back. Code 1 shares an app link from a
 * HomeFragment through the system chooser. Any other value builds and shows the add-text dialog in
 * a TextOnImageActivity. In the dialog path, the text field, the dialog and the chosen color sit
 * in Kotlin Ref boxes that are handed to the dialog's listeners and to a delayed task, so all of
 * them read and write the same boxes.
 */
package app.keyboard.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatButton

import com.app.keyboard.urdu.urduenglishvoicekeyboard.GalleryActivity
import com.app.keyboard.urdu.urduenglishvoicekeyboard.R
import com.app.keyboard.urdu.urduenglishvoicekeyboard.TextOnImageActivity
import com.rtugeek.android.colorseekbar.ColorSeekBar
import android.app.Dialog
import kotlin.jvm.internal.Ref

class MultiActionClickListener(val owner: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = owner as GalleryActivity
                activity.onBackPressed()
            }
            1 -> {
                val frag = owner as HomeFragment
                frag.logEvent("cardViewShareApp","clicked")
                // Any exception while building or starting the share is caught and ignored, so the
                // click then does nothing.
                try {
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", "Keyboard Themes")
                    // trimIndent drops the blank first and last lines; the link line has no
                    // indent, so nothing is cut from the whitespace lines between them.
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        "\n                    \n\n\nhttps://play.google.com/store/apps/details?id=com.app.keyboard.urdu.urduenglishvoicekeyboard \n                    \n                    \n                    ".trimIndent()
                    )
                    frag.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                }
            }
            else -> {
                val activity = owner as TextOnImageActivity
                activity.logItemEvent("ic_vec_ad_txt","clicked")
                // Starts as black. The same box goes to both the color listener and the add
                // listener, so a color written into it by one is read by the other.
                val selectedTextColor = Ref.IntRef()
                selectedTextColor.element = Color.BLACK
                val dialog = Ref.ObjectRef<Dialog>()
                dialog.element = Dialog(activity)
                dialog.element.apply {
                    setContentView(R.layout.text_dialog)
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setTitle(null)
                    val colorSeekBar: ColorSeekBar =
                        dialog.element.findViewById(R.id.colorSeekBar)
                    val tvText = Ref.ObjectRef<EditText>()
                    tvText.element = dialog.element.findViewById(R.id.textarea)
                    val btnCancel: AppCompatButton =
                        dialog.element.findViewById(R.id.cancel_dialog_btn)
                    val btnAdd: AppCompatButton =
                        dialog.element.findViewById(R.id.add_dialog_btn)
                    tvText.element.requestFocus()
                    // Posted 200 ms ahead, so the task runs after show() at the end of this block
                    // has been called.
                    tvText.element.postDelayed(
                        DeferredTask(activity, tvText, 0),
                        200L
                    )
                    // The cancel and add listeners get the dialog box itself, so they act on this
                    // same Dialog instance.
                    btnCancel.setOnClickListener(
                        DialogKeyboardClickListener(
                            dialog,
                            1
                        )
                    )
                    btnAdd.setOnClickListener(
                        AddTextClickListener(
                            tvText,
                            dialog,
                            activity,
                            selectedTextColor
                        )
                    )
                    colorSeekBar.setOnColorChangeListener(TextColorPickListener(
                        tvText,
                        selectedTextColor
                    ))
                    if (dialog.element.isShowing)
                        cancel()

                    show()
                }
            }
        }
    }
}
