/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;

public final class BitmapTexture {
	private BitmapTexture() {
	}

	public enum BitmapTextureFormat {
		RGBA_8888(Bitmap.Config.ARGB_8888);

		private final Bitmap.Config mBitmapConfig;

		BitmapTextureFormat(final Bitmap.Config pBitmapConfig) {
			this.mBitmapConfig = pBitmapConfig;
		}

		public Bitmap.Config getBitmapConfig() {
			return this.mBitmapConfig;
		}
	}
}
