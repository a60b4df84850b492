/*
 * Packs many small single-argument functions into one class, with $switch_field choosing which one
 * invoke runs. Case 0 builds the screen transition and creates new instances with cases 2 to 5 as
 * the slide-offset functions it needs. Other cases read fields, build lookup keys, fill map
 * layouts (14 to 18) or compute audio samples from a time value (27, 28 and default). Every branch
 * casts its argument to the type it expects, so a caller must pair each switch value with the
 * right input.
 */
package app.compose;

import animation.AnimatedContentDefaults;
import animation.AnimatedContentScope;
import animation.ContentTransform;
import animation.ScaleSpec;
import animation.SlideOffset;
import animation.SlideTransitions;
import animation.SpecWrapper;
import animation.Transition;
import animation.TransitionData;
import animation.TransitionState;
import app.map.RaceSwitchMaps;
import app.map.MapData;
import app.map.MapSetup2;
import app.map.MapTheme;
import app.map.OptionState;
import app.map.PeopleKey;
import app.map.Progress;
import app.map.SoundPlayer;
import app.map.Stance;
import app.map.Terrain;
import app.map.TextLabel;
import app.map.Unit;
import app.ui.IntSize;
import kotlin.jvm.functions.Function1;
import graphics.ColorConstants;
import motion.AnimationSpec;
import motion.Animations;
import motion.Easing;
import motion.Easings;
import random.PlatformRandom;
import random.RandomBase;
import random.Rng;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MapperFunction implements Function1 {
    /**
     * Set once by a constructor; 0 to 28 have their own cases, and any other value reaches the
     * default tone formula.
     */
    public final int $switch_field;

    public MapperFunction(int value) {
        this.$switch_field = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0: {
                // Screen transition: slides whose direction follows UndoStack.canRevert;
                // image screens fade and scale instead.
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                ContentTransform transform;
                // When either side of the transition is an ImageTarget, the directional slide is
                // skipped in favour of the fixed slide-and-scale pair further down.
                if (!(animatedContentScope.initialState() instanceof ImageTarget)
                        && !(animatedContentScope.targetState() instanceof ImageTarget)) {
                    // True selects the forward pair: the enter offset comes from case 2 (input
                    // divided by 5) and the exit offset from case 3 (negated input divided by 8),
                    // so an input of 1000 gives 200 and -125.
                    if ((Boolean) UndoStack.canRevert.getValue()) {
                        Easing easing = Easings.standard;
                        AnimationSpec enterSpec = Animations.tween$default(320, 0, easing, 2);
                        MapperFunction enterOffset = new MapperFunction(2);
                        Object canvasHolder = SlideTransitions.canvas;
                        SlideOffset enterSlide = new SlideOffset(enterOffset, 0);
                        // Enter combines the eased 320 ms offset slide with a 320 ms slideIn from
                        // SlideTransitions through plus; exit below is built the same way with
                        // slideOut.
                        Transition enter = new Transition(new TransitionData(null, new SpecWrapper(enterSlide, enterSpec), null, null, null, 125))
                                .plus(SlideTransitions.slideIn(Animations.tween$default(320, 0, null, 6), 2));
                        AnimationSpec exitSpec = Animations.tween$default(320, 0, easing, 2);
                        MapperFunction exitOffset = new MapperFunction(3);
                        SlideOffset exitSlide = new SlideOffset(exitOffset, 2);
                        TransitionState exit = new TransitionState(new TransitionData(null, new SpecWrapper(exitSlide, exitSpec), null, null, null, 125))
                                .plus(SlideTransitions.slideOut(Animations.tween$default(320, 0, null, 6), 2));
                        int defaultKey = AnimatedContentDefaults.defaultKey;
                        transform = new ContentTransform(enter, exit);
                    } else {
                        // The backward pair flips the signs: case 4 gives -200 and case 5 gives
                        // 125 for an input of 1000.
                        Easing easing = Easings.standard;
                        AnimationSpec enterSpec = Animations.tween$default(320, 0, easing, 2);
                        MapperFunction enterOffset = new MapperFunction(4);
                        Object canvasHolder = SlideTransitions.canvas;
                        SlideOffset enterSlide = new SlideOffset(enterOffset, 0);
                        Transition enter = new Transition(new TransitionData(null, new SpecWrapper(enterSlide, enterSpec), null, null, null, 125))
                                .plus(SlideTransitions.slideIn(Animations.tween$default(320, 0, null, 6), 2));
                        AnimationSpec exitSpec = Animations.tween$default(320, 0, easing, 2);
                        MapperFunction exitOffset = new MapperFunction(5);
                        SlideOffset exitSlide = new SlideOffset(exitOffset, 2);
                        TransitionState slideExit = new TransitionState(new TransitionData(null, new SpecWrapper(exitSlide, exitSpec), null, null, null, 125))
                                .plus(SlideTransitions.slideOut(Animations.tween$default(320, 0, null, 6), 2));
                        AnimationSpec scaleSpec = Animations.tween$default(320, 0, null, 6);
                        long background = ColorConstants.background;
                        // Only the backward exit adds a scale to 0.98 with the background colour
                        // on top of its slide; the forward exit has no scale.
                        TransitionState exit = slideExit.plus(new TransitionState(new TransitionData(null, null, null,
                                new ScaleSpec(0.98f, background, scaleSpec), null, 119)));
                        int defaultKey = AnimatedContentDefaults.defaultKey;
                        transform = new ContentTransform(enter, exit);
                    }
                } else {
                    Transition enterBase = SlideTransitions.slideIn(Animations.tween$default(320, 0, null, 6), 2);
                    AnimationSpec scaleSpec = Animations.tween$default(320, 0, Easings.standard, 2);
                    long background = ColorConstants.background;
                    // The image enter scales from 0.96 with the standard easing over 320 ms on top
                    // of a plain slideIn.
                    Transition enter = enterBase.plus(new Transition(new TransitionData(null, null, null,
                            new ScaleSpec(0.96f, background, scaleSpec), null, 119)));
                    // The image exit uses a 160 ms tween, half the 320 ms used by every other spec
                    // in this case.
                    TransitionState exit = SlideTransitions.slideOut(Animations.tween$default(160, 0, null, 6), 2);
                    int defaultKey = AnimatedContentDefaults.defaultKey;
                    transform = new ContentTransform(enter, exit);
                }
                return transform;
            }
            case 1:
                // Returns the Route itself; any other type throws ClassCastException.
                return (Route) obj;
            case 2:
                // Integer division truncates toward zero: 1000 gives 200, 7 gives 1 and -7 gives
                // -1.
                return Integer.valueOf(((Number) obj).intValue() / 5);
            case 3:
                // Negates before dividing, so 1000 gives -125 and 7 gives 0.
                return Integer.valueOf((-((Number) obj).intValue()) / 8);
            case 4:
                return Integer.valueOf((-((Number) obj).intValue()) / 5);
            case 5:
                return Integer.valueOf(((Number) obj).intValue() / 8);
            case 6: {
                List levels = Strings.languages;
                // The key is rule_ followed by the enum name in lower case; Locale.ROOT keeps that
                // lower-casing the same on every device locale.
                return Strings.get("rule_" + ((MapTheme) obj).name().toLowerCase(Locale.ROOT));
            }
            case 7:
                return ((CalendarDate) obj).year;
            case 8:
                return ((CalendarDate) obj).month;
            case 9:
                return ((CalendarDate) obj).day;
            case 10:
                // Reads the first two list elements as ints; a list with fewer than two elements
                // throws IndexOutOfBoundsException.
                return new IntSize(((Number) ((List) obj).get(0)).intValue(), ((Number) ((List) obj).get(1)).intValue());
            case 11:
                return kotlin.Unit.INSTANCE;
            case 12:
                return ((Unit) obj).troops;
            case 13:
                return ((Unit) obj).unitId;
            // Cases 14-18 build map layouts: tiles first, then pairs of tile indices to connect.
            case 14: {
                MapData mapData = (MapData) obj;
                MapSetup2 setups = MapSetup2.INSTANCE;
                // Each call passes two float coordinates, an int of -1, 0 or 1, a second int and a
                // terrain; the pairs in addTiles refer to tiles in the order of these calls, 0 for
                // the first.
                MapSetup2.addTile$default(mapData, 0.0f, 380.0f, 0, 14, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData, -110.0f, 190.0f, -1, 3, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData, 110.0f, 160.0f, -1, 4, Terrain.FOREST);
                MapSetup2.addTile$default(mapData, 0.0f, -20.0f, -1, 6, Terrain.HILLS);
                MapSetup2.addTile$default(mapData, -130.0f, -200.0f, -1, 4, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData, 60.0f, -390.0f, 1, 5, Terrain.PLAINS);
                // Read in pairs, this joins 0-1, 0-2, 1-3, 2-3, 3-4, 4-5 and 3-5 across the six
                // tiles.
                MapSetup2.addTiles(mapData, 0, 1, 0, 2, 1, 3, 2, 3, 3, 4, 4, 5, 3, 5);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                MapData mapData2 = (MapData) obj;
                MapSetup2 setups = MapSetup2.INSTANCE;
                MapSetup2.addTile$default(mapData2, -90.0f, 420.0f, 0, 8, Terrain.FOREST);
                MapSetup2.addTile$default(mapData2, 80.0f, 260.0f, 0, 8, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData2, -40.0f, 100.0f, 0, 8, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData2, -170.0f, -110.0f, -1, 10, Terrain.HILLS);
                MapSetup2.addTile$default(mapData2, 130.0f, -120.0f, -1, 9, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData2, -20.0f, -340.0f, 1, 10, Terrain.HILLS);
                MapSetup2.addTiles(mapData2, 0, 1, 1, 2, 2, 3, 2, 4, 3, 5, 4, 5);
                // Besides tiles, this layout adds one river of 14 floats whose even positions run
                // from -460 to 460 in steps near 150.
                mapData2.rivers.add(new float[]{-460.0f, 20.0f, -300.0f, -10.0f, -150.0f, 15.0f, 0.0f, -5.0f, 150.0f, 20.0f, 300.0f, -5.0f, 460.0f, 15.0f});
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                MapData mapData3 = (MapData) obj;
                MapSetup2 setups = MapSetup2.INSTANCE;
                MapSetup2.addTile$default(mapData3, 0.0f, 400.0f, 0, 16, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData3, -170.0f, 240.0f, 0, 14, Terrain.HILLS);
                MapSetup2.addTile$default(mapData3, 170.0f, 240.0f, 0, 14, Terrain.MOUNTAINS);
                MapSetup2.addTile$default(mapData3, -180.0f, 20.0f, -1, 8, Terrain.FOREST);
                MapSetup2.addTile$default(mapData3, 180.0f, 20.0f, -1, 8, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData3, 0.0f, -160.0f, -1, 12, Terrain.HILLS);
                MapSetup2.addTile$default(mapData3, 0.0f, -390.0f, 1, 12, Terrain.PLAINS);
                // Seven tiles joined in a chain-like diamond; tile 6 links only to tile 5.
                MapSetup2.addTiles(mapData3, 0, 1, 0, 2, 1, 3, 2, 4, 3, 5, 4, 5, 5, 6);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                MapData mapData4 = (MapData) obj;
                MapSetup2 setups = MapSetup2.INSTANCE;
                MapSetup2.addTile$default(mapData4, 0.0f, 430.0f, 0, 18, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData4, 0.0f, 220.0f, -1, 10, Terrain.HILLS);
                MapSetup2.addTile$default(mapData4, -190.0f, 90.0f, -1, 5, Terrain.FOREST);
                MapSetup2.addTile$default(mapData4, 190.0f, 90.0f, -1, 5, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData4, 0.0f, -110.0f, -1, 12, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData4, 0.0f, -410.0f, 1, 1, Terrain.FOREST);
                // Tile 0 links to tiles 1, 2 and 3, which all join tile 4, and tile 4 alone leads
                // to tile 5.
                MapSetup2.addTiles(mapData4, 0, 1, 0, 2, 0, 3, 1, 4, 2, 4, 3, 4, 4, 5);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                MapData mapData5 = (MapData) obj;
                MapSetup2 setups = MapSetup2.INSTANCE;
                MapSetup2.addTile$default(mapData5, 0.0f, 520.0f, 0, 15, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData5, -170.0f, 370.0f, -1, 5, Terrain.FOREST);
                MapSetup2.addTile$default(mapData5, 170.0f, 370.0f, -1, 5, Terrain.FOREST);
                MapSetup2.addTile$default(mapData5, -220.0f, 150.0f, -1, 7, Terrain.FOREST);
                MapSetup2.addTile$default(mapData5, 0.0f, 210.0f, -1, 6, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData5, 220.0f, 150.0f, -1, 8, Terrain.HILLS);
                MapSetup2.addTile$default(mapData5, -130.0f, -40.0f, -1, 6, Terrain.SWAMP);
                MapSetup2.addTile$default(mapData5, 130.0f, -40.0f, -1, 7, Terrain.FOREST);
                MapSetup2.addTile$default(mapData5, 0.0f, -210.0f, -1, 9, Terrain.MOUNTAINS);
                MapSetup2.addTile$default(mapData5, -170.0f, -400.0f, 1, 12, Terrain.PLAINS);
                MapSetup2.addTile$default(mapData5, 170.0f, -380.0f, -1, 6, Terrain.FOREST);
                // Eleven tiles, indices 0 to 10, are joined by sixteen pairs; tile 10 links only
                // to tiles 8 and 7.
                MapSetup2.addTiles(mapData5, 0, 1, 0, 2, 0, 4, 1, 3, 4, 3, 4, 5, 2, 5, 3, 6, 5, 7, 4, 7, 6, 8, 7, 8, 6, 9, 8, 9, 8, 10, 7, 10);
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                return ((Unit) obj).troops;
            case 20:
                return ((Unit) obj).unitId;
            case 21:
                return ((Progress) obj).done;
            case 22:
                // Inverts the flag, so the result is true for a label that is not centered.
                return Boolean.valueOf(!((TextLabel) obj).centered);
            case 23: {
                int[] mapping = RaceSwitchMaps.$SwitchMap$app$map$GameMode;
                // Null-safe: a null key gives a null trait, which never equals TRAILBLAZING, so
                // the result is false; case 24 computes the same value.
                return Boolean.valueOf((((PeopleKey) obj) != null ? ((PeopleKey) obj).trait : null) == Stance.TRAILBLAZING);
            }
            case 24: {
                int[] mapping = RaceSwitchMaps.$SwitchMap$app$map$GameMode;
                return Boolean.valueOf((((PeopleKey) obj) != null ? ((PeopleKey) obj).trait : null) == Stance.TRAILBLAZING);
            }
            case 25:
                return kotlin.Unit.INSTANCE;
            case 26: {
                Map.Entry entry = (Map.Entry) obj;
                // Formats one entry as the theme's enum name, an equals sign and the option's
                // ordinal, so an option with ordinal 2 yields NAME=2 for a theme named NAME.
                return ((MapTheme) entry.getKey()).name() + "=" + ((OptionState) entry.getValue()).ordinal();
            }
            case 27: {
                double doubleValue = ((Number) obj).doubleValue();
                // The phase multiplier rises linearly from 520 at time 0 to 1420 at time 0.09,
                // because 900 times 0.09 divided by 0.09 adds 900. The tone is then shaped by
                // SoundPlayer.envelope with 0.004 and 0.09 and scaled by 0.35.
                return Double.valueOf(Math.sin((900 * doubleValue / 0.09d + 520) * 6.283185307179586d * doubleValue)
                        * SoundPlayer.envelope(doubleValue, 0.004d, 0.09d) * 0.35d);
            }
            case 28: {
                double time = ((Number) obj).doubleValue();
                double sin = Math.sin(1130.9733552923256d * time);
                RandomBase base = Rng.base;
                PlatformRandom random = Rng.platform;
                // Uniform noise in [-0.5, 0.5)
                double noise;
                if (Double.isInfinite(1.0) && Math.abs(-0.5) <= Double.MAX_VALUE
                        && Math.abs(0.5) <= Double.MAX_VALUE) {
                    double nextDouble = random.getImpl().nextDouble();
                    double two = 2;
                    double half = (0.5 / two - -0.5 / two) * nextDouble;
                    noise = -0.5 + half + half;
                } else {
                    // A draw of 0.25 from nextDouble gives noise of -0.25; draws stay below 1, so
                    // noise stays below 0.5.
                    noise = -0.5 + random.getImpl().nextDouble() * 1.0;
                }
                // Clamps noise to the largest double below 0.5 before adding the sine term.
                double sample = (noise >= 0.5 ? Math.nextAfter(0.5, Double.NEGATIVE_INFINITY) : noise) + sin;
                // The exponential decay shrinks the sample fast: at time 0.01 the factor exp(-0.7)
                // is about 0.50, and at 0.1 it is exp(-7), about 0.0009, before the 0.35 scale.
                return Double.valueOf(Math.exp(-time * 70) * sample * 0.35d);
            }
            default: {
                double doubleValue2 = ((Number) obj).doubleValue();
                double sin2 = Math.sin(doubleValue2 * 2764.601535159018d);
                // Sums a sine at a fixed rate and half of a second sine whose phase grows with (1
                // + t) times t; the sum is shaped by the envelope with 0.01 and 0.35 and scaled by
                // 0.3.
                return Double.valueOf((Math.sin((1 + doubleValue2) * (5529.203070318036d * doubleValue2)) * 0.5d + sin2)
                        * SoundPlayer.envelope(doubleValue2, 0.01d, 0.35d) * 0.3d);
            }
        }
    }

    /**
     * Always selects case 11, which returns Unit; neither parameter is stored.
     */
    public MapperFunction(int i, j1.c_2 alignment) {
        this.$switch_field = 11;
    }
}
