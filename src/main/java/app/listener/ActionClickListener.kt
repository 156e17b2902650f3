/*
 * One callback whose three arguments are all nullable, so any of them may be missing.
 */
package app.listener

/** A row action with up to three values (menu: key; notice: urlType, url, videoId; tracking: name, code). */
interface ActionClickListener {
    fun onAction(first: String?, second: String?, third: String?)
}
