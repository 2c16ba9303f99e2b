/*
 * Drives four puzzle screens through Robolectric by touching their surface view and checking
 * sprite visibility, positions, collision flags, the sound played and the screen started next.
 * Touch helpers take camera units, are scaled to view pixels, and aim at sprite centres. Every
 * MediaPlayer created during a test is recorded in creation order, so the last entry is the sound
 * of the latest match. The play helper solves all three pairs of one puzzle. Arrow taps are then
 * checked on fresh launches, because each tap finishes its puzzle.
 */
package com.torvoto.vegetables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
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
public class PuzzlesTest {
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void recordPlayers() {
		// Every sound gets a 300 ms duration and no preparation delay, so the players the puzzles
		// create can start at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		// The list is an instance field, and JUnit makes a new test instance per test, so each
		// test sees only its own players.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static <T extends Activity> T launch(Class<T> puzzle) {
		// setup() runs create, start and resume, so the engine is already ticking when the puzzle
		// is returned.
		return Robolectric.buildActivity(puzzle).setup().get();
	}

	/** Touches the puzzle's surface view at a point given in camera units (1024 x 580). */
	private static void touch(Activity puzzle, int action, float x, float y) {
		// The surface set as content view is the first child of the content frame. Coordinates are
		// scaled to its pixels here, and the activity scales them back, so the scene receives the
		// camera units given; for example, x = 512 in a 480-pixel-wide view is sent as 240.
		View surface = ((ViewGroup) puzzle.findViewById(android.R.id.content)).getChildAt(0);
		surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				x * surface.getWidth() / 1024f, y * surface.getHeight() / 580f, 0));
	}

	private static void tap(Activity puzzle, Number sprite) {
		// Aims at the sprite's centre; a sprite 100 wide at x = 50 is tapped at x = 100.
		float x = sprite.getX() + sprite.getWidth() / 2, y = sprite.getY() + sprite.getHeight() / 2;
		touch(puzzle, MotionEvent.ACTION_DOWN, x, y);
		touch(puzzle, MotionEvent.ACTION_UP, x, y);
	}

	/** Drags a sprite by its centre in small steps and drops it centred on the target. */
	private static void drag(Activity puzzle, Number sprite, Number target) {
		float x = sprite.getX() + sprite.getWidth() / 2, y = sprite.getY() + sprite.getHeight() / 2;
		float toX = target.getX() + target.getWidth() / 2, toY = target.getY() + target.getHeight() / 2;
		touch(puzzle, MotionEvent.ACTION_DOWN, x, y);
		// Each move covers at most 20 camera units: a 100-unit drag gives 5 moves of 20. A
		// zero-length drag gives no moves, only the down and the up.
		int steps = (int) Math.ceil(Math.hypot(toX - x, toY - y) / 20);
		for (int i = 1; i <= steps; i++) {
			touch(puzzle, MotionEvent.ACTION_MOVE, x + (toX - x) * i / steps, y + (toY - y) * i / steps);
		}
		// The release lands exactly on the target's centre, which is where the match is checked.
		touch(puzzle, MotionEvent.ACTION_UP, toX, toY);
	}

	/**
	 * Reveals each copy, drops it on its own target and checks the match: its sound plays, it sits
	 * at the target's corner and takes no more touches. A volume key leaves the last sound playing.
	 * Then the end timers run.
	 */
	private void play(Activity puzzle, Number[] pictures, Number[] copies, Number[] targets, int[] sounds) {
		for (int i = 0; i < 3; i++) {
			Number copy = copies[i], target = targets[i];
			// A copy stays hidden until its picture is tapped.
			assertFalse(copy.isVisible());
			tap(puzzle, pictures[i]);
			assertFalse(pictures[i].isVisible());
			assertTrue(copy.isVisible());
			drag(puzzle, copy, target);
			// The newest player is taken as the match sound, so this relies on no other sound
			// being created during the drag.
			MediaPlayer player = players.get(players.size() - 1);
			assertEquals(sounds[i], shadowOf(player).getSourceResId());
			assertTrue(player.isPlaying());
			// A match snaps the copy to the target's top-left corner, not to the drop point.
			assertEquals(target.getX(), copy.getX(), 0);
			assertEquals(target.getY(), copy.getY(), 0);
			assertTrue(copy.isCollided() && target.isCollided());
			// Dragging the matched copy away must leave it at the target, which shows it no longer
			// reacts to touches.
			drag(puzzle, copy, pictures[i]);
			assertEquals(target.getX(), copy.getX(), 0);
		}
		// The volume key must not stop the last match sound.
		puzzle.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(players.get(players.size() - 1).isPlaying());
		assertFalse(puzzle.isFinishing());
		// Advances the main Looper by four seconds; the engine's ticks run on that Looper, so any
		// timers the puzzle registered get their time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
	}

	/** Each arrow tap of a new puzzle opens its screen once, with the fade, and finishes the puzzle. */
	private static void assertArrowsOpen(Class<? extends Activity> puzzle,
			Class<? extends Activity> forward, Class<? extends Activity> back) {
		// x = 975 is taken as the forward arrow at the right and x = 55 as the back arrow at the
		// left, both at y = 30 in camera units.
		assertArrowOpens(puzzle, 975, forward);
		assertArrowOpens(puzzle, 55, back);
	}

	private static void assertArrowOpens(Class<? extends Activity> puzzle, float x,
			Class<? extends Activity> screen) {
		// Each arrow needs its own launch, because a tap finishes the puzzle.
		Activity activity = launch(puzzle);
		touch(activity, MotionEvent.ACTION_DOWN, x, 30);
		touch(activity, MotionEvent.ACTION_MOVE, x, 30);
		touch(activity, MotionEvent.ACTION_UP, x, 30);
		ShadowActivity shadow = shadowOf(activity);
		// The second read must be null, which shows exactly one screen was started.
		assertEquals(screen.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertNull(shadow.getNextStartedActivity());
		// The next screen must fade in with R.anim.fadei.
		assertEquals(R.anim.fadei, shadow.getPendingTransitionEnterAnimationResourceId());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void broccoliCeleryTomato() {
		Brinjal p = launch(Brinjal.class);
		play(p, new Number[] {p.E1, p.E2, p.E3}, new Number[] {p.E11, p.E22, p.E33},
				new Number[] {p.EOne, p.ETwo, p.EThree}, new int[] {R.raw.brocolli, R.raw.celery, R.raw.tomato});
		// Forward runs Brinjal, Second, Third, Fifth; back from Brinjal leads to Mainpage.
		assertArrowsOpen(Brinjal.class, Second.class, Mainpage.class);
	}

	@Test
	public void brinjalCapsicumCarrot() {
		Second p = launch(Second.class);
		play(p, new Number[] {p.E1, p.E2, p.E3}, new Number[] {p.E11, p.E22, p.E33},
				new Number[] {p.EOne, p.ETwo, p.EThree}, new int[] {R.raw.brinjal, R.raw.capsicum, R.raw.carrot});
		assertArrowsOpen(Second.class, Third.class, Brinjal.class);
	}

	@Test
	public void asparagusCauliflowerRadish() {
		Third p = launch(Third.class);
		play(p, new Number[] {p.E1, p.E2, p.E3}, new Number[] {p.E11, p.E22, p.E33},
				new Number[] {p.EOne, p.ETwo, p.EThree}, new int[] {R.raw.asparagus, R.raw.cauliflower, R.raw.raddish});
		assertArrowsOpen(Third.class, Fifth.class, Second.class);
	}

	@Test
	public void cucumberPeasOnion() {
		Fifth p = launch(Fifth.class);
		play(p, new Number[] {p.E1, p.E2, p.E3}, new Number[] {p.E11, p.E22, p.E33},
				new Number[] {p.EOne, p.ETwo, p.EThree}, new int[] {R.raw.cucumber, R.raw.peas, R.raw.onion});
		// Fifth's forward arrow wraps round to Brinjal, closing the ring.
		assertArrowsOpen(Fifth.class, Brinjal.class, Third.class);
	}

	@Test
	public void wrongOrFilledTargetSendsTheCopyHome() {
		Brinjal p = launch(Brinjal.class);
		tap(p, p.E1);
		drag(p, p.E11, p.ETwo);
		// The copy goes back to its start at (50, 110), and the wrong target stays unmarked.
		assertEquals(50, p.E11.getX(), 0);
		assertEquals(110, p.E11.getY(), 0);
		assertFalse(p.ETwo.isCollided());

		drag(p, p.E11, p.EOne);
		assertTrue(p.EOne.isCollided());
		// A second check on a copy whose target is already filled sends it home and clears its
		// flag.
		p.checkForACollisions(p.E11);
		assertEquals(50, p.E11.getX(), 0);
		assertFalse(p.E11.isCollided());
	}

	@Test
	public void leavingAPuzzleReleasesItsPlayersAndFinishes() {
		// The controller is kept so the test can pause the activity itself.
		ActivityController<Fifth> controller = Robolectric.buildActivity(Fifth.class).setup();
		Fifth p = controller.get();
		tap(p, p.E1);
		drag(p, p.E11, p.EOne);
		MediaPlayer player = players.get(players.size() - 1);
		controller.pause();
		// Pausing must release the match player, leaving it in the END state, and finish the
		// puzzle.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(p.isFinishing());

		Brinjal back = launch(Brinjal.class);
		back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back from Brinjal opens Mainpage; home from Second only finishes the puzzle.
		assertEquals(Mainpage.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
		Second home = launch(Second.class);
		home.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertTrue(home.isFinishing());
	}
}
