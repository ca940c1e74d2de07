/*
 * Starts BeerActivity under Robolectric and inspects the shadow of its sound manager's SoundPool
 * to check that start loads the smash sound and that taps reach FluidView and play it just once.
 */
package com.ixmetor.ibeerfree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.MotionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BeerActivityTest
{
	BeerActivity activity;
	ShadowSoundPool pool;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(BeerActivity.class).setup().get();
		// soundPool is read reflectively by name, so renaming that field in SoundManager breaks
		// every test here.
		pool = shadowOf((SoundPool) ReflectionHelpers.getField(activity.soundManager, "soundPool"));
	}

	/**
	 * Down at time 0 and up at heldMsec make heldMsec the press length; the draw lets FluidView
	 * consume the tap, and the count returned is all playbacks since start.
	 */
	int tapAndDraw(long heldMsec)
	{
		activity.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		activity.view.dispatchTouchEvent(MotionEvent.obtain(0, heldMsec, MotionEvent.ACTION_UP, 1, 1, 0));
		activity.view.beer.onDrawFrame(null);
		return pool.getResourcePlaybacks(R.raw.smash).size();
	}

	@Test
	public void startShowsBeerAndLoadsSmash()
	{
		assertSame(activity.view, shadowOf(activity).getContentView());
		assertNotNull(activity.view.beer);
		assertEquals(1, activity.soundManager.loadSound(R.raw.smash));
	}

	@Test
	public void tapPlaysSmashOnce()
	{
		assertEquals(1, tapAndDraw(100));
		activity.view.beer.onDrawFrame(null);
		assertEquals(1, pool.getResourcePlaybacks(R.raw.smash).size());
	}

	@Test
	public void longPressNeedsButtonView()
	{
		assertEquals(0, tapAndDraw(2500));
		activity.view.beer.mButtonView = true;
		assertEquals(1, tapAndDraw(2500));
	}
}
