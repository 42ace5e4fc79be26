/*
 * Runs the game as an AndEngine activity. It builds a landscape engine capped at 60 fps around a
 * fixed camera, and loads the loading texture, the saved sound setting and the audio before the
 * LoadingScene is shown. After that, scenes are swapped by integer id through setScene. The
 * current scene's user data is read as a scene id, which decides what Back does and which music
 * track comes back after a pause.
 */
package com.example.kickthemonsteraway;

import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.manager.DataManager;
import com.example.kickthemonsteraway.manager.TextureManager;
import com.example.kickthemonsteraway.scene.BaseScene;
import com.example.kickthemonsteraway.scene.GameScene;
import com.example.kickthemonsteraway.scene.LevelSelectScene;
import com.example.kickthemonsteraway.scene.LoadingScene;
import com.example.kickthemonsteraway.scene.MainMenuScene;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class KickTheMonsterAway extends BaseGameActivity{
	private Camera mCamera;
	/**
	 * Current scene: setScene replaces it, and onKeyDown and onPause read its user data.
	 */
	private BaseScene mScene;
	
	private AudioManager audioManager;
	private DataManager dataManager;
	private TextureManager customTextureManager;
	@Override
	public Engine onLoadEngine() {
		mCamera = new Camera(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		
		WindowManager windowManager = (WindowManager)this.getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// The display's width/height ratio sets the view's aspect ratio, and the 1024x600 camera
		// is scaled into it. The sound and music flags must be on for the engine to provide sound
		// and music support.
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(display.getWidth(), display.getHeight()), mCamera).setNeedsSound(true).setNeedsMusic(true);
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		// Touch events are handled on the update thread, so scene touch handlers run in step with
		// game updates.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new LimitedFPSEngine(engineOptions, 60);
	}
	
	@Override
	public void onLoadResources() {
		customTextureManager = new TextureManager(this);
		// This must load here because onLoadScene, which the engine calls next, builds the
		// LoadingScene from this manager.
		customTextureManager.loadLoadingTexture();
		
		dataManager = new DataManager(this);
		// The saved sound choice becomes the global flag that onPause and onResume check.
		Utility.flagSound = dataManager.isSoundPlay();
		
		audioManager = new AudioManager(this);
	}
	@Override
	public Scene onLoadScene() {
		mScene = new LoadingScene(customTextureManager, KickTheMonsterAway.this);
		
		return mScene;
		
	}
	
	@Override
	public void onLoadComplete() {
		
	}
	
	/**
	 * The outgoing scene is cleared first, then a new scene sharing the texture manager is built
	 * and handed to the engine. Ids with no case, such as LOADING_SCENE or GAME_OVER_SCENE, leave
	 * mScene as the already cleared scene and set it again.
	 */
	public void setScene(int sceneId) {
		mScene.clearScene();
		
		switch (sceneId) {
		case Constants.MENU_SCENE:
			mScene = new MainMenuScene(customTextureManager, KickTheMonsterAway.this);
			break;

		case Constants.LEVEL_SELECT_SCENE:
			mScene = new LevelSelectScene(customTextureManager, KickTheMonsterAway.this);
			break;
		
		case Constants.GAME_SCENE:
			mScene = new GameScene(customTextureManager, KickTheMonsterAway.this);
			break;
			
		default:
			break;
		}
		this.getEngine().setScene(mScene);
	}
	
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// User data is parsed as the scene id. Back from level select goes to the menu, and
			// from the game it goes to level select.
			switch (Integer.parseInt(mScene.getUserData().toString())) {
			case Constants.MENU_SCENE:
				finish();
				// falls through
				
			case Constants.LEVEL_SELECT_SCENE:
				setScene(Constants.MENU_SCENE);
				break;
			
			case Constants.GAME_SCENE:
				setScene(Constants.LEVEL_SELECT_SCENE);
				break;
			}
			// Back is always reported as handled; other keys return false.
			return true;
		}
		return false;
	}
	
	@Override
	protected void onPause() {
		// Inside the game scene, isPlayLevelMusic becomes false so onResume plays gameBgMusic.
		// Elsewhere it becomes true so levelBgMusic plays.
		if(Utility.flagSound && mScene != null) {
			if(mScene.getUserData().equals(Constants.GAME_SCENE)) {
				Utility.isPlayLevelMusic = false;
			} else {
				Utility.isPlayLevelMusic = true;
			}
			audioManager.gameBgMusic.pause();
			audioManager.levelBgMusic.pause();
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// The null checks skip playback until onLoadResources has created the managers.
		if (audioManager != null && Utility.flagSound) {
			if(dataManager != null && Utility.flagSound) {
				if(Utility.isPlayLevelMusic) {
					audioManager.levelBgMusic.play();
				} else {
					audioManager.gameBgMusic.play();
				}
			}
		}
		System.gc();
		super.onResume();
	}
	
	public DataManager getDataManager() {
		return dataManager;
	}
	
	public AudioManager getAudioManager() {
		return audioManager;
	}
}
