package app.curve.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import d.u.c.q
import d.u.c.r
import d.u.c.s
import d.u.c.y
import kotlin.math.abs

/**
 * Snap helper that snaps to the child closest to the center of the layout.
 */
 class CenterSnapHelper : y() {
     // Orientation helpers are lazily created per LayoutManager.
     private var verticalHelper: s? = null
     /**
      * Each helper is tied to one layout manager and is recreated when a different one is passed.
      */
     private var horizontalHelper: s? = null

    override fun b(
        layoutManager: RecyclerView.m_2,
        targetView: View
    ): IntArray? {
        // Index 0 is the horizontal distance and 1 the vertical; an axis the layout cannot scroll
        // gets 0.
        val out = IntArray(2)
        out[0] = if (layoutManager.e()) {
            distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            0
        }
        out[1] = if (layoutManager.f()) {
            distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else {
            0
        }
        return out
    }

    override fun d(layoutManager: RecyclerView.m_2): View? {
        // Vertical is checked first, so a layout that scrolls both ways snaps on the vertical
        // axis.
        return when {
            layoutManager.f() -> {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            }
            layoutManager.e() -> {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            }
            else -> {
                null
            }
        }
    }

    override fun e(
        layoutManager: RecyclerView.m_2,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // The end-vector cast below relies on this check; without the interface no fling target is
        // chosen.
        if (layoutManager !is RecyclerView.w.b) {
            return RecyclerView.NO_POSITION
        }

        val itemCount = layoutManager.K()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }

        val currentView = d(layoutManager)
        if (currentView != null) {
            val currentPosition = layoutManager.S(currentView)
            if (currentPosition == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION
            }
            // Direction towards the last item; a negative component means positions grow the other
            // way on that axis, so the jump count is negated.
            val vectorForEnd = (layoutManager as RecyclerView.w.b).a(itemCount - 1)
            if (vectorForEnd != null) {
                var deltaJumpsX = 0
                var deltaJumpsY = 0
                if (layoutManager.e()) {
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
                if (layoutManager.f()) {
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

                // Only one axis counts, and vertical wins when both scroll, matching the view
                // chosen for snapping.
                var deltaJumps: Int = if (layoutManager.f()) deltaJumpsY else deltaJumpsX
                if (deltaJumps == 0) {
                    return RecyclerView.NO_POSITION
                }

                val targetPos = currentPosition + deltaJumps

                // Clamped to 0..itemCount-1; for example, current 3 with -5 jumps gives 0, and
                // with 20 items current 18 with +4 gives 19.
                val firstItem = if (targetPos < 0) 0 else targetPos
                return if (firstItem < itemCount) firstItem else itemCount - 1
            }
        }
        return RecyclerView.NO_POSITION
    }

    fun distanceToCenter(
        layoutManager: RecyclerView.m_2,
        targetView: View,
        helper: s
    ): Int {
        val childStart = helper.e(targetView)
        val containerCenter: Int
        if (layoutManager.A()) {
            val containerStart: Int = helper.k()
            // For example, a start of 16 and a span of 400 give a center of 216.
            containerCenter = containerStart + helper.l() / 2
        } else {
            containerCenter = helper.f() / 2
        }
        val childCenter = childStart + helper.c(targetView) / 2
        // Positive when the child's center lies past the container center; scrolling by this
        // amount centers the child.
        return childCenter - containerCenter
    }

    /**
     * Estimates how many positions SnapHelper will scroll while fling.
     */
    fun estimateFlingDistance(
        layoutManager: RecyclerView.m_2,
        helper: s,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Index 0 holds x and 1 holds y of the unbounded fling end point, starting from 0,0.
        val distances = IntArray(2)
        b.fling(
            0,
            0,
            velocityX,
            velocityY,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE,
            Integer.MIN_VALUE,
            Integer.MAX_VALUE
        )
        distances[0] = b.finalX
        distances[1] = b.finalY

        val childCount = layoutManager.y()
        var distancePerChild = 1f
        if (childCount != 0) {
            var firstChildPos = Integer.MAX_VALUE
            var firstChildView: View? = null
            var lastChildPos = Integer.MIN_VALUE
            var lastChildView: View? = null
            for (i in 0 until childCount) {
                val child: View = layoutManager.x(i)
                val pos = layoutManager.S(child)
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
                val start = Math.min(helper.e(firstChildView), helper.e(lastChildView))
                val end = Math.max(helper.b(firstChildView), helper.b(lastChildView))
                if (end - start != 0) {
                    // Average pixels per position over the laid-out span; for example, 600 px
                    // covering positions 4..9 gives 100.
                    distancePerChild = (end - start) * 1f / (lastChildPos - firstChildPos + 1)
                }
            }
        }
        // Guards the division below against a zero or negative span.
        if (distancePerChild <= 0) {
            return 0
        }
        // The larger component wins; callers pass 0 for the other velocity.
        val distance = if (abs(distances[0]) > abs(
                distances[1]
            )
        ) distances[0] else distances[1]
        // For example, a fling ending at 350 px with 100 per child rounds to 4 positions.
        return Math.round(distance / distancePerChild)
    }

    /**
     * Returns the child which is closest to the center of the layout manager.
     */
    fun findCenterView(
        layoutManager: RecyclerView.m_2,
        helper: s
    ): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstView = layoutManager.p1(0, layoutManager.y(), true, false)
            val firstItem: Int = if (firstView == null) RecyclerView.NO_POSITION else layoutManager.S(firstView)
            // When item 0 is fully visible, the first child is chosen instead of the centered one,
            // so the list start stays reachable.
            val isFirstItemCompletelyVisible = firstItem == 0
            if (isFirstItemCompletelyVisible) {
                return layoutManager.x(0)
            }
            val lastView = layoutManager.p1(
                layoutManager.y() - 1, -1, true, false
            )
            val lastItem: Int = if (lastView == null) RecyclerView.NO_POSITION else layoutManager.S(lastView)
            val isLastItemCompletelyVisible = lastItem == layoutManager.K() - 1
            if (isLastItemCompletelyVisible) {
                return layoutManager.x(layoutManager.K() - 1)
            }
        }

        val childCount = layoutManager.y()
        if (childCount == 0) {
            // Nothing is laid out, so there is nothing to snap to.
            return null
        }

        var closestChild: View? = null
        val center: Int
        center = if (layoutManager.A()) {
            val containerStart: Int = helper.k()
            containerStart + helper.l() / 2
        } else {
            helper.f() / 2
        }
        // Ties keep the earlier child, since only a strictly smaller distance replaces it.
        var absClosest = Integer.MAX_VALUE
        for (i in 0 until childCount) {
            val child: View = layoutManager.x(i)
            val childStart: Int = helper.e(child)
            val childCenter = childStart + helper.c(child) / 2
            val absDistance = abs(childCenter - center)

            /** if child center is closer than previous closest, set it as closest  */
            if (absDistance < absClosest) {
                absClosest = absDistance
                closestChild = child
            }
        }
        return closestChild
    }

    fun getVerticalHelper(layoutManager: RecyclerView.m_2): s {
        if (verticalHelper == null || verticalHelper!!.a !== layoutManager) {
            verticalHelper = r(layoutManager)
        }
        return verticalHelper!!
    }

    fun getHorizontalHelper(
        layoutManager: RecyclerView.m_2
    ): s {
        if (horizontalHelper == null || horizontalHelper!!.a !== layoutManager) {
            horizontalHelper = q(layoutManager)
        }
        return horizontalHelper!!
    }
}
