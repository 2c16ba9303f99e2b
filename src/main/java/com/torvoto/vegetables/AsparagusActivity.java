/*
 * Shows one learning screen with three vegetable pictures whose word images slide in when it
 * opens; tapping a picture plays its recorded name and runs a frame animation on it. Each picture
 * has one MediaPlayer field that is replaced on every tap. Every way out (the arrows, the back
 * key, pause and stop) releases those players, so no sound outlives the screen. The arrows open
 * the neighbouring screens and the back key opens the main page.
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

public class AsparagusActivity extends Activity  {

	/**
	 * The views are looked up once in onCreate, and the click handlers read them through these
	 * fields.
	 */
	ImageView asparagus,cauliflower,celery,cauliflowerword,asparagusword,celryword,forward5,backward;
	/**
	 * There is one player per picture, and null means none is held; both release methods check for
	 * null before stopping a player.
	 */
	MediaPlayer asparagusaudio,caulifloweraudio,celeryaudio;
	 @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_asparagus);
	        
	        asparagus=(ImageView)findViewById(R.id.asparagus);
	        celery=(ImageView)findViewById(R.id.celery);
	        cauliflower=(ImageView)findViewById(R.id.cauliflower);
	        cauliflowerword=(ImageView)findViewById(R.id.cauliflowerword);
	        asparagusword=(ImageView)findViewById(R.id.asparagusword);
	        celryword=(ImageView)findViewById(R.id.delery);
	        forward5=(ImageView)findViewById(R.id.forward5);
	        backward=(ImageView)findViewById(R.id.backward);
	    
	        
	        // Asparagus and celery use the same tween resource, and cauliflower uses another; each
	        // view gets its own loaded Animation instance.
	        Animation aniasaparagus=AnimationUtils.loadAnimation(this, R.anim.nine2);	
	        asparagus.startAnimation(aniasaparagus);
	        Animation anicelery=AnimationUtils.loadAnimation(this, R.anim.nine2);	
	        celery.startAnimation(anicelery);
	        Animation anicauliflower=AnimationUtils.loadAnimation(this, R.anim.nine1);	
	        cauliflower.startAnimation(anicauliflower);
	        
	        // The cauliflower word uses a different slide than the asparagus and celery words.
	        Animation anicauliflowerword=AnimationUtils.loadAnimation(this, R.anim.translate);	
	        cauliflowerword.startAnimation(anicauliflowerword);
	        Animation aniasaparagusword=AnimationUtils.loadAnimation(this, R.anim.transbrocoli);	
	        asparagusword.startAnimation(aniasaparagusword);
	        Animation aniceleryword=AnimationUtils.loadAnimation(this, R.anim.transbrocoli);	
	        celryword.startAnimation(aniceleryword);
	        
	        asparagus.setOnClickListener(new View.OnClickListener() {
	        	 
	            public void onClick(View v) {
	            	// Hiding the picture and showing it again leaves it visible in the end.
	            	asparagus.setVisibility(View.INVISIBLE);
		            asparagus.setVisibility(View.VISIBLE);
		            // Each tap releases the previous player before making a new one.
		            if (asparagusaudio != null) {
		            	asparagusaudio.release();
		            }
		            asparagusaudio = MediaPlayer.create(AsparagusActivity.this, R.raw.asparagus);
		            asparagusaudio.start();
		            // Setting the background on each tap loads a fresh frame list for the cast
		            // below, which needs the drawable to be an animation list.
		            asparagus.setBackgroundResource(R.drawable.asparaguslist);
		            AnimationDrawable aniasparagus = (AnimationDrawable)asparagus.getBackground();
		            aniasparagus.stop();
		            // Clearing the entry tween stops it from moving the picture while the frames
		            // play.
		            asparagus.clearAnimation();
		            aniasparagus.start();
		            
	            }
	        }); 
	        cauliflower.setOnClickListener(new View.OnClickListener() {
	        	 
	            public void onClick(View v) {
	            	cauliflower.setVisibility(View.INVISIBLE);
		            cauliflower.setVisibility(View.VISIBLE);
		            // This follows the same steps as the asparagus tap, with the cauliflower sound
		            // and frames.
		            if (caulifloweraudio != null) {
		            	caulifloweraudio.release();
		            }
		            caulifloweraudio = MediaPlayer.create(AsparagusActivity.this, R.raw.cauliflower);
		            caulifloweraudio.start();
		            cauliflower.setBackgroundResource(R.drawable.cauliflowerlist);
		            AnimationDrawable anicauliflower = (AnimationDrawable)cauliflower.getBackground();
		            anicauliflower.stop();
		            cauliflower.clearAnimation();
		            anicauliflower.start();
		            
	            }
	        }); 
	        celery.setOnClickListener(new View.OnClickListener() {
	        	 
	            public void onClick(View v) {
	            	celery.setVisibility(View.INVISIBLE);
		            celery.setVisibility(View.VISIBLE);
		            // This follows the same steps as the asparagus tap, with the celery sound and
		            // frames.
		            if (celeryaudio != null) {
		            	celeryaudio.release();
		            }
		            celeryaudio = MediaPlayer.create(AsparagusActivity.this, R.raw.celery);
		            celeryaudio.start();
		            celery.setBackgroundResource(R.drawable.celerylist);
		            AnimationDrawable anicelery = (AnimationDrawable)celery.getBackground();
		            anicelery.stop();
		            celery.clearAnimation();
		            anicelery.start();
		            
	            }
	        });
	        
	      
	        backward.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	// The back arrow leads to the cauliflower screen, and releaseaudio also
	            	// finishes this one.
	            	Intent i=new Intent(AsparagusActivity.this, CauliflowerActivity.class);
					
					releaseaudio();
					overridePendingTransition(R.anim.fadei, R.anim.fadeo);

	    			startActivity(i);
	            
	            }
	        });
	        forward5.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	// The forward arrow leads to the potato screen, and this screen is finished
	            	// the same way.
	            	Intent i=new Intent(AsparagusActivity.this, PotatoActivity.class);
					
					releaseaudio();
					overridePendingTransition(R.anim.fadei, R.anim.fadeo);

	    			startActivity(i);
	            
	            }
	        });
	   
	        
	 }
	// Stops and releases all players, then closes this screen.
	private void releaseaudio() {
		// Each player is stopped, released, then set to null, so a second call skips it.
		if (asparagusaudio != null) {
			asparagusaudio.stop();
			asparagusaudio.release();
			asparagusaudio = null;
		}
		if (caulifloweraudio != null) {
			caulifloweraudio.stop();
			caulifloweraudio.release();
			caulifloweraudio = null;
		}
		if (celeryaudio != null) {
			celeryaudio.stop();
			celeryaudio.release();
			celeryaudio = null;
		}
		// This finish is what makes every navigation handler close the screen behind it.
		finish();
	}
	// Stops and releases all players without closing the screen.
	private void releaseaudio1() {
		if (asparagusaudio != null) {
			asparagusaudio.stop();
			asparagusaudio.release();
			asparagusaudio = null;
		}
		if (caulifloweraudio != null) {
			caulifloweraudio.stop();
			caulifloweraudio.release();
			caulifloweraudio = null;
		}
		if (celeryaudio != null) {
			celeryaudio.stop();
			celeryaudio.release();
			celeryaudio = null;
		}
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// Leaving the foreground silences all three players and then closes the screen.
		releaseaudio1();
		finish();
	}
	@Override
	public void onStop()
	{
		super.onStop();
		
		// Because onPause has already nulled the players, this call normally finds nothing to
		// release.
		releaseaudio1();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		 
  	    if (keyCode==KeyEvent.KEYCODE_BACK) {
	           
	           // Back opens the main page, and releaseaudio finishes this screen before the new
	           // one starts.
	           Intent in = new Intent(AsparagusActivity.this,Mainpage.class);
	           releaseaudio();
            startActivity(in);
	        }
  	  if(keyCode == KeyEvent.KEYCODE_HOME ) {
  		  // This branch finishes the screen and then releases the players, the reverse of the
  		  // order in the back branch.
  		  finish();
  	    	  releaseaudio();
  	    
  	    }
		// Every key, including the two handled above, is still passed on to the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
