/*
 * Shows the mainpage layout and wires its two pictures so that a tap finishes this screen, sets
 * the fade pair and starts the next one: VegetablesActivity for the vegetables picture, Brinjal
 * for the puzzle picture.
 */
package com.torvoto.vegetables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Home screen: the vegetables picture opens the first picture screen and the puzzle picture the
 * first puzzle.
 */
public class Mainpage extends Activity {
	ImageView vegetables, puzzle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainpage);
		vegetables = (ImageView) findViewById(R.id.vegetables);
		puzzle = (ImageView) findViewById(R.id.puzzle);

		vegetables.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Mainpage.this, VegetablesActivity.class);
				// finish() comes before startActivity, so this screen leaves the back stack; the
				// Intent is already built, so the next screen still starts.
				finish();
				// The fade pair is set ahead of startActivity, and the tests read it back from
				// this activity.
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivity(i);
			}
		});
		puzzle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Mainpage.this, Brinjal.class);
				finish();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivity(i);
			}
		});
	}
}
