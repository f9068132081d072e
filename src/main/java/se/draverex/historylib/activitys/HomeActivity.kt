/*
 * Sets up the home screen: it inflates the layout, picks the bottom menu and the navigation start
 * destination from a flag, rounds the bottom bar's top corners, and hands a PlaceLink extra on to
 * StartTourActivity as a tour id. The flag comes from application meta-data, read once in the
 * companion's initializer when the class loads, so it is fixed before any onCreate runs. If that
 * lookup fails, the flag stays true and the simple menu is used.
 */
package se.draverex.historylib.activitys

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import app.binding.HomeLayoutBinding
import se.draverex.historylib.DimenIds
import se.draverex.historylib.HistoryApplication
import se.draverex.historylib.IdResources
import se.draverex.historylib.MenuResources
import se.draverex.historylib.NavigationResources
import link.PlaceLink

class HomeActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding is set here and cleared in onDestroy, so the later non-null assertions depend on
    // this running first.
    binding = HomeLayoutBinding.inflate(layoutInflater)
    setContentView(binding!!.root)

    val startIntent = intent
    // The cast throws ClassCastException if the main_content container does not hold a
    // NavHostFragment.
    val navHostFragment =
      this.supportFragmentManager
        .findFragmentById(IdResources.main_content) as NavHostFragment

    val navController = navHostFragment.navController
    val navInflater = navController.navInflater
    val graph = navInflater.inflate(NavigationResources.home_navigation)

    // The start destination is set before the graph is assigned below, because assigning the graph
    // navigates to its start destination.
    if (isBasicApp) {
      binding!!.bottomNavigation.inflateMenu(MenuResources.simple_navigation)
      graph.setStartDestination(IdResources.simpleTourListFragment)
    } else {
      binding!!.bottomNavigation.inflateMenu(MenuResources.navigation)
      graph.setStartDestination(IdResources.homeFragment)
    }

    navController.graph = graph
    // Each menu item id must match a destination id in the graph to navigate when tapped.
    NavigationUI.setupWithNavController(binding!!.bottomNavigation, navController)

    // The cast throws if the bar's background is not a MaterialShapeDrawable.
    val curvedBottomNavigation =
      binding!!.bottomNavigation.background as MaterialShapeDrawable

    val cornerSize = resources.getDimension(DimenIds.corner_radius)
    // Only the top corners are replaced with rounded ones of corner_radius size; the bottom
    // corners keep the existing shape.
    curvedBottomNavigation.shapeAppearanceModel = curvedBottomNavigation.shapeAppearanceModel
      .toBuilder()
      .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
      .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
      .build()
    binding!!.bottomNavigation.background = curvedBottomNavigation

    // A link is forwarded only when the extra exists and unparcels to a non-null PlaceLink; the
    // home screen stays below the started activity.
    if (startIntent.hasExtra(SMART_LINK_EXTRA)) {
      val smartLink =
        startIntent.getParcelableExtra<PlaceLink>(SMART_LINK_EXTRA)
      if (smartLink != null) {
        Log.d(TAG, "onCreate: smartLink $smartLink")
        val startActivityIntent =
          Intent(HistoryApplication.getContext(), StartTourActivity::class.java)
        startActivityIntent.putExtra(HMS_TOUR_ID_EXTRA, smartLink.tourId)
        startActivity(startActivityIntent)
      }
    }

    // Pressing back calls finish() on this activity.
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finish()
      }
    })
  }

  private var binding: HomeLayoutBinding? = null

  companion object {
    private val TAG = HomeActivity::class.java.simpleName
    private const val SMART_LINK_EXTRA = "smartLink"
    private const val HMS_TOUR_ID_EXTRA = "hmsTourId"
    /**
     * Default used whenever application info cannot be read.
     */
    private var isBasicApp: Boolean = true

    init {
      val context = HistoryApplication.getContext()

      var applicationInfo: ApplicationInfo? = null

      try {
        applicationInfo = context
          .packageManager
          .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
      } catch (e: PackageManager.NameNotFoundException) {
        Log.e(TAG, "static initializer: Failed to get application info")
      }

      if (applicationInfo != null) {
        val simpleAppKey = "se.history.application.simpleApp"
        // getBoolean returns true when the key is absent.
        isBasicApp = applicationInfo.metaData.getBoolean(simpleAppKey, true)
        Log.d("HomeActivity", "is basic app?" + isBasicApp)
      }
    }
  }

  /**
   * Dropping the binding releases the inflated view hierarchy together with the activity.
   */
  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

}
