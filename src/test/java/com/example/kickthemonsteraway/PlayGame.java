package com.example.kickthemonsteraway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game under Robolectric and runs its loop for a few seconds, printing the scene that
 * shows: mvn -B test -Dtest=PlayGame (not one of the tests, which end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	/**
	 * Indexed by scene id, so the ids must run 0 to 4; any other id throws.
	 */
	private static final String[] SCENES = { "loading", "main menu", "level select", "level", "game over" };

	@Test
	public void play() {
		Player player = new Player();
		System.out.println("Started: " + SCENES[player.sceneId()] + " scene");
		player.run(3);
		System.out.println("After 3 s: " + SCENES[player.sceneId()] + " scene, menu music "
				+ (player.activity.getAudioManager().levelBgMusic.isPlaying() ? "playing" : "off"));
	}
}
