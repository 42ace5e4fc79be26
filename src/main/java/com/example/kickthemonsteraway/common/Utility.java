package com.example.kickthemonsteraway.common;

import android.graphics.Typeface;

import com.example.kickthemonsteraway.KickTheMonsterAway;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Process-wide game state shared between scenes, plus helpers that build one texture atlas per
 * loaded image or font.
 */
public class Utility {
	public static int levelId = 1;
	public static int levelStar = 0;
	public static boolean winFlag = false;
	/**
	 * When false, pausing and resuming the activity leaves both music tracks untouched.
	 */
	public static boolean flagSound = true;
	/**
	 * Set on pause to remember which track to restart on resume: true for the level music, false
	 * for the game music.
	 */
	public static boolean isPlayLevelMusic = true;
	
	/**
	 * Width and Height must be at least the image size; Colum and Rows split the image into equal
	 * tiles, e.g. 512x128 with 4 columns and 1 row gives 128x128 tiles.
	 */
	public static TiledTextureRegion loadTiledTexture(int Width, int Height, int Colum, int Rows, String filePath, KickTheMonsterAway activity) {
		BitmapTextureAtlas BTA = new BitmapTextureAtlas(Width, Height, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(BTA);
		// Fills the whole atlas with a transparent source first, so any area the image does not
		// cover stays clear instead of holding leftover data.
		BitmapTextureAtlasTextureRegionFactory.createFromSource(BTA, new TransparentBitmapTextureAtlasSource(Width, Height), 0, 0);
		TiledTextureRegion TTR = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(BTA, activity, filePath, 0, 0, Colum, Rows);
		return TTR;
	}
	
	public static Font loadFont(int fontSize, int color, KickTheMonsterAway activity){
		// Fixed 256x256 atlas; large font sizes may not fit every glyph.
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSize, true, color);
		activity.getEngine().getTextureManager().loadTexture(mFontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		activity.getEngine().getFontManager().loadFont(mFont);
		return mFont;
	}
	
	public static Font loadCustomFont(int fontSize, int color, String fontPath, KickTheMonsterAway activity) {
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font mFont = FontFactory.createFromAsset(mFontTexture, activity, fontPath, fontSize, true, color);
		activity.getEngine().getTextureManager().loadTexture(mFontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		activity.getEngine().getFontManager().loadFont(mFont);
		return mFont;
	}
	
	public static TextureRegion loadTexture(int Width, int Height, String filePath,
			KickTheMonsterAway activity) {
		BitmapTextureAtlas BTA = new BitmapTextureAtlas(Width, Height,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(BTA);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(BTA,
				new TransparentBitmapTextureAtlasSource(Width, Height), 0, 0);
		TextureRegion TR = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(BTA, activity, filePath, 0, 0);
		return TR;
	}
}
