package e2;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose UI's VelocityTracker1D: the velocity of one coordinate over its last samples (within
 * 100 ms), in units per second; a is the strategy (0 absolute positions, 1 differences).
 */
public final class d_2 {

    public final int a;
    private final List<Long> times = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();

    public d_2(int strategy) {
        this.a = strategy;
    }

    public final void addDataPoint(long timeMillis, float value) {
        times.add(timeMillis);
        values.add(value);
        while (times.size() > 20) {
            times.remove(0);
            values.remove(0);
        }
    }

    public final float calculateVelocity() {
        int last = times.size() - 1;
        int first = last;
        while (first > 0 && times.get(last) - times.get(first - 1) <= 100) {
            first--;
        }
        long elapsed = times.isEmpty() ? 0 : times.get(last) - times.get(first);
        if (elapsed <= 0) {
            return 0f;
        }
        float distance = 0f;
        if (a == 1) {
            for (int index = first + 1; index <= last; index++) {
                distance += values.get(index);
            }
        } else {
            distance = values.get(last) - values.get(first);
        }
        return distance * 1000f / elapsed;
    }

    public final void resetTracking() {
        times.clear();
        values.clear();
    }
}
