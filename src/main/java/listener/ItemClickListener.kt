/*
 * Generic callback that hands the tapped item to the implementer, typed by the caller.
 */
package listener

/** Tap on a promotion banner (PromotionAdapter). */
interface ItemClickListener {
    fun <T> onItemClick(item: T)
}
