/*
 * Shows a three-page onboarding pager while, in the background, it requests the app's home data
 * and acts as the Retrofit callback for that request. On a successful response it stores the
 * tours, saves the news URL, queues downloads of tour and category images onto a small thread
 * pool, and opens HomeActivity if a smart link was parsed from the launch intent. smartLink is set
 * near the end of onCreate and read in onResponse through openHome. On its last page the action
 * button opens HomeActivity on its own, whether or not the fetch has finished.
 */
package se.draverex.historylib

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import link.PlaceLink
import app.binding.OnboardingViewpagerBinding
import app.model2.HomeData
import okhttp3.ResponseBody
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayoutMediator
import se.draverex.historylib.activitys.HomeActivity
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.fragments.BlurFragment
import se.draverex.historylib.fragments.OnboardingCheckmarkFragment
import se.draverex.historylib.fragments.OnboardingHeadphonesFragment
import se.draverex.historylib.rest.AmazonFileApi
import se.draverex.historylib.rest.CdnServiceFactory
import se.draverex.historylib.rest.HistoryApi
import se.draverex.historylib.rest.HmsServiceFactory
import se.draverex.historylib.util.TourFileManager
import se.draverex.historylib.util.TourUtils
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SplashActivity : FragmentActivity(), Callback<HomeData> {

    private lateinit var binding: OnboardingViewpagerBinding
    /**
     * Parsed from the launch intent's data URI. While it is null, openHome does nothing, so a
     * successful fetch only leaves the splash when a parseable link was supplied.
     */
    private var smartLink: PlaceLink? = null

    /**
     * Three threads used only to enqueue image calls. onResponse shuts the pool down after queuing
     * every download, and tasks already submitted still run.
     */
    private var imageLoader: Executor = Executors.newFixedThreadPool(3)

    private val hmsCdnApi: AmazonFileApi

    /**
     * Built at construction, so the service exists before onCreate or any response arrives.
     */
    init {
        hmsCdnApi = CdnServiceFactory.createService(AmazonFileApi::class.java)
    }

    /**
     * The pool task only enqueues the call, and Retrofit performs the transfer asynchronously.
     * filePath travels with the callback so each response is written to its own target.
     */
    private fun downloadImage(imageAwsId: String, filePath: String) {
        imageLoader.execute {
            val call = hmsCdnApi.getAmazonFile(imageAwsId)
            call.enqueue(ImageDownloadCallback(filePath))
        }
    }


    /**
     * A nested class rather than an inner one, so it keeps no reference to the activity. A non-2xx
     * response is only logged and no file is written.
     */
    private class ImageDownloadCallback(private val filePath: String) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                val storageFile = File(filePath)
                val fileManager = TourFileManager.TourFileManagerFactory.create()
                fileManager.downloadAsync(response.body(), storageFile)
                Log.v(getTag(), "downloaded image to $filePath")
            } else {
                Log.d(getTag(), "..server contact failed:" + response.code() + " " + response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // A cancelled call also arrives here. It is logged as an error, and the failure
            // message is logged in every case.
            if (call.isCanceled) {
                Log.e(getTag(), "request was cancelled")
            }
            Log.d(getTag(), "onFailure, message " + t.message)
        }
    }


    /**
     * Page count is fixed by NUM_PAGES (3), and the fragments are recreated by position as
     * ViewPager2 needs them.
     */
    private inner class OnboardingPagerAdapter(activity: FragmentActivity) :
            FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return NUM_PAGES
        }

        override fun createFragment(position: Int): Fragment {
             // Positions 0 to 2 map to the three onboarding pages. Any other index falls back to
             // the checkmark page, though getItemCount keeps positions below 3.
             when(position) {
                 0 -> return BlurFragment()
                 1 -> return OnboardingHeadphonesFragment()
                 2 -> return OnboardingCheckmarkFragment()
                 else ->  return OnboardingCheckmarkFragment()
             }
        }
    }

    /**
     * Only called from pages 0 and 1, so the pager moves to at most page 2.
     */
    private fun scrollToNextPage() {
        binding.viewPager.apply {
            currentItem += 1
        }
    }


    /**
     * finish() removes the splash from the back stack, so back from home does not return to
     * onboarding.
     */
    private fun openHome() {
        if(smartLink != null) {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.putExtra("smartLink", smartLink)
            startActivity(intent)
            finish()
        }
    }

    private fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // If services are missing but resolvable, a dialog is shown with the request code.
        // Otherwise a toast is shown and the activity finishes, though onCreate still runs to
        // completion after this call.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                val dialog = googleApiAvailability.getErrorDialog(this,
                        resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST)!!
                dialog.show()
            } else {
                Toast.makeText(this, "Play services is not available", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Go to previous fragment
        val viewPager = binding.viewPager
        // Back steps the pager one page back and only leaves the activity from the first page.
        if(viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When a launcher start reaches an activity that is not the task root, it closes at once
        // so the existing task comes forward. super.onCreate must still run before finish.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        // Forces light mode regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = OnboardingViewpagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val viewPager = binding.viewPager
        viewPager.adapter = OnboardingPagerAdapter(this@SplashActivity)
        val indicator = binding.tabDots
        // Links the dot indicator to the pager. The tab configuration only logs the position.
        TabLayoutMediator(indicator, viewPager) { _, position ->
            Log.d(getTag(), "changing to position $position")
        }.attach()

        checkPlayServices()

        setTitle(getString(R.string.app_name))
        Log.d(getTag(), "application base url " + HmsServiceFactory.apiBaseUrl)
        Log.d(getTag(), "application id " + HmsServiceFactory.applicationId)

        // Pages 0 and 1 advance the pager. Page 2 opens home with success=true and
        // shouldRefresh=false.
        binding.mainActionButton.setOnClickListener {
            if (viewPager.currentItem == 0) {
                scrollToNextPage()
            } else if (viewPager.currentItem == 1) {
                scrollToNextPage()
            } else if (viewPager.currentItem == 2) {
                openHomeWithResult(true, false)
            }
        }

        val action = intent.action
        val dataString = intent.dataString
        Log.d(getTag(), "onCreate: action $action url $dataString")

        // The single task builds the API service and enqueues the request with this activity as
        // callback. shutdown lets that task finish but accepts no more.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val testMode = TourUtils.isTestMode()
            val fetchHmsTours = HmsServiceFactory.createService(HistoryApi::class.java).getApplication(HmsServiceFactory.applicationId, testMode)!!
            fetchHmsTours.enqueue(this)
        }
        executor.shutdown()

        // A null data string or any exception while parsing leaves smartLink null.
        if(dataString != null) {
            try {
                smartLink = TourUtils.toUriSource(Uri.parse(dataString))
                Log.d(getTag(), "onCreate: smart link $smartLink")
            } catch (pe: Exception) {
                Log.d(getTag(), "onCreate: Smart URL format invalid: $dataString")
            }
        }
    }

    /**
     * Unlike openHome, this does not finish, so the splash stays below HomeActivity.
     */
    private fun openHomeWithResult(success: Boolean, shouldRefresh: Boolean) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("success", success)
        intent.putExtra("shouldRefresh", shouldRefresh)
        startActivity(intent)
    }

    override fun onResponse(call: Call<HomeData>, response: Response<HomeData>) {
        Log.d(TAG, "onResponse isSuccessful:" + response.isSuccessful)
        if (response.isSuccessful) {
            val database = TourDatabaseHandler.getInstance()
            database.storeTours(response.body())
            // The body is stored first and then read again for the news URL, tour images and
            // category images.
            val tours = response.body()!!
            TourUtils.saveNewsUrl(applicationContext, tours.newsUrl)
            for (tour in tours.tours) {
                // Tours with a null or empty image id get no download.
                if (tour.guideImageAwsId != null) {
                    if (tour.guideImageAwsId!!.isNotEmpty()) {
                        // For a tour with hmsTourId 42, the path is <dataDir>/42/list_image.jpg.
                        val file = "${HistoryApplication.getDataDirectory()}${File.separator}${tour.hmsTourId}${File.separator}list_image.jpg"
                        downloadImage(tour.guideImageAwsId!!, file)
                    }
                }
            }
            for (category in tours.categories) {
                Log.d(TAG, "received category ${category.categoryImageId}")
                if (category.categoryImageAwsId != null) {
                    if (category.categoryImageAwsId!!.isNotEmpty()) {
                        // The path is <dataDir>/categoryImages/<categoryImageId>, with no
                        // extension added.
                        val file = "${HistoryApplication.getDataDirectory()}${File.separator}categoryImages${File.separator}${category.categoryImageId}"
                        downloadImage(category.categoryImageAwsId!!, file)
                    }
                }
            }
            (imageLoader as? ExecutorService)?.shutdown()
            // Downloads are only queued at this point, so home may open before the images are on
            // disk.
            openHome()
        } else {
            Log.e(TAG, "Failed to fetch tours from HMS api")
        }
    }

    /**
     * A failed fetch is only logged, and the user stays on the onboarding pages.
     */
    override fun onFailure(call: Call<HomeData>, t: Throwable) {
        Log.e(TAG, "Failed to fetch tours from HMS api, error" + t.localizedMessage)
    }

    override fun onApplyThemeResource(theme: Resources.Theme, resid: Int, first: Boolean) {
        // The requested resid is ignored and Theme_HMSTheme is always applied.
        super.onApplyThemeResource(theme, R.style.Theme_HMSTheme, first)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent: onNewIntent")
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName

        /**
         * Gives the nested callback class and the other log calls the same tag.
         */
        fun getTag(): String {
            return TAG
        }

        /**
         * Request code passed to the Play services error dialog.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
        private const val NUM_PAGES = 3
    }
}
