/*
 * Extension form of NavigationUI.setupWithNavController, so the toolbar's title and up button
 * follow navController as the configuration directs.
 */
package navigation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    NavigationUI.setupWithNavController(this, navController, configuration)
}
