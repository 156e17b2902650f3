/*
 * Custom FrameLayout that inflates the bottom bar layout into itself while it is being
 * constructed. Callers reach the inflated views through the binding or through the navigation view
 * it holds.
 */
package bd.com.bdrailway.utils.bottomnavbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.BottomNavBarBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The bottom bar of the main screen (layout bottom_nav_bar): the bottom navigation menu with the
 * round menu icon over its middle item.
 */
class BottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame
     * before the constructor returns.
     */
    val binding: BottomNavBarBinding = BottomNavBarBinding.inflate(LayoutInflater.from(context), this, true)

    val navView: BottomNavigationView?
        get() = binding.navView
}
