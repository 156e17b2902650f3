/*
 * Keeps a BottomNavigationView and a NavController in step in both directions. Tapping an item
 * navigates through NavigationUI, unless the item is already the current destination. Each
 * destination change checks every menu item whose id matches the new destination or one of its
 * parent graphs. The view is held only weakly, and the change listener removes itself once the
 * view is gone.
 */
package app.download

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

/**
 * Walks from destination up through its parents until the id matches or the root is reached. For
 * example, destination 5 nested in graph 2, checked against id 2: 5 ≠ 2, so the walk moves to the
 * parent 2 and returns true.
 */
fun hasDestination(destination: NavDestination, destinationId: Int): Boolean {
    var currentDestination = destination
    while (currentDestination.id != destinationId && currentDestination.parent != null) {
        currentDestination = currentDestination.parent!!
    }
    return currentDestination.id == destinationId
}

fun BottomNavigationView.setupNavController(navController: NavController) {
    bindNavController(this, navController)
}

fun bindNavController(bottomNavigationView: BottomNavigationView, navController: NavController) {
    bottomNavigationView.setOnNavigationItemSelectedListener { item ->
        val currentDestination = navController.currentDestination

        // Reselecting the current destination does not navigate again
        if (currentDestination != null && item.itemId == currentDestination.id) {
            // Returning false leaves the selection as it is and skips a second navigation to the
            // same screen.
            false
        } else {
            NavigationUI.onNavDestinationSelected(item, navController)
        }
    }

    // A weak reference keeps the long-lived NavController from holding the view after its screen
    // is destroyed.
    val weakReference = WeakReference(bottomNavigationView)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
            val view = weakReference.get()

            if (view == null) {
                // Cleans up lazily: the listener detaches on the first destination change after
                // the view has been collected.
                navController.removeOnDestinationChangedListener(this)
                return
            }

            val menu = view.getMenu()
            val size = menu.size()

            for (i in 0 until size) {
                val item = menu.getItem(i)
                // Matching through the parents also checks an item whose id is a nested graph when
                // any destination inside that graph is shown.
                if (hasDestination(destination, item.itemId)) {
                    item.setChecked(true)
                }
            }

        }
    })
}
