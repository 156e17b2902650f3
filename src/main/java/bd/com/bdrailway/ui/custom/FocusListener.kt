/*
 * Callback reporting whether the search text field gained or lost focus.
 */
package bd.com.bdrailway.ui.custom

/** Focus changes of the text field inside SearchEditableView / AutoCompleteSearch. */
interface FocusListener {
    fun onFocusChange(hasFocus: Boolean)
}
