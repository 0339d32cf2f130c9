/*
 * Drives the four calculator screens under Robolectric and checks three things: Calculate gives
 * back each value of a consistent set, Clear empties every field, and an empty or unparsable input
 * gives a toast and no result. The helpers start a screen, choose the unknown on the spinner, type
 * the other values and press buttons by id. The three ratio screens use button2 for Calculate and
 * button1 for Clear. Power swaps those two buttons and has three fields.
 */
package com.cytelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest
{
	/**
	 * Index i here must be the field that names[i] refers to, because pick and assertSolvesEach
	 * pair names, values and fields by index.
	 */
	private static final int[] FIELDS = { R.id.editText1, R.id.editText2, R.id.editText3, R.id.editText4 };
	/**
	 * Each name array lists the unknowns in the spinner's item order, so spinner position and
	 * field index match; pick asserts this.
	 */
	private static final String[] VOLTAGE_TURNS = { "Ep", "Es", "Tp", "Ts" };
	private static final String[] VOLTAGE_CURRENT = { "Ep", "Ip", "Es", "Is" };
	private static final String[] CURRENT_TURNS = { "Ip", "Is", "Tp", "Ts" };

	private static Activity start(Class<? extends Activity> screen)
	{
		// setup() takes the activity through create, start and resume, so its views can be found
		// and clicked.
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static EditText field(Activity screen, int index)
	{
		return (EditText) screen.findViewById(FIELDS[index]);
	}

	/* Picks "Solve for <names[unknown]>" on the spinner and types the other values. */
	private static void pick(Activity screen, String[] names, String[] values, int unknown)
	{
		Spinner spinner = (Spinner) screen.findViewById(R.id.spinner1);
		spinner.setSelection(unknown);
		// Idling the main looper runs any work posted by the selection change before the fields
		// are typed in.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Solve for " + names[unknown], spinner.getSelectedItem());
		// The unknown's field is set to empty and every other field gets its value.
		for (int i = 0; i < 4; i++)
			field(screen, i).setText(i == unknown ? "" : values[i]);
	}

	/* values hold one consistent set, so solving for each one in turn gives it back. */
	private static void assertSolvesEach(Class<? extends Activity> screenClass, String[] names, String[] values)
	{
		Activity screen = start(screenClass);
		// One activity is reused for all four rounds, and pick refills every field each time,
		// including the one solved in the round before.
		for (int unknown = 0; unknown < 4; unknown++)
		{
			pick(screen, names, values, unknown);
			screen.findViewById(R.id.button2).performClick();
			// The result is expected with two decimals. For example, solving Ep gives 7 × 360 / 21
			// = 120, shown as "120.00", so the given values must be whole numbers.
			assertEquals(names[unknown], values[unknown] + ".00", field(screen, unknown).getText().toString());
			// After solving, the result field is expected to be disabled.
			assertFalse(field(screen, unknown).isEnabled());
		}
	}

	/* values leave a needed one empty: Calculate shows the screen's toast and no result. */
	private static void assertAsksForMissing(Class<? extends Activity> screenClass, String[] names, String[] values, int unknown, String toast)
	{
		Activity screen = start(screenClass);
		pick(screen, names, values, unknown);
		screen.findViewById(R.id.button2).performClick();
		// The toast text names the inputs the chosen unknown needs, not the field that was left
		// blank.
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals("", field(screen, unknown).getText().toString());
	}

	/* Power with Po and Pi typed in: Calculate shows its toast and no efficiency. */
	private static void assertPowerAsksForMissing(String po, String pi)
	{
		Activity screen = start(Power.class);
		field(screen, 0).setText(po);
		field(screen, 1).setText(pi);
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Please input a value for Po and Pi", ShadowToast.getTextOfLatestToast());
		assertEquals("", field(screen, 2).getText().toString());
	}

	@Test
	public void voltageTurnsRatioSolvesEachUnknown()
	{
		assertSolvesEach(VoltageTurnsRatio.class, VOLTAGE_TURNS, new String[] { "120", "7", "360", "21" });
	}

	@Test
	public void voltageCurrentSolvesEachUnknown()
	{
		assertSolvesEach(VoltageCurrent.class, VOLTAGE_CURRENT, new String[] { "120", "2", "12", "20" });
	}

	@Test
	public void currentTurnsRatioSolvesEachUnknown()
	{
		assertSolvesEach(CurrentTurnsRatio.class, CURRENT_TURNS, new String[] { "2", "20", "500", "50" });
	}

	@Test
	public void powerGivesEfficiencyInPercent()
	{
		Activity screen = start(Power.class);
		field(screen, 0).setText("2");
		field(screen, 1).setText("3");
		screen.findViewById(R.id.button1).performClick();
		// 2 / 3 × 100 = 66.666…, shown rounded to two decimals.
		assertEquals("66.67", field(screen, 2).getText().toString());
	}

	@Test
	public void clearEmptiesEveryField()
	{
		for (Class<? extends Activity> screenClass : List.of(VoltageTurnsRatio.class, VoltageCurrent.class, CurrentTurnsRatio.class, Power.class))
		{
			Activity screen = start(screenClass);
			// Power has only fields 0 to 2, so FIELDS[3] is never used for it.
			int fields = screenClass == Power.class ? 3 : 4;
			for (int i = 0; i < fields; i++)
				field(screen, i).setText("5");
			screen.findViewById(screenClass == Power.class ? R.id.button2 : R.id.button1).performClick();
			for (int i = 0; i < fields; i++)
				assertEquals(screenClass.getSimpleName(), "", field(screen, i).getText().toString());
		}
	}

	@Test
	public void missingValueShowsTheScreensToastAndNoResult()
	{
		// The blank value differs from the unknown. For example, solving for Ts (index 3) with Ep
		// left empty must still be refused.
		assertAsksForMissing(VoltageTurnsRatio.class, VOLTAGE_TURNS, new String[] { "", "7", "360", "21" }, 3, "Please input a value for Ep, Tp and Es");
		assertAsksForMissing(VoltageCurrent.class, VOLTAGE_CURRENT, new String[] { "120", "", "12", "20" }, 0, "Please input a value for Es, Ip and Is");
		assertAsksForMissing(CurrentTurnsRatio.class, CURRENT_TURNS, new String[] { "2", "20", "500", "" }, 2, "Please input a value for Ip, Is and Ts");
		assertPowerAsksForMissing("", "3");
	}

	@Test
	public void loneDecimalPointShowsTheScreensToastInsteadOfCrashing()
	{
		// A lone "." cannot be parsed as a number, and each screen must answer with the same toast
		// it gives for an empty field.
		assertAsksForMissing(VoltageTurnsRatio.class, VOLTAGE_TURNS, new String[] { "120", ".", "360", "21" }, 3, "Please input a value for Ep, Tp and Es");
		assertAsksForMissing(VoltageCurrent.class, VOLTAGE_CURRENT, new String[] { "120", "2", "12", "." }, 2, "Please input a value for Ep, Ip and Is");
		assertAsksForMissing(CurrentTurnsRatio.class, CURRENT_TURNS, new String[] { "2", ".", "500", "50" }, 3, "Please input a value for Ip, Tp and Is");
		assertPowerAsksForMissing(".", "3");
	}
}
