/*
 * A horizontal LinearLayout that inflates a layout holding an autocomplete text field, a close
 * button and an error label, then configures the field from XML attributes. All configuration
 * happens once, during construction: hint, input type, alignment, maximum length and initial text
 * are applied before any caller can attach a listener. After that, callers attach text, focus and
 * close-button callbacks through the setter methods, and switch the close button's visibility with
 * setUI.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageView
import app.injection.ResourceIds
import bd.com.bdrailwayschedule.R
import com.google.android.material.textview.MaterialTextView
import app.download.setSafeOnClickListener
import app.listener.ClickListener
import app.listener.SearchTextWatcher
import listeners.TextListener
import app.logging.Logger

class AutoCompleteSearch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These views are looked up in initView from the inflated layout, and a field stays null if
     * the layout has no view with the matching id.
     */
    var autoEditText: AppCompatAutoCompleteTextView? = null
    var closeButton: AppCompatImageView? = null
    var errorTextView: MaterialTextView? = null
    var parentLayout: LinearLayout? = null
    /**
     * Filled from attribute indices 1 and 0 only when attrs is non-null, and otherwise left at
     * these defaults.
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
        // Because attachToRoot is true, the layout's views become children of this view, and
        // rootView is this view itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_auto_complete_editable_text, this, true)
        orientation = HORIZONTAL

        autoEditText = rootView.findViewById(R.id.auto_edit_text)
        closeButton = rootView.findViewById(R.id.closeButton)
        errorTextView = rootView.findViewById(R.id.errorTextView)
        parentLayout = rootView.findViewById(R.id.parentLayout)

        attrs?.let {
            // The indices read below refer to positions in ResourceIds.labelIds, and the
            // TypedArray is recycled at the end of this block.
            val typedArray = context.obtainStyledAttributes(it, ResourceIds.labelIds, 0, 0)

            // Indices into the styleable attribute array
            val headerLabel: String? = typedArray.getString(2)
            Logger.log(headerLabel)
            val suggestions: String? = typedArray.getString(5)
            // When the attribute is absent, the length limit falls back to 99 characters.
            val maxLength: Int = typedArray.getInt(4, 99)
            val inputType: String? = typedArray.getString(3)
            textError = typedArray.getString(1)
            inputDisabled = typedArray.getBoolean(0, false)
            val textAlignment: String? = typedArray.getString(6)

            // For example, "numberPassword" combines the number class with the password variation,
            // while null or any unlisted value gives plain text input.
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
            autoEditText?.inputType = inputFormat


            val textAlign = when (textAlignment) {
                "center" -> {
                    View.TEXT_ALIGNMENT_CENTER
                }
                else -> {
                    View.TEXT_ALIGNMENT_TEXT_START
                }
            }

            // The label at index 2 must be present whenever attrs is given, because !! throws
            // NullPointerException on null.
            setHintText(headerLabel!!)
            autoEditText?.textAlignment = textAlign
            // The LengthFilter is appended to the field's existing filters rather than replacing
            // them, so with maxLength 10 any input beyond 10 characters is cut off.
            autoEditText?.filters = autoEditText?.filters?.plus(InputFilter.LengthFilter(maxLength))
            // This runs before any watcher can be registered, so the initial text is never
            // reported to listeners added later.
            autoEditText?.setText(suggestions)
            refresh()

            // The close button therefore starts hidden.
            setUI(0)

            typedArray.recycle()
        }
    }
    /**
     * Each call adds one more watcher without removing earlier ones. Every edit calls the listener
     * twice, once from onTextChanged and once from afterTextChanged, and each time it passes the
     * field's whole text rather than the changed span.
     */
    fun setTextChangeListener(eventListener: SearchTextWatcher?) {
        eventListener?.let { listener ->
            autoEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    listener.onTextChanged(autoEditText?.text.toString())
                }
                override fun afterTextChanged(s: Editable) {
                    listener.afterTextChanged(autoEditText?.text.toString())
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
     * setOnFocusChangeListener replaces any previous focus listener, and a null argument leaves
     * the current one in place.
     */
    fun setFocusListener(focusListener: FocusListener?) {
        focusListener?.let { listener ->
            autoEditText?.setOnFocusChangeListener { _, hasFocus ->
                listener.onFocusChange(hasFocus)
            }
        }
    }

    fun setHintText(text: String) {
        autoEditText?.hint = text
    }
    /**
     * Unlike setTextChangeListener, this reports only after each change, so the listener gets one
     * call per edit with the field's full text.
     */
    fun setListener(eventListener: TextListener?) {
        eventListener?.let { listener ->
            autoEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable) {
                    listener.afterTextChanged(autoEditText?.text.toString())
                }
            })
        }
    }
    // 0 and 2 hide the close button, 1 shows it
    fun setUI(type: Int) {
        // Any value other than 0, 1 or 2 leaves the close button's visibility unchanged.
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
