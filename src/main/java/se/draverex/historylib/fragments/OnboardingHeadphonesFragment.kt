/*
 * Shows the headphones onboarding animation, tinting every matched element through
 * LottieProperty.COLOR instead of a color filter. The binding is lateinit and is never cleared.
 * Playback is started both in onCreateView and in onStart, which runs after it, and onStart also
 * logs every resolved key path.
 */
package se.draverex.historylib.fragments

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
import app.binding.OnboardingImagePageBinding
import se.draverex.historylib.ColorResources
import se.draverex.historylib.StringResources as RawResources

class OnboardingHeadphonesFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Lottie.initialize(
      LottieConfig.Builder()
        .setEnableSystraceMarkers(true)
        .build()
    )

    binding = OnboardingImagePageBinding.inflate(inflater)

    binding.lottieAnimationView.setAnimation(RawResources.onboarding_headphones)
    // The animation plays twice in total: once, plus one repeat.
    binding.lottieAnimationView.repeatCount = 1
    val color = requireContext().getColor(ColorResources.onboarding_image_color)

    // The callback returns the same color int for every element matched by KeyPath("**").
    binding.lottieAnimationView.addValueCallback(
      KeyPath("**"), LottieProperty.COLOR
    ) { color }

    binding.lottieAnimationView.playAnimation()

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    val key = KeyPath("**")
    val keyPathElements = binding.lottieAnimationView.resolveKeyPath(key)

    for (keyPathElement in keyPathElements) {
      Log.d(TAG, "onCreateView: {} ${keyPathElement.keysToString()}")
    }

    // Because onStart follows onCreateView, playback is requested a second time here, and again on
    // every later start.
    binding.lottieAnimationView.playAnimation()
  }

  /**
   * Assigned in onCreateView; reading it before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: OnboardingImagePageBinding

  companion object {
    private val TAG = OnboardingHeadphonesFragment::class.java.simpleName
  }
}
