/*
 * Callback receiving the field's whole text as a String after each change.
 */
package listeners

/** Text of a search view after each edit. */
interface TextListener {
    fun afterTextChanged(text: String)
}
