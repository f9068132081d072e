/*
 * Shows a back-camera preview and scans its frames for QR codes, turning a code that names a place
 * of the current tour into a place handed to the hosting TourActivity. On resume the camera
 * permission is checked or requested once, and when granted the camera provider is fetched
 * asynchronously and a preview plus the analysis use case are bound to the fragment's lifecycle.
 * Each frame is cropped to targetRect when set, which a one-shot layout listener computes from the
 * aim overlay, then passed to the QR-only scanner on a single background thread. The scanner's
 * success listener skips repeats of lastFoundData, compares the code's tour with the view model's
 * current tour and looks the place up in the database, and the frame is closed once scanning
 * completes.
 */
package se.draverex.historylib.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.common.util.concurrent.ListenableFuture
import app.barcode.BarcodeScanner
import app.barcode.BarcodeScannerOptions
import app.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import app.binding.QrScannerBinding
import app.model.Tour
import se.draverex.historylib.TourActivity
import se.draverex.historylib.database.TourDatabaseHandler
import se.draverex.historylib.util.TourUtils
import se.draverex.historylib.viewmodels.CurrentTourViewModel
import java.util.concurrent.Executors

/**
 * The QR scanner fragment
 */
class QrScannerFragment
    : BaseInjectableFragment() {

    // Set in onCreateView and cleared in onDestroy; bindCameraUseCases dereferences it with !!, so
    // the camera must be bound while the view exists.
    private var binding: QrScannerBinding? = null

    // Aim overlay bounds relative to the viewFinder, null until the first global layout; written
    // by AimRectLayoutListener on the main thread and read by analyzeImage on the analysis thread.
    private var targetRect: Rect? = null

    private lateinit var viewModel: CurrentTourViewModel

    // Raw value of the last handled QR code, so a code that stays in view is acted on only once.
    private var lastFoundData : String? = null

    // Keeps the system permission dialog to at most one launch per fragment instance, so a denial
    // does not trigger a new request on every resume.
    private var permissionRequested = false

    // Registered as a field initializer because the Activity Result API requires registration
    // before the fragment is started.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            isGranted ->
            onPermissionResult(isGranted)
        }
    /**
     * Creates a View hierarchy
     *
     * @param inflater {@link LayoutInflater} used to set up the View hierarchy
     * @param container {@link ViewGroup} being the parent of this Fragment
     * @param savedInstanceState if available, the previous state of this Fragment.
     * @return the newly created View hierarchy
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View =QrScannerBinding.inflate(inflater, container!!, false)
        .also { binding = it }
        .root

    override fun onDestroy() {
        super.onDestroy()
        // The use case and executor are fragment fields, so they are released here with the
        // fragment rather than with its view.
        analysisUseCase.clearAnalyzer()
        analysisExecutor.shutdown()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is this fragment, so currentTour comes from a view model instance scoped to
        // this fragment.
        viewModel = ViewModelProvider(this)[CurrentTourViewModel::class.java]
        viewModel.currentTour.observe(this) { onTourUpdated(it) }
    }
    override fun onViewCreated(view: View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the layout listener that fills targetRect once the aim and preview have been
        // measured.
        setupAimRect()
    }

    override fun onResume() {
        super.onResume()
        checkCameraPermission()
        // Clearing the last value lets the same code be scanned again after returning to this
        // screen.
        lastFoundData = ""
    }

	// Starts the camera directly when permission is held; otherwise launches the request, and
	// onPermissionResult continues from the result. The rationale branch only logs.
	private fun checkCameraPermission() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.CAMERA
			) ==
			PackageManager.PERMISSION_GRANTED
		) {
			startCamera()
			Log.d(LOGTAG, "checkPermissions: Camera permission already obtained. Starting camera")
		} else {
			if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
				Log.d(LOGTAG, "checkPermissions: shouldShowRequestPermissionRationale")
			} else {
				Log.d(LOGTAG, "checkPermissions: skip rationale")
			}
			if (!permissionRequested) {
				permissionRequested = true
				requestPermissionLauncher.launch(Manifest.permission.CAMERA)
			}
		}
	}

	private fun onPermissionResult(isGranted: Boolean) {
		if (isGranted) {
			startCamera()
		} else {
			Log.d(LOGTAG, "checkPermissions: permission denied. What to do now")
		}
	}

	private fun startCamera() {
		val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
			ProcessCameraProvider.getInstance(requireContext())
		// Binding waits until the future completes and runs on the main executor, since
		// bindToLifecycle must be called on the main thread.
		cameraProviderFuture.addListener(
			Runnable { bindCameraUseCases(cameraProviderFuture, this) },
			ContextCompat.getMainExecutor(requireContext())
		)
	}

	private fun bindCameraUseCases(
		cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
		qrScannerFragment: QrScannerFragment
	) {
		// get() does not block, because this runs only after the future has completed.
		val cameraProvider = cameraProviderFuture.get()
		val preview = Preview.Builder()
			.build()
		preview.setSurfaceProvider(binding!!.viewFinder.surfaceProvider)
		val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
		try {
			// Unbinding first lets each onResume rebind without the use cases being bound twice.
			cameraProvider.unbindAll()
			cameraProvider.bindToLifecycle(
				qrScannerFragment, cameraSelector, preview, analysisUseCase
			)
			// Frames are delivered to analyzeImage on analysisExecutor, off the main thread.
			analysisUseCase.setAnalyzer(
				analysisExecutor
			) { imageProxy ->
				analyzeImage(imageProxy)
			}
		} catch (exception: Exception) {
			Log.e(LOGTAG, "Use case binding failed", exception)
		}
	}

	private fun analyzeImage(imageProxy: ImageProxy) {
		// Until the first layout pass sets targetRect, frames are analysed uncropped.
		if(null != targetRect) {
			Log.d(LOGTAG, "startCamera: setting target Rect to ${targetRect}")
			imageProxy.setCropRect(targetRect!!);
		}
		processImageProxy(scanner, imageProxy)
	}

	@OptIn(ExperimentalGetImage::class)
	private fun processImageProxy(
		scanner: BarcodeScanner,
		imageProxy: ImageProxy
	) {
		// Frames without a media image are not scanned.
		val mediaImage = imageProxy.image
		if (mediaImage != null) {
			Log.d(LOGTAG, "processImageProxy: crop rect ${imageProxy.cropRect}")
			// The rotation is passed along so the scanner sees the frame upright.
			val inputImage = InputImage.fromMediaImage(
				mediaImage,
				imageProxy.imageInfo.rotationDegrees
			)
			Log.d(LOGTAG, "processImageProxy: " + inputImage.width)
			scanner.process(inputImage)
				.addOnSuccessListener { barcodes ->
					barcodes.getOrNull(0)?.rawValue?.let { qrCodeData ->
						if (qrCodeData != lastFoundData) {
							// Recorded before any validation, so an invalid or foreign code is
							// also ignored on later frames until onResume resets it.
							lastFoundData = qrCodeData
							val uri = Uri.parse(qrCodeData)
							// Only URIs whose path segments TourUtils accepts as a UUID list go on
							// to the tour and place check; others are dropped.
							if (TourUtils.isValidUuidList(uri.pathSegments)) {
								// valid path segments. parse into place or tour
								viewModel.apply {
									// With no current tour in the view model, the code is ignored.
									currentTour.value?.let {
										Log.d(LOGTAG, "tour language: ${it.language}")
										val qrTourPlace = TourUtils.toUriSource(uri)
										if (!it.hmsTourId.equals(qrTourPlace.tourId)) {
											Log.d(
												LOGTAG,
												"processImageProxy: scanned qr code belonging to another tour"
											)
											return@addOnSuccessListener
										} else {
											// Looked up by the tour's database id and the code's
											// place content key; when no place is found the
											// listener returns without action.
											val place = TourDatabaseHandler.getInstance().getPlaceByTourAndKey(it.id, qrTourPlace.placeContentId)
												?: return@addOnSuccessListener
											Bundle().apply{
												putLong("placeId", place.id)
											}
											(requireActivity() as TourActivity).setPlaceFromQrCodeScanner(place)
										}
									}
								}
							}
						}
					}
				}
				.addOnFailureListener { e -> onScanFailure(e) }
				.addOnCompleteListener { onScanComplete(imageProxy) }
		}
	}

	// Does nothing when the binding or either view is absent, which leaves targetRect null.
	private fun setupAimRect() {
		binding?.aim?.let{aim ->
			binding?.viewFinder?.let { preview ->
				aim.viewTreeObserver.addOnGlobalLayoutListener(
					AimRectLayoutListener(
						aim,
						preview,
						this
					)
				)
			}
		}
	}
	// Nested rather than inner, so it reaches the fragment through the passed reference to set
	// targetRect.
	class AimRectLayoutListener(
		private val aim: AppCompatImageView,
		private val preview: PreviewView,
		private val fragment: QrScannerFragment
	) :
		ViewTreeObserver.OnGlobalLayoutListener {
		override fun onGlobalLayout() {
			// Removed on the first call, so the rectangle reflects the first layout only and later
			// layout changes do not update it.
			aim.viewTreeObserver.removeOnGlobalLayoutListener(this)

			val previewRect = Rect()
			val aimRect = Rect()

			preview.getGlobalVisibleRect(previewRect)
			aim.getGlobalVisibleRect(aimRect)

			// Translate aimRect coordinates to be relative to the viewFinder
			aimRect.offset(-previewRect.left, -previewRect.top)

			// For example, a preview at global (0, 200) and an aim at (100, 400, 500, 800) give
			// targetRect (100, 200, 500, 600).
			fragment.targetRect = aimRect

			Log.d("AimRect", "Aim rect in viewFinder coordinates: $aimRect")
		}
	}

	private val options = BarcodeScannerOptions.Builder()
		.setBarcodeFormats(
			Barcode.FORMAT_QR_CODE
		)
		.build()
	// One client per fragment, built from options limited to QR codes.
	private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)
	// Default settings; bound in bindCameraUseCases and cleared in onDestroy.
	private val analysisUseCase: ImageAnalysis = ImageAnalysis.Builder().build()
	// A single thread, so frames are analysed one at a time and in order.
	private val analysisExecutor = Executors.newSingleThreadExecutor()
	companion object {
		private val LOGTAG = QrScannerFragment::class.java.simpleName

		@OptIn(ExperimentalGetImage::class)
		private fun onScanComplete(imageProxy: ImageProxy) {
			// Closes the image, then the proxy; ImageAnalysis delivers no new frame until the
			// proxy is closed.
			imageProxy.image?.close()
			imageProxy.close()
		}

		private fun onScanFailure(e: Exception) {
			// Failures are only logged; the complete listener still closes the frame.
			Log.e(LOGTAG, e.message ?: "")

		}

		private fun onTourUpdated(currentTour: Tour) {
			Log.d(LOGTAG, "onCreate: tour updated: lang:" + currentTour.language)
		}
	}
}
