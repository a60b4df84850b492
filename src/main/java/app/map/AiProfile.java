/*
 * Holds one AI opponent's tuning values and name, all fixed at construction, with value equality,
 * hashing and text output. equals, hashCode and toString walk the stored fields in the same order.
 * hashCode and toString also fold in the constant settings peaceGrace, fogLimited and feeds, which
 * no field stores. Adding or changing a field means updating all three methods together, or equal
 * profiles could hash differently.
 */
package app.map;

import app.compose.MathAndUtil;

public final class AiProfile {
    public final float skill;
    public final float thinkInterval;
    public final float margin;
    public final float cushion;
    public final boolean coordinate;
    public final boolean forecast;
    public final boolean defend;
    public final float upgradeRate;
    public final float reserveFrac;
    public final float errorRate;
    public final int maxActions;
    public final String name;
    public final boolean riskAware;
    public final int greed;

    /**
     * Parameter order differs from field order: `think` fills thinkInterval and `name` comes last.
     * No value is checked, but name must be non-null for hashCode and equals to work.
     */
    public AiProfile(
            float skill, float think, float margin, float cushion, boolean coordinate,
            boolean forecast, boolean defend, float upgradeRate, float reserveFrac, float errorRate,
            int maxActions, boolean riskAware, int greed, String name) {
        this.skill = skill;
        this.thinkInterval = think;
        this.margin = margin;
        this.cushion = cushion;
        this.coordinate = coordinate;
        this.forecast = forecast;
        this.defend = defend;
        this.upgradeRate = upgradeRate;
        this.reserveFrac = reserveFrac;
        this.errorRate = errorRate;
        this.maxActions = maxActions;
        this.riskAware = riskAware;
        this.greed = greed;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Null or any non-AiProfile object fails the
        // instanceof test and falls through to false.
        if (this != o) {
            if (o instanceof AiProfile) {
                // Floats are compared with Float.compare rather than ==, so NaN equals NaN and
                // 0.0f differs from -0.0f, the same rule Float.hashCode follows.
                AiProfile other = (AiProfile) o;
                // peaceGrace is a constant 0.0 on every profile.
                if (Float.compare(skill, other.skill) == 0 && Float.compare(thinkInterval, other.thinkInterval) == 0
                        && Float.compare(margin, other.margin) == 0 && Float.compare(cushion, other.cushion) == 0
                        && coordinate == other.coordinate && forecast == other.forecast && defend == other.defend
                        && Float.compare(upgradeRate, other.upgradeRate) == 0
                        && Float.compare(reserveFrac, other.reserveFrac) == 0
                        && Float.compare(errorRate, other.errorRate) == 0
                        && Float.compare(0.0f, 0.0f) == 0 && maxActions == other.maxActions
                        && riskAware == other.riskAware && greed == other.greed && name.equals(other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from skill times 31, then folds each further value in through MathAndUtil
        // helpers with the same factor 31, in declaration order. Reordering these steps changes
        // every hash value.
        int result = Float.hashCode(skill) * 31;
        result = MathAndUtil.mixFloat(thinkInterval, result, 31);
        result = MathAndUtil.mixFloat(margin, result, 31);
        result = MathAndUtil.mixFloat(cushion, result, 31);
        result = MathAndUtil.mixBoolean(result, 31, coordinate);
        result = MathAndUtil.mixBoolean(result, 31, forecast);
        result = MathAndUtil.mixBoolean(result, 31, defend);
        result = MathAndUtil.mixFloat(upgradeRate, result, 31);
        result = MathAndUtil.mixFloat(reserveFrac, result, 31);
        result = MathAndUtil.mixFloat(errorRate, result, 31);
        // peaceGrace, always 0.0
        result = MathAndUtil.mixFloat(0.0f, result, 31);
        result = MathAndUtil.mixInt(maxActions, result, 31);
        // fogLimited, always true
        result = MathAndUtil.mixBoolean(result, 31, true);
        result = MathAndUtil.mixBoolean(result, 31, riskAware);
        result = MathAndUtil.mixInt(greed, result, 31);
        // feeds, always true
        result = MathAndUtil.mixBoolean(result, 31, true);
        // name's hash is added at the end rather than mixed in with the factor.
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The constant settings appear as fixed text, so the output lists every setting the hash
        // covers.
        return "AiProfile(skill=" + skill + ", thinkInterval=" + thinkInterval + ", margin=" + margin
                + ", cushion=" + cushion + ", coordinate=" + coordinate + ", forecast=" + forecast
                + ", defend=" + defend + ", upgradeRate=" + upgradeRate + ", reserveFrac=" + reserveFrac
                + ", errorRate=" + errorRate + ", peaceGrace=0.0, maxActions=" + maxActions
                + ", fogLimited=true, riskAware=" + riskAware + ", greed=" + greed
                + ", feeds=true, name=" + name + ")";
    }
}
