package app.map;

/**
 * Plane geometry of the map: the distance from a point to a segment, and where a segment crosses
 * a polyline.
 */
public abstract class MapMath {

    /**
     * Distance from (px, py) to the nearest point of the segment (ax, ay)-(bx, by). A segment of
     * length 0 gives the distance to its point.
     */
    public static float distanceToSegment(float px, float py, float ax, float ay, float bx, float by) {
        float dx = bx - ax;
        float dy = by - ay;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0.0f ? 0.0f : Math.max(0.0f, Math.min(1.0f, ((px - ax) * dx + (py - ay) * dy) / lengthSquared));
        return (float) Math.hypot(px - (ax + t * dx), py - (ay + t * dy));
    }

    /**
     * Distance from (x, y) to the nearest point of the polyline (x, y pairs); a polyline of one
     * point gives the distance to it.
     */
    public static float distanceTo(float[] polyline, float x, float y) {
        float nearest = (float) Math.hypot(polyline[0] - x, polyline[1] - y);
        for (int i = 0; i + 3 < polyline.length; i += 2) {
            nearest = Math.min(nearest, distanceToSegment(x, y, polyline[i], polyline[i + 1], polyline[i + 2], polyline[i + 3]));
        }
        return nearest;
    }

    /**
     * The first point, walking the polyline (x, y pairs) from its start, where it crosses the
     * segment (x1, y1)-(x2, y2), as {x, y}; null when they do not cross. Touching at an end of
     * either does not count.
     */
    public static float[] segmentHit(float[] polyline, float x1, float y1, float x2, float y2) {
        float sx = x2 - x1;
        float sy = y2 - y1;
        for (int i = 0; i + 3 < polyline.length; i += 2) {
            float ax = polyline[i];
            float ay = polyline[i + 1];
            float px = polyline[i + 2] - ax;
            float py = polyline[i + 3] - ay;
            float denominator = sx * py - sy * px;
            if (denominator == 0.0f) {
                continue;
            }
            // t runs along the segment and u along this piece of the polyline.
            float t = ((ax - x1) * py - (ay - y1) * px) / denominator;
            float u = ((ax - x1) * sy - (ay - y1) * sx) / denominator;
            if (t > 0.0f && t < 1.0f && u > 0.0f && u < 1.0f) {
                return new float[]{x1 + t * sx, y1 + t * sy};
            }
        }
        return null;
    }
}
