/*
 * Single callback with no arguments, so it carries no view or position.
 */
package app.listener

/** Click on a search view's close button (SearchEditableView, AutoCompleteSearch). */
interface ClickListener {
    fun onClick()
}
