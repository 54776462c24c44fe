/*
 * Robolectric tests for the calculators opened from FormelnActivity's list. solve drives a formula
 * as a user would: it checks that empty and lone-dot inputs give the fehlende_angabe toast, then
 * types the values and reads the computed field. Most formulas are checked in both directions; the
 * DIP switch and beam calculator are driven through toggles, seek bars and tabs.
 */
package ch.prinedex.showconcept;

import static ch.prinedex.showconcept.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Formeln section: each calculator opened from its row, computed as a user touches it.
 */
@RunWith(RobolectricTestRunner.class)
public class FormelnTest {

	/**
	 * Each call starts a fresh list, so no typed values carry over; the class check catches a row
	 * opening the wrong calculator.
	 */
	private static Activity open(int row, Class<?> screen) {
		Activity formeln = start(FormelnActivity.class);
		assertEquals("Formeln", text(formeln, R.id.title));
		Activity opened = openRow(formeln, row);
		assertEquals(screen, opened.getClass());
		return opened;
	}

	/** Touches the button with nothing typed, with a lone "." typed, then with the values typed. */
	private static double solve(int row, Class<?> screen, int button, int field, int[] inputs, String... values) {
		Activity calculator = open(row, screen);
		touch(calculator, button);
		assertEquals(calculator.getString(R.string.fehlende_angabe), ShadowToast.getTextOfLatestToast());
		// A lone "." must count as missing rather than fail in parsing.
		for (int input : inputs)
			type(calculator, input, ".");
		touch(calculator, button);
		assertEquals(calculator.getString(R.string.fehlende_angabe), ShadowToast.getTextOfLatestToast());
		// inputs and values pair by index, so values needs at least as many entries as inputs.
		for (int i = 0; i < inputs.length; i++)
			type(calculator, inputs[i], values[i]);
		touch(calculator, button);
		return Double.parseDouble(text(calculator, field));
	}

	/**
	 * The two inputs typed; the remaining one is solved for.
	 */
	private static final int[] IN23 = { R.id.input2, R.id.input3 };
	private static final int[] IN13 = { R.id.input1, R.id.input3 };
	private static final int[] IN12 = { R.id.input1, R.id.input2 };

	@Test
	public void elektrischeLeistung() {
		// 460 = 230 × 2, and 460 / 230 gives back 2.
		assertEquals(460, solve(0, ElektrischeLeistungActivity.class, R.id.button1, R.id.input1, IN23, "230", "2"), 1e-4);
		assertEquals(2, solve(0, ElektrischeLeistungActivity.class, R.id.button3, R.id.input3, IN12, "460", "230"), 1e-4);
	}

	@Test
	public void elektrischeArbeit() {
		assertEquals(1500, solve(1, ElektrischeArbeitActivity.class, R.id.button3, R.id.input3, IN12, "500", "3"), 1e-4);
		assertEquals(3, solve(1, ElektrischeArbeitActivity.class, R.id.button2, R.id.input2, IN13, "500", "1500"), 1e-4);
	}

	@Test
	public void elektrischerWiderstand() {
		assertEquals(50, solve(2, ElektrischerWiderstandActivity.class, R.id.button1, R.id.input1, IN23, "100", "0.5"), 1e-4);
		assertEquals(100, solve(2, ElektrischerWiderstandActivity.class, R.id.button2, R.id.input2, IN13, "50", "0.5"), 1e-4);
	}

	@Test
	public void wirkleistung() {
		assertEquals(800, solve(3, WirkleistungActivity.class, R.id.button1, R.id.input1, IN23, "1000", "0.8"), 1e-3);
		assertEquals(0.8, solve(3, WirkleistungActivity.class, R.id.button3, R.id.input3, IN12, "800", "1000"), 1e-4);
	}

	@Test
	public void stromberechnung() {
		assertEquals(8.64, solve(4, StromberechnungActivity.class, R.id.button1, R.id.input1, IN23, "2", "3"), 1e-4);
		assertEquals(2, solve(4, StromberechnungActivity.class, R.id.button2, R.id.input2, IN13, "8.64", "3"), 1e-4);
	}

	@Test
	public void kreisumfang() {
		// π × 2 ≈ 6.2832; the inverse types 6.2831855 and expects 2.
		assertEquals(6.2832, solve(6, KreisumfangActivity.class, R.id.button1, R.id.input1, new int[] { R.id.input2 }, "2"), 1e-4);
		assertEquals(2, solve(6, KreisumfangActivity.class, R.id.button2, R.id.input2, new int[] { R.id.input1 }, "6.2831855"), 1e-4);
	}

	@Test
	public void projektionsberechnung() {
		assertEquals(2, solve(7, ProjektionsberechnungActivity.class, R.id.button1, R.id.input1, IN23, "10", "5"), 1e-4);
		assertEquals(5, solve(7, ProjektionsberechnungActivity.class, R.id.button3, R.id.input3, IN12, "2", "10"), 1e-4);
	}

	@Test
	public void delayberechnungUsesTheFixedDelayPerMetre() {
		Activity delay = open(8, DelayberechnungActivity.class);
		// input3 cannot be edited; 10 gives 29, a factor of 2.9, and 29 gives back 10.
		assertFalse(delay.findViewById(R.id.input3).isEnabled());
		assertEquals(29, solve(8, DelayberechnungActivity.class, R.id.button1, R.id.input1, new int[] { R.id.input2 }, "10"), 1e-4);
		assertEquals(10, solve(8, DelayberechnungActivity.class, R.id.button2, R.id.input2, new int[] { R.id.input1 }, "29"), 1e-4);
	}

	@Test
	public void kraftstoffverbrauch() {
		assertEquals(4, solve(9, KraftstoffverbrauchActivity.class, R.id.button2, R.id.input2, new int[] { R.id.input1 }, "12"), 1e-4);
	}

	@Test
	public void fronttraverseTakesTheAngleInRadians() {
		// The angle is in radians: 2·tan(0.5) ≈ 1.093, whereas 0.5° would give about 0.017.
		assertEquals(2 * Math.tan(0.5), solve(11, FronttraverseActivity.class, R.id.button, R.id.input4, new int[] { R.id.input1, R.id.input2, R.id.input3 }, "5", "3", "0.5"), 1e-4);
	}

	@Test
	public void beispieleOpenTheirCeeSockets() {
		Activity beispiele = open(10, BeispieleActivity.class);
		int[] buttons = { R.id.cee16, R.id.cee32, R.id.cee63, R.id.cee125 };
		String[] titles = { "CEE 16-3 110V", "CEE 32-3", "CEE 63-5 (SEV Typ 77)", "CEE 125-5 (SEV Typ 78)" };
		for (int i = 0; i < buttons.length; i++) {
			beispiele.findViewById(buttons[i]).performClick();
			assertEquals(titles[i], text(follow(beispiele), R.id.title));
		}
	}

	/**
	 * Packs the toggles into one number, dip1 as bit 0 up to dip9 as bit 8, so 0–511.
	 */
	private static int dips(Activity screen) {
		int[] ids = { R.id.dip1, R.id.dip2, R.id.dip3, R.id.dip4, R.id.dip5, R.id.dip6, R.id.dip7, R.id.dip8, R.id.dip9 };
		int value = 0;
		for (int i = 0; i < ids.length; i++)
			if (((ToggleButton) screen.findViewById(ids[i])).isChecked())
				value |= 1 << i;
		return value;
	}

	@Test
	public void dipSwitchFollowsTheValueAndTheValueFollowsTheSwitches() {
		Activity dip = open(5, DipSwitchActivity.class);
		type(dip, R.id.wert, "300");
		touch(dip, R.id.button);
		// 300 = 256 + 32 + 8 + 4, so dip9, dip6, dip4 and dip3 are on.
		assertEquals(256 + 32 + 8 + 4, dips(dip));

		dip.findViewById(R.id.dip1).performClick();
		assertEquals("301", text(dip, R.id.wert));

		// Offset 5 makes plus add 5, 301 → 306, and relabels both step buttons.
		type(dip, R.id.offset, "5");
		dip.findViewById(R.id.plus).performClick();
		assertEquals("306", text(dip, R.id.wert));
		assertEquals(306, dips(dip));
		assertEquals("+5", text(dip, R.id.plus));
		assertEquals("-5", text(dip, R.id.minus));

		// Minus with offset 5 leaves 3 rather than going below zero; an empty offset steps by 1, 3
		// → 2.
		type(dip, R.id.wert, "3");
		dip.findViewById(R.id.minus).performClick();
		assertEquals("3", text(dip, R.id.wert));
		type(dip, R.id.offset, "");
		dip.findViewById(R.id.minus).performClick();
		assertEquals("2", text(dip, R.id.wert));
		assertEquals(2, dips(dip));
	}

	@Test
	public void beamCalculatorGivesLensDiameterAndDistance() {
		Activity beam = open(12, BeamCalculatorActivity.class);
		assertEquals(beam.getString(R.string.beam_calculator), text(beam, R.id.textView1));
		type(beam, R.id.val1, "10");
		type(beam, R.id.val2, "2");
		// 11.4° matches 2·atan(1/10) for diameter 2 at distance 10; 2.5 gives 2·atan(1.25/10) ≈
		// 14.3°.
		assertEquals("Resultat: Linse = 11.4°", text(beam, R.id.result));
		type(beam, R.id.val2, "2.5");
		assertEquals("Resultat: Linse = 14.3°", text(beam, R.id.result));
		type(beam, R.id.val2, ".");
		assertEquals("Resultat: Linse = 14.3°", text(beam, R.id.result));

		beam.findViewById(R.id.tab2).performClick();
		type(beam, R.id.val2, "20");
		// val1 still holds 10 and val2 is now the angle: 2 × 10 × tan(10°) ≈ 3.5.
		assertEquals("Resultat: Durchmesser = 3.5m", text(beam, R.id.result));
		assertEquals("°", text(beam, R.id.unit2));

		beam.findViewById(R.id.tab3).performClick();
		((SeekBar) beam.findViewById(R.id.seekBar1)).setProgress(2);
		// With seekBar1 at 2 and the angle still 20°, 2 / (2·tan 10°) ≈ 5.7.
		assertEquals("Resultat: Distanz = 5.7m", text(beam, R.id.result));
	}

	@Test
	public void beamCalculatorStepsWithPlusMinusAndSwitchesTheUnit() {
		Activity beam = open(12, BeamCalculatorActivity.class);
		beam.findViewById(R.id.tab3).performClick();
		((SeekBar) beam.findViewById(R.id.seekBar2)).setProgress(20);
		beam.findViewById(R.id.plus1).performClick();
		beam.findViewById(R.id.plus1).performClick();
		beam.findViewById(R.id.plus1).performClick();
		beam.findViewById(R.id.minus1).performClick();
		// Three steps up and one down move val1 from 0 to 2.
		assertEquals("2", text(beam, R.id.val1));
		assertEquals("20", text(beam, R.id.val2));

		beam.findViewById(R.id.tab_imperial).performClick();
		assertEquals("ft", text(beam, R.id.unit1));
		// Imperial changes only the unit labels; the number stays 5.7.
		assertEquals("Resultat: Distanz = 5.7ft", text(beam, R.id.result));
		beam.findViewById(R.id.tab_metric).performClick();
		assertEquals("m", text(beam, R.id.unit1));
	}
}
