/*
 * Shows the menu background for two seconds, then loads the textures for the game, level-select,
 * menu and game-over screens and switches to the main menu. Because the background uses
 * menuBgRegion, that region must already be available when this scene is built.
 */
package com.example.kickthemonsteraway.scene;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.util.GLHelper;

public class LoadingScene extends BaseScene {

	public LoadingScene(final TextureManager textureManager,
			final KickTheMonsterAway kickTheMonsterAway) {
		super(textureManager, kickTheMonsterAway);
		setUserData(Constants.LOADING_SCENE);

		final Sprite loadingSprite = new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				this.textureManager.menuBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(final GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		};
		setBackground(new SpriteBackground(loadingSprite));

		// The timer counts scene updates, so the texture loading runs on the engine's update
		// thread rather than in the constructor.
		this.registerUpdateHandler(new TimerHandler(2f,
				new ITimerCallback() {
					public void onTimePassed(final TimerHandler pTimerHandler) {
						textureManager.loadGameTexture();
						textureManager.loadLevelSelectTexture();
						textureManager.loadMenuTexture();
						textureManager.loadGameOverTexture();
						kickTheMonsterAway.setScene(Constants.MENU_SCENE);
						// Removing the handler inside its own callback stops the loading and scene
						// switch from running again.
						unregisterUpdateHandler(pTimerHandler);
					}
				}));
	}

	public void clearScene() {
		// Unlike the other scenes, this one clears modifiers, touch areas and handlers before it
		// detaches its children.
		kickTheMonsterAway.runOnUpdateThread(new Runnable() {

			public void run() {
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
				detachChildren();
			}
		});
	}
}
