/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Queues textures; the engine loads the queued ones on its next update. */
public class TextureManager {
	private final ArrayList<BitmapTextureAtlas> mTexturesToLoad = new ArrayList<BitmapTextureAtlas>();

	public synchronized boolean loadTexture(final BitmapTextureAtlas pTexture) {
		if (pTexture.isLoaded() || this.mTexturesToLoad.contains(pTexture)) {
			return false;
		}
		return this.mTexturesToLoad.add(pTexture);
	}

	public void updateTextures() {
		final ArrayList<BitmapTextureAtlas> textures;
		synchronized (this) {
			textures = new ArrayList<BitmapTextureAtlas>(this.mTexturesToLoad);
			this.mTexturesToLoad.clear();
		}
		for (final BitmapTextureAtlas texture : textures) {
			texture.load();
		}
	}
}
