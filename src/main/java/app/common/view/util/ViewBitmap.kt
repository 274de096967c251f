/*
 * Renders a view into a new ARGB_8888 bitmap at whatever size the view asks for when it is
 * measured with no limits.
 */
package app.common.view.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

// Measures a view that has no parent by its own size rules, lays it out and draws it into a bitmap.
fun View.toBitmap(): Bitmap {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)
    // A view that measures zero wide or zero high makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
