// Stand-in for PuzzleView's com.xiaopo.flying.puzzle (com.flying.xiaopo:puzzle, not served here): a
// small working replacement written from this project's calls.
package com.xiaopo.flying.puzzle.straight;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.Area;
import com.xiaopo.flying.puzzle.Line;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout cut by straight lines. Subclasses cut the whole rectangle (area 0) in {@link #layout()};
 * the areas are built on first use.
 */
public abstract class StraightPuzzleLayout implements PuzzleLayout {

    private final List<Area> areas = new ArrayList<>();
    private final RectF bounds = new RectF();

    public abstract void layout();

    @Override
    public void setOuterBounds(RectF outer) {
        bounds.set(outer);
        for (Area area : areas()) {
            area.place(bounds);
        }
    }

    @Override
    public int getAreaCount() {
        return areas().size();
    }

    @Override
    public Area getArea(int position) {
        return areas().get(position);
    }

    /**
     * Cuts the area at position at ratio (0..1 from its top or left). The top or left part takes
     * the position and the other part the next one.
     */
    protected void addLine(int position, Line.Direction direction, float ratio) {
        // Only the two areas are made here; the library's addLine also keeps the cut as a Line
        // that PuzzleView lets the user drag.
        RectF r = areas.remove(position).ratio;
        Area first;
        Area second;
        if (direction == Line.Direction.HORIZONTAL) {
            float y = r.top + r.height() * ratio;
            first = new Area(r.left, r.top, r.right, y);
            second = new Area(r.left, y, r.right, r.bottom);
        } else {
            float x = r.left + r.width() * ratio;
            first = new Area(r.left, r.top, x, r.bottom);
            second = new Area(x, r.top, r.right, r.bottom);
        }
        areas.add(position, second);
        areas.add(position, first);
    }

    private List<Area> areas() {
        if (areas.isEmpty()) {
            areas.add(new Area(0f, 0f, 1f, 1f));
            layout();
            for (Area area : areas) {
                area.place(bounds);
            }
        }
        return areas;
    }
}
