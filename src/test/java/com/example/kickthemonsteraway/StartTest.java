/*
 * Checks the start: the loading scene shows first and gives way to the main menu within 3 s of
 * loop, with menu music on and the play button sized from its image.
 */
package com.example.kickthemonsteraway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.kickthemonsteraway.common.Constants;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void loadingSceneLeadsToMainMenuWithMusicAndAssetSizedRegions() {
		Player player = new Player();
		assertEquals(Constants.LOADING_SCENE, player.sceneId());
		// Three seconds of loop are enough for loading to finish and the menu to appear.
		player.run(3);
		assertEquals(Constants.MENU_SCENE, player.sceneId());
		assertTrue(player.activity.getAudioManager().levelBgMusic.isPlaying());
		// The play button takes the size of mainmenu/button/playbtn.png, 200 x 100.
		Sprite play = (Sprite) player.scene().getChild(0);
		assertEquals(200, play.getWidth(), 0);
		assertEquals(100, play.getHeight(), 0);
	}
}
