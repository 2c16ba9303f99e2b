/*
 * Runs one drag-and-drop matching screen on AndEngine. Resources load first, then onCreateScene
 * builds the scene, and touches drive everything after that. Tapping a picture hides it and
 * reveals its draggable copy, which follows the finger and is judged against three fixed targets
 * on touch down and up. A copy dropped on its own target plays that vegetable's sound, snaps into
 * place and raises ACount; a copy dropped on another target returns to its start spot. The three
 * player fields are filled by checkForACollisions and cleared by releaseaudio, which the arrows,
 * onPause, onStop and the key handler call.
 */
package com.torvoto.vegetables;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.debug.Debug;

/**
 * Third matching screen, for asparagus, cauliflower and radish: tapping E1, E2 or E3 swaps in its
 * draggable copy (E11, E22, E33), and dropping that copy on its target in EOne, ETwo or EThree
 * plays its sound and locks it in place.
 */
public class Third extends SimpleBaseGameActivity {
	/**
	 * Camera size in scene units; the atlas below is the same size so it can hold the background
	 * image at (0, 0).
	 */
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mAOneTextureRegion;
	ITextureRegion mATwoTextureRegion;
	ITextureRegion mAThreeTextureRegion;
	ITextureRegion mA11TextureRegion;
	ITextureRegion mA22TextureRegion;
	ITextureRegion mA33TextureRegion;
	ITextureRegion mA1TextureRegion;
	ITextureRegion mA2TextureRegion;
	ITextureRegion mA3TextureRegion;
	ITextureRegion mbackTextureRegion;
	ITextureRegion mfwdTextureRegion;
	TextureRegion mBgTexture;
	/**
	 * Assigned in onCreateScene; the touch handlers and timers reach the scene only through this
	 * field.
	 */
	Scene scene = null;
	Camera mCamera;
	/**
	 * A player is created on each correct drop and kept here until releaseaudio stops it, releases
	 * it and sets the field to null.
	 */
	MediaPlayer asparagus, cauliflower, radish;
	Number EOne, ETwo, EThree;
	/**
	 * E1 and E11 both start at (50, 110), E2 and E22 at (50, 350); E33 starts at (200, 300), 100
	 * below E3 at (200, 200).
	 */
	Number E1, E2, E3, E11, E22, E33;
	/**
	 * Number of pieces snapped onto a target; each target is marked filled when it takes one, so
	 * the count hits 3 once all three are filled, and that starts the end-of-round timers.
	 */
	int ACount = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Fullscreen, locked to landscape; FillResolutionPolicy stretches the 1024 by 580 camera
		// across the display.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		// Only createFromAsset for veg.png uses this base path; loadRegion opens assets directly,
		// so its paths include "gfx/" themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "veg.png", 0, 0);
		// The first IOException skips every later load and mBitmapTextureAtlas.load(); it is only
		// logged, so regions not yet assigned stay null when onCreateScene reads them.
		try {
			mAOneTextureRegion = loadRegion("gfx/asparagus1.png");
			mATwoTextureRegion = loadRegion("gfx/cauliflower1.png");
			mAThreeTextureRegion = loadRegion("gfx/radish1.png");
			mA1TextureRegion = loadRegion("gfx/asparagus.png");
			mA2TextureRegion = loadRegion("gfx/cauliflower.png");
			mA3TextureRegion = loadRegion("gfx/radish.png");
			mA11TextureRegion = loadRegion("gfx/asparagus2.png");
			mA22TextureRegion = loadRegion("gfx/cauliflower2.png");
			mA33TextureRegion = loadRegion("gfx/radish2.png");
			mfwdTextureRegion = loadRegion("gfx/forwardss.png");
			mbackTextureRegion = loadRegion("gfx/backwardss.png");
			mBitmapTextureAtlas.load();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	// Loads one asset as a texture of its own and gives the region covering all of it.
	private ITextureRegion loadRegion(final String path) throws IOException {
		// The texture gets its pixels through this opener, which opens the asset by the full path
		// passed in.
		ITexture texture = new BitmapTexture(this.getTextureManager(),
				new IInputStreamOpener() {
					@Override
					public InputStream open() throws IOException {
						return Third.this.getAssets().open(path);
					}
				});
		texture.load();
		return TextureRegionFactory.extractFromTexture(texture);
	}

	@Override
	protected Scene onCreateScene() {

		scene = new Scene();
		// The background sprite is placed at (0, 0) and takes veg.png's size from the atlas
		// region.
		scene.setBackground(new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager())));

		// Forward leads to Fifth and back to Second; either arrow finishes this activity on touch
		// down.
		Sprite fwd = arrow(930, mfwdTextureRegion, Fifth.class);
		Sprite backward = arrow(10, mbackTextureRegion, Second.class);

		// The targets take no touches; they are only where the copies are dropped.
		EOne = new Number(NumberScenes.E1, false, 351, 150, mAOneTextureRegion,
				getVertexBufferObjectManager());
		ETwo = new Number(NumberScenes.E2, false, 809, 100, mATwoTextureRegion,
				getVertexBufferObjectManager());
		EThree = new Number(NumberScenes.E3, false, 553, 209, mAThreeTextureRegion,
				getVertexBufferObjectManager());

		// The copies must exist before the pictures, since each picture is handed its copy; E55,
		// E66 and E77 are the names moveAToOriginalPosition matches.
		E11 = copy(NumberScenes.E55, 50, 110, mA11TextureRegion);
		E22 = copy(NumberScenes.E66, 50, 350, mA22TextureRegion);
		E33 = copy(NumberScenes.E77, 200, 300, mA33TextureRegion);
		E1 = picture(NumberScenes.E5, 50, 110, mA1TextureRegion, E11);
		E2 = picture(NumberScenes.E6, 50, 350, mA2TextureRegion, E22);
		E3 = picture(NumberScenes.E7, 200, 200, mA3TextureRegion, E33);

		// Children draw in attach order: targets, then pictures, then copies, so a dragged copy
		// appears above the targets.
		scene.attachChild(EOne);
		scene.attachChild(ETwo);
		scene.attachChild(EThree);
		scene.attachChild(E1);
		scene.attachChild(E2);
		scene.attachChild(E3);
		scene.attachChild(E11);
		scene.attachChild(E22);
		scene.attachChild(E33);

		// The arrows are attached after all pieces, so they draw on top.
		scene.attachChild(fwd);
		scene.registerTouchArea(fwd);
		scene.attachChild(backward);
		scene.registerTouchArea(backward);
		// The hidden copies are registered along with the pictures; a copy is removed only when it
		// is placed or by the round-end timer.
		scene.registerTouchArea(E1);
		scene.registerTouchArea(E2);
		scene.registerTouchArea(E3);
		scene.registerTouchArea(E11);
		scene.registerTouchArea(E22);
		scene.registerTouchArea(E33);

		// A picture's touch down reveals its copy in the same spot for E1 and E2, and 100 lower
		// for E3.
		E11.setVisible(false);
		E22.setVisible(false);
		E33.setVisible(false);

		return scene;
	}

	// An arrow at the top edge: a touch down releases the players and fades over to the screen
	// given; the move and up of the same tap are taken and ignored.
	private Sprite arrow(float x, ITextureRegion region, final Class<?> screen) {
		return new Sprite(x, 0, region, this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The move and up of a tap are reported as handled but do nothing.
				if (!pSceneTouchEvent.isActionDown()) {
					return true;
				}
				// finish runs before the next activity starts, so this screen is not left beneath
				// it, and overridePendingTransition gives the switch its fade.
				Intent intent = new Intent(Third.this, screen);
				releaseaudio();
				Third.this.finish();
				Third.this.overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivityForResult(intent, 0);
				return true;
			}
		};
	}

	// A draggable copy: it follows the finger, and the drop is judged where the finger goes down
	// or lifts, not while it moves.
	private Number copy(String name, float x, float y, ITextureRegion region) {
		return new Number(name, false, x, y, region, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Puts the copy's centre under the finger: a 100 by 80 piece touched at (300, 200)
				// moves to (250, 160).
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				// Moves only reposition the copy; since a touch down is checked too, touching a
				// copy that already lies on its target places it.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				}
				return true;
			}
		};
	}

	// A picture that, when tapped, swaps itself for its hidden draggable copy.
	private Number picture(String name, float x, float y, ITextureRegion region, final Number copy) {
		return new Number(name, false, x, y, region, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the down of the tap swaps the two; the hidden picture stays registered as a
				// touch area.
				if (pSceneTouchEvent.isActionDown()) {
					setVisible(false);
					copy.setVisible(true);
				}
				return true;
			}
		};
	}

	/**
	 * Checks one copy against all three targets. An overlap with the copy's own target starts its
	 * sound, sets the copy's collided flag and records that target in dest. An overlap with either
	 * other target sends the copy straight back through moveAToOriginalPosition. For example, E33
	 * over EThree sets dest to EThree and starts radish.
	 */
	protected void checkForACollisions(final Number letter) {

		// Only an overlap with the copy's own target sets this, so a drop away from every target
		// leaves the copy where the finger lifted.
		Number dest = null;
		boolean collided = false;

		// equals decides which copy was dropped; a letter equal to none of the three leaves dest
		// null, and nothing else happens.
		if (letter.equals(E11)) {
			if (letter.collidesWith(EOne)) {
				collided = true;
				dest = EOne;
				asparagus = MediaPlayer.create(this, R.raw.asparagus);
				asparagus.start();
				letter.setCollided(true);
			}
			if (letter.collidesWith(ETwo)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(EThree)) {
				moveAToOriginalPosition(letter);
			}
		}
		if (letter.equals(E22)) {
			if (letter.collidesWith(ETwo)) {
				collided = true;
				dest = ETwo;
				cauliflower = MediaPlayer.create(this, R.raw.cauliflower);
				cauliflower.start();
				letter.setCollided(true);
			}
			if (letter.collidesWith(EOne)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(EThree)) {
				moveAToOriginalPosition(letter);
			}
		}
		if (letter.equals(E33)) {
			if (letter.collidesWith(EThree)) {
				collided = true;
				dest = EThree;
				radish = MediaPlayer.create(this, R.raw.raddish);
				radish.start();
				letter.setCollided(true);
			}
			if (letter.collidesWith(ETwo)) {
				moveAToOriginalPosition(letter);
			}
			if (letter.collidesWith(EOne)) {
				moveAToOriginalPosition(letter);
			}
		}

		if (dest != null) {
			// A target already filled sends the piece back instead of stacking a second one on it.
			if (dest.isCollided()) {
				letter.setCollided(false);
				moveAToOriginalPosition(letter);
			} else if (collided) {
				// Snaps the piece to the target's top-left corner.
				letter.setPosition(dest.getX(), dest.getY());
				// Once this flag is set, any later copy landing on this target goes through the
				// send-back branch above.
				dest.setCollided(true);
				// A placed piece takes no more touches.
				scene.unregisterTouchArea(letter);
				// For example, after asparagus and cauliflower ACount is 2 and takes the short
				// branch; radish then makes it 3.
				ACount++;
				if (ACount < 3) {
					// Scale goes back to 1 now and once more after half a second, through a
					// one-shot timer that removes itself.
					letter.setScale(1);
					scene.registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(final TimerHandler pTimerHandler) {
									letter.setScale(1);
									scene.unregisterUpdateHandler(pTimerHandler);
								}
							}));
				}
				if (ACount == 3) {
					// After 3 seconds this timer unregisters itself and starts a half-second timer
					// on the engine, which unregisters the touch area of each copy whose collided
					// flag is false.
					scene.registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							scene.unregisterUpdateHandler(pTimerHandler);
							mEngine.registerUpdateHandler(new TimerHandler(0.5f,
									new ITimerCallback() {
										@Override
										public void onTimePassed(TimerHandler pTimerHandler) {
											if (!E11.isCollided()) {
												scene.unregisterTouchArea(E11);
											}
											if (!E22.isCollided()) {
												scene.unregisterTouchArea(E22);
											}
											if (!E33.isCollided()) {
												scene.unregisterTouchArea(E33);
											}
										}
									}));
						}
					}));
					letter.setScale(1);
				}
			}
		}
	}

	/**
	 * Start positions keyed by name; they match the coordinates E11, E22 and E33 are created with.
	 */
	public void moveAToOriginalPosition(Number letter) {
		// Any other name leaves the piece where it is.
		if (letter.getName().equals(NumberScenes.E55)) {
			letter.setPosition(50, 110);
		}
		if (letter.getName().equals(NumberScenes.E66)) {
			letter.setPosition(50, 350);
		}
		if (letter.getName().equals(NumberScenes.E77)) {
			letter.setPosition(200, 300);
		}
	}

	// Stops and releases every player; the null checks make a repeated call harmless.
	private void releaseaudio() {
		if (asparagus != null) {
			asparagus.stop();
			asparagus.release();
			asparagus = null;
		}
		if (cauliflower != null) {
			cauliflower.stop();
			cauliflower.release();
			cauliflower = null;
		}
		if (radish != null) {
			radish.stop();
			radish.release();
			radish = null;
		}
	}

	/**
	 * Leaving the screen releases all players and ends the activity.
	 */
	@Override
	public void onPause() {
		super.onPause();
		releaseaudio();
		finish();
	}

	@Override
	public void onStop() {
		// Releases again; if onPause already cleared the fields, the null checks make this a
		// no-op.
		super.onStop();
		releaseaudio();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens Mainpage rather than the previous puzzle.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Mainpage starts while this activity stays unfinished here, and the key is still
			// passed to super.onKeyDown.
			Intent in = new Intent(this, Mainpage.class);
			releaseaudio();
			startActivity(in);
		}
		// The home key does what onPause does: releases the players and finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			releaseaudio();
			finish();
		}
		// Every key, handled or not, returns the superclass result, so none is consumed here.
		return super.onKeyDown(keyCode, event);
	}
}
