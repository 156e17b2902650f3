/*
 * Unfinished state with an active flag and an optional node list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.core

import kotlinx.coroutines.NodeList

internal interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}
