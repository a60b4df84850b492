/*
 * One Comparator for many element types, picked by sortKey at construction. Each call casts both
 * arguments to that key's type and compares one float taken from each. Key 0 puts larger values
 * first by swapping the operands, while keys 1 to 7, 11 and the rest are ascending. The caller
 * must pair a key with matching elements, or compare throws ClassCastException.
 */
package app.map;

import campaign.ScheduledStep;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {
    public final int sortKey;

    public MultiKeyComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        float magnitude;
        switch (sortKey) {
            case 0: {
                RegionScore regionMetrics1 = (RegionScore) obj;
                RegionScore regionMetrics2 = (RegionScore) obj2;
                // Operands are swapped, so higher scores come first; Float.compareTo treats NaN as
                // the largest value, so NaN scores lead.
                return Float.valueOf(regionMetrics2.score).compareTo(Float.valueOf(regionMetrics1.score));
            }
            case 1: {
                Progress progress1 = (Progress) obj;
                Progress progress2 = (Progress) obj2;
                // fraction() is called again for both elements on every comparison.
                return Float.valueOf(progress1.fraction()).compareTo(Float.valueOf(progress2.fraction()));
            }
            case 2: {
                RgbColor rgbColor1 = (RgbColor) obj;
                RgbColor rgbColor2 = (RgbColor) obj2;
                return Float.valueOf(rgbColor1.green).compareTo(Float.valueOf(rgbColor2.green));
            }
            case 3: {
                float[] objFloat0 = (float[]) obj;
                float[] objFloat1 = (float[]) obj2;
                // Keys 3, 4 and 5 all compare element 1 and so give the same order; key 6 reads
                // element 4, and shorter arrays throw.
                return Float.valueOf(objFloat0[1]).compareTo(Float.valueOf(objFloat1[1]));
            }
            case 4: {
                float[] objFloat1 = (float[]) obj;
                float[] objFloat2 = (float[]) obj2;
                return Float.valueOf(objFloat1[1]).compareTo(Float.valueOf(objFloat2[1]));
            }
            case 5: {
                float[] objFloat1 = (float[]) obj;
                float[] objFloat2 = (float[]) obj2;
                return Float.valueOf(objFloat1[1]).compareTo(Float.valueOf(objFloat2[1]));
            }
            case 6: {
                float[] objFloat1 = (float[]) obj;
                float[] objFloat2 = (float[]) obj2;
                return Float.valueOf(objFloat1[4]).compareTo(Float.valueOf(objFloat2[4]));
            }
            case 7: {
                int s1 = ((Number) obj).intValue();
                // Integers are ranked by a sine with period 7, so 0 and 7 tie: 0 maps to sin(0.4)
                // ≈ 0.39 and 1 to sin(1.30) ≈ 0.96, so 1 sorts after 0.
                magnitude = (float) Math.sin((2.0f * s1 * 3.1415927f) / 7.0f + 0.4f);
                int worth2 = ((Number) obj2).intValue();
                float magnitude2b = (float) Math.sin((2.0f * worth2 * 3.1415927f) / 7.0f + 0.4f);
                return Float.valueOf(magnitude).compareTo(Float.valueOf(magnitude2b));
            }
            case 8:
                // Keys 8 to 10 pass the second argument's value to m1.f_2.v first; key 8 reads
                // field f of r4.k_2, and keys 9 and 10 read field e of r4.f_2.
                return m1.f_2.v((Float) ((r4.k_2) obj2).f, (Float) ((r4.k_2) obj).f);
            case 9:
                return m1.f_2.v((Float) ((r4.f_2) obj2).e, (Float) ((r4.f_2) obj).e);
            case 10:
                return m1.f_2.v((Float) ((r4.f_2) obj2).e, (Float) ((r4.f_2) obj).e);
            case 11: {
                // Key 11 and every unlisted key, including negative ones, order ScheduledStep by
                // time ascending.
                ScheduledStep first = (ScheduledStep) obj;
                ScheduledStep second = (ScheduledStep) obj2;
                return Float.valueOf(first.time).compareTo(Float.valueOf(second.time));
            }
            default: {
                ScheduledStep first = (ScheduledStep) obj;
                ScheduledStep second = (ScheduledStep) obj2;
                return Float.valueOf(first.time).compareTo(Float.valueOf(second.time));
            }
        }
    }
}
