/*
 * Checks under Robolectric that each of Mainpage's two pictures starts its screen, finishes
 * Mainpage and sets the fadei/fadeo pair. The helper builds a fresh activity for each tap, so the
 * second check never sees the first tap's intent or finished state.
 */
package com.torvoto.vegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainpageTest {

	/** Taps a view of a new Mainpage and checks that it fades over to the screen given. */
	private static void assertOpens(int viewId, Class<? extends Activity> screen) {
		// setup() runs onCreate through resume, so the click listeners are attached before the
		// click.
		Mainpage home = Robolectric.buildActivity(Mainpage.class).setup().get();
		home.findViewById(viewId).performClick();
		ShadowActivity shadow = shadowOf(home);
		// Takes the started intent off the shadow's queue; a click that started nothing gives null
		// here and the next line throws.
		Intent next = shadow.getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertTrue(home.isFinishing());
		assertEquals(R.anim.fadei, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fadeo, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void picturesOpenTheFirstPictureScreenAndTheFirstPuzzle() {
		assertOpens(R.id.vegetables, VegetablesActivity.class);
		assertOpens(R.id.puzzle, Brinjal.class);
	}
}
