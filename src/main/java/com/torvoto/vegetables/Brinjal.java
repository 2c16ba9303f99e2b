/*
 * Runs one screen of a matching game. Three pictures sit at fixed places as targets, and three
 * tiles on the left are tapped to swap in draggable copies that the player drags onto the matching
 * target. onCreateResources turns every bitmap into a texture region, and onCreateScene builds
 * sprites whose touch handlers call checkForACollisions. That method snaps a tile onto its own
 * target, plays that vegetable's sound, locks the tile and counts matches in ACount, or sends the
 * tile back through moveAToOriginalPosition when it lands on a wrong target. The three MediaPlayer
 * fields are shared by the arrow sprites, the back and home keys, onPause and onStop, and each of
 * these stops, releases and nulls them before the screen ends or moves on.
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

public class Brinjal extends SimpleBaseGameActivity{
	/**
	 * Also sizes the background atlas in onCreateResources, so veg.png has to fit within 1024 by
	 * 580 pixels.
	 */
	private static int CAMERA_WIDTH = 1024;
	private static int CAMERA_HEIGHT = 580;
	Camera mCamera;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mBackgroundTextureRegion;
	/**
	 * EOne, ETwo and EThree are the fixed targets; E1, E2 and E3 are the tap tiles that reveal
	 * E11, E22 and E33.
	 */
	Number EOne,ETwo,EThree,E1,E2,E3,E4,E44;
	AnimatedSprite bulb,aniSnowman;
	/**
	 * Created on a match in checkForACollisions; every exit path stops, releases and nulls them,
	 * so null means nothing is left to release.
	 */
	MediaPlayer tomato, brocolli, celery;
	MediaPlayer snowmanheadAudio;
	Number E11,E22,E33;
	Number EFour;
	ITextureRegion mAOneTextureRegion,mATwoTextureRegion,mAThreeTextureRegion,mAFourTextureRegion,mA4TextureRegion;
	ITextureRegion mA1TextureRegion,	mA2TextureRegion, mA3TextureRegion,mA11TextureRegion,mA33TextureRegion,mA22TextureRegion;
	ITextureRegion mfwdTextureRegion;
	ITextureRegion mbackTextureRegion;
	Sprite forward,backward;
	/**
	 * Kept as a field so checkForACollisions and its timers can register handlers and unregister
	 * touch areas after onCreateScene returns.
	 */
	Scene scene = null;
	/**
	 * Number of tiles snapped onto their own target; a matched tile loses its touch area, so this
	 * stops at 3, the value that starts the closing timer.
	 */
	int ACount=0;
	TextureRegion mBgTexture;
	SpriteBackground bg1;
	BitmapTextureAtlas msBitmapTextureAtlas,msnowmanTexture;
	@Override
	public EngineOptions onCreateEngineOptions() {
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The true flag asks for full screen, and FillResolutionPolicy stretches the 1024x580
		// camera to the whole display without keeping its aspect ratio.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), mCamera);


	}	
	@Override
	protected void onCreateResources() {
		// Makes the "veg.png" name below resolve to gfx/veg.png in the assets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), CAMERA_WIDTH, CAMERA_HEIGHT, TextureOptions.BILINEAR);		
		// The background fills the atlas from its origin, and the background sprite later draws it
		// at (0,0).
		this.mBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBitmapTextureAtlas, this, "veg.png", 0, 0);
		
		try {
			// The BitmapTexture constructor reads the image through the opener to learn its size,
			// which is why it can throw IOException and sits inside the try.
			ITexture AOneTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/brocolli1.png");
				}
			});
			ITexture ATwoTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/celery1.png");
				}
			});
			ITexture AThreeTexture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/tomato1.png");
				}
			});	
			final ITexture A1Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/brocolli.png");
				}
			});
			final ITexture A2Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/celery.png");
				}
			});
			final ITexture A3Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/tomato.png");
				}
			});	
			final ITexture A11Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/brocolli2.png");
				}
			});
			final ITexture A22Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/celery2.png");
				}
			});
			final ITexture A33Texture = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/tomato2.png");
				}
			});	
			// These locals are textures; they shadow the Sprite fields of the same name and do not
			// assign them.
			final ITexture forward = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/forwardss.png");
				}
			});	
			final ITexture backward = new BitmapTexture(this.getTextureManager(), new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return getAssets().open("gfx/backwardss.png");
				}
			});	
			
			
			// Each texture is uploaded through the texture manager before its region is handed to
			// sprites in onCreateScene.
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
			
			// Each region spans its whole texture. The "1" images become the targets, the plain
			// images the tap tiles, and the "2" images the draggable tiles.
			this.mAOneTextureRegion =TextureRegionFactory.extractFromTexture(AOneTexture);
			this.mATwoTextureRegion =TextureRegionFactory.extractFromTexture(ATwoTexture);
			this.mAThreeTextureRegion =TextureRegionFactory.extractFromTexture(AThreeTexture);
			this.mA1TextureRegion = TextureRegionFactory.extractFromTexture(A1Texture);
			this.mA2TextureRegion = TextureRegionFactory.extractFromTexture(A2Texture);
			this.mA3TextureRegion = TextureRegionFactory.extractFromTexture(A3Texture);
			this.mA11TextureRegion = TextureRegionFactory.extractFromTexture(A11Texture);
			this.mA22TextureRegion = TextureRegionFactory.extractFromTexture(A22Texture);
			this.mA33TextureRegion = TextureRegionFactory.extractFromTexture(A33Texture);
			this.mfwdTextureRegion = TextureRegionFactory.extractFromTexture(forward);
			this.mbackTextureRegion = TextureRegionFactory.extractFromTexture(backward);
			// Inside the try, so an IOException from any earlier asset also skips loading the
			// background atlas.
			this.mBitmapTextureAtlas.load();
			
		} catch (IOException e) {
			// The exception is only logged, and every region not assigned before it stays null.
			Debug.e(e);
		}
	}
	@Override
	protected Scene onCreateScene() {

		scene = new Scene();
		
		SpriteBackground bg=new SpriteBackground(new Sprite(0, 0, this.mBgTexture, this.getVertexBufferObjectManager()));
		scene.setBackground(bg);

		
		// Placed at x=930, so with a 1024-wide camera the forward arrow sits at the top right; the
		// back arrow sits at the top left at x=10.
		Sprite fwd = new Sprite(930, 0, this.mfwdTextureRegion,this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
					// Only ACTION_DOWN navigates; moves and releases still return true, so the
					// scene treats them as handled.
					if (!pSceneTouchEvent.isActionDown()) {
						return true;
					}
					Intent intent=new Intent(Brinjal.this,Second.class);
					// Players are released here because this activity finishes right after and
					// would otherwise leave a sound playing.
					if (brocolli != null) {
					     brocolli.stop();
					     brocolli.release();
					     brocolli = null;
					}
					if (celery != null) {
					     celery.stop();
					     celery.release();
					     celery = null;
					}
					if (tomato != null) {
						tomato.stop();
						tomato.release();
						tomato = null;
					
					}
					// Finishing before starting the next screen keeps this activity off the back
					// stack.
					Brinjal.this.finish();
					overridePendingTransition(R.anim.fadei, R.anim.fadeo);
					startActivityForResult(intent, 0);
				return true;
			}
		};

		
		Sprite backward = new Sprite(10, 0, this.mbackTextureRegion,this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				if (!pSceneTouchEvent.isActionDown()) {
					return true;
				}
				Intent intent=new Intent(Brinjal.this,Mainpage.class);
				if (brocolli != null) {
				     brocolli.stop();
				     brocolli.release();
				     brocolli = null;
				}
				if (celery != null) {
				     celery.stop();
				     celery.release();
				     celery = null;
				}
				if (tomato != null) {
					tomato.stop();
					tomato.release();
					tomato = null;
				
				}
				Brinjal.this.finish();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivityForResult(intent, 0);
				return true;
			}
	};
		
		//E - Scenes
		EOne =new Number(NumberScenes.E1, false, 351.0f, 150.0f,mAOneTextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  // Centres the sprite on the finger, e.g. a 100x80 sprite touched at (400,200)
		    	  // moves its top-left corner to (350,160).
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
		    		  
		    		  } else if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
		    		  }
		    	  return true;                 
		    	  }         
		};
		
		// Target positions: EOne at (351,150), ETwo at (809,100), EThree at (613,209); a matched
		// tile is later snapped to exactly these corners.
		ETwo =new Number(NumberScenes.E2, false, 809.0f, 100.0f,mATwoTextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
		    		  
		    		  } else if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
		    		  }
		    		      
		    		return true;                 
		    		}         
		};
		
		EThree =new Number(NumberScenes.E3, false, 613.0f, 209.0f,mAThreeTextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
		    		  
		    		  } else if (pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE) {
		    		  }
		    	  return true;                 
		    	  }         
		};		
		
		
		
		//E Horizontal
		E11 =new Number(NumberScenes.E55, false, 50.0f, 110.0f,mA11TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  // The tile follows the finger on every event. The match test runs on both DOWN
		    	  // and UP, so a tile already over a target is judged as soon as it is grabbed.
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
		    		  checkForACollisions(this);
		    	}
		    	  return true;                 
		    	  }         
		};
		
		// Starts on the same spot as E2, so revealing it looks like the tapped tile turned
		// draggable.
		E22 =new Number(NumberScenes.E66, false, 50.0f, 350.0f,mA22TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
		    		  checkForACollisions(this);
		    	  }
		    	  return true;                 
		    	  }         
		};
		
		// Starts at (200,350) while E3 sits at (200,300), so this copy appears 50 pixels lower,
		// and moveAToOriginalPosition returns it to (200,350).
		E33 =new Number(NumberScenes.E77, false, 200.0f, 350.0f,mA33TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  this.setPosition(pSceneTouchEvent.getX()-getWidth()/2, pSceneTouchEvent.getY()-getHeight()/2);             
		    	  if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP || pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
		    		  checkForACollisions(this);
		    	  }
		    	  return true;                 
		    	  }         
		};
	
		E1 =new Number(NumberScenes.E5, false, 50.0f, 110.0f,mA1TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  // On the first press the tap tile is hidden and its draggable copy is shown in
		    	  // its place.
		    	  if(pSceneTouchEvent.isActionDown()){
		    		  checkForACollisions(this);
		    		  E1.setVisible(false);
		    		  E11.setVisible(true);
		    				  }
		    		    
		    	  return true; 
		    	  
		    	  }         
		};
		
		E2 =new Number(NumberScenes.E6, false, 50.0f, 350.0f,mA2TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  if(pSceneTouchEvent.isActionDown()){
		    		  checkForACollisions(this);
		    		  E2.setVisible(false);
		    		  E22.setVisible(true);
		    	  }
		    		    
		    	  return true; 
		    	  
		    	  }         
		};
		
		E3 =new Number(NumberScenes.E7, false, 200.0f, 300.0f,mA3TextureRegion,getVertexBufferObjectManager()){        
		      @Override        
		      public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){             
		    	  if(pSceneTouchEvent.isActionDown()){
		    		  checkForACollisions(this);
		    		  E3.setVisible(false);
		    		  E33.setVisible(true);
		    	  }
		    		    
		    	  return true; 
		    	  
		    	  }         
		};
		
		
		// Children are drawn in attach order, so the draggable tiles are drawn over the tap tiles,
		// and the arrows over both.
		scene.attachChild(EOne);
		scene.attachChild(ETwo);
		scene.attachChild(EThree) ;
		scene.attachChild(E1);
		scene.attachChild(E2);
		scene.attachChild(E3);
		scene.attachChild(E11);
		scene.attachChild(E22);
		scene.attachChild(E33);
		scene.attachChild(fwd) ;
		// Only sprites registered as touch areas receive onAreaTouched.
		scene.registerTouchArea(fwd);
		scene.attachChild(backward) ;
		scene.registerTouchArea(backward);
		
		scene.registerTouchArea(E1);
		scene.registerTouchArea(E2);
		scene.registerTouchArea(E3);
		scene.registerTouchArea(E11);	
		scene.registerTouchArea(E22);
		scene.registerTouchArea(E33);
		// The draggable copies stay hidden until their tap tile is pressed.
		E11.setVisible(false);
		E22.setVisible(false);
		E33.setVisible(false);
		return scene;
	}
		 
	/**
	 * Decides, for a dragged tile, whether it sits on its own target, on another target, or on
	 * none, and then snaps and locks it or moves it back.
	 */
	protected void checkForACollisions(final Number letter) {
	      Number dest = null;        
	      boolean collided = false;
	      
	      //Collison checking for vertical E set
	      if (letter.equals(E11)){
	    	  if (letter.collidesWith(EOne)) {
	    		  collided = true;
	    		  dest = EOne;
	    		  // A new player is stored in the shared field so the exit paths can release it
	    		  // later.
	    		  brocolli = MediaPlayer.create(Brinjal.this, R.raw.brocolli);                
	    	      brocolli.start();
	    		  letter.setCollided(true);
	    	  }if (letter.collidesWith(ETwo)) {
	    			  moveAToOriginalPosition(letter);
	    	  }if (letter.collidesWith(EThree)) {
	    			  moveAToOriginalPosition(letter);
	    	  }
	      }
	      
	      if (letter.equals(E22)){
	    	  if (letter.collidesWith(ETwo)) {
	    		  collided = true;
	    		  dest = ETwo;
	    		  celery = MediaPlayer.create(Brinjal.this, R.raw.celery);                
	    	      celery.start();
	    		  letter.setCollided(true);
	    	  }if (letter.collidesWith(EOne)) {
	    			  moveAToOriginalPosition(letter);
	    	  }if (letter.collidesWith(EThree)) {
	    			  moveAToOriginalPosition(letter);
	    	  }
	      }
	      
	      if (letter.equals(E33)){
	    	  if (letter.collidesWith(EThree)) {
	    		  collided = true;
	    		  dest = EThree;
	    		  tomato = MediaPlayer.create(Brinjal.this, R.raw.tomato);                
	    	      tomato.start();
	    		  letter.setCollided(true);
	    	  }if (letter.collidesWith(ETwo)) {
	    			  moveAToOriginalPosition(letter);
	    	  }if (letter.collidesWith(EOne)) {
	    			  moveAToOriginalPosition(letter);
	    	  }
	      }
	      
	      // A target already holding a tile refuses another; the tile's flag is cleared and it
	      // returns to its start.
	      if(dest != null && dest.isCollided()) {
	        letter.setCollided(false);        
	        moveAToOriginalPosition(letter);
	    	} else if (collided) {
	    			// The added and subtracted halves cancel, so the tile's corner lands exactly
	    			// on the target's corner, e.g. EThree at (613,209) puts the tile at (613,209).
	    			letter.setPosition((dest.getX() + dest.getWidth()/2) - dest.getWidth()/2,  (dest.getY() + dest.getHeight() - dest.getHeight()));
	    			dest.setCollided(true);
	    			// Removing the touch area locks the matched tile so later touches cannot drag
	    			// it off its target.
	    			if(letter.equals(E11)){          
	    				scene.unregisterTouchArea(letter);
	    			}
	    			if(letter.equals(E22)){          
	    				scene.unregisterTouchArea(letter);
	    			}
	    			if(letter.equals(E33)){         
	    				scene.unregisterTouchArea(letter);
	    			}
	    			ACount++;
	    			// Scale is set to 1 now and again after 0.5 s; the timer unregisters itself,
	    			// so it fires once.
	    			if (ACount<3) {
	    				letter.setScale(1.0f);
	    				scene.registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
							
							@Override
							public void onTimePassed(TimerHandler pTimerHandler) {
								letter.setScale(1.0f);
								scene.unregisterUpdateHandler(pTimerHandler);
							}
						}));	
	    			}
	    			if (ACount==3) {
			    		  // On the third match a 3 s scene timer removes itself and then schedules
			    		  // a 0.5 s timer on the engine. That timer unregisters the touch area of
			    		  // every draggable tile not marked collided.
			    		  scene.registerUpdateHandler(new TimerHandler(3.0f, new ITimerCallback() {
			    		
			    		@Override
			    		public void onTimePassed(final TimerHandler pTimerHandler) {
			    			scene.unregisterUpdateHandler(pTimerHandler);
			    			final TimerHandler t = new TimerHandler(0.5f, new ITimerCallback() {				    			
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
							});	    
			    			    Brinjal.this.mEngine.registerUpdateHandler(t);
			    			}
			    		}));
			    		  // The last matched tile is also reset to scale 1 at once, without
			    		  // waiting for the timers.
			    		  letter.setScale(1.0f);
			    	  }
	    		}
	}        
	

		/**
		 * Uses the name the tile was built with to pick its start position: E11 to (50,110), E22
		 * to (50,350), E33 to (200,350). Any other sprite is left where it is.
		 */
		public void moveAToOriginalPosition(final Number letter){
			if(letter.getName().equals(NumberScenes.E55))    
				letter.setPosition(50.0f, 110.0f);
			if(letter.getName().equals(NumberScenes.E66))    
				letter.setPosition(50.0f, 350.0f);
			if(letter.getName().equals(NumberScenes.E77))    
				letter.setPosition(200.0f, 350.0f);
		}

		private void initizeAudio() {
			brocolli = MediaPlayer.create(this, R.raw.brocolli);                
		    brocolli.start();
		    celery = MediaPlayer.create(this, R.raw.celery);                
		    celery.start();
		    tomato = MediaPlayer.create(this, R.raw.tomato);                
		    tomato.start();
			
		}

	@Override
	public void onPause() {
	super.onPause();
		if (brocolli != null) {
		     brocolli.stop();
		     brocolli.release();
		     brocolli = null;
		}
		if (celery != null) {
		     celery.stop();
		     celery.release();
		     celery = null;
		}
		if (tomato != null) {
			tomato.stop();
			tomato.release();
			tomato = null;

		}
		
		finish();
	}
	
	@Override
	public void onStop() {
		// Runs the same release again; the null checks skip players that onPause has already
		// cleared.
		super.onStop();
		if (brocolli != null) {
		     brocolli.stop();
		     brocolli.release();
		     brocolli = null;
		}
		if (celery != null) {
		     celery.stop();
		     celery.release();
		     celery = null;
		}
		if (tomato != null) {
			tomato.stop();
			tomato.release();
			tomato = null;

		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Back releases the players and opens the main page; the key event still goes on to the
		// superclass below.
		if (keyCode == KeyEvent.KEYCODE_BACK){
		Intent in = new Intent(Brinjal.this, Mainpage.class);
		if (brocolli != null) {
		     brocolli.stop();
		     brocolli.release();
		     brocolli = null;
		}
		if (celery != null) {
		     celery.stop();
		     celery.release();
		     celery = null;
		}
		if (tomato != null) {
			tomato.stop();
			tomato.release();
			tomato = null;

		}
		startActivity(in);
	}
		// The home branch releases the players and finishes this screen without starting another.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			if (brocolli != null){
				brocolli.stop();
				brocolli.release();
				brocolli=null;
				
			}
			if (celery != null){
				celery.stop();
				celery.release();
				celery=null;
				
			}
			if (tomato != null){
				tomato.stop();
				tomato.release();
				tomato=null;
				
			}
			finish();	
		}
			
		// Both key branches, and every other key, still go through the superclass handler, and its
		// result is returned.
		return super.onKeyDown(keyCode, event);
		}
	
		
}
