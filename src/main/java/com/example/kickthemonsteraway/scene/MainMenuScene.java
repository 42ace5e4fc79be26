/*
 * Builds the main menu with a centred play button and a sound toggle in the top-left corner. When
 * the menu is created with sound enabled, it starts the level music if that music is not already
 * playing, and the level-select screen keeps the same track going. Pressing the play button scales
 * it up, and releasing it opens level select. The sound toggle reacts on press: it saves the new
 * setting through DataManager, copies it back into Utility.flagSound, and flips its tile.
 * onSceneTouchEvent resets the scale of the last pressed play button when the finger moves.
 */
package com.example.kickthemonsteraway.scene;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.manager.DataManager;
import com.example.kickthemonsteraway.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.util.GLHelper;

public class MainMenuScene extends BaseScene implements Scene.IOnAreaTouchListener,
Scene.IOnSceneTouchListener {

	private final String USERDATA_PLAY = "PLAY";
	private final String USERDATA_SOUND = "SOUND";
	private Sprite touchSprite;
	private AudioManager audioManager;
	/**
	 * Holds the saved sound setting and is written each time the sound toggle is pressed.
	 */
	private DataManager dataManager;

	public MainMenuScene(final TextureManager textureManager,
			final KickTheMonsterAway kickTheMonsterAway) {
		super(textureManager, kickTheMonsterAway);
		dataManager = kickTheMonsterAway.getDataManager();
		loadInitialData();
		addButtons();
	}

	private void addButtons() {
		float btnPlayX;
		float btnPlayY = 480;
		btnPlayX = 512 - this.textureManager.playBtnRegion.getWidth() * 0.5f;
		Sprite btnPlaySprite = new Sprite(btnPlayX, btnPlayY,
				this.textureManager.playBtnRegion.deepCopy());
		registerTouchArea(btnPlaySprite);
		btnPlaySprite.setUserData(USERDATA_PLAY);
		attachChild(btnPlaySprite);
		
		AnimatedSprite soundSprite = new AnimatedSprite(10, 10,
				this.textureManager.soundTileRegion.deepCopy());
		registerTouchArea(soundSprite);
		soundSprite.setUserData(USERDATA_SOUND);
		attachChild(soundSprite);
		// Tile 1 shows sound on and tile 0 shows sound off, matching the check against the current
		// tile in onAreaTouched.
		if(Utility.flagSound){
			soundSprite.setCurrentTileIndex(1);
		}else{
			soundSprite.setCurrentTileIndex(0);
		}
	}

	private void loadInitialData() {
		setUserData(Constants.MENU_SCENE);
		setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				this.textureManager.menuBgRegion.deepCopy()){
			@Override
			protected void onInitDraw(final GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		setOnAreaTouchListener(this);
		setOnSceneTouchListener(this);
		audioManager = this.kickTheMonsterAway.getAudioManager();
		// Starting the music only when it is not already playing lets it continue uninterrupted on
		// returns to the menu.
		if (Utility.flagSound && !audioManager.levelBgMusic.isPlaying()) {
			audioManager.levelBgMusic.play();
		}
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		// The sound button is an AnimatedSprite, which is not a Sprite, so it goes to the
		// AnimatedSprite branch below.
		if (pTouchArea instanceof Sprite) {
			touchSprite = (Sprite) pTouchArea;
			if (pSceneTouchEvent.isActionDown()) {
				touchSprite.setScale(1.1f);
				return true;
			} else if (pSceneTouchEvent.isActionUp()) {
				touchSprite.setScale(1.0f);
				if (touchSprite.getUserData().toString().equals(USERDATA_PLAY)) {
					kickTheMonsterAway.setScene(Constants.LEVEL_SELECT_SCENE);
				}
				return true;
			}
		} else if(pTouchArea instanceof AnimatedSprite){
			if(pSceneTouchEvent.isActionDown()){
				AnimatedSprite sprite = (AnimatedSprite) pTouchArea;
				// Tile 0 means sound is off, so this press turns it on. The flag is read back from
				// dataManager so it always matches what was stored.
				if(sprite.getCurrentTileIndex()==0){
					dataManager.setSoundPlay(true);
					Utility.flagSound=dataManager.isSoundPlay();
					sprite.setCurrentTileIndex(1);
					audioManager.levelBgMusic.play();
					// The seek to zero comes after play, so the track restarts from the beginning.
					audioManager.levelBgMusic.seekTo(0);
				}else{
					dataManager.setSoundPlay(false);
					Utility.flagSound=dataManager.isSoundPlay();
					sprite.setCurrentTileIndex(0);
					audioManager.levelBgMusic.pause();
				}
				return true;
			}
		}
		return false;
	}

	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionMove()) {
			if (touchSprite != null) {
				// Only Sprite touches set touchSprite, so the sound toggle is never resized here.
				touchSprite.setScale(1.0f);
			}
			return true;
		} else {
			return false;
		}
	}

	public void clearScene() {
		// The teardown runs on the update thread, so entities are not removed while the engine is
		// iterating over them.
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {

			public void run() {
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
		});

	}
}
