/*
 * Loads the game's sound effects and background music from assets once, when the object is
 * constructed. It exposes them as public fields for other code to play. Both factories' asset base
 * paths are set first, so each file name below is resolved under "music/" or "sound/".
 */
package com.example.kickthemonsteraway.manager;

import com.example.kickthemonsteraway.KickTheMonsterAway;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;

public class AudioManager {

	// ============================================
	// MUSIC
	// ============================================

	public Music gameBgMusic;
	public Music levelBgMusic;

	// ============================================
	// SOUND
	// ============================================

	// game scene
	public Sound tapSound;
	public Sound fruitSound;
	public Sound goalSound;
	public Sound levelFailSound;

	// ============================================
	// CONSTRUCTOR
	// ============================================
	public AudioManager(KickTheMonsterAway kickTheMonsterAway) {
		// These base paths are static factory settings, so they stay in force for later loads made
		// elsewhere; "fruits.ogg" is read as "sound/fruits.ogg".
		MusicFactory.setAssetBasePath("music/");
		SoundFactory.setAssetBasePath("sound/");

		// All six loads share one try, so an IOException on one file leaves that field and every
		// field loaded after it null; the failure is only printed.
		try {
			// load sounds
			fruitSound = SoundFactory.createSoundFromAsset(
					kickTheMonsterAway.getSoundManager(), kickTheMonsterAway,
					"fruits.ogg");
			goalSound = SoundFactory.createSoundFromAsset(
					kickTheMonsterAway.getSoundManager(), kickTheMonsterAway,
					"goal.ogg");
			tapSound = SoundFactory.createSoundFromAsset(
					kickTheMonsterAway.getSoundManager(), kickTheMonsterAway,
					"tap.ogg");
			levelFailSound = SoundFactory.createSoundFromAsset(
					kickTheMonsterAway.getSoundManager(), kickTheMonsterAway,
					"levelFail.ogg");

			// load music
			gameBgMusic = MusicFactory.createMusicFromAsset(
					kickTheMonsterAway.getMusicManager(), kickTheMonsterAway,
					"gameBg.ogg");
			// Both music tracks loop, so they keep playing until stopped.
			gameBgMusic.setLooping(true);

			levelBgMusic = MusicFactory.createMusicFromAsset(
					kickTheMonsterAway.getMusicManager(), kickTheMonsterAway,
					"levelSelectionBg.ogg");
			levelBgMusic.setLooping(true);

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

}
