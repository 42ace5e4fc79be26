/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.audio.music;

/** A music track's state: playing, looping and position; no sound is made. */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private int mPosition;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void seekTo(final int pMilliseconds) {
		this.mPosition = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
