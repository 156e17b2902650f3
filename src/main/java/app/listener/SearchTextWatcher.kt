/*
 * Both callbacks take a non-null String, so callers cannot pass null.
 */
package app.listener

/**
 * Text changes of a search view. onTextChanged comes first on every edit (callers cancel their
 * pending search there), afterTextChanged follows (callers post the search again).
 */
interface SearchTextWatcher {
    fun onTextChanged(text: String)
    fun afterTextChanged(text: String)
}
