package navigation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import navigation.b_2
import navigation.c_2

/**
 * Extension form, so callers write toolbar.setupWithNavController(controller, configuration).
 */
fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: b_2
) {
    c_2.e(this, navController, configuration)
}
