/*
 * Base for the game's scenes: it holds the texture manager and the game object they draw from, and
 * makes each subclass supply its own teardown through clearScene.
 */
package com.example.kickthemonsteraway.scene;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.manager.TextureManager;

import org.anddev.andengine.entity.scene.Scene;

public abstract class BaseScene extends Scene{
	protected TextureManager textureManager;
	protected KickTheMonsterAway kickTheMonsterAway;
	
	public BaseScene(TextureManager textureManager, KickTheMonsterAway kickTheMonsterAway) {
		this.textureManager = textureManager;
		this.kickTheMonsterAway = kickTheMonsterAway;
	}
	
	public abstract void clearScene();
}
