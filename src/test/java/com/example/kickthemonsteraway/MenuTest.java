/*
 * Checks the main menu and level select through Player, starting each test after 3 s of loop, when
 * the menu shows. It covers the play and sound buttons, the saved sound choice, the numbered level
 * buttons with their stars, the back key, and which music track pause and resume stop and restart.
 */
package com.example.kickthemonsteraway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;
import com.example.kickthemonsteraway.manager.AudioManager;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private Player player;

	@Before
	public void startAtMainMenu() {
		Utility.flagSound = true;
		player = new Player().run(3);
	}

	/**
	 * Child 1 of the menu scene is the sound toggle; tile 1 means sound on, tile 0 off.
	 */
	private AnimatedSprite soundButton() {
		return (AnimatedSprite) player.scene().getChild(1);
	}

	@Test
	public void playOpensLevelSelect() {
		player.tap(512, 530);
		assertEquals(Constants.LEVEL_SELECT_SCENE, player.sceneId());
	}

	@Test
	public void pressOnPlayThatMovesOffOpensNothing() {
		Sprite play = (Sprite) player.scene().getChild(0);
		player.touch(MotionEvent.ACTION_DOWN, 512, 530);
		// A press alone scales the play button up to 1.1. Moving off before release scales it back
		// to 1.0 and opens nothing.
		assertEquals(1.1f, play.getScaleX(), 0);
		player.touch(MotionEvent.ACTION_MOVE, 512, 300).touch(MotionEvent.ACTION_UP, 512, 300);
		assertEquals(1.0f, play.getScaleX(), 0);
		assertEquals(Constants.MENU_SCENE, player.sceneId());
	}

	@Test
	public void soundButtonTurnsSoundOffAndOnAndTheNextStartKeepsIt() {
		AudioManager audio = player.activity.getAudioManager();
		assertEquals(1, soundButton().getCurrentTileIndex());
		player.tap(42, 42);
		assertEquals(0, soundButton().getCurrentTileIndex());
		assertFalse(Utility.flagSound);
		assertFalse(audio.levelBgMusic.isPlaying());
		player.tap(42, 42);
		assertEquals(1, soundButton().getCurrentTileIndex());
		assertTrue(audio.levelBgMusic.isPlaying());
		// A third tap turns sound off again, so the saved choice is off.
		player.tap(42, 42);

		// A new start, as after the process ended, reads the saved choice.
		Utility.flagSound = true;
		// flagSound was forced back to true just before, so only a choice read back at start can
		// make it false here.
		Player next = new Player().run(3);
		assertFalse(Utility.flagSound);
		assertEquals(0, ((AnimatedSprite) next.scene().getChild(1)).getCurrentTileIndex());
		assertFalse(next.activity.getAudioManager().levelBgMusic.isPlaying());
	}

	@Test
	public void levelSelectShowsTwentyFourNumberedButtonsWithSavedStars() {
		player.activity.getPreferences(0).edit().putInt("PREF_STAR1", 2).putInt("PREF_STAR24", 3).commit();
		player.tap(512, 530);
		List<String> numbers = new ArrayList<String>();
		List<Integer> tiles = new ArrayList<Integer>();
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			Entity child = player.scene().getChild(i);
			if (child instanceof Text) {
				numbers.add(((Text) child).getText());
			} else if (child instanceof AnimatedSprite) {
				tiles.add(((AnimatedSprite) child).getCurrentTileIndex());
			}
		}
		assertEquals(24, numbers.size());
		assertEquals("1", numbers.get(0));
		assertEquals("24", numbers.get(23));
		// Three star sprites for each of the 24 levels give 72. Level 1, with 2 saved, shows 0, 0,
		// 1; level 2, with none, shows 1, 1, 1.
		assertEquals(72, tiles.size());
		assertEquals(List.of(0, 0, 1, 1, 1, 1), tiles.subList(0, 6));
		// Level 24 has 3 stars saved, so all three of its tiles are 0.
		assertEquals(List.of(0, 0, 0), tiles.subList(69, 72));

		player.tap(42, 542);
		assertEquals(Constants.MENU_SCENE, player.sceneId());
	}

	@Test
	public void backKeyGoesFromLevelSelectToMenuThenFinishes() {
		player.tap(512, 530);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The back key is consumed; the first press goes to the menu, and only a press in the menu
		// finishes the activity.
		assertTrue(player.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(Constants.MENU_SCENE, player.sceneId());
		assertFalse(player.activity.isFinishing());
		player.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(player.activity.isFinishing());
	}

	@Test
	public void pauseStopsTheMusicAndResumePlaysTheTrackOfTheScene() {
		AudioManager audio = player.activity.getAudioManager();
		// Pause stops both the engine and the music; resume restarts only the track of the current
		// scene, menu music here and game music in a level.
		player.controller.pause();
		assertFalse(audio.levelBgMusic.isPlaying());
		assertFalse(player.activity.getEngine().isRunning());
		player.controller.resume();
		assertTrue(audio.levelBgMusic.isPlaying());
		assertFalse(audio.gameBgMusic.isPlaying());
		assertTrue(player.activity.getEngine().isRunning());

		player.tap(512, 530).openLevel(1);
		player.controller.pause();
		assertFalse(audio.gameBgMusic.isPlaying());
		player.controller.resume();
		assertTrue(audio.gameBgMusic.isPlaying());
		assertFalse(audio.levelBgMusic.isPlaying());
	}
}
