/* Stand-in for the AndEngine GLES1 engine (org.anddev.andengine), written from this game's calls: no GL, no drawing. */
package org.anddev.andengine.audio.sound;

/** A short sound; counts how often it was played, as no sound is made. */
public class Sound {
	private int mPlayCount;

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
