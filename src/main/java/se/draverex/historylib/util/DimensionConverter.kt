/*
 * Converts dp to pixels by density, truncating: 10 dp at 2.75 gives 27.
 */
package se.draverex.historylib.util

import android.content.Context

object DimensionConverter {
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
