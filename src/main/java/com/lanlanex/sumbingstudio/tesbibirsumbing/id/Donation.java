/*
 * Shows the donation screen by inflating the donate layout, with no other behaviour.
 */
package com.lanlanex.sumbingstudio.tesbibirsumbing.id;

import android.app.Activity;
import android.os.Bundle;

public class Donation extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donate);
	}

}
