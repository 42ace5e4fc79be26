/*
 * Keeps player progress in the activity's private SharedPreferences: a star count per level under
 * "PREF_STAR" plus the level number, and an on/off sound flag. On the first construction it writes
 * defaults and clears the first-run flag, so later launches read the stored values. The per-level
 * get and set use the level id held in Utility, which callers must set first.
 */
package com.example.kickthemonsteraway.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Constants;
import com.example.kickthemonsteraway.common.Utility;

public class DataManager {

	// ============================================
	// CONSTANT
	// ============================================
	private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
	private static final String PREF_SOUND = "PREF_SOUND";
	private static final String PREF_STAR = "PREF_STAR";

	// ============================================
	// PRIVATE VARS
	// ============================================

	private SharedPreferences gamePreferences;
	private SharedPreferences.Editor prefEditor;

	// ============================================
	// CONSTRUCTOR
	// ============================================
	public DataManager(KickTheMonsterAway kickTheMonsterAway) {
		gamePreferences = kickTheMonsterAway.getPreferences(Context.MODE_PRIVATE);
		prefEditor = gamePreferences.edit();

		// The flag reads as true when it is missing, so defaults are written only until some run
		// has stored false.
		if (isFirstRun()) {
			setInitialLevelDetail();
			setFirstRun(false);
		}
	}

	private void setFirstRun(boolean isFirstRun) {
		prefEditor.putBoolean(PREF_FIRST_RUN, isFirstRun);
		prefEditor.commit();
	}

	private boolean isFirstRun() {
		return gamePreferences.getBoolean(PREF_FIRST_RUN, true);
	}

	private void setInitialLevelDetail() {
		// star detail
		for (int i = 1; i <= Constants.LAST_LEVEL; i++) {
			// Keys run from "PREF_STAR1" to "PREF_STAR" plus LAST_LEVEL, and each level starts at
			// zero stars.
			prefEditor.putInt(PREF_STAR + i, 0);
			prefEditor.commit();
		}

		// sound detail
		prefEditor.putBoolean(PREF_SOUND, true);
		prefEditor.commit();
	}
	
	public int getLevelStar(){
		return gamePreferences.getInt(PREF_STAR + Utility.levelId, 0);
	}

	public void setSoundPlay(boolean flagSound) {
		prefEditor.putBoolean(PREF_SOUND, flagSound);
		prefEditor.commit();
	}

	public boolean isSoundPlay() {
		// Defaults to false when missing, although first-run setup stores true.
		return gamePreferences.getBoolean(PREF_SOUND, false);
	}

	public void setLevelStar(int noOfStar) {
		prefEditor.putInt(PREF_STAR + Utility.levelId, noOfStar);
		prefEditor.commit();
	}

	public int[] getAllLevelStar() {
		int[] arrStar = new int[Constants.LAST_LEVEL];
		for (int i = 0; i < Constants.LAST_LEVEL; i++) {
			// Index i holds level i + 1, so arrStar[0] is read from "PREF_STAR1".
			arrStar[i] = gamePreferences.getInt(PREF_STAR + (i + 1), 0);
		}
		return arrStar;
	}

}
