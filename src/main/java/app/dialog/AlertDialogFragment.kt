/*
 * Shows a bottom sheet with a title, a message, an optional HTML note and yes/no buttons that
 * report to a ConfirmCallback. The caller configures it with setup(), then shows it. onViewCreated
 * wires the buttons and closes a sheet that has no listener, and onResume copies the fields onto
 * the views. onActivityCreated clears the background of the sheet's parent view.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.LayoutShowAlertBinding
import app.download.AppUtils.setHtmlText
import app.download.setSafeOnClickListener
import app.listener.ConfirmCallback
import bd.com.bdrailwayschedule.R
import ui.base.BaseBottomSheetFragment

/**
 * Display state lives in plain fields set through setup(), not in arguments, and updateViews()
 * applies it to the views. A sheet the system recreates has lost them, so it closes.
 */
class AlertDialogFragment : BaseBottomSheetFragment<LayoutShowAlertBinding>() {

    /**
     * Clicks read it through getPopupListener() when they happen, so a later setup() call
     * redirects both buttons.
     */
    private var popupListener: ConfirmCallback? = null
    private var message = ""
    private var title = ""
    private var yesIsGreen = false
    private var hideNo = false

    fun setup(
        title: String,
        message: String,
        yesIsGreen: Boolean,
        hideNo: Boolean,
        onPopupClickListener: ConfirmCallback
    ) {
        popupListener = onPopupClickListener
        this.message = message
        this.title = title
        this.yesIsGreen = yesIsGreen
        this.hideNo = hideNo
    }

    fun getPopupListener() = popupListener

    override fun createBinding(): LayoutShowAlertBinding {
        return LayoutShowAlertBinding.inflate(layoutInflater)
    }


    /**
     * Gives a new fragment with none of this one's fields, so setup() must still be called on the
     * result.
     */
    fun newInstance() = AlertDialogFragment()

    fun updateViews() {
        // Only hides the button; when hideNo is false the button keeps whatever visibility it
        // already has.
        if (hideNo) {
            binding.btnNo.visibility = View.GONE
        }
        // The note is shown only when the message equals the sms_note string, compared as text in
        // the current locale.
        if (message == resources.getString(R.string.sms_note)) {
            binding.note.visibility = View.VISIBLE
            setHtmlText(binding.note, getString(R.string.note))
        } else {
            binding.note.visibility = View.GONE
        }
        binding.tvMessage.text = message
        binding.tvTitle.text = title
        // true gives a green yes and a red no; false swaps the two colours.
        if (yesIsGreen) {
            binding.btnYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
            binding.btnNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_12))
        } else {
            binding.btnYes.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_12))
            binding.btnNo.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
        }
    }



    /**
     * Runs on every resume, so values passed to setup() after the view exists show up the next
     * time the sheet resumes.
     */
    override fun onResume() {
        super.onResume()
        updateViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (after a rotation, say) with no setup(): no texts, no listener.
        if (popupListener == null) dismiss()
        binding.btnNo.setSafeOnClickListener {
            getPopupListener()?.cancel()
        }
        binding.btnYes.setSafeOnClickListener {
            getPopupListener()?.onConfirm()
        }
    }

    /**
     * Makes the view that holds the layout transparent, so only the layout's own background is
     * drawn.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }
}
