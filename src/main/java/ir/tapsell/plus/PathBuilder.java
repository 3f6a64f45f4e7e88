/*
 * Contract for adding arcs and edges as path segments, and for creating a curve segment from seven
 * floats.
 */
package ir.tapsell.plus;

import android.graphics.RectF;

public interface PathBuilder {
    void addArc(RectF rectF, float f, PathSegment pathSegment);

    PathSegment createCurve(float f, float f2, float f3, float f4, float f5, float f6, float f7);

    boolean addEdge(PathSegment pathSegment);
}
