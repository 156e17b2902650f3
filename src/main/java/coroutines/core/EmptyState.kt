/*
 * Inactive state that holds a NodeList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlinx.coroutines.DEBUG
import kotlinx.coroutines.NodeList

internal class EmptyState(private val _list: NodeList) : Incomplete {
    override val isActive: Boolean get() = false
    override val list: NodeList get() = _list
    /**
     * In debug mode, the list renders with the label "New".
     */
    override fun toString(): String = if (DEBUG) list.getString("New") else super.toString()
}
