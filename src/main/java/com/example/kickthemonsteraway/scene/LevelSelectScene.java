/*
 * Builds the level-select screen as a 4-by-6 grid of numbered level buttons, each with three stars
 * showing the saved star count, plus a flipped back button. The constructor sets up the background
 * and music first, then the title, then the buttons. Touch handling is split across two callbacks.
 * onAreaTouched remembers the pressed sprite and its user data in fields, and onSceneTouchEvent
 * reads those fields to undo the press scale when the finger moves. Releasing a level button
 * stores its number in Utility.levelId and switches to the game scene, while the back button
 * returns to the menu.
 */
package com.example.kickthemonsteraway.scene;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;
import com.example.kickthemonsteraway.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;

public class LevelSelectScene extends BaseScene implements Scene.IOnAreaTouchListener,
Scene.IOnSceneTouchListener {

	/**
	 * Last sprite hit by onAreaTouched, set together with data, so a non-null value here means
	 * data is non-null too.
	 */
	private Sprite touchSprite;
	private final String USERDATA_BACK = "BACK";
	private String data;

	public LevelSelectScene(final TextureManager textureManager,
			final KickTheMonsterAway kickTheMonsterAway) {
		super(textureManager, kickTheMonsterAway);
		loadInitialData();
		addLabel();
		addButtons();
	}

	private void loadInitialData() {
		setUserData(Constants.LEVEL_SELECT_SCENE);
		setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT,
				this.textureManager.gameBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(final GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		AudioManager audioManager = kickTheMonsterAway.getAudioManager();
		// Only when sound is enabled and the game music is still running: pause it and restart the
		// level music from the beginning.
		if (Utility.flagSound && audioManager.gameBgMusic.isPlaying()) {
			audioManager.gameBgMusic.pause();
			audioManager.levelBgMusic.seekTo(0);
			audioManager.levelBgMusic.play();
		}
		setOnAreaTouchListener(this);
		setOnSceneTouchListener(this);
	}

	private void addLabel() {
		// Subtracting half the label width centres it horizontally on x = 512.
		Sprite sprite = new Sprite(512 - this.textureManager.levelLblRegion
				.getWidth() * 0.5f, 10,
				this.textureManager.levelLblRegion.deepCopy());
		attachChild(sprite);
	}

	private void addButtons() {
		float btnX;
		float btnY = 90;
		float xOffset = 10;
		float yOffset = 510;
		int levelId = 1;
		btnX = 130;
		// Indexed by levelId - 1, so the array must hold at least 24 entries, one for each grid
		// button.
		int levelStars[] = kickTheMonsterAway.getDataManager()
				.getAllLevelStar();

		// Four rows of six give level ids 1 through 24, numbered left to right and then top to
		// bottom.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 6; j++) {
				Sprite btnSprite = new Sprite(btnX, btnY,
						this.textureManager.levelBtnRegion.deepCopy());
				registerTouchArea(btnSprite);
				btnSprite.setScale(0.8f);
				// The Integer id is turned back into a number in onAreaTouched through toString
				// and parseInt.
				btnSprite.setUserData(levelId);
				attachChild(btnSprite);
				addStar(btnX, btnY, levelStars[levelId - 1]);
				// Two-digit numbers start 10 units further left than single digits so they stay
				// roughly centred on the button.
				if (levelId < 10) {
					Text text = new Text(btnX + 35, btnY + 30,
							this.textureManager.levelSelectFont, levelId + "");
					attachChild(text);
				} else {
					Text text = new Text(btnX + 25, btnY + 30,
							this.textureManager.levelSelectFont, levelId + "");
					attachChild(text);
				}
				// Columns are spaced at 1.3 times the sprite width; a 100-wide button would give x
				// = 130, 260, 390 and so on.
				btnX += btnSprite.getWidth() * 1.3f;
				levelId++;
			}
			btnY += this.textureManager.levelBtnRegion.getHeight();
			btnX = 130;
		}

		Sprite btnBackSprite = new Sprite(xOffset, yOffset,
				this.textureManager.nextBtnRegion.deepCopy());
		btnBackSprite.setFlippedHorizontal(true);
		btnBackSprite.setUserData(USERDATA_BACK);
		registerTouchArea(btnBackSprite);
		attachChild(btnBackSprite);

	}

	/**
	 * Draws three stars under a button, starting 20 right and 80 below its origin. Star i switches
	 * to tile 1 once i reaches levelStar, so a level with 2 stars keeps the first two on their
	 * initial tile and only the third changes. Stars are scaled to 0.8 of the tile size.
	 */
	private void addStar(float starX, float starY, int levelStar) {
		TiledTextureRegion starLblTileRegion = this.textureManager.starLblTileRegion;
		float starWidth = starLblTileRegion.getTileWidth() * 0.8f;
		float starHeight = starLblTileRegion.getTileHeight() * 0.8f;
		starX += 20;
		starY += 80;
		for (int i = 0; i < 3; i++) {
			AnimatedSprite starSprite = new AnimatedSprite(starX,
					starY, starWidth, starHeight,
					starLblTileRegion.deepCopy());
			attachChild(starSprite);
			starX += starSprite.getWidth();
			if (i >= levelStar) {
				starSprite.setCurrentTileIndex(1);
			}
		}
	}

	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionMove()) {
			if (touchSprite != null) {
				// Restores the resting scale for the sprite type: 1.0 for the back button and 0.8
				// for level buttons.
				if (data.equals(USERDATA_BACK)) {
					touchSprite.setScale(1.0f);
				} else {
					touchSprite.setScale(0.8f);
				}
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final ITouchArea pTouchArea, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		if (pTouchArea instanceof Sprite) {
			touchSprite = (Sprite) pTouchArea;
			data = touchSprite.getUserData().toString();
			// Pressing enlarges the sprite slightly above its resting scale: 1.1 instead of 1.0
			// for back, 0.9 instead of 0.8 for levels.
			if (pSceneTouchEvent.isActionDown()) {
				if (data.equals(USERDATA_BACK)) {
					touchSprite.setScale(1.1f);
				} else {
					touchSprite.setScale(0.9f);
				}
				return true;
			} else if (pSceneTouchEvent.isActionUp()) {
				if (data.equals(USERDATA_BACK)) {
					touchSprite.setScale(1.0f);
					kickTheMonsterAway.setScene(Constants.MENU_SCENE);
				} else {
					touchSprite.setScale(0.8f);
					Utility.levelId = Integer.parseInt(data);
					kickTheMonsterAway.setScene(Constants.GAME_SCENE);
				}
				return true;
			}
		}
		return false;
	}

	public void clearScene() {
		// The teardown is posted to the engine's update thread, so children and touch areas are
		// not removed while a frame is updating.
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
