/*
 * Callback for a host that is handed its Toolbar.
 */
package ui.base

import androidx.appcompat.widget.Toolbar

interface ToolbarHost {
    fun onToolbarSet(toolbar: Toolbar)
}
