/*
 * Holds a town's index together with its x and y position.
 */
package app.map;

public final class TownPoint {
  public final int town;
  public final float x, y;
  public TownPoint(float xi, float yi, int town) {
    this.town = town;  x = xi;  y = yi;
  }
}
