/*
 * Draws a map marker bitmap for a place: a pin shape filled with a colour chosen by visit state,
 * with the place's presentation number in white bold text centred inside it. The result is then
 * scaled to a per-state size read from dimension resources. All drawing happens on a fixed 152 by
 * 200 canvas, so path data and text offsets are in those pixels before the final scale. Loading
 * the font and the dimensions uses the HistoryApplication instance.
 */
package se.draverex.historylib.util

import android.graphics.Bitmap
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import android.util.TypedValue
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.ResourcesCompat
import app.model.Place
import se.draverex.historylib.DimenIds
import se.draverex.historylib.FontResources
import se.draverex.historylib.HistoryApplication
import state.VisitState

object MapIconRenderer {

    private const val ICON_WHOLE = "m151.9267,75.9607c-.0159,19.7934-12.5176,46.528-37.4944,80.204l-5.9853,7.9184c-7.2334,9.3789-15.3961,19.2358-24.4776,29.5759l-4.0171,4.5467c-2.1099,2.3881-5.8389,2.3935-7.9532.0094-10.6875-12.0513-20.175-23.4286-28.4663-34.132l-6.0331-7.9184C12.5017,122.4675,0,95.7329,0,75.9607,0,34.0105,34.0105,0,75.966,0s75.9607,34.0105,75.9607,75.9607Z"
    private const val ICON_VISITED = "m151.9267,75.9607c-.0159,19.7934-12.5176,46.528-37.4944,80.204l-5.9853,7.9184c-7.2334,9.3789-15.3961,19.2358-24.4776,29.5759l-4.0171,4.5467c-2.1099,2.3881-5.8389,2.3935-7.9532.0094-10.6875-12.0513-20.175-23.4286-28.4663-34.132l-6.0331-7.9184C12.5017,122.4675,0,95.7329,0,75.9607,0,34.0105,34.0105,0,75.966,0s75.9607,34.0105,75.9607,75.9607Z"
    private const val ICON_ACTIVE = "M45.578,22.788Q45.571,31.7,34.33,46.849l-1.8,2.376q-3.255,4.221-7.343,8.873l-1.205,1.364a1.594,1.594,0,0,1-2.386,0q-4.809-5.423-8.54-10.24l-1.81-2.376Q0,31.686,0,22.788a22.789,22.789,0,0,1,45.578,0"
    private const val ICON_DOUGHNUT = "m74.96,0C33.5601,0,0,33.56,0,74.95c0,19.52,12.3398,45.89,37,79.14l5.96,7.82c9.1799,11.86,19.8599,24.55,32.03,38.09l7.8699-8.91c8.96-10.2,17.01-19.93,24.1501-29.18l5.8999-7.82c24.6501-33.23,36.99-59.61,37-79.14C149.9099,33.56,116.3599,0,74.96,0Zm-.03,105.78c-17.25-.02-31.22-14.01-31.21-31.26.02-17.25,14.02-31.22,31.27-31.21,17.25.02,31.22,14.0099,31.2,31.2599-.01,17.25-14.01,31.22-31.26,31.21Z"

    private val TAG = MapIconRenderer::class.java.simpleName

    fun renderIcon(
        visitedState: VisitState,
        place: Place
    ): Bitmap {
        val context = HistoryApplication.getInstance()
        // A number of 0 means no label: the text is skipped in every state, and an unvisited place
        // also gets the doughnut shape.
        val showDoughnut = place.presentationNumber == 0
        val presentationNumber = place.presentationNumber.toString()

        var activeIconPath = ICON_WHOLE
        when (visitedState) {
            VisitState.UNVISITED -> {
                if (showDoughnut) {
                    activeIconPath = ICON_DOUGHNUT
                }
            }

            VisitState.ACTIVE, VisitState.VISITED -> {
            }
        }
        val bitmapSize = Size(152, 200)

        // path is the parser for the SVG-style strings, and paint is the Path it fills, which
        // drawPath later uses with fillPaint.
        val path = PathParser()
        val paint = Path()
        val fillPaint = Paint()

        // RGB fill by state: dark grey 40,40,40 for unvisited, red 201,37,37 for active, light
        // grey 183,183,183 for visited.
        fillPaint.color =
            when (visitedState) {
                VisitState.UNVISITED -> Color(
                    40,
                    40,
                    40
                )

                VisitState.ACTIVE -> Color(
                    201,
                    37,
                    37
                )

                VisitState.VISITED -> Color(
                    183,
                    183,
                    183
                )
            }
        val bitmap =
            ImageBitmap(bitmapSize.width, bitmapSize.height)
        val canvas = Canvas(bitmap)

        val typeface = ResourcesCompat.getFont(
            context,
            FontResources.roboto_bold
        )
        // Path coordinates are used as canvas pixels without scaling, so any part outside the 152
        // by 200 bitmap is clipped.
        path.parsePathString(activeIconPath)
        path.toPath(paint)

        val textSizedp: Float
        val textPosition: Float
        val textPaint = TextPaint()

        textPaint.color = Color.White.toArgb()


        // Fewer digits get larger text drawn lower: one digit is 80 px at y 14, two are 70 px at y
        // 24, and three or more are 46 px at y 30. textSize is in pixels.
        when {
            presentationNumber.length > 2 -> {
                textSizedp = 46F
                textPaint.textSize = textSizedp
                textPosition = 30F
            }

            presentationNumber.length == 2 -> {
                textSizedp = 70F
                textPaint.textSize = textSizedp
                textPosition = 24F
            }

            else -> {
                textSizedp = 80F
                textPaint.textSize = textSizedp
                textPosition = 14F
            }
        }
        textPaint.typeface = typeface
        textPaint.isAntiAlias = true

        // COMPLEX_UNIT_DIP is the constant 1, so the layout box is 80 px wide, with the text
        // centred in it on a single line.
        val staticLayoutBuilder: StaticLayout.Builder = StaticLayout.Builder.obtain(
            presentationNumber,
            0,
            presentationNumber.length,
            textPaint,
            (TypedValue.COMPLEX_UNIT_DIP * 80).toInt()
        )
        staticLayoutBuilder.setAlignment(Layout.Alignment.ALIGN_CENTER)
        staticLayoutBuilder.setMaxLines(1)
        val layout: StaticLayout = staticLayoutBuilder.build()
        // Centres the 80 px box: (152 - 80) / 2 = 36, so the middle of the text lands at x 76, the
        // middle of the bitmap.
        val textPositionX = ((bitmapSize.width - layout.width) / 2)

        canvas.drawPath(paint, fillPaint)

        if (!showDoughnut) {
            // StaticLayout draws from the canvas origin, so the canvas is moved to the box's
            // top-left first; nothing is drawn afterwards, so the shift is never undone.
            canvas.translate(textPositionX.toFloat(), textPosition)
            layout.draw(canvas.nativeCanvas)
        }

        // getDimension returns pixels for the device density, truncated here to whole pixels.
        val resize: Size = when (visitedState) {
            VisitState.UNVISITED -> Size(
                context.resources.getDimension(DimenIds.map_icon_normal_width).toInt(),
                context.resources.getDimension(DimenIds.map_icon_normal_height).toInt()
            )

            VisitState.ACTIVE -> Size(
                context.resources.getDimension(DimenIds.map_icon_active_width).toInt(),
                context.resources.getDimension(DimenIds.map_icon_active_height).toInt()
            )

            VisitState.VISITED -> Size(
                context.resources.getDimension(DimenIds.map_icon_visited_width).toInt(),
                context.resources.getDimension(DimenIds.map_icon_visited_height).toInt()
            )
        }
        // Filtering smooths the scaling from 152 by 200 to the size for the state; only the scaled
        // copy is returned.
        val bmp = Bitmap.createScaledBitmap(
            bitmap.asAndroidBitmap(),
            resize.width,
            resize.height, true
        )
        return bmp
    }
}
