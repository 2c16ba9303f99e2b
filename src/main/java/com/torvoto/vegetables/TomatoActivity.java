/*
 * Runs a picture screen for tomato, broccoli and carrot. Each image starts a tween animation in
 * onCreate, and tapping a picture plays that vegetable's sound and switches it to a frame
 * animation. The back and forward arrows open VegetablesActivity and CauliflowerActivity. The
 * three MediaPlayer fields are the shared state: the tap handlers replace them, and releaseaudio()
 * or releaseaudio1() stops, releases and nulls them when the screen is left, paused, stopped or
 * closed by a key. Because onPause also finishes the activity, the screen ends whenever it leaves
 * the foreground.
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

public class TomatoActivity extends Activity {
	ImageView brocoli,tomato,tomatoword,carrort, backward,forward,brocoliword,carrotword;
	/**
	 * Each player is null until its picture is first tapped, and null again after any release; a
	 * tap swaps in a fresh player, so there is at most one per vegetable.
	 */
	MediaPlayer carrotaudio,brocoliaudio,tomatoaudio;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tomato);
		
		brocoli=(ImageView) findViewById(R.id.brocoli);
		tomato=(ImageView) findViewById(R.id.Tomato);
		tomatoword=(ImageView) findViewById(R.id.Tomatoword);	
		carrort=(ImageView) findViewById(R.id.Carrot);
		brocoliword=(ImageView) findViewById(R.id.brocoliword);
		carrotword=(ImageView) findViewById(R.id.carrotword);
		
		forward=(ImageView) findViewById(R.id.forward2);
		backward=(ImageView) findViewById(R.id.backward);
		
		// These tweens run from creation until a tap on the same picture removes them with
		// clearAnimation().
		Animation anitomato = AnimationUtils.loadAnimation(this, R.anim.tomatorotate); 
		tomato.startAnimation(anitomato);
		
		Animation annibrocoli = AnimationUtils.loadAnimation(this, R.anim.six); 
		brocoli.startAnimation(annibrocoli);
		
		Animation anitomatoword = AnimationUtils.loadAnimation(this, R.anim.translate); 
		tomatoword.startAnimation(anitomatoword);
		
		Animation anicarrort = AnimationUtils.loadAnimation(this, R.anim.transcarrort); 
		carrort.startAnimation(anicarrort);
		
		// The carrot and broccoli word images load the same transbrocoli resource, but each gets
		// its own Animation instance.
		Animation anicarrortword = AnimationUtils.loadAnimation(this, R.anim.transbrocoli); 
		carrotword.startAnimation(anicarrortword);
		
		Animation anibrocoliword = AnimationUtils.loadAnimation(this, R.anim.transbrocoli); 
		brocoliword.startAnimation(anibrocoliword);
		
		tomato.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hiding and then showing in one step leaves the picture visible.
				tomato.setVisibility(ImageView.INVISIBLE);
				tomato.setVisibility(ImageView.VISIBLE);
				
				// Each tap releases the previous player before making a new one.
				if(tomatoaudio!=null){
					tomatoaudio.release();
				}
				tomatoaudio=MediaPlayer.create(TomatoActivity.this, R.raw.tomato);
				tomatoaudio.start();
				// The drawable must be an animation-list, or the cast below throws
				// ClassCastException. On repeat taps setBackgroundResource keeps the same
				// drawable, so stop() lets start() replay it from the first frame.
				tomato.setBackgroundResource(R.drawable.tomatolist);
				AnimationDrawable anitomato=(AnimationDrawable)tomato.getBackground();
				anitomato.stop();
				
				// Removes the onCreate tween from this picture so that only the frame sequence
				// runs on it.
				tomato.clearAnimation();
				anitomato.start();
				
			}
		});
				
		brocoli.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				brocoli.setVisibility(ImageView.INVISIBLE);
				brocoli.setVisibility(ImageView.VISIBLE);
				
				if(brocoliaudio!=null){
					brocoliaudio.release();
				}
				brocoliaudio=MediaPlayer.create(TomatoActivity.this, R.raw.brocolli);
				brocoliaudio.start();
				
				brocoli.setBackgroundResource(R.drawable.brocolilist);
				AnimationDrawable anibrocoli=(AnimationDrawable)brocoli.getBackground();
				anibrocoli.stop();
				
				brocoli.clearAnimation();
				anibrocoli.start();
				
			}
		});
		
		carrort.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				carrort.setVisibility(ImageView.INVISIBLE);
				carrort.setVisibility(ImageView.VISIBLE);
				
				if(carrotaudio!=null){
					carrotaudio.release();
				}
				carrotaudio=MediaPlayer.create(TomatoActivity.this, R.raw.carrot);
				carrotaudio.start();
				carrort.setBackgroundResource(R.drawable.carrortlist);
				AnimationDrawable anicarrot=(AnimationDrawable)carrort.getBackground();
				anicarrot.stop();
				
				carrort.clearAnimation();
				anicarrot.start();
				
			}
		});

		backward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// releaseaudio() finishes this screen before the target starts, so this screen is
				// not kept on the back stack.
				Intent i = new Intent(TomatoActivity.this, VegetablesActivity.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);

				startActivity(i);
				
			}
		});
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(TomatoActivity.this, CauliflowerActivity.class);
				releaseaudio();
				overridePendingTransition(R.anim.fadei, R.anim.fadeo);

				startActivity(i);
				
			}
		});
	}
	// Releases all players and finishes the activity
	private void releaseaudio(){
		if(tomatoaudio!=null){
		tomatoaudio.stop();
		tomatoaudio.release();
		tomatoaudio=null;
		}
		if(carrotaudio!=null){
		carrotaudio.stop();
		carrotaudio.release();
		carrotaudio=null;
		}
		if(brocoliaudio!=null){
		brocoliaudio.stop();
		brocoliaudio.release();
		brocoliaudio=null;
		}
		// Every caller depends on this finish() to end the screen: both arrow handlers and the
		// back and home key paths.
		finish();
		
		}
	// Releases all players without finishing the activity
	private void releaseaudio1(){
		// Each player is checked on its own, so repeated calls do nothing harmful. onPause runs
		// this, then onStop runs it again and finds every field already null.
		if(tomatoaudio!=null){
		tomatoaudio.stop();
		tomatoaudio.release();
		tomatoaudio=null;
		}
		if(carrotaudio!=null){
		carrotaudio.stop();
		carrotaudio.release();
		carrotaudio=null;
		}
		if(brocoliaudio!=null){
		brocoliaudio.stop();
		brocoliaudio.release();
		brocoliaudio=null;
		}
		}
	  
	  public void onPause() {
		    super.onPause(); // Always call the superclass method first
		    releaseaudio1();
		  // The screen is torn down whenever it loses the foreground, not only when the user
		  // navigates away from it.
		  finish();
		  
		  }
	  public void onStop() {
		    super.onStop(); // Always call the superclass method first
		    releaseaudio1();
		  
		  }
	  public boolean onKeyDown(int keyCode, KeyEvent event) 
	    {   	
	    	  // Back opens Mainpage after the players are freed and this screen is finished; the
	    	  // event is then passed to super.onKeyDown as well.
	    	  if(keyCode == KeyEvent.KEYCODE_BACK)
		    	{
	    		  Intent in = new Intent(this,Mainpage.class);
	    			releaseaudio();

	    			startActivity(in);
		    	}
	      // Home finishes the screen and frees the players; releaseaudio() calls finish() a second
	      // time.
	      if(keyCode == KeyEvent.KEYCODE_HOME){
	    	  finish();
	    	  releaseaudio();
	    	  }
	      return super.onKeyDown(keyCode, 
	      event);
	   }
	
}
