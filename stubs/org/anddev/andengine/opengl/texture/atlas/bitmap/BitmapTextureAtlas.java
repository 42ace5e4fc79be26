/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture.BitmapTextureFormat;

/** A texture of a fixed size made of sources; loading asks each source for its bitmap. */
public class BitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	private final BitmapTextureFormat mBitmapTextureFormat;
	private final TextureOptions mTextureOptions;
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();
	private boolean mLoaded;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this(pWidth, pHeight, BitmapTextureFormat.RGBA_8888, pTextureOptions);
	}

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mBitmapTextureFormat = pBitmapTextureFormat;
		this.mTextureOptions = pTextureOptions;
	}

	public boolean isLoaded() {
		return this.mLoaded;
	}

	/** A source that does not fit inside the atlas at the given place is refused. */
	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		if (pTexturePositionX < 0 || pTexturePositionY < 0 || pTexturePositionX + pSource.getWidth() > this.mWidth || pTexturePositionY + pSource.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("Source of " + pSource.getWidth() + "x" + pSource.getHeight() + " does not fit a " + this.mWidth + "x" + this.mHeight + " atlas.");
		}
		this.mSources.add(pSource);
	}

	/** Stands in for the upload: every source makes its bitmap, which is then let go. */
	public void load() {
		for (final IBitmapTextureAtlasSource source : this.mSources) {
			final Bitmap bitmap = source.onLoadBitmap(this.mBitmapTextureFormat.getBitmapConfig());
			if (bitmap == null) {
				throw new IllegalArgumentException("A texture atlas source returned no bitmap.");
			}
			bitmap.recycle();
		}
		this.mLoaded = true;
	}
}
