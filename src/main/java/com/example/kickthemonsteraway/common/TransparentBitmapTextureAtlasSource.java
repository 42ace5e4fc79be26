package com.example.kickthemonsteraway.common;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Atlas source of the given size whose bitmap is fully transparent; Utility lays it under each
 * atlas first so the parts no image covers stay clear.
 */
public class TransparentBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	/**
	 * Kept only to report the size; the bitmap is made on each load.
	 */
	private final int width;
	private final int height;

	public TransparentBitmapTextureAtlasSource(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, pBitmapConfig);
		// Sets every pixel to transparent black, so atlas areas no image covers draw as nothing.
		bitmap.eraseColor(0x00000000);
		return bitmap;
	}
}
