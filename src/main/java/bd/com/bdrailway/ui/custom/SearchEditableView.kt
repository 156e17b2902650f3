/*
 * A horizontal LinearLayout that wraps a Material text input field, a close button and an error
 * label, inflated from its own layout. It is configured once from XML attributes at construction:
 * hint, input type, alignment, length limit and initial text. Listener setters then connect text
 * changes, focus changes and close-button clicks to caller-supplied callbacks. setUI toggles
 * whether the close button is shown.
 */
package bd.com.bdrailway.ui.custom

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.injection.ResourceIds
import bd.com.bdrailwayschedule.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.download.setSafeOnClickListener
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import listeners.TextListener
import app.logging.Logger

class SearchEditableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These views are resolved in initView, and any field whose id is missing from the layout
     * stays null.
     */
    var editText: TextInputEditText? = null
    var closeButton: AppCompatImageView? = null
    var errorTextView: MaterialTextView? = null
    var parentLayout: LinearLayout? = null
    /**
     * Set from attribute indices 1 and 0 only when attrs is non-null, and otherwise left at these
     * defaults.
     */
    var textError: String? = ""
    var inputDisabled: Boolean? = false
    var iconType: Int? = 0

    init {
        initView(context, attrs)
    }

    fun refresh() {

    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as root with attachToRoot true attaches the layout's views to this view,
        // and the returned rootView is this view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_editable_text, this, true)
        orientation = HORIZONTAL

        editText = rootView.findViewById(R.id.edit_text)
        closeButton = rootView.findViewById(R.id.closeButton)
        errorTextView = rootView.findViewById(R.id.errorTextView)
        parentLayout = rootView.findViewById(R.id.parentLayout)

        attrs?.let {
            // Each index below is a position within ResourceIds.labelIds, and the array is
            // released by recycle() at the end of this block.
            val typedArray = context.obtainStyledAttributes(it, ResourceIds.labelIds, 0, 0)

            // Indices into the styleable attribute array
            val headerLabel: String? = typedArray.getString(2)
            Logger.log(headerLabel)
            val suggestions: String? = typedArray.getString(5)
            // The length limit defaults to 99 when the attribute is not set.
            val maxLength: Int = typedArray.getInt(4, 99)
            val inputType: String? = typedArray.getString(3)
            textError = typedArray.getString(1)
            inputDisabled = typedArray.getBoolean(0, false)
            val textAlignment: String? = typedArray.getString(6)


            // For example, "phone" gives the phone keypad, while an unrecognised or null value
            // falls back to normal text input.
            val inputFormat = when (inputType) {
                "number" -> {
                    InputType.TYPE_CLASS_NUMBER
                }
                "phone" -> {
                    InputType.TYPE_CLASS_PHONE
                }
                "numberPassword" -> {
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
                else -> {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
                }
            }
            editText?.inputType = inputFormat


            val textAlign = when (textAlignment) {
                "center" -> {
                    View.TEXT_ALIGNMENT_CENTER
                }
                else -> {
                    View.TEXT_ALIGNMENT_TEXT_START
                }
            }

            // The attribute at index 2 must be present whenever attrs is supplied, since !! throws
            // on null.
            setHintText(headerLabel!!)
            editText?.textAlignment = textAlign
            // The length filter is added to the existing filters instead of replacing them, so
            // with maxLength 8 typing is capped at 8 characters.
            editText?.filters = editText?.filters?.plus(InputFilter.LengthFilter(maxLength))
            // This happens during construction, before any watcher exists, so the starting text is
            // not delivered to listeners attached afterwards.
            editText?.setText(suggestions)
            refresh()

            // The close button is hidden until setUI(1) is called.
            setUI(0)

            typedArray.recycle()
        }
    }
    /**
     * Watchers accumulate across calls. Each edit notifies the listener twice, from onTextChanged
     * and then from afterTextChanged, and both calls pass the complete current text.
     */
    fun setTextChangeListener(eventListener: SearchTextWatcher?) {
        eventListener?.let { listener ->
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    listener.onTextChanged(editText?.text.toString())
                }
                override fun afterTextChanged(s: Editable) {
                    listener.afterTextChanged(editText?.text.toString())
                }
            })
        }
    }
    fun setClickListener(eventListener: ClickListener) {
        closeButton?.setSafeOnClickListener {
            eventListener.onClick()
        }
    }
    /**
     * This replaces the field's earlier focus listener, and null is ignored.
     */
    fun setFocusListener(focusListener: FocusListener?) {
        focusListener?.let { listener ->
            editText?.setOnFocusChangeListener { _, hasFocus ->
                listener.onFocusChange(hasFocus)
            }
        }
    }

    fun setHintText(text: String) {
        editText?.hint = text
    }
    /**
     * Only afterTextChanged forwards anything, so this listener receives one call per edit
     * containing the field's full text.
     */
    fun setListener(eventListener: TextListener?) {
        eventListener?.let { listener ->
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable) {
                    listener.afterTextChanged(editText?.text.toString())
                }
            })
        }
    }
    // 0 and 2 hide the close button, 1 shows it
    fun setUI(type: Int) {
        // Any value not handled here keeps the current visibility of the close button.
        when (type) {
            0 -> {
                closeButton?.visibility = GONE
            }
            1  -> {
                closeButton?.visibility = VISIBLE
            }
            2  -> {
                closeButton?.visibility = GONE
            }
        }
    }
}
