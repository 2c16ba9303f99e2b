/*
 * Extends the AndEngine Sprite with four plain pieces of state: a name, a collided flag, a letter
 * and a linked tower sprite. Each is read and written through a getter and setter that has no
 * checks or side effects.
 */
package com.torvoto.vegetables;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Number extends Sprite{

	/**
	 * The constructor does not set this, so it stays null until setLetter is called.
	 */
	private Character letter;
	public Character getLetter() {
		return letter;
	}

	public void setLetter(Character letter) {
		this.letter = letter;
	}

	private boolean collided;
	private String name;

	public Number(String name,boolean collided, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.collided = collided;
		this.name = name;
		
	}
	
	private Sprite mTower;
			
	public Sprite getmTower() {
		return mTower;
	}

	public void setmTower(Sprite mTower) {
		this.mTower = mTower;
	}

		
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCollided() {
		return collided;
	}

	public void setCollided(boolean collided) {
		this.collided = collided;
	}

}
