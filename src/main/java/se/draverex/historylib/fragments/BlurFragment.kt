/*
 * Inflates the onboarding page, forces its text wrapper visible and blurs it only where the
 * platform supports it; older versions show the wrapper sharp.
 */
package se.draverex.historylib.fragments

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.OnboardingPageBinding

/**
 * Onboarding page whose text wrapper is blurred on Android 12 and later.
 */
class BlurFragment : Fragment() {

  /**
   * Applies a RenderEffect blur to the given view.
   */
  @RequiresApi(Build.VERSION_CODES.S)
  private fun applyBlurEffect(view: ConstraintLayout) {
    // The radius is 1 pixel on both axes, and CLAMP repeats edge pixels past the view bounds. The
    // effect covers the wrapper's whole rendered output, including its children.
    val renderEffect = RenderEffect.createBlurEffect(
      1.0f,
      1.0f,
      Shader.TileMode.CLAMP
    )
    view.setRenderEffect(renderEffect)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val binding = OnboardingPageBinding.inflate(inflater)

    // Visible regardless of the layout's default visibility.
    binding.textWrapper.visibility = View.VISIBLE

    // RenderEffect exists only from API 31 (S), so calling applyBlurEffect below that would fail
    // at runtime.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      applyBlurEffect(binding.textWrapper)
    }

    return binding.root
  }
}
