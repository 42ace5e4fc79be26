/*
 * Overlay shown over the game scene when a level ends. It dims the view and shows a win or fail
 * banner, with the buttons chosen by Utility.winFlag. On a win it saves the level's star count
 * when that beats the stored one. Buttons grow while pressed; on release they clear the overlay
 * and go to level select, replay the level or advance to the next one.
 */
package com.example.kickthemonsteraway.scene;

import static javax.microedition.khronos.opengles.GL10.GL_ONE_MINUS_SRC_ALPHA;
import static javax.microedition.khronos.opengles.GL10.GL_SRC_ALPHA;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.DataManager;
import com.example.kickthemonsteraway.manager.TextureManager;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class GameOverScene extends BaseScene implements Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener{
	private final String USERDATA_HOME = "HOME";
	private final String USERDATA_REPLAY = "REPLAY";
	private final String USERDATA_NEXT = "NEXT";
	/**
	 * Last sprite touched; the scene touch listener uses it to restore the scale when a finger
	 * lifts outside every button.
	 */
	private Sprite touchSprite;
	
	public GameOverScene(TextureManager textureManager, KickTheMonsterAway kickTheMonsterAway) {
		super(textureManager, kickTheMonsterAway);
		this.setBackgroundEnabled(false);
		loadInitialData();
		addLabel();
		addButton();
	}
	
	private void addLabel(){
		final float spriteY = 40;
		float spriteX = 0;	
		
		if(Utility.winFlag){
			// Centres the banner on x = 512; for example, a region 400 wide starts at x = 312.
			spriteX = 512.0f - textureManager.levelCompleteRegion.getWidth() * 0.5f;
			this.attachChild(new Sprite(spriteX, spriteY, textureManager.levelCompleteRegion.deepCopy()));
			DataManager dataManager = kickTheMonsterAway.getDataManager();
			int levelStar = dataManager.getLevelStar();
			// Only a higher count is saved, so replaying with fewer stars keeps the best result.
			if(levelStar < Utility.levelStar)
				dataManager.setLevelStar(Utility.levelStar);
		}
		else{
			spriteX = 512.0f - textureManager.levelFailRegion.getWidth() * 0.5f;
			this.attachChild(new Sprite(spriteX, spriteY, textureManager.levelFailRegion.deepCopy()));
		}
	}
	
	private void addButton(){
		final float spriteY = 300;
		float spriteX = 0;
		// The win row starts further left to leave room for a third button. Buttons are spaced 1.4
		// home-button widths apart, so with a width of 100 they sit at 384, 524 and 664.
		if(Utility.winFlag)
			spriteX = 384.0f;
		else
			spriteX = 435.2f;
		
		Sprite homeSprite = new Sprite(spriteX, spriteY, textureManager.homeBtnRegion.deepCopy());
		homeSprite.setUserData(USERDATA_HOME);
		this.registerTouchArea(homeSprite);
		this.attachChild(homeSprite);
		spriteX += 1.4f * homeSprite.getWidth();
		
		Sprite replaySprite = new Sprite(spriteX, spriteY, textureManager.replayBtnRegion.deepCopy());
		replaySprite.setUserData(USERDATA_REPLAY);
		this.registerTouchArea(replaySprite);
		this.attachChild(replaySprite);
		
		// No next button appears after a loss or on the last level.
		if(Utility.winFlag && Utility.levelId < Constants.LAST_LEVEL){
			spriteX += 1.4f * homeSprite.getWidth();
			Sprite nextSprite = new Sprite(spriteX, spriteY, textureManager.nextBtnRegion.deepCopy());
			nextSprite.setUserData(USERDATA_NEXT);
			this.registerTouchArea(nextSprite);
			this.attachChild(nextSprite);
		}
	}
	
	private void loadInitialData(){
		// A half-transparent black rectangle the size of the camera dims the game behind it, since
		// this scene's own background is disabled.
		Rectangle bgRectangle = new Rectangle(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		bgRectangle.setColor(0.0f, 0.0f, 0.0f);
		bgRectangle.setAlpha(0.50f);
		bgRectangle.setBlendFunction(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
		this.attachChild(bgRectangle);
		this.setOnSceneTouchListener(this);
		this.setOnAreaTouchListener(this);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Releasing anywhere undoes the press scale of the last touched button; other actions are
		// not consumed.
		if(pSceneTouchEvent.isActionUp()){
			if(touchSprite != null)
				touchSprite.setScale(1.0f);
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pTouchArea instanceof Sprite){
			touchSprite = (Sprite)pTouchArea;
			
			if(pSceneTouchEvent.isActionDown()){
				touchSprite.setScale(1.15f);
			}
			else if(pSceneTouchEvent.isActionUp()){
				touchSprite.setScale(1.0f);
				
				String name = touchSprite.getUserData().toString();
				
				// Teardown is only queued on the update thread, so the overlay's children remain
				// until that runnable runs.
				clearScene();
				
				if(name.equals(USERDATA_HOME))
					kickTheMonsterAway.setScene(Constants.LEVEL_SELECT_SCENE);
				else if(name.equals(USERDATA_REPLAY))
					kickTheMonsterAway.setScene(Constants.GAME_SCENE);
				else if(name.equals(USERDATA_NEXT)){
					// levelId is raised before the switch, so the game scene is reached with the
					// next level's id.
					Utility.levelId++;
					kickTheMonsterAway.setScene(Constants.GAME_SCENE);
				}
			}
			else
				return false;
			
			return true;
		}
		else
			return false;
	}
	
	@Override
	public void clearScene() {
		// Removal is deferred to the update thread, in the same way the physics listener defers
		// its changes to the world.
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});
	}
}
