package app.navigation3

import androidx.navigation.NavController
import com.zenladex.pokpok.android.MainActivity

/** The activity's [MainActivity.navController], as the navigation handlers of this package ask for it. */
internal fun MainActivity.getNavController(): NavController = navController
