package com.ixmetor.ibeerfree;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.Serializable;
import java.util.HashMap;

public class SoundManager  implements  Serializable
{
		private static final long serialVersionUID = 1L;
		private static final int STREAM_NUMBER = 32;
		private SoundPool soundPool;
		private HashMap<Integer, Integer> soundMap;
		// Stream id of each sound resource's first play since it was last stopped
		private HashMap<Integer, Integer> soundMap2;
		private Context context;
		private boolean enabled=true;
		public boolean soundOn = true;
		public SoundManager(Context paramContext) 
		{
			// Up to 32 sounds can play at once, all on the notification stream.
			this.soundPool = new SoundPool(STREAM_NUMBER, AudioManager.STREAM_NOTIFICATION, 0);
			this.soundMap = new HashMap<Integer, Integer>();
			this.soundMap2 = new HashMap<Integer, Integer>();
			this.context = paramContext;
		}	
	
		public void reInit()
		{
			init();
		}
		public void init()
		{
			// Disabled managers keep the current pool and its sounds; otherwise the old pool is
			// released and its sounds forgotten before its replacement is built.
			if(this.enabled==true)
			{
				 release();
				 this.soundPool = new SoundPool(STREAM_NUMBER, AudioManager.STREAM_NOTIFICATION, 100);
				 this.soundMap.clear();
				 this.soundMap2.clear();

			}
		}
		public void release()
		{
			if(this.soundPool!=null)
			{
			    this.soundPool.release();
			    this.soundPool=null;
			}
		}
		public void playSound(int paramInt1, int paramInt2)
		{
			// Does nothing while muted or after release.
			if((!this.soundOn) || this.soundPool == null) return;
			AudioManager localAudioManager = (AudioManager)this.context.getSystemService("audio");
			float streamVolume = localAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			if (soundMap.get(paramInt1) != null)
			{
				 // paramInt2 is the loop count: 0 plays once, -1 loops until stopped.
				 int restore = soundPool.play(((Integer) this.soundMap.get(paramInt1)).intValue(),
				                              streamVolume, streamVolume, 0, paramInt2, 1.0F);
				
				 // Later plays of the same sound never replace the recorded stream id.
				 if(soundMap2.containsKey(new Integer(paramInt1))==false)
					 soundMap2.put(new Integer(paramInt1), new Integer(restore));
			}
		}
		public void setEnabled(boolean paramBoolean)
		{
		    this.enabled = paramBoolean;
		}
		public int loadSound(int soundID)
		{
			// A resource is loaded once; repeat calls return 1, not its sample id.
			if(soundMap.containsKey(new Integer(soundID)))
				return 1;
			int loadedId =soundPool.load(this.context, soundID, 1);
			soundMap.put(new Integer(soundID), new Integer(loadedId));
			return loadedId;
		}
		public int unloadSound(int paramInt)
		{ 
		    // Returns 1 if the resource was loaded, 0 otherwise.
		    Integer localInteger =soundMap.remove(new Integer(paramInt));
		    if(localInteger != null)
		    {
		      this.soundPool.unload(localInteger.intValue());
		      return 1;
		    }
		  return 0;
		}
		public void setVolume(int paramInt, float paramFloat) {
		    Integer localInteger =soundMap2.get(new Integer(paramInt));
		    if (localInteger != null) {
			
			this.soundPool.setVolume(localInteger.intValue(), paramFloat, paramFloat);
			
		   }
		}
		public void stopSound(int paramInt) {
			Integer localInteger = soundMap2.remove(paramInt);
			 if(localInteger != null)
			    {
			      soundPool.pause(localInteger);
			      soundPool.stop(localInteger);
				  soundPool.setLoop(localInteger, 0);
				  this.soundPool.setVolume(localInteger.intValue(), 0, 0);
			  }
		}
}
