/*
 * An image view clipped to a circle. Its background drawable serves as the outline, and measuring
 * forces a square so the circle is not stretched.
 */
package com.renmerel.view.circle

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.syneno.lightbox.darkrooms.R

class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(
    context, attrs, 0) {

    private var drawable: Drawable? = null

    init {
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.bg_circle)
        scaleType = ScaleType.CENTER_CROP

        val styled = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0)
        // Index 0 reads the first attribute of the CircleImageView styleable. When it is unset, no
        // image is set here.
        drawable = styled.getDrawable(0)
        styled.recycle()

        drawable?.let {
            setImageDrawable(it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Example: 300 by 200 available gives a 200 by 200 view. The measure modes are ignored,
        // and only the sizes are used.
        val side = Math.min(width, height)
        setMeasuredDimension(side, side)
    }

}
