/*
 * Yields an Integer for a Speaker; TimelineBuilder's resolver steps take one.
 */
package campaign;

import app.graphics.Speaker;

public interface Resolver {
	public Integer resolve(Speaker context);
}
