/*
 * Keeps game-wide state in static fields shared by the activity and every scene, and loads
 * textures and fonts into the running engine. Each loader builds a BitmapTextureAtlas and
 * registers it with the engine's texture manager. It then places a full-size
 * TransparentBitmapTextureAtlasSource at the origin before the asset or font, so the engine must
 * already exist when a loader is called. flagSound is set from saved data in onLoadResources;
 * isPlayLevelMusic is written by onPause and read by onResume.
 */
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

public class Utility {
	public static int levelId = 1;
	public static int levelStar = 0;
	public static boolean winFlag = false;
	/**
	 * onPause and onResume only touch music while this is true.
	 */
	public static boolean flagSound = true;
	/**
	 * true resumes levelBgMusic, false resumes gameBgMusic.
	 */
	public static boolean isPlayLevelMusic = true;
	
	/**
	 * The width and height must be at least the image size; columns and rows split the image into
	 * equal tiles, e.g. 512x128 with 4 columns and 1 row gives 128x128 tiles.
	 */
	public static TiledTextureRegion loadTiledTexture(int width, int height, int columns, int rows, String filePath, KickTheMonsterAway activity) {
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(width, height, BitmapTexture.BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(width, height), 0, 0);
		// The asset is cut into columns x rows tiles starting at the atlas origin.
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, activity, filePath, 0, 0, columns, rows);
	}
	
	public static Font loadFont(int fontSize, int color, KickTheMonsterAway activity){
		// Fonts always use a fixed 256x256 atlas, whatever fontSize is.
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font font = new Font(fontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), fontSize, true, color);
		activity.getEngine().getTextureManager().loadTexture(fontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(fontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		activity.getEngine().getFontManager().loadFont(font);
		return font;
	}
	
	public static Font loadCustomFont(int fontSize, int color, String fontPath, KickTheMonsterAway activity) {
		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Unlike loadFont, which uses the bold default typeface, this reads the typeface from the
		// asset at fontPath.
		Font font = FontFactory.createFromAsset(fontTexture, activity, fontPath, fontSize, true, color);
		activity.getEngine().getTextureManager().loadTexture(fontTexture);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(fontTexture, new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		activity.getEngine().getFontManager().loadFont(font);
		return font;
	}
	
	public static TextureRegion loadTexture(int width, int height, String filePath,
			KickTheMonsterAway activity) {
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(width, height,
				BitmapTexture.BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		activity.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(bitmapTextureAtlas,
				new TransparentBitmapTextureAtlasSource(width, height), 0, 0);
		// The whole asset goes at (0,0), so width and height must be at least the image size.
		return BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(bitmapTextureAtlas, activity, filePath, 0, 0);
	}
}
