/*
 * Shows three vegetable images and their word images, loads a banner ad and starts tween
 * animations from R.anim.main and R.anim.myshake when created. Tapping a vegetable plays its sound
 * and switches its background to a frame animation. The backward arrow opens AsparagusActivity and
 * the back key opens Mainpage. The three MediaPlayer fields are the shared state: each tap
 * replaces one player, and releaseaudio or releaseaudio1 stops and frees all of them, with
 * releaseaudio also finishing the activity. Because onPause frees audio and finishes, leaving the
 * screen closes it.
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

public class PotatoActivity extends Activity {
   
	ImageView potato,corn,cabbage;
	ImageView potatoword,cornword,cabbageword;
	ImageView backward;
	/**
	 * There is one player per vegetable. Each is null before its first tap and again after a
	 * release, and the null checks below depend on that.
	 */
	MediaPlayer poatatoaudio,sweetcornaudio,cabbageaudio;
	/**Called when the activity is first created. */
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_potato);
		
		potato=(ImageView)findViewById(R.id.potato);
		
		corn=(ImageView)findViewById(R.id.corn);
		cabbage=(ImageView)findViewById(R.id.cabbage);
		potatoword=(ImageView)findViewById(R.id.potato1);
		cornword=(ImageView)findViewById(R.id.corn1);
		cabbageword=(ImageView)findViewById(R.id.cabbage1);
		backward=(ImageView)findViewById(R.id.backward);
		
		      // Uses the com.google.ads AdView declared in the layout, passing a default AdRequest
		      // with nothing added to it.
		      AdView adView = (AdView) this.findViewById(R.id.adView);
			  AdRequest adRequest = new AdRequest();
			  adView.loadAd(adRequest);
			  
	      /*****************************MAIN ANIMATION***********************************/		
		
		      Animation anipotatos = AnimationUtils.loadAnimation(PotatoActivity.this,
					R.anim.main);
			  // Each image gets its own Animation object loaded from R.anim.main, so
			  // clearAnimation in a click handler cancels the tween for that image only.
			  potato.startAnimation(anipotatos);
			  
			  Animation anicorn = AnimationUtils.loadAnimation(PotatoActivity.this,
						R.anim.main);
				corn.startAnimation(anicorn);

			  Animation anicabbage = AnimationUtils.loadAnimation(PotatoActivity.this,
						R.anim.main);
				cabbage.startAnimation(anicabbage);
				
	      /*******************************WORDS ANIMATION*******************************/			
				
				
				  Animation anipotatosword = AnimationUtils.loadAnimation(PotatoActivity.this,
							R.anim.myshake);
					  potatoword.startAnimation(anipotatosword);
					  
					  Animation anicornwords = AnimationUtils.loadAnimation(PotatoActivity.this,
								R.anim.myshake);
					  cornword.startAnimation(anicornwords);

					  Animation anicabbagewords = AnimationUtils.loadAnimation(PotatoActivity.this,
								R.anim.myshake);
					  cabbageword.startAnimation(anicabbagewords);
					  
					
	      /**********************POTATO ANIMATION*****************************/				
					
					potato.setOnClickListener(new View.OnClickListener() {
			            public void onClick(View view) {
			               potato.setBackgroundResource(R.drawable.potatolist);
			               AnimationDrawable anipotato =(AnimationDrawable) potato.getBackground();
			               anipotato.stop();
			               potato.clearAnimation();
			               anipotato.start();

			            }
			        });		           
				
		 /**********************POTATO AUDIO*****************************/
					
					potato.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {

							potato.setVisibility(View.INVISIBLE);
						
							potato.setVisibility(View.VISIBLE);
							// Releasing the previous player before creating a new one means
							// repeated taps restart the sound instead of leaving older players
							// playing and holding resources.
							if(poatatoaudio!=null){
								poatatoaudio.release();
							}
							poatatoaudio=MediaPlayer.create(PotatoActivity.this, R.raw.poatato);
							poatatoaudio.start();
							
							// The background resource must be an animation-list drawable, or the
							// cast below throws ClassCastException.
							potato.setBackgroundResource(R.drawable.potatolist);
				               AnimationDrawable anipotato =(AnimationDrawable) potato.getBackground();
				               // Calling stop and then start restarts the frame animation from its
				               // first frame, since start has no effect on an AnimationDrawable
				               // that is already running. clearAnimation in between removes the
				               // R.anim.main tween so it no longer moves the image.
				               anipotato.stop();
				               potato.clearAnimation();
				               anipotato.start();
							
						}
						
						
					});				
					
					  /**********************CORN ANIMATION*****************************/		
					
					corn.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							corn.setVisibility(View.INVISIBLE);
							corn.setVisibility(View.VISIBLE);
							if(sweetcornaudio!=null){
								sweetcornaudio.release();
							}
							sweetcornaudio=MediaPlayer.create(PotatoActivity.this, R.raw.sweetcorn);
							sweetcornaudio.start();
							
							// Follows the same pattern as the potato handler, with its own player,
							// sound and frame animation resource.
							corn.setBackgroundResource(R.drawable.second);
			                AnimationDrawable anicorn =(AnimationDrawable) corn.getBackground();
			                anicorn.stop();
			                corn.clearAnimation();
			                anicorn.start();
							
						}
						
						
					});	

			/*****************************BACKWARD********************************/		
				
					
				backward.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// releaseaudio frees all players and also finishes this activity, so
							// it does not stay behind the AsparagusActivity it launches.
							Intent i=new Intent(PotatoActivity.this,AsparagusActivity.class);
							releaseaudio();
							overridePendingTransition(R.anim.fadei, R.anim.fadeo);
							startActivity(i);						
							
						}
					});	
					
		
		  /**********************CABBAGE ANIMATION*****************************/		
					cabbage.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							cabbage.setVisibility(View.INVISIBLE);
							cabbage.setVisibility(View.VISIBLE);
							if(cabbageaudio!=null){
								cabbageaudio.release();
							}
							cabbageaudio=MediaPlayer.create(PotatoActivity.this, R.raw.cabbage);
							cabbageaudio.start();
							
							cabbage.setBackgroundResource(R.drawable.third);
			                AnimationDrawable anicabbage =(AnimationDrawable) cabbage.getBackground();
			                anicabbage.stop();
			                cabbage.clearAnimation();
			                anicabbage.start();
							
						}
						
						
					});
					
	}
	/**
	 * Stops, releases and nulls each player that exists, skipping null ones, then finishes the
	 * activity. releaseaudio1 below does the same without finishing.
	 */
	private void releaseaudio() {
		
		if(poatatoaudio!=null){
			
			poatatoaudio.stop();
			poatatoaudio.release();
			poatatoaudio=null;
		}
		if(sweetcornaudio!=null){
			sweetcornaudio.stop();
			sweetcornaudio.release();
			sweetcornaudio=null;
		}
		if(cabbageaudio!=null){
			
			cabbageaudio.stop();
			cabbageaudio.release();
			cabbageaudio=null;
		}
		
        this.finish();
	}
	private void releaseaudio1() {
		
		if(poatatoaudio!=null){
			
			poatatoaudio.stop();
			poatatoaudio.release();
			poatatoaudio=null;
		}
		if(sweetcornaudio!=null){
			sweetcornaudio.stop();
			sweetcornaudio.release();
			sweetcornaudio=null;
		}
		if(cabbageaudio!=null){
			
			cabbageaudio.stop();
			cabbageaudio.release();
			cabbageaudio=null;
		}
		
	}
	/**
	 * Frees audio and finishes on every pause, so this screen is never resumed and is created
	 * afresh by the next Intent that opens it.
	 */
	public void onPause() {
		super.onPause();
		releaseaudio1();
		finish();  //CLOSE THE ACTIVITY
	}
	/**
	 * Normally runs after onPause has already nulled the players, so the null checks turn this
	 * second release into no work.
	 */
	public void onStop() {  
		super.onStop();
		releaseaudio1();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {



		// The back key opens Mainpage and frees audio, which also finishes this activity. The
		// event is then still passed on to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent in = new Intent(PotatoActivity.this, Mainpage.class);
			releaseaudio();
			startActivity(in);
		}
		if (keyCode == KeyEvent.KEYCODE_HOME){
			this.finish();
			releaseaudio();
		}
		return super.onKeyDown(keyCode, event);
	}

}
