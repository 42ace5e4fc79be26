/*
 * Loads the image regions and fonts that the game's scenes draw with, using one loader per scene:
 * loading, menu, level selection, game and game over. Each loader first points
 * BitmapTextureAtlasTextureRegionFactory's asset base path at that scene's folder. It then fills
 * its public fields through Utility helpers, passing the activity as context. Fields stay null
 * until their scene's loader has run, so a scene's textures must be loaded before they are used.
 */
package com.example.kickthemonsteraway.manager;

import android.graphics.Color;

import com.example.kickthemonsteraway.KickTheMonsterAway;
import com.example.kickthemonsteraway.common.Utility;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureManager {

	// ============================================
	// GAME SCENE TEXTURE REGION
	// ============================================
	public TextureRegion gameBgRegion;
	/**
	 * Tiled regions hold several frames in one image, unlike the single-image TextureRegion
	 * fields.
	 */
	public TiledTextureRegion redMonsterTileRegion;
	public TiledTextureRegion greenMonsterTileRegion;
	public TiledTextureRegion coffeeMonsterTileRegion;
	public TiledTextureRegion blueMonsterTileRegion;
	public TiledTextureRegion blackMonsterTileRegion;
	public TextureRegion bridgeRegion;
	public TextureRegion yellowBlackBlockRegion;
	public TextureRegion jointRegion;
	public TextureRegion bigTerrainRegion;
	public TextureRegion smallTerrainRegion;
	public TextureRegion woodBlockRegion;
	public TextureRegion pinkWoodBlockRegion;
	public TextureRegion stoneBlockRegion;
	public TextureRegion circleRegion;
	public TextureRegion cutterRegion;
	public TextureRegion appleRegion;
	public TextureRegion grapesRegion;
	public TextureRegion pineAppleRegion;
	public TextureRegion plumRegion;
	/**
	 * Created in loadGameTexture with size 28 and the opaque colour Color.rgb(255, 178, 102).
	 */
	public Font gameSceneFont;

	// ============================================
	// LEVEL SELECTION SCENE TEXTURE REGION
	// ============================================
	public TextureRegion levelBtnRegion;
	public TextureRegion levelLblRegion;
	public TiledTextureRegion starLblTileRegion;
	public Font levelSelectFont;

	// ============================================
	// GAME OVER SCENE TEXTURE REGION
	// ============================================
	public TextureRegion levelCompleteRegion;
	public TextureRegion levelFailRegion;
	public TextureRegion homeBtnRegion;
	public TextureRegion nextBtnRegion;
	public TextureRegion replayBtnRegion;
	

	// ============================================
	// MENU SCENE TEXTURE REGION
	// ============================================
	public TiledTextureRegion soundTileRegion;
	public TextureRegion playBtnRegion;

	// ============================================
	// LOADING SCENE REGION
	// ============================================
	public TextureRegion menuBgRegion;

	// ============================================
	// PRIVATE VARS
	// ============================================
	private KickTheMonsterAway kickTheMonsterAway;

	// ============================================
	// CONSTRUCTOR
	// ============================================
	public TextureManager(KickTheMonsterAway kickTheMonsterAway) {
		// Only the activity is kept here; no texture is loaded until one of the load methods is
		// called.
		this.kickTheMonsterAway = kickTheMonsterAway;
	}

	// ============================================
	// GAME TEXTURE LOADER
	// ============================================
	public void loadGameTexture() {

		// The base path is a static setting of the factory, so it must be set before these loads.
		// Otherwise files would be looked up under the folder the last loader set: after
		// loadLoadingTexture, "bg/bg.png" would resolve to "loading/bg/bg.png" instead of
		// "game/bg/bg.png".
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");

		/* Background */
		gameBgRegion = Utility.loadTexture(1024, 1024, "bg/bg.png",
				kickTheMonsterAway);

		/* Monster */
		redMonsterTileRegion = Utility.loadTiledTexture(512, 256, 5, 2,
				"monster/redstate.png", kickTheMonsterAway);
		// Green, coffee and blue sheets share the same 512 by 512 size and 5, 4 grid arguments,
		// while red and black pass 5, 2.
		greenMonsterTileRegion = Utility.loadTiledTexture(512, 512, 5, 4,
				"monster/greenstate.png", kickTheMonsterAway);
		coffeeMonsterTileRegion = Utility.loadTiledTexture(512, 512, 5, 4,
				"monster/coffeestate.png", kickTheMonsterAway);
		blueMonsterTileRegion = Utility.loadTiledTexture(512, 512, 5, 4,
				"monster/bluestate.png", kickTheMonsterAway);
		blackMonsterTileRegion = Utility.loadTiledTexture(512, 512, 5, 2,
				"monster/blackstate.png", kickTheMonsterAway);

		/* Object */
		bridgeRegion = Utility.loadTexture(512, 64, "object/bridge.png",
				kickTheMonsterAway);
		// Every width and height passed to Utility in this class is a power of two, from 32 up to
		// 1024.
		yellowBlackBlockRegion = Utility.loadTexture(256, 32,
				"object/yellowblackblock.png", kickTheMonsterAway);
		jointRegion = Utility.loadTexture(32, 32, "object/joint.png",
				kickTheMonsterAway);
		bigTerrainRegion = Utility.loadTexture(512, 512,
				"object/ground_big.png", kickTheMonsterAway);
		smallTerrainRegion = Utility.loadTexture(256, 512,
				"object/ground_small.png", kickTheMonsterAway);
		woodBlockRegion = Utility.loadTexture(256, 32,
				"object/wood_block.png", kickTheMonsterAway);
		pinkWoodBlockRegion = Utility.loadTexture(128, 32,
				"object/wood_block_pink.png", kickTheMonsterAway);
		stoneBlockRegion = Utility.loadTexture(256, 32,
				"object/stone_block.png", kickTheMonsterAway);
		circleRegion = Utility.loadTexture(128, 128, "object/circle.png",
				kickTheMonsterAway);
		cutterRegion = Utility.loadTexture(128, 128, "object/cutter.png",
				kickTheMonsterAway);

		/* Fruit */
		appleRegion = Utility.loadTexture(64, 64, "fruit/fruit_apple.png",
				kickTheMonsterAway);
		grapesRegion = Utility.loadTexture(128, 128,
				"fruit/fruit_grapes.png", kickTheMonsterAway);
		pineAppleRegion = Utility.loadTexture(64, 128,
				"fruit/fruit_pineapple.png", kickTheMonsterAway);
		plumRegion = Utility.loadTexture(64, 128, "fruit/fruit_plum.png",
				kickTheMonsterAway);

		/* Font */
		gameSceneFont = Utility.loadFont(28, Color.rgb(255, 178, 102),
				kickTheMonsterAway);
	}

	// ============================================
	// LEVEL SELCTION TEXTURE LOADER
	// ============================================
	public void loadLevelSelectTexture() {

		// From here "button/levelBtn.png" resolves to "levelselect/button/levelBtn.png".
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("levelselect/");

		/* Level Button */
		levelBtnRegion = Utility.loadTexture(128, 128, "button/levelBtn.png",
				kickTheMonsterAway);

		/* Level Label */
		levelLblRegion = Utility.loadTexture(1024, 64, "label/levelLbl.png",
				kickTheMonsterAway);
		starLblTileRegion = Utility.loadTiledTexture(64, 32, 2, 1,
				"label/starLbl.png", kickTheMonsterAway);

		/* Font */
		FontFactory.setAssetBasePath("levelselect/");
		// FontFactory keeps its own base path, separate from the texture factory's, and it is set
		// to "levelselect/" just above. This is the only place in this class that sets it; the
		// game font in loadGameTexture goes through Utility.loadFont with no font file.
		levelSelectFont = Utility.loadCustomFont(40, Color.YELLOW,
				"font/ChalkDust.ttf", kickTheMonsterAway);
	}

	// ============================================
	// GAME OVER TEXTURE LOADER
	// ============================================
	public void loadGameOverTexture() {

		// Both the complete and fail labels are loaded together, so either result can be shown
		// after this one call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameover/");

		/* Level Label */
		levelCompleteRegion = Utility.loadTexture(1024, 64,
				"label/level_complete.png", kickTheMonsterAway);
		levelFailRegion = Utility.loadTexture(1024, 64,
				"label/level_fail.png", kickTheMonsterAway);

		/* Level Button */
		homeBtnRegion = Utility
				.loadTexture(128, 128, "button/home.png", kickTheMonsterAway);
		nextBtnRegion = Utility
				.loadTexture(128, 128, "button/next.png", kickTheMonsterAway);
		replayBtnRegion = Utility.loadTexture(128, 128, "button/replay.png",
				kickTheMonsterAway);
		
	}

	// ============================================
	// MENU TEXTURE LOADER
	// ============================================
	public void loadMenuTexture() {

		// The menu background is not loaded here; menuBgRegion is filled by loadLoadingTexture
		// instead.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("mainmenu/");

		/* Buttons */
		playBtnRegion = Utility.loadTexture(256, 128, "button/playbtn.png",
				kickTheMonsterAway);
		soundTileRegion = Utility.loadTiledTexture(256, 128, 2, 1,
				"button/soundbtn.png", kickTheMonsterAway);

	}

	// ============================================
	// LOADING TEXTURE LOADER
	// ============================================
	public void loadLoadingTexture() {

		// Fills menuBgRegion, the only field in the loading group, from "loading/bg/menuBg.png".
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("loading/");

		/* Background */
		menuBgRegion = Utility.loadTexture(1024, 1024, "bg/menuBg.png",
				kickTheMonsterAway);

	}

}
