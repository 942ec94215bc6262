/*
 * Aligns the RecyclerView child nearest the container's center with that center, both after a
 * scroll settles and on a fling. The SnapHelper base picks a child through findSnapView, scrolls
 * by the offsets from calculateDistanceToFinalSnap, and on a fling asks findTargetSnapPosition for
 * an adapter position. The center is computed the same way in distanceToCenter and findCenterView:
 * the middle of the padded area under clipToPadding, otherwise half of the helper's end. Fling
 * pixels become an item count by dividing by the average extent of the laid-out children. Vertical
 * and horizontal OrientationHelpers are cached and rebuilt when a different layout manager is
 * passed.
 */
package app.curve.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Snap helper that snaps to the child closest to the center of the layout.
 */
 class CenterSnapHelper : SnapHelper() {
     // Orientation helpers are lazily created per LayoutManager.
     private var verticalHelper: OrientationHelper? = null
     private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        // Index 0 holds the x offset and index 1 the y offset; an axis the layout manager cannot
        // scroll gets 0, and a positive value means the child's center lies past the container's
        // center.
        val out = IntArray(2)
        out[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            0
        }
        out[1] = if (layoutManager.canScrollVertically()) {
            distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else {
            0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return when {
            // When a layout manager scrolls both ways the vertical check comes first, so only the
            // vertical helper is used to pick the child.
            layoutManager.canScrollVertically() -> {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            }
            layoutManager.canScrollHorizontally() -> {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            }
            else -> {
                null
            }
        }
    }

    /**
     * Converts fling velocity into a number of item jumps from the current snap child and returns
     * the clamped adapter position. It returns NO_POSITION when the manager gives no scroll
     * vector, the adapter is empty, there is no snap child or end vector, or the jump count rounds
     * to zero.
     */
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView = findSnapView(layoutManager)
        if (currentView != null) {
            val currentPosition = layoutManager.getPosition(currentView)
            if (currentPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }
            // The vector toward the last item tells which way positions grow; a negative
            // component, for example when positions grow toward the left or top, flips the sign of
            // the jump count on that axis.
            val vectorForEnd = (layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider).computeScrollVectorForPosition(itemCount - 1)
            if (vectorForEnd != null) {
                var deltaJumpsX = 0
                var deltaJumpsY = 0
                if (layoutManager.canScrollHorizontally()) {
                    deltaJumpsX = estimateFlingDistance(
                        layoutManager,
                        getHorizontalHelper(layoutManager),
                        velocityX,
                        0
                    )
                    if (vectorForEnd.x < 0) {
                        deltaJumpsX = -deltaJumpsX
                    }
                }
                if (layoutManager.canScrollVertically()) {
                    deltaJumpsY = estimateFlingDistance(
                        layoutManager,
                        getVerticalHelper(layoutManager),
                        0,
                        velocityY
                    )
                    if (vectorForEnd.y < 0) {
                        deltaJumpsY = -deltaJumpsY
                    }
                }

                // Only one axis drives the result, vertical first, matching the order in
                // findSnapView.
                var deltaJumps: Int = if (layoutManager.canScrollVertically()) deltaJumpsY else deltaJumpsX
                if (deltaJumps == 0) {
                    return RecyclerView.NO_POSITION
                }

                val targetPos = currentPosition + deltaJumps

                // Clamps into 0..itemCount-1: from position 2 with -5 jumps, -3 becomes 0; with 10
                // items, from position 8 with +4 jumps, 12 becomes 9.
                val clampedPos = if (targetPos < 0) 0 else targetPos
                return if (clampedPos < itemCount) clampedPos else itemCount - 1
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Returns the signed pixel offset of the child's decorated center from the container center.
     * With start after padding 0 and total space 1000 the center is 500; a child starting at 400
     * and measuring 300 has center 550, giving 50. Both halves use integer division.
     */
    fun distanceToCenter(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val childStart = helper.getDecoratedStart(targetView)
        val containerCenter: Int
        if (layoutManager.clipToPadding) {
            val containerStart: Int = helper.getStartAfterPadding()
            containerCenter = containerStart + helper.getTotalSpace() / 2
        } else {
            // Without clipToPadding the center is half of getEnd, so padding does not shift it.
            containerCenter = helper.getEnd() / 2
        }
        val childCenter = childStart + helper.getDecoratedMeasurement(targetView) / 2
        return childCenter - containerCenter
    }

    /**
     * Estimates how many positions SnapHelper will scroll while fling.
     */
    fun estimateFlingDistance(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Pixel distances [x, y] the fling would travel, from the base class; callers pass 0 for
        // the other axis's velocity.
        val distances = calculateScrollDistance(velocityX, velocityY)

        val childCount = layoutManager.childCount
        // Falls back to 1 pixel per item when no child has a position or the children span no
        // pixels, so the result is then the raw pixel distance, later clamped by
        // findTargetSnapPosition.
        var distancePerChild = 1f
        if (childCount != 0) {
            // Children are scanned for the lowest and highest adapter positions rather than taken
            // by index; children without a position are skipped.
            var firstChildPos = Integer.MAX_VALUE
            var firstChildView: View? = null
            var lastChildPos = Integer.MIN_VALUE
            var lastChildView: View? = null
            for (i in 0 until childCount) {
                val child: View = layoutManager.getChildAt(i)!!
                val pos = layoutManager.getPosition(child)
                if (pos != RecyclerView.NO_POSITION) {
                    if (pos < firstChildPos) {
                        firstChildPos = pos
                        firstChildView = child
                    }
                    if (pos > lastChildPos) {
                        lastChildPos = pos
                        lastChildView = child
                    }
                }
            }
            if (firstChildView != null && lastChildView != null) {
                // Min and max give the full span whichever of the two children lies nearer the
                // start.
                val start = Math.min(helper.getDecoratedStart(firstChildView), helper.getDecoratedStart(lastChildView))
                val end = Math.max(helper.getDecoratedEnd(firstChildView), helper.getDecoratedEnd(lastChildView))
                if (end - start != 0) {
                    // Average extent per item: positions 3 to 7 spanning 1000 pixels give 1000 / 5
                    // = 200.
                    distancePerChild = (end - start) * 1f / (lastChildPos - firstChildPos + 1)
                }
            }
        }
        if (distancePerChild <= 0) {
            return 0
        }
        // The component with the larger magnitude is used, keeping its sign.
        val distance = if (abs(distances[0]) > abs(
                distances[1]
            )
        ) distances[0] else distances[1]
        // 900 pixels at 200 per item is 4.5, rounded to 5; Math.round rounds halves up, so -4.5
        // gives -4.
        return Math.round(distance / distancePerChild)
    }

    /**
     * Returns the child which is closest to the center of the layout manager.
     */
    fun findCenterView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        // For a LinearLayoutManager, if adapter position 0 is completely visible the child at
        // index 0 is returned, and if the last adapter position is completely visible the last
        // child is returned, before any center search.
        if (layoutManager is LinearLayoutManager) {
            val firstItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            val isFirstItemCompletelyVisible = firstItem == 0
            if (isFirstItemCompletelyVisible) {
                return layoutManager.getChildAt(0)
            }
            val lastItem: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            val isLastItemCompletelyVisible = lastItem == layoutManager.itemCount - 1
            if (isLastItemCompletelyVisible) {
                return layoutManager.getChildAt(layoutManager.childCount - 1)
            }
        }

        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        val center: Int
        center = if (layoutManager.clipToPadding) {
            val containerStart: Int = helper.getStartAfterPadding()
            containerStart + helper.getTotalSpace() / 2
        } else {
            helper.getEnd() / 2
        }
        // Starting at MAX_VALUE lets the first child always win; the strict comparison keeps the
        // earlier child on ties.
        var absClosest = Integer.MAX_VALUE
        for (i in 0 until childCount) {
            val child: View = layoutManager.getChildAt(i)!!
            val childStart: Int = helper.getDecoratedStart(child)
            val childCenter = childStart + helper.getDecoratedMeasurement(child) / 2
            val absDistance = abs(childCenter - center)

            /** if child center is closer than previous closest, set it as closest  */
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    /**
     * The helper is rebuilt when none exists or it belongs to a different layout manager instance,
     * compared by identity; getHorizontalHelper follows the same rule.
     */
    fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null || verticalHelper!!.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    fun getHorizontalHelper(
        layoutManager: RecyclerView.LayoutManager
    ): OrientationHelper {
        if (horizontalHelper == null || horizontalHelper!!.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
