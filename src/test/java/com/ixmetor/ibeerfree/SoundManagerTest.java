/*
 * Unit-tests SoundManager against Robolectric's SoundPool shadow, extended by StopShadow to record
 * the stream ID passed to stop. Each test gets a fresh manager because JUnit makes a new instance
 * per test method.
 */
package com.ixmetor.ibeerfree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundManagerTest.StopShadow.class)
public class SoundManagerTest
{
	static final int A = 10, B = 20;

	@Implements(SoundPool.class)
	public static class StopShadow extends ShadowSoundPool
	{
		static int stopped;

		@Implementation
		protected void stop(int streamID)
		{
			stopped = streamID;
		}
	}

	SoundManager sm = new SoundManager(RuntimeEnvironment.getApplication());

	SoundPool pool()
	{
		return (SoundPool) ReflectionHelpers.getField(sm, "soundPool");
	}

	@Test
	public void loadsOnceAndUnloads()
	{
		assertEquals(1, sm.loadSound(A));
		assertEquals(2, sm.loadSound(B));
		assertEquals(1, sm.loadSound(B));
		assertEquals(1, sm.unloadSound(B));
		assertEquals(0, sm.unloadSound(B));
	}

	@Test
	public void playsOnlyLoadedSoundsWhileOn()
	{
		sm.loadSound(A);
		// Loop -1 must reach the pool unchanged; the later plays are refused because sound is off,
		// B was never loaded, or the pool was released, leaving one playback of A.
		sm.playSound(A, -1);
		ShadowSoundPool shadow = shadowOf(pool());
		assertEquals(-1, shadow.getResourcePlaybacks(A).get(0).loop);
		sm.soundOn = false;
		sm.playSound(A, 0);
		sm.soundOn = true;
		sm.playSound(B, 0);
		sm.release();
		sm.playSound(A, 0);
		assertEquals(1, shadow.getResourcePlaybacks(A).size());
		assertFalse(shadow.wasResourcePlayed(B));
	}

	@Test
	public void stopsTheStreamNotTheSample()
	{
		sm.loadSound(A);
		sm.loadSound(B);
		sm.playSound(B, -1);
		sm.stopSound(B);
		// B is the second sound loaded but the first played, so 1 shows stop gets the stream ID
		// from play, not B's load order.
		assertEquals(1, StopShadow.stopped);
	}

	@Test
	public void rebuiltPoolReloadsSounds()
	{
		sm.loadSound(A);
		sm.reInit();
		sm.loadSound(A);
		sm.playSound(A, 0);
		SoundPool rebuilt = pool();
		assertTrue(shadowOf(rebuilt).wasResourcePlayed(A));
		// After setEnabled(false), init() keeps the same pool and the play still counts, giving
		// two playbacks of A.
		sm.setEnabled(false);
		sm.init();
		sm.playSound(A, 0);
		assertSame(rebuilt, pool());
		assertEquals(2, shadowOf(rebuilt).getResourcePlaybacks(A).size());
	}
}
