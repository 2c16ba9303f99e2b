/*
 * Runs the first vegetable picture screen, for cucumber, onion and brinjal, with a banner ad
 * loaded in onCreate. Each picture and word image starts a tween animation, and tapping a picture
 * plays its sound from a MediaPlayer held in a field and switches that picture to a frame
 * animation. The back arrow returns to Mainpage and the forward arrow opens TomatoActivity. Both
 * arrows, and the back and home keys, go through releaseaudio(), which frees the three players and
 * finishes the activity. onPause and onStop free the players through releaseaudio1(), and onPause
 * also finishes the activity.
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

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class VegetablesActivity extends Activity {
	ImageView cucumber, onion,brinjal, backward,forward,cucumword,onionwords,brinjalword;
	/**
	 * Each player is null until its picture is tapped and after any release; a tap releases the
	 * old player first, so each vegetable has at most one.
	 */
	MediaPlayer cucumberaudio,onionaudio,brinjalaudio;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vegetables);
		cucumber=(ImageView) findViewById(R.id.cucumber);
		cucumword=(ImageView) findViewById(R.id.cucumword);
		onion=(ImageView) findViewById(R.id.onion);
		onionwords=(ImageView) findViewById(R.id.onion1);
		brinjalword=(ImageView) findViewById(R.id.brinjalword);
		brinjal=(ImageView) findViewById(R.id.brinjal);
		
		forward=(ImageView) findViewById(R.id.forward1);
		backward=(ImageView) findViewById(R.id.backward);
		// The ad request is made once, when the screen is created; nothing else in this class
		// touches the ad view.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		Animation anibrinjal = AnimationUtils.loadAnimation(this, R.anim.rotates); 
		brinjal.startAnimation(anibrinjal);
		
		// The three word images share the myshake resource, but each loads its own Animation
		// instance.
		Animation anibrinjalword = AnimationUtils.loadAnimation(this, R.anim.myshake); 
		brinjalword.startAnimation(anibrinjalword);
		
		Animation anicucumber = AnimationUtils.loadAnimation(this, R.anim.cucumber); 
		// Clearing first ensures no earlier tween is left on the cucumber before the new one
		// starts.
		cucumber.clearAnimation();
		cucumber.startAnimation(anicucumber);
	
		Animation anicucumberword = AnimationUtils.loadAnimation(this, R.anim.myshake); 
		cucumword.startAnimation(anicucumberword);
		
		Animation anionion = AnimationUtils.loadAnimation(this, R.anim.space_travel); 
		onion.startAnimation(anionion);
		
		Animation anionionword = AnimationUtils.loadAnimation(this, R.anim.myshake); 
		onionwords.startAnimation(anionionword);
		
		cucumber.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The invisible-then-visible pair leaves the picture visible.
				cucumber.setVisibility(ImageView.INVISIBLE);
				cucumber. setVisibility(ImageView.VISIBLE);
				
				// Each tap releases the previous player before making a new one.
				if(cucumberaudio!=null){
					cucumberaudio.release();
				}
				cucumberaudio=MediaPlayer.create(VegetablesActivity.this, R.raw.cucumber);
				cucumberaudio.start();
				// The drawable must be an animation-list, or the cast throws ClassCastException.
				// Because a repeat tap keeps the same background drawable, stop() lets start()
				// replay it from the first frame.
				cucumber.setBackgroundResource(R.drawable.cucumberlist);
				AnimationDrawable anicucumber=(AnimationDrawable)cucumber.getBackground();
				anicucumber.stop();
				
				// Removes the onCreate tween from this picture so that only the frame sequence
				// runs on it.
				cucumber.clearAnimation();
				anicucumber.start();
				
			}
		});
		onion.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onion.setVisibility(ImageView.INVISIBLE);
				onion. setVisibility(ImageView.VISIBLE);
				
				if(onionaudio!=null){
					onionaudio.release();
				}
				onionaudio=MediaPlayer.create(VegetablesActivity.this, R.raw.onion);
				onionaudio.start();
				onion.setBackgroundResource(R.drawable.onionlist);
				AnimationDrawable anionion=(AnimationDrawable)onion.getBackground();
				anionion.stop();
				
				onion.clearAnimation();
				anionion.start();
				
			}
		});
		brinjal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				brinjal.setVisibility(ImageView.INVISIBLE);
				brinjal. setVisibility(ImageView.VISIBLE);
				
				if(brinjalaudio!=null){
					brinjalaudio.release();
				}
				brinjalaudio=MediaPlayer.create(VegetablesActivity.this, R.raw.brinjal);
				brinjalaudio.start();
				brinjal.setBackgroundResource(R.drawable.brinjallist);
				AnimationDrawable anibrinjal=(AnimationDrawable)brinjal.getBackground();
				anibrinjal.stop();
				
				brinjal.clearAnimation();
				anibrinjal.start();
				
			}
		});
		
		backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseaudio() finishes this screen before Mainpage starts, so this screen is
				// not kept on the back stack.
				Intent i = new Intent(VegetablesActivity.this, Mainpage.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);

				startActivity(i);
				
			}
		});
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same order as the back arrow: the players are freed and the screen is finished,
				// then TomatoActivity is opened.
				Intent i = new Intent(VegetablesActivity.this, TomatoActivity.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);

				startActivity(i);
				
			}
		});
		
	}
	
	// Releases all players and finishes the activity
	private void releaseaudio() {
		if(onionaudio!=null){
			onionaudio.stop();
			onionaudio.release();
			onionaudio=null;
		}
		if(brinjalaudio!=null){
			brinjalaudio.stop();
			brinjalaudio.release();
			brinjalaudio=null;
		}
		if(cucumberaudio!=null){
			cucumberaudio.stop();
			cucumberaudio.release();
			cucumberaudio=null;
		}
// All four ways of leaving (the two arrows and the back and home keys) rely on this call to end
// the screen.
finish();
	}
	
	// Releases all players without finishing the activity
	private void releaseaudio1(){
		// Each player is checked on its own, so calling this twice, as onPause and then onStop do,
		// is harmless.
		if(onionaudio!=null){
			onionaudio.stop();
			onionaudio.release();
			onionaudio=null;
		}
		if(brinjalaudio!=null){
			brinjalaudio.stop();
			brinjalaudio.release();
			brinjalaudio=null;
		}
		if(cucumberaudio!=null){
			cucumberaudio.stop();
			cucumberaudio.release();
			cucumberaudio=null;
		}
	}
	
public void onPause() {
    super.onPause(); // Always call the superclass method first
    releaseaudio1();
  // Finishing on pause ends the screen whenever it loses the foreground, even without an arrow tap
  // or key press.
  finish();
  
  }
public void onStop() {
    super.onStop(); // Always call the superclass method first
    // When this runs after onPause, the fields are already null and nothing more is released.
    releaseaudio1();
  
  }
public boolean onKeyDown(int keyCode, KeyEvent event) 
  {   	
  	  // Back frees the players, finishes this screen and opens Mainpage; the event is still passed
  	  // to super.onKeyDown below.
  	  if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
  		  Intent in = new Intent(this,Mainpage.class);
  			releaseaudio();

  			startActivity(in);
    	}
    // Home finishes the screen and then frees the players; releaseaudio() calls finish() again.
    if(keyCode == KeyEvent.KEYCODE_HOME){
  	  finish();
  	  releaseaudio();
  	  }
    return super.onKeyDown(keyCode, 
    event);
 }
	
}
