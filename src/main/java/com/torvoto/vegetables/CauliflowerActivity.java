/*
 * Runs one Android screen with three animated vegetable images, three animated word images and two
 * arrow images that move to the next or previous screen. Tapping a vegetable plays its sound and
 * restarts a frame animation on that image. The three MediaPlayer fields are the shared state. The
 * tap listeners create them, and navigation, onPause, onStop and the back key release them.
 * Because onPause also finishes the activity, the screen closes whenever it leaves the foreground.
 */
package com.torvoto.vegetables;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class CauliflowerActivity extends Activity{

	/**
	 * The click listeners read these fields, so onCreate must assign them before any listener is
	 * registered.
	 */
	ImageView raddish,capsicum,peas,peasword,radishword,capsicumword,forward3,backward;
	/**
	 * There is one player per vegetable. Each is null until its first tap and null again after
	 * releaseaudio or releaseaudio1 runs.
	 */
	MediaPlayer raddishaudio,capsicumaudio,peasaudio;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cauliflower);
		raddish=(ImageView)findViewById(R.id.radish);
		capsicum=(ImageView)findViewById(R.id.capsicum);
		peas=(ImageView)findViewById(R.id.peas);
		peasword=(ImageView)findViewById(R.id.peasword);
		radishword=(ImageView)findViewById(R.id.radishword);
		capsicumword=(ImageView)findViewById(R.id.capsicumword);
		forward3=(ImageView)findViewById(R.id.forward3);
		backward=(ImageView)findViewById(R.id.backward);
		Animation aniraddish= AnimationUtils.loadAnimation(this, R.anim.fourth);
		 raddish.startAnimation(aniraddish);
		 
		 Animation anicapsicum= AnimationUtils.loadAnimation(this, R.anim.rotatecapsicum);
		 capsicum.startAnimation(anicapsicum);
		 
		 Animation anipeas= AnimationUtils.loadAnimation(this, R.anim.rotatepeas);
		 peas.startAnimation(anipeas);
		 
		 // The three word images share the myshake resource, but each loads its own Animation
		 // instance.
		 Animation anipeasword= AnimationUtils.loadAnimation(this, R.anim.myshake);
		 peasword.startAnimation(anipeasword);
		 
		 Animation aniradishword= AnimationUtils.loadAnimation(this, R.anim.myshake);
		 radishword.startAnimation(aniradishword);
		 
		 Animation anicapsicumword= AnimationUtils.loadAnimation(this, R.anim.myshake);
		 capsicumword.startAnimation(anicapsicumword);
		
		 raddish.setOnClickListener(new View.OnClickListener() {  	 
	 			
	 			@Override
	 			public void onClick(View v) {
	 				raddish.setVisibility(View.INVISIBLE);
	 				raddish.setVisibility(View.VISIBLE);

	 				// Each tap releases the previous player before making a new one.
	 				if(raddishaudio!=null){
	 					raddishaudio.release();
	 				}
	 				raddishaudio=MediaPlayer.create(CauliflowerActivity.this, R.raw.raddish);
	 				raddishaudio.start();  
	 				// The cast below works only if this drawable resource is an animation-list.
	 				// AnimationDrawable.start does nothing while the animation is already running,
	 				// so stop() is called first to restart from frame 0 on a repeat tap.
	 				// clearAnimation removes the view animation started in onCreate so it no
	 				// longer moves the image during the frame animation.
	 				raddish.setBackgroundResource(R.drawable.raddishlist);
	 				AnimationDrawable aniraddish=(AnimationDrawable) raddish.getBackground();
	 				aniraddish.stop();
	 				raddish.clearAnimation();
	 				aniraddish.start();	 			 					
	 			}
	 		});
	 	 capsicum.setOnClickListener(new View.OnClickListener() {
	 			
	 			@Override
	 			public void onClick(View v) {
	 				 capsicum.setVisibility(View.INVISIBLE);
		 				 capsicum.setVisibility(View.VISIBLE);

		 				if(capsicumaudio!=null){
		 					capsicumaudio.release();
		 				}
		 				capsicumaudio=MediaPlayer.create(CauliflowerActivity.this, R.raw.capsicum);
		 				capsicumaudio.start(); 
		 				// Same steps as the raddish tap, using the capsicum sound and
		 				// animation-list.
		 				capsicum.setBackgroundResource(R.drawable.capsicumlist);
	 				AnimationDrawable anicapsicum=(AnimationDrawable) capsicum.getBackground();
	 				 anicapsicum.stop();
	 				capsicum.clearAnimation();
	 				 anicapsicum.start();	 			 					
	 			}
	 		});
	 	 peas.setOnClickListener(new View.OnClickListener() {
	 			
	 			@Override
	 			public void onClick(View v) {
	 				peas.setVisibility(View.INVISIBLE);
	            	peas.setVisibility(View.VISIBLE);

	 				if(peasaudio!=null){
	 					peasaudio.release();
	 				}
	 				peasaudio=MediaPlayer.create(CauliflowerActivity.this, R.raw.peas);
	 				peasaudio.start(); 
	 				// Same steps as the raddish tap, using the peas sound and animation-list.
	 				peas.setBackgroundResource(R.drawable.peaslist);	
	 				AnimationDrawable anipeas=(AnimationDrawable) peas.getBackground();
	 				anipeas.stop();
	 				peas.clearAnimation();
	 				anipeas.start();		 				 					
	 			}
	 		});
	 	backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseaudio finishes this activity before the next one starts, so this screen
				// is not left underneath TomatoActivity.
				Intent i = new Intent(CauliflowerActivity.this, TomatoActivity.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivity(i);
				
			}
		});
	 	forward3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// As with the backward arrow, this screen is finished before AsparagusActivity
				// opens.
				Intent i = new Intent(CauliflowerActivity.this, AsparagusActivity.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);
				startActivity(i);
				
			}
		});
		
	}

	// Releases all players and closes this screen.
	private void releaseaudio() {
		// Each player is stopped, released and then set to null, so a second call skips it. This
		// is what lets onPause and then onStop both run this cleanup.
		if (raddishaudio != null) {

			raddishaudio.stop();
			raddishaudio.release();
			raddishaudio = null;
         }
		if (capsicumaudio != null) {

			capsicumaudio.stop();
			capsicumaudio.release();
			capsicumaudio = null;
         }
		if (peasaudio != null) {

			peasaudio.stop();
			peasaudio.release();
			peasaudio = null;
         }
		finish();
	}
	// Releases all players without closing the screen.
	private void releaseaudio1() {

		if (raddishaudio != null) {

			raddishaudio.stop();
			raddishaudio.release();
			raddishaudio = null;
        }
		if (capsicumaudio != null) {

			capsicumaudio.stop();
			capsicumaudio.release();
			capsicumaudio = null;
        }
		if (peasaudio != null) {

			peasaudio.stop();
			peasaudio.release();
			peasaudio = null;
        }
		}
	/**
	 * By the time onStop runs after this, every player is already null, so its release step does
	 * nothing.
	 */
	@Override
	public void onPause(){
		super.onPause();
		releaseaudio1();
		finish();
		}
	@Override 
	public void onStop(){

		super.onStop();
		releaseaudio1();
	}
  public boolean onKeyDown (int keyCode, KeyEvent event) { 
	// releaseaudio finishes this screen, then Mainpage is opened in its place.
	if (keyCode==KeyEvent.KEYCODE_BACK){
			Intent in=new Intent(this,Mainpage.class);		
			releaseaudio();
  			startActivity(in);

			}
		if(keyCode==KeyEvent.KEYCODE_HOME){
			finish();	
			releaseaudio();
			}
		// The key is still passed on to the superclass for every key code, including the two
		// handled above, so its default handling also runs.
		return super.onKeyDown(keyCode, event);

		}
  }
