/*
 * Runs one screen of a matching game on the AndEngine engine. Three fixed vegetable target sprites
 * are shown alongside three tap-to-reveal sprites, and tapping one of these hides it and shows a
 * draggable copy. Dropping a copy on its own target plays a sound, snaps the copy there and locks
 * it. Wrong targets send the copy back to its start. After the third match, timers switch off the
 * remaining drag areas. Every exit path (the arrow sprites, Back, Home, onPause, onStop) stops,
 * releases and nulls the three shared MediaPlayer fields.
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
import org.andengine.entity.sprite.AnimatedSprite;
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
 * As a SimpleBaseGameActivity it has the engine call onCreateEngineOptions, onCreateResources and
 * onCreateScene in that order, so every texture region is set before any sprite is built.
 */
public class Fifth extends SimpleBaseGameActivity {
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	BitmapTextureAtlas mBitmapTextureAtlas;
	BitmapTextureAtlas msnowmanTexture;
	ITextureRegion mAOneTextureRegion;
	ITextureRegion mATwoTextureRegion;
	ITextureRegion mAThreeTextureRegion;
	ITextureRegion mA11TextureRegion;
	ITextureRegion mA22TextureRegion;
	ITextureRegion mA33TextureRegion;
	ITextureRegion mA1TextureRegion;
	ITextureRegion mA2TextureRegion;
	ITextureRegion mA3TextureRegion;
	ITextureRegion mA4TextureRegion;
	ITextureRegion mAFourTextureRegion;
	MediaPlayer snowmanheadAudio;
	ITextureRegion mbackTextureRegion;
	ITextureRegion mBackgroundTextureRegion;
	TextureRegion mBgTexture;
	BitmapTextureAtlas msBitmapTextureAtlas;
	ITextureRegion mfwdTextureRegion;
	SpriteBackground bg1;
	Scene scene = null;
	Camera mCamera;
	/**
	 * Each player is non-null only from its creation in checkForACollisions until an exit path
	 * stops, releases and nulls it; the null checks elsewhere rely on that.
	 */
	MediaPlayer cucumber,peas,onion;
	Number EOne, ETwo, EThree,EFour;
	Number E1, E2, E3,E33,E22,E11,E44,E4;
	AnimatedSprite aniSnowman,bulb;
	Sprite backward, forward;
	/**
	 * Counts correct matches in this activity instance; only the third one schedules the
	 * end-of-round timers, and onPause finishing the activity means each visit starts again from
	 * zero.
	 */
	int ACount = 0;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// All sprite positions and touch coordinates in this class are in this 1024 by 580 world
		// space, not in screen pixels.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// Full screen, locked to landscape; FillResolutionPolicy stretches the camera over the
		// whole display without keeping its aspect ratio.
		return new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);
	}

	@Override
	protected void onCreateResources() {
		// The base path applies only to createFromAsset; the BitmapTextures below open their full
		// "gfx/..." asset paths themselves.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// This camera-sized atlas holds only the background image at its top-left corner and stays
		// blank on the GPU until its load call at the end of the try block.
		mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), CAMERA_WIDTH,
				CAMERA_HEIGHT, TextureOptions.BILINEAR);
		mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBitmapTextureAtlas, this, "veg.png", 0, 0);
		try {

			// Each of the other images gets its own texture fed by an opener, which reopens the
			// asset stream whenever the engine needs its pixels.
			ITexture AOneTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/cucumber1.png");
						}
					});
			ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/peas1.png");
						}
					});

			ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/onion1.png");
						}
					});

			ITexture A1Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/cucumber.png");
						}
					});

			ITexture A2Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets().open("gfx/peas.png");
						}
					});

			ITexture A3Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/onion.png");
						}
					});

			ITexture A11Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/cucumber2.png");
						}
					});
			ITexture A22Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/peas2.png");
						}
					});

			ITexture A33Texture = new BitmapTexture(this.getTextureManager(),
					new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets()
									.open("gfx/onion2.png");
						}
					});

			ITexture forward = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets().open(
									"gfx/forwardss.png");
						}
					});
			ITexture backward = new BitmapTexture(
					this.getTextureManager(), new IInputStreamOpener() {
						@Override
						public InputStream open() throws IOException {
							return Fifth.this.getAssets().open(
									"gfx/backwardss.png");
						}
					});

			// Textures must be loaded into the engine before sprites using them can draw; the
			// order among these calls has no effect.
			A1Texture.load();
			A2Texture.load();
			A3Texture.load();

			A11Texture.load();
			A22Texture.load();
			A33Texture.load();
			AOneTexture.load();
			ATwoTexture.load();
			AThreeTexture.load();

			forward.load();
			backward.load();

			// extractFromTexture returns a region covering the whole texture, so each sprite is as
			// large as its source image.
			mAOneTextureRegion = TextureRegionFactory
					.extractFromTexture(AOneTexture);
			mATwoTextureRegion = TextureRegionFactory
					.extractFromTexture(ATwoTexture);
			mAThreeTextureRegion = TextureRegionFactory
					.extractFromTexture(AThreeTexture);

			mA1TextureRegion = TextureRegionFactory
					.extractFromTexture(A1Texture);
			mA2TextureRegion = TextureRegionFactory
					.extractFromTexture(A2Texture);
			mA3TextureRegion = TextureRegionFactory
					.extractFromTexture(A3Texture);

			mA11TextureRegion = TextureRegionFactory
					.extractFromTexture(A11Texture);
			mA22TextureRegion = TextureRegionFactory
					.extractFromTexture(A22Texture);
			mA33TextureRegion = TextureRegionFactory
					.extractFromTexture(A33Texture);

			mfwdTextureRegion = TextureRegionFactory
					.extractFromTexture(forward);

			mbackTextureRegion = TextureRegionFactory
					.extractFromTexture(backward);

			mBitmapTextureAtlas.load();

		} catch (IOException e) {
			// Any IOException ends the block early: regions not yet assigned stay null and the
			// background atlas is not loaded either.
			Debug.e(e);
		}
	}

	@Override
	protected Scene onCreateScene() {

		scene = new Scene();

		// The background is a sprite at the origin, drawn at the size of the veg.png region.
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0, mBgTexture,
				getVertexBufferObjectManager()));

		scene.setBackground(bg);

		// Placed near the right edge of the 1024-wide camera. Only a touch down moves to the next
		// screen; the move and up of the same tap are taken and ignored.
		Sprite fwd = new Sprite(930, 0, mfwdTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (!pSceneTouchEvent.isActionDown()) {
					return true;
				}

				Intent intent = new Intent(Fifth.this, Brinjal.class);
				// Sound is stopped and released before leaving, and the fields are nulled so the
				// onPause and onStop checks skip them.
				if (cucumber != null) {
					cucumber.stop();
					cucumber.release();
					cucumber = null;
				}
				if (peas != null) {
					peas.stop();
					peas.release();
					peas = null;
				}if (onion != null) {
					onion.stop();
					onion.release();
					onion = null;
				}

				// The activity is finished and the fade animations chosen before the next screen
				// is started.
				Fifth.this.finish();
				Fifth.this.overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivityForResult(intent, 0);

				return true;
			}
		};
		Sprite backward = new Sprite(10, 0, mbackTextureRegion,
				this.getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Mirrors the forward arrow but sits at the left edge and opens Third; again only
				// a touch down acts.
				if (!pSceneTouchEvent.isActionDown()) {
					return true;
				}

				Intent intent = new Intent(Fifth.this, Third.class);

				if (cucumber != null) {
					cucumber.stop();
					cucumber.release();
					cucumber = null;
				}
				if (peas != null) {
					peas.stop();
					peas.release();
					peas = null;
				}if (onion != null) {
					onion.stop();
					onion.release();
					onion = null;
				}
				Fifth.this.finish();
				Fifth.this.overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivityForResult(intent, 0);
				return true;
			}
		};

		// The three target sprites are attached but never registered as touch areas here, so they
		// act only as fixed collision targets for checkForACollisions.
		EOne = new Number(NumberScenes.E1, false, 351, 150, mAOneTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				return true;
			}
		};

		ETwo = new Number(NumberScenes.E2, false, 809, 100, mATwoTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				return true;
			}
		};

		EThree = new Number(NumberScenes.E3, false, 553, 209, mAThreeTextureRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);
				return true;
			}
		};

		// Draggable copy: each touch centres it under the finger, e.g. a touch at (300, 200) on a
		// 100 by 80 sprite gives setPosition(250, 160).
		E11 = new Number(NumberScenes.E55, false, 50, 110,
				mA11TextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);

				// Collisions are tested only on down and up, not on every move, so passing over a
				// wrong target mid-drag does nothing; only where the finger lifts (or first
				// presses) counts.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} else {
					// Do Nothing
				}

				return true;
			}
		};

		E22 = new Number(NumberScenes.E66, false, 50, 350,
				mA22TextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} else {
					// Do Nothing
				}

				return true;
			}
		};

		E33 = new Number(NumberScenes.E77, false, 200, 300,
				mA33TextureRegion, getVertexBufferObjectManager()) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				setPosition(pSceneTouchEvent.getX() - getWidth() / 2,
						pSceneTouchEvent.getY() - getHeight() / 2);

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP
						|| pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					checkForACollisions(this);
				} else {
					// Do Nothing
				}
				return true;
			}
		};

		E1 = new Number(NumberScenes.E5, false, 50, 110,
				mA1TextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// On touch down the starting sprite hides and its copy appears; E11 and E22 begin
				// at the same points as E1 and E2, while E33 starts at (200, 300), 100 below E3 at
				// (200, 200).
				if (pSceneTouchEvent.isActionDown()) {
					checkForACollisions(this);
					E1.setVisible(false);
					E11.setVisible(true);

				} else {
					// Do Nothing
				}
				return true;
			}
		};

		E2 = new Number(NumberScenes.E6, false, 50, 350,
				mA2TextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					checkForACollisions(this);
					E2.setVisible(false);
					E22.setVisible(true);

				} else {
					// Do Nothing
				}
				return true;
			}
		};

		E3 = new Number(NumberScenes.E7, false, 200, 200,
				mA3TextureRegion, getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
					checkForACollisions(this);
					E3.setVisible(false);
					E33.setVisible(true);

				} else {
					// Do Nothing
				}
				return true;
			}
		};

		// Attach order sets draw order: later children draw on top, so the copies cover the
		// starting sprites and the arrows cover everything.
		scene.attachChild(EOne);
		scene.attachChild(ETwo);
		scene.attachChild(EThree);

		scene.attachChild(E1);
		scene.attachChild(E2);
		scene.attachChild(E3);

		scene.attachChild(E11);
		scene.attachChild(E22);
		scene.attachChild(E33);

		scene.attachChild(fwd);
		// Only sprites registered here have their onAreaTouched called by the scene.
		scene.registerTouchArea(fwd);
		scene.attachChild(backward);
		scene.registerTouchArea(backward);
		scene.registerTouchArea(E1);
		scene.registerTouchArea(E2);
		scene.registerTouchArea(E3);

		scene.registerTouchArea(E11);
		scene.registerTouchArea(E22);
		scene.registerTouchArea(E33);

		// The copies start hidden and appear only when their starting sprite is tapped.
		E11.setVisible(false);
		E22.setVisible(false);
		E33.setVisible(false);

		return scene;

	}

	/**
	 * Finds the copy by identity and tests it against the three targets: its own target plays a
	 * sound and marks it, a wrong one sends it home. If a target was found, the copy is then
	 * snapped and locked, and the match counter advances.
	 */
	protected void checkForACollisions(Number letter) {

		Number dest = null;
		boolean collided = false;

		/*
		 * Collision checking
		 */

		if (letter.equals(E11)) {
			// A new player is created and started on each correct hit and kept in the field so the
			// exit paths can release it.
			if (letter.collidesWith(EOne)) {
				collided = true;
				dest = EOne;
				cucumber = MediaPlayer.create(this, R.raw.cucumber);
				cucumber.start();
				letter.setCollided(true);
			}
			// If the copy overlaps its own target and a wrong one, it is sent home here first and
			// then snapped onto its own target below, so the correct match wins.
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
				peas = MediaPlayer.create(this, R.raw.peas);
				peas.start();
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
				onion = MediaPlayer.create(this, R.raw.onion);
				onion.start();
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

			// A target that already holds a copy refuses another: the copy's flag is cleared and
			// it goes back to its start.
			if (dest.isCollided()) {

				letter.setCollided(false);// Card reposition if It already
											// collided
				moveAToOriginalPosition(letter);
			}

			else if (collided) {

				// The halves cancel out, so this is simply (dest.getX(), dest.getY()): the copy's
				// top-left is placed on the target's top-left.
				letter.setPosition(
						dest.getX() + dest.getWidth() / 2 - dest.getWidth()
								/ 2,
						dest.getY() + dest.getHeight() - dest.getHeight());
				dest.setCollided(true);

				// The matched copy's touch area is removed so it can no longer be dragged or
				// counted again, which keeps ACount at one increment per copy.
				if (letter.equals(E11)) {
					scene.unregisterTouchArea(letter);
				}
				if (letter.equals(E22)) {
					scene.unregisterTouchArea(letter);
				}
				if (letter.equals(E33)) {
					scene.unregisterTouchArea(letter);
				}
				// With three copies, the first two matches give ACount 1 and 2 and take the
				// short-timer branch; the third gives 3 and schedules the end.
				ACount++;
				if (ACount < 3) {
					letter.setScale(1);
					// The callback unregisters its own handler, so the timer acts once.
					scene.registerUpdateHandler(new TimerHandler(0.5f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									letter.setScale(1);
									scene.unregisterUpdateHandler(pTimerHandler);
								}
							}));
				}
				if (ACount == 3) {
					// After a 3-second delay this handler removes itself and registers a second,
					// half-second timer on the engine rather than the scene.
					scene.registerUpdateHandler(new TimerHandler(3f,
							new ITimerCallback() {
								@Override
								public void onTimePassed(
										final TimerHandler pTimerHandler) {
									scene.unregisterUpdateHandler(pTimerHandler);

									TimerHandler t = new TimerHandler(0.5f,
											new ITimerCallback() {
												@Override
												public void onTimePassed(
														TimerHandler pTimerHandler) {

													// Any copy not marked as collided loses its touch
													// area; matched copies already lost theirs when they
													// snapped.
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
											});

									mEngine.registerUpdateHandler(t);

								}
							}));

					letter.setScale(1);
				}
			}
		}

	}

	/**
	 * Restores a copy's start coordinates, chosen by the name passed to its constructor. These
	 * must match the positions used when E11, E22 and E33 are built, and any other name leaves the
	 * sprite where it is.
	 */
	public void moveAToOriginalPosition(Number letter) {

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

	/**
	 * Creates and starts all three players at once, replacing whatever the fields held.
	 */
	private void initizeAudio() {
		cucumber = MediaPlayer.create(this, R.raw.cucumber);
		cucumber.start();
		peas = MediaPlayer.create(this, R.raw.peas);
		peas.start();
		onion = MediaPlayer.create(this, R.raw.onion);
		onion.start();

	}

	@Override
	public void onPause() {
		// Leaving the screen in any way releases the sound and finishes the activity, so coming
		// back builds a fresh one with ACount at zero.
		super.onPause();
		if (cucumber != null) {
			cucumber.stop();
			cucumber.release();
			cucumber = null;
		}
		if (peas != null) {
			peas.stop();
			peas.release();
			peas = null;
		}if (onion != null) {
			onion.stop();
			onion.release();
			onion = null;
		}

		finish();

	}

	@Override
	public void onStop() {
		// After onPause has already run the fields are null, so these checks then skip every
		// release.
		super.onStop();
		if (cucumber != null) {
			cucumber.stop();
			cucumber.release();
			cucumber = null;
		}
		if (peas != null) {
			peas.stop();
			peas.release();
			peas = null;
		}if (onion != null) {
			onion.stop();
			onion.release();
			onion = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back releases the sound and opens Mainpage, then falls through to super so the
		// platform's default back handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(this, Mainpage.class);
			if (cucumber != null) {
				cucumber.stop();
				cucumber.release();
				cucumber = null;
			}
			if (peas != null) {
				peas.stop();
				peas.release();
				peas = null;
			}if (onion != null) {
				onion.stop();
				onion.release();
				onion = null;
			}
			startActivity(in);

		}

		// Home releases the sound and finishes this activity.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			if (cucumber != null) {
				cucumber.stop();
				cucumber.release();
				cucumber = null;
			}
			if (peas != null) {
				peas.stop();
				peas.release();
				peas = null;
			}if (onion != null) {
				onion.stop();
				onion.release();
				onion = null;
			}
			finish();

		}

		// The superclass result is returned for every key, including Back and Home handled above.
		return super.onKeyDown(keyCode, event);

	}

}
