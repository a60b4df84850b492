/*
 * Holds one constant table that pairs each "row-column" palette tag with a Balance of three float
 * factors, built once when the class is initialised.
 */
package campaign;

import r4.f_2;
import s4.w_2;

/** Balance multipliers keyed by palette tag ("row-column"). */
public abstract class PaletteTable {

	/**
	 * Rows hold different counts of tags: six in row 1 and three to five in the others. Row 5
	 * lists "5-6" but has no "5-5". The first factor runs from 0.25 up to 4.3, reached at "2-3".
	 * The third factor is 1.0 for every tag except "1-5", where it is 1.35.
	 */
	public static final Object palette = w_2.d0(new f_2[] {
			new f_2("1-1", new Balance(0.85f,1.0f,1.0f)),
			new f_2("1-2", new Balance(0.6f ,1.0f,1.0f)),
			new f_2("1-3", new Balance(0.5f ,1.0f,1.0f)),
			new f_2("1-4", new Balance(0.25f,1.25f,1.0f)),
			new f_2("1-5", new Balance(0.4f ,1.6f ,1.35f)),
			new f_2("1-6", new Balance(0.95f ,1.75f ,1.0f)),

			new f_2("2-1", new Balance(0.35f,1.65f,1.0f)),
			new f_2("2-2", new Balance(1.25f,1.0f ,1.0f)),
			new f_2("2-3", new Balance(4.3f ,5.45f ,1.0f)),
			new f_2("2-4", new Balance(1.2f ,1.3f ,1.0f)),

			new f_2("3-1", new Balance(0.4f ,1.0f ,1.0f)),
			new f_2("3-2", new Balance(0.7f ,1.25f,1.0f)),
			new f_2("3-3", new Balance(0.8f ,0.95f,1.0f)),
			new f_2("3-4", new Balance(2.3f ,1.0f ,1.0f)),
			new f_2("3-5", new Balance(1.3f ,1.0f ,1.0f)),

			new f_2("4-1", new Balance(1.05f ,0.9f ,1.0f)),
			new f_2("4-2", new Balance(1.1f ,1.2f ,1.0f)),
			new f_2("4-3", new Balance(2.0f ,1.0f ,1.0f)),
			new f_2("4-4", new Balance(1.0f ,1.0f ,1.0f)),

			new f_2("5-1", new Balance(1.15f ,2.0f ,1.0f)),
			new f_2("5-2", new Balance(0.55f ,1.0f ,1.0f)),
			new f_2("5-3", new Balance(0.65f,1.0f ,1.0f)),
			new f_2("5-4", new Balance(0.25f ,1.0f ,1.0f)),
			new f_2("5-6", new Balance(0.65f ,1.9f ,1.0f)),

			new f_2("6-1", new Balance(1.15f ,0.4f ,1.0f)),
			new f_2("6-2", new Balance(1.4f ,2.75f ,1.0f)),
			new f_2("6-3", new Balance(1.0f ,1.2f ,1.0f))
	});
}
