/*
 * Drives the five picture screens under Robolectric. Each vegetable is tapped twice to check its
 * sound, its frame animation and that the first player was released. Each arrow is checked for its
 * target and fade, and pause, back and home are checked to end a screen. A create listener records
 * every MediaPlayer, so the last entry of players is always the latest one. The forward arrows
 * chain VegetablesActivity, TomatoActivity, CauliflowerActivity, AsparagusActivity and
 * PotatoActivity, and the backward arrows run the other way, ending at Mainpage.
 */
package com.torvoto.vegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {
	/**
	 * Filled in creation order by the listener; JUnit makes a new instance for each test, so each
	 * test starts with an empty list.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void recordPlayers() {
		// Gives every source 300 ms of media and no preparation delay, so the shadowed players
		// have media info to start from.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// Appends each player any screen creates, so players.get(size - 1) is the one from the
		// latest tap.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static <T extends Activity> T launch(Class<T> screen) {
		// setup() takes the activity through create, start and resume, so its views and listeners
		// are ready.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Each {view, sound, frame animation}: a tap plays the sound and runs the frames, and a second
	 * tap releases the first tap's player. A volume key leaves the last sound playing.
	 */
	private void assertTapsPlay(Activity screen, int[]... vegetables) {
		// Each entry is {view id, raw sound id, drawable id}, e.g. {R.id.cucumber, R.raw.cucumber,
		// R.drawable.cucumberlist}.
		for (int[] vegetable : vegetables) {
			View view = screen.findViewById(vegetable[0]);
			view.performClick();
			// Read before the second tap, which appends a newer player.
			MediaPlayer first = players.get(players.size() - 1);
			view.performClick();
			MediaPlayer player = players.get(players.size() - 1);
			// END is the state after release(), so tapping the same view again released the
			// earlier player.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
			assertEquals(vegetable[1], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			// The background must be an AnimationDrawable, or this cast throws.
			AnimationDrawable frames = (AnimationDrawable) view.getBackground();
			assertEquals(vegetable[2], shadowOf(frames).getCreatedFromResId());
			assertTrue(frames.isRunning());
		}
		// Volume up goes straight to onKeyDown; unlike back and home, it must neither stop the
		// latest player nor finish the screen.
		screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(players.get(players.size() - 1).isPlaying());
		assertFalse(screen.isFinishing());
	}

	/** An arrow of a new screen opens its neighbour with the fade and finishes the screen. */
	private static void assertArrowOpens(Class<? extends Activity> screen, int arrow,
			Class<? extends Activity> neighbour) {
		// A fresh screen for each arrow, because the click finishes the activity.
		Activity activity = launch(screen);
		activity.findViewById(arrow).performClick();
		ShadowActivity shadow = shadowOf(activity);
		assertEquals(neighbour.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		// Only the enter animation is compared here.
		assertEquals(R.anim.fadei, shadow.getPendingTransitionEnterAnimationResourceId());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cucumberOnionBrinjal() {
		VegetablesActivity screen = launch(VegetablesActivity.class);
		assertTapsPlay(screen, new int[] {R.id.cucumber, R.raw.cucumber, R.drawable.cucumberlist},
				new int[] {R.id.onion, R.raw.onion, R.drawable.onionlist},
				new int[] {R.id.brinjal, R.raw.brinjal, R.drawable.brinjallist});
		// Checks only that some animation is attached to the cucumber word after setup.
		assertNotNull(screen.findViewById(R.id.cucumword).getAnimation());
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		assertArrowOpens(VegetablesActivity.class, R.id.forward1, TomatoActivity.class);
		assertArrowOpens(VegetablesActivity.class, R.id.backward, Mainpage.class);
	}

	@Test
	public void tomatoBroccoliCarrot() {
		assertTapsPlay(launch(TomatoActivity.class),
				new int[] {R.id.Tomato, R.raw.tomato, R.drawable.tomatolist},
				new int[] {R.id.brocoli, R.raw.brocolli, R.drawable.brocolilist},
				new int[] {R.id.Carrot, R.raw.carrot, R.drawable.carrortlist});
		assertArrowOpens(TomatoActivity.class, R.id.forward2, CauliflowerActivity.class);
		assertArrowOpens(TomatoActivity.class, R.id.backward, VegetablesActivity.class);
	}

	@Test
	public void radishCapsicumPeas() {
		assertTapsPlay(launch(CauliflowerActivity.class),
				new int[] {R.id.radish, R.raw.raddish, R.drawable.raddishlist},
				new int[] {R.id.capsicum, R.raw.capsicum, R.drawable.capsicumlist},
				new int[] {R.id.peas, R.raw.peas, R.drawable.peaslist});
		assertArrowOpens(CauliflowerActivity.class, R.id.forward3, AsparagusActivity.class);
		assertArrowOpens(CauliflowerActivity.class, R.id.backward, TomatoActivity.class);
	}

	@Test
	public void asparagusCauliflowerCelery() {
		assertTapsPlay(launch(AsparagusActivity.class),
				new int[] {R.id.asparagus, R.raw.asparagus, R.drawable.asparaguslist},
				new int[] {R.id.cauliflower, R.raw.cauliflower, R.drawable.cauliflowerlist},
				new int[] {R.id.celery, R.raw.celery, R.drawable.celerylist});
		assertArrowOpens(AsparagusActivity.class, R.id.forward5, PotatoActivity.class);
		assertArrowOpens(AsparagusActivity.class, R.id.backward, CauliflowerActivity.class);
	}

	@Test
	public void potatoCornCabbage() {
		PotatoActivity screen = launch(PotatoActivity.class);
		assertTapsPlay(screen, new int[] {R.id.potato, R.raw.poatato, R.drawable.potatolist},
				new int[] {R.id.corn, R.raw.sweetcorn, R.drawable.second},
				new int[] {R.id.cabbage, R.raw.cabbage, R.drawable.third});
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		assertArrowOpens(PotatoActivity.class, R.id.backward, AsparagusActivity.class);
	}

	@Test
	public void leavingAScreenReleasesItsPlayersAndFinishes() {
		// The first vegetable view of each screen, paired by index with classes.
		int[] vegetables = {R.id.cucumber, R.id.Tomato, R.id.radish, R.id.asparagus, R.id.potato};
		List<Class<? extends Activity>> classes = List.of(VegetablesActivity.class, TomatoActivity.class,
				CauliflowerActivity.class, AsparagusActivity.class, PotatoActivity.class);
		for (int i = 0; i < vegetables.length; i++) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(classes.get(i)).setup();
			controller.get().findViewById(vegetables[i]).performClick();
			MediaPlayer player = players.get(players.size() - 1);
			// pause() drives onPause, which must release the tapped player (state END) and finish
			// the screen.
			controller.pause();
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
			assertTrue(controller.get().isFinishing());

			// Back and home each get a fresh screen, so the pause above does not affect them.
			Activity back = launch(classes.get(i));
			// On every screen, back must start Mainpage and finish.
			back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(Mainpage.class.getName(),
					shadowOf(back).getNextStartedActivity().getComponent().getClassName());
			assertTrue(back.isFinishing());

			Activity home = launch(classes.get(i));
			// Home only has to finish the screen; no started activity is checked.
			home.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
			assertTrue(home.isFinishing());
		}
	}
}
