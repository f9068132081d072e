/*
 * Shows the detail screen for one tour, whose id comes from the fragment arguments. It loads that
 * tour's versions in every language and starts with the one matching the device language. It then
 * observes that version's LiveData, so the title, description, size, button label and image
 * refresh on each emission. The main button either opens a download popup as a child fragment or
 * saves the tour as current and launches it. The popup reports back through DownloadPopupListener,
 * and a manifest flag read once in the companion decides whether the directions button shows.
 */
package se.draverex.historylib.fragments

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.binding.StartTourFragmentLayoutBinding
import app.model.Tour
import java.util.Random
import se.draverex.historylib.HistoryApplication
import se.draverex.historylib.R
import se.draverex.historylib.TourLauncher
import se.draverex.historylib.adapters.LanguageAdapter
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.util.TourUtils
import state.DownloadState.AVAILABLE_FOR_PURCHASE
import state.DownloadState.DOWNLOADED
import state.DownloadState.DOWNLOAD_FAILED
import state.DownloadState.DOWNLOAD_IN_PROGRESS
import state.DownloadState.NOT_DOWNLOADED
import state.DownloadState.UPDATE_AVAILABLE
import listeners.DownloadPopupListener
import listeners.LanguageSelectionListener
import se.draverex.historylib.fragments.TourDetailFragment2 as TourDownloadFragment

class TourDetailFragment : Fragment(), LanguageSelectionListener, DownloadPopupListener {

    private var binding: StartTourFragmentLayoutBinding? = null

    /**
     * Every language version of the tour with hmsTourId; it also feeds the language adapter.
     */
    private var tours: List<Tour>? = null
    private var languageAdapter: LanguageAdapter? = null
    private var hmsTourId: String? = ""
    /**
     * LiveData for the version in the chosen language; it is swapped out on every language choice.
     */
    private var selectedTour: LiveData<Tour>? = null
    /**
     * Created up front, cleared when the view or the popup goes away, and recreated lazily in
     * showDownloadPopup.
     */
    private var downloadFragment: TourDownloadFragment? = TourDownloadFragment()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Without arguments no LiveData is observed, so selectedTour stays null and both buttons
        // do nothing.
        if (arguments != null) {
            hmsTourId = arguments!!.getString(EXTRA_TOUR_ID)

            tours = TourDatabaseHandler.getInstance().getToursByLanguage(hmsTourId)
            val lang = TourUtils.getTourForDeviceLanguage(tours).language

            // This runs before binding and languageAdapter exist. That works because LiveData
            // observed with the fragment as owner only delivers once it is started, which is after
            // onCreateView returns.
            onLanguageSelected(lang)
        }

        binding = StartTourFragmentLayoutBinding.inflate(inflater, container, false)

        // Taps before the first LiveData value are ignored because selectedTour has no value yet.
        binding!!.navigateToStart.setOnClickListener { view: View? ->
            val t = selectedTour?.value
            t?.let {
                TourUtils.openGoogleMapsDirections(
                    context,
                    t.latitude,
                    t.longitude
                )
            }
        }
        // With the button disabled for 2000 ms, a double tap within that window runs the main
        // action once.
        binding!!.mainActionButton.setOnClickListener(View.OnClickListener {
            // Briefly disable the button to ignore repeated taps
            it.isEnabled = false
            it.postDelayed({ it.isEnabled = true }, 2000L)
            runMainAction()
        })
        languageAdapter = LanguageAdapter(tours, this)
        binding!!.languageContainer.setAdapter(languageAdapter)

        binding!!.tourDesc.movementMethod = ScrollingMovementMethod()

        // The flag is fixed for the whole process by the companion initializer.
        if (!isNavigateToStartEnabled) {
            binding!!.navigateToStart.visibility = View.GONE
        } else {
            binding!!.navigateToStart.visibility = View.VISIBLE
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view and adapter references so the destroyed view isn't held; the LiveData
        // observer stays registered to the fragment's own lifecycle.
        binding = null
        languageAdapter = null
        downloadFragment = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the popup once the tour is downloaded. It removes the popup with the same slide
     * animation, using the held reference or else a lookup by tag.
     */
    override fun onTourAlreadyDownloaded() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
        val popup = downloadFragment ?: childFragmentManager.findFragmentByTag(TourDownloadFragment.TAG)
        popup?.let { transaction.remove(it).commit() }
        // Clearing the reference makes the next popup a fresh instance.
        downloadFragment = null
    }

    override fun onLanguageSelected(lang: String) {
        Log.d(TAG, "onLanguageClick: ")
        // Stops the previous language's LiveData so only the current selection drives the UI.
        selectedTour?.let { t -> t.removeObservers(this) }
        selectedTour = TourDatabaseHandler.getInstance().getTourLiveData(hmsTourId, lang)
        selectedTour?.observe(this, Observer { t ->
            Log.d(TAG, "onLanguageClick: value")
            // The non-null assertion assumes the database LiveData never emits null.
            notifyTourChanged(t!!)
            loadTourImage()
        })
    }

    private fun runMainAction() {
        val tour = selectedTour?.value
        tour?.let {
            // The five states that are not downloaded all open the popup. DOWNLOADED saves the id
            // as current and launches the tour, and any other state does nothing.
            when (tour.getTourStatus()) {
                NOT_DOWNLOADED,
                DOWNLOAD_IN_PROGRESS,
                AVAILABLE_FOR_PURCHASE,
			UPDATE_AVAILABLE,
                    DOWNLOAD_FAILED -> showDownloadPopup()
                DOWNLOADED -> {
                    TourUtils.saveCurrentTourId(
                        HistoryApplication.getContext(),
                        tour.id
                    )
                    TourLauncher.showTour(context, tour.id)
                }
                else -> {}
            }
        }
    }

    private fun setupText() {
        Log.d(TAG, "setupText: ")
        val tour = selectedTour?.value
        tour?.let {
            binding!!.tourTitle.setText(tour.title)
            binding!!.tourDesc.setText(tour.subtitle)
            // The text from TourUtils.getTourSubtitle gets an " MB" suffix, e.g. "12" becomes "12
            // MB".
            binding!!.tourSize.setText(TourUtils.getTourSubtitle(tour) + " MB")
        }
    }

    /**
     * The tour's list bitmap is shown if present, otherwise a placeholder. The random choice is
     * made on every emission, so the placeholder can switch between forest and museum as the tour
     * updates.
     */
    private fun loadTourImage() {
        val tour = selectedTour?.value
        tour?.let {
            val bm = TourUtils.getListImageBitmap(tour)
            if (bm != null) {
                binding?.tourLogo?.setImageBitmap(bm)
            } else {
                val app = HistoryApplication.getContext()
                // No image for the tour: pick one of the placeholders at random
                if (Random().nextBoolean()) {
                    binding?.tourLogo?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            app.resources,
                            R.drawable.placeholder_guide_forest,
                            null
                        )
                    )
                } else {
                    binding?.tourLogo?.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            app.resources,
                            R.drawable.placeholder_guide_museum,
                            null
                        )
                    )
                }
            }
        }
    }

    private fun showDownloadPopup() {
        val tour = selectedTour?.value
        tour?.let {
            // Recreated here if onDestroyView or onTourAlreadyDownloaded cleared it.
            if (downloadFragment == null) {
                downloadFragment = TourDownloadFragment()
            }
            val args = Bundle()
            args.putString(EXTRA_TOUR_ID, tour.hmsTourId)
            args.putString(EXTRA_LANGUAGE, tour.language)
            downloadFragment!!.arguments = args
            downloadFragment!!.setListener(this)
            // Using replace with a fixed tag keeps at most one popup in popup_container even after
            // repeated taps.
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
                .replace(
                    R.id.popup_container,
                    downloadFragment!!,
                    TourDownloadFragment.TAG
                )
                .commit()
        }
    }

    /**
     * The label uses the same state grouping as runMainAction, so "download" or "start" matches
     * what a tap will do.
     */
    private fun notifyTourChanged(tour: Tour) {
        Log.d(TAG, "tourChanged: ")
        setupText()
        languageAdapter!!.setSelectedLanguageCode(tour.getLanguage())
        when (tour.tourStatus) {
            NOT_DOWNLOADED,
            DOWNLOAD_IN_PROGRESS,
            AVAILABLE_FOR_PURCHASE,
		    UPDATE_AVAILABLE,
                DOWNLOAD_FAILED -> binding!!.mainActionButton.setText(R.string.download)
            DOWNLOADED -> binding!!.mainActionButton.setText(R.string.action_start)
            else -> {}
        }
    }

    companion object {
        @JvmField
        val TAG: String = TourDetailFragment::class.java.simpleName
        /**
         * Defaults to true and stays true if the lookup fails or the meta-data entry is absent.
         */
        private var isNavigateToStartEnabled: Boolean = true
        private const val EXTRA_TOUR_ID = "hmsTourId"
        private const val EXTRA_LANGUAGE = "lang"

        // Reads the navigate-to-start flag from the application's manifest meta-data
        init {
            // This runs once, when the class is first initialized, so HistoryApplication must
            // already provide a context.
            var applicationInfo: ApplicationInfo? = null
            val app = HistoryApplication.getContext()
            try {
                applicationInfo = app.getPackageManager().getApplicationInfo(
                    app.getPackageName(),
                    PackageManager.GET_META_DATA
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (applicationInfo != null) {
                // Both a missing metaData bundle and a missing key fall back to true.
                isNavigateToStartEnabled = applicationInfo.metaData?.getBoolean(
                    "se.history.application.navigateToStart",
                    true
                ) ?: true
                Log.d(
                    TAG,
                    "is navigate to start enabled?$isNavigateToStartEnabled"
                )
            }
        }
    }
}
