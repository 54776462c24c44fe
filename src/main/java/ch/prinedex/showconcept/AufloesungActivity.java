/*
 * Shows the aufloesung layout on a FlashLight screen; onCreate only sets the content view.
 */
package ch.prinedex.showconcept;

import android.os.Bundle;

public class AufloesungActivity extends FlashLight {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.aufloesung);
	}

}
