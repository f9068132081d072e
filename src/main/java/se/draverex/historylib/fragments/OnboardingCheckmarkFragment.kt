/*
 * Shows the last onboarding page's Lottie checkmark animation, with every layer tinted to the
 * onboarding image color. The binding is created in onCreateView, cleared in onDestroyView and
 * reached through safe calls in onStart. Each time the fragment starts, it logs every key path in
 * the animation and starts playback.
 */
package se.draverex.historylib.fragments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import app.binding.OnboardingLastPageBinding
import se.draverex.historylib.ColorResources
import se.draverex.historylib.StringResources as RawResources

class OnboardingCheckmarkFragment : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OnboardingLastPageBinding.inflate(inflater)

    // The configuration is global to the process and is applied again on every view creation.
    Lottie.initialize(
      LottieConfig.Builder()
        .setEnableSystraceMarkers(true)
        .build()
    )

    binding?.lottieAnimationView?.setAnimation(RawResources.onboarding_checkmark)
    // One repeat means the animation plays twice in total.
    binding?.lottieAnimationView?.repeatCount = 1

    val color = requireContext().getColor(ColorResources.onboarding_image_color)

    // KeyPath("**") matches every content element, and SRC_ATOP replaces each drawn pixel's color
    // with the given color while keeping its alpha.
    binding?.lottieAnimationView?.addValueCallback(
      KeyPath("**"), LottieProperty.COLOR_FILTER
    ) {
      PorterDuffColorFilter(
        color,
        PorterDuff.Mode.SRC_ATOP
      )
    }

    return binding!!.root
  }

  private var binding: OnboardingLastPageBinding? = null

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    val key = KeyPath("**")
    // The result is null when the binding is null, which the check below guards.
    val keyPathElements = binding?.lottieAnimationView?.resolveKeyPath(key)

    if (keyPathElements != null) {
      for (keyPathElement in keyPathElements) {
        Log.d(TAG, "onCreateView: {} ${keyPathElement.keysToString()}")
      }
    }

    // Runs on every start, so the animation begins again whenever the page becomes visible.
    binding?.lottieAnimationView?.playAnimation()
  }

  companion object {
    private val TAG = OnboardingCheckmarkFragment::class.java.simpleName
  }

}
