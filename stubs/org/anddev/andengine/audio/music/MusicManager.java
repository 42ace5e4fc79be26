/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager {
	private final ArrayList<Music> mMusics = new ArrayList<Music>();

	public void add(final Music pMusic) {
		this.mMusics.add(pMusic);
	}
}
