/*
 * Checks the overlay that ends a level, driving the game through Player: each test starts at level
 * select and wins or loses a level by tapping monsters. It then reads the overlay's buttons,
 * Utility's static results and the stars saved in the activity's preferences. The overlay's
 * buttons are hit at fixed camera points, so their x values depend on how many buttons it shows.
 */
package com.example.kickthemonsteraway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.scene.GameOverScene;
import com.example.kickthemonsteraway.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	/**
	 * Camera y of the overlay's button row. Its x positions change with the button count: 556.8
	 * hits REPLAY when there are two buttons, and 595.2 hits NEXT when there are three.
	 */
	private static final float BUTTON_Y = 332;

	private Player player;
	private SharedPreferences preferences;

	@Before
	public void startAtLevelSelect() {
		// flagSound is static and outlives a test, so it is set on here; the goal sound count
		// below needs it on.
		Utility.flagSound = true;
		player = new Player().run(3).tap(512, 530);
		preferences = player.activity.getPreferences(0);
	}

	/**
	 * Collects, in child order, the user data of each overlay child that has any; children with
	 * none are not buttons and are skipped.
	 */
	private static List<String> buttons(Scene overlay) {
		List<String> buttons = new ArrayList<String>();
		for (int i = 0; i < overlay.getChildCount(); i++) {
			if (overlay.getChild(i).getUserData() != null) {
				buttons.add(overlay.getChild(i).getUserData().toString());
			}
		}
		return buttons;
	}

	/**
	 * One tap on the green monster nearest (90, 204) wins level 1; Player.play then waits up to 12
	 * s for the overlay.
	 */
	private GameScene winLevelOne() {
		player.openLevel(1);
		return player.play("GreenMonster@90,204");
	}

	@Test
	public void aWinShowsTheCompleteOverlaySavesTheStarsAndLevelSelectShowsThem() {
		GameScene scene = winLevelOne();
		assertTrue(scene.getChildScene() instanceof GameOverScene);
		assertTrue(Utility.winFlag);
		assertTrue(player.activity.getAudioManager().goalSound.getPlayCount() > 0);
		assertEquals(2, preferences.getInt("PREF_STAR1", 0));

		// The overlay is modal: the level neither moves nor takes the tap on its replay button.
		Entity red = player.find("RED_MONSTER");
		// (979, 557) is the level's own replay button, which restarts the level in LevelTest. So
		// the same scene and an unmoved red monster after 1 s show the overlay takes both.
		float redX = red.getX();
		player.run(1).tap(979, 557);
		assertSame(scene, player.scene());
		assertEquals(redX, red.getX(), 0);

		// In the three-button win overlay, 416 on the row is the button that leads to level
		// select.
		player.tap(416, BUTTON_Y);
		assertEquals(Constants.LEVEL_SELECT_SCENE, player.sceneId());
		// The first three AnimatedSprites of level select are level 1's stars. With 2 saved they
		// show tile 0 twice (earned), then tile 1.
		List<Integer> tiles = new ArrayList<Integer>();
		for (int i = 0; i < player.scene().getChildCount() && tiles.size() < 3; i++) {
			if (player.scene().getChild(i) instanceof AnimatedSprite) {
				tiles.add(((AnimatedSprite) player.scene().getChild(i)).getCurrentTileIndex());
			}
		}
		assertEquals(List.of(0, 0, 1), tiles);
	}

	@Test
	public void aWorseReplayKeepsTheBetterStars() {
		// A better result of 3 is stored before a replay that earns only 2, so the stored value
		// must not drop.
		preferences.edit().putInt("PREF_STAR1", 3).commit();
		winLevelOne();
		assertEquals(2, Utility.levelStar);
		assertEquals(3, preferences.getInt("PREF_STAR1", 0));
	}

	@Test
	public void theRedMonsterFallingOffTheScreenShowsTheFailedOverlayAndReplayRestarts() {
		player.openLevel(12);
		GameScene scene = player.play("BlackMonster@360,220");
		Scene overlay = scene.getChildScene();
		assertTrue(overlay instanceof GameOverScene);
		assertFalse(Utility.winFlag);
		assertEquals(List.of("HOME", "REPLAY"), buttons(overlay));
		assertEquals(0, preferences.getInt("PREF_STAR12", 0));

		player.tap(556.8f, BUTTON_Y);
		// Replay builds a new GameScene rather than resetting this one, and that new scene starts
		// without an overlay.
		assertNotSame(scene, player.scene());
		assertEquals(Constants.GAME_SCENE, player.sceneId());
		assertEquals(12, Utility.levelId);
		assertNull(player.scene().getChildScene());
	}

	@Test
	public void nextOpensTheNextLevel() {
		winLevelOne();
		assertEquals(List.of("HOME", "REPLAY", "NEXT"), buttons(player.scene().getChildScene()));
		player.tap(595.2f, BUTTON_Y);
		assertEquals(Constants.GAME_SCENE, player.sceneId());
		assertEquals(2, Utility.levelId);
		assertNull(player.scene().getChildScene());
	}

	@Test
	public void theLastLevelHasNoNextButton() {
		player.openLevel(24);
		GameScene scene = player.play("GreenMonster@305,152", "BlueMonster@549,169", "GreenMonster@180,367", "BlackMonster@80,360");
		assertTrue(Utility.winFlag);
		// Level 24 is the last level, so even a win offers no NEXT.
		assertEquals(List.of("HOME", "REPLAY"), buttons(scene.getChildScene()));
	}
}
