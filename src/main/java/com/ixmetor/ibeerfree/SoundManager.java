/*
 * Wraps one SoundPool keyed by Android raw resource ids: loadSound maps each resource to a pool
 * sample id, playSound plays it, and the first stream of each play is remembered. setVolume and
 * stopSound act through that remembered stream. init and release swap or drop the pool, and init
 * also clears both maps, so sounds must be loaded again after it.
 */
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
		private HashMap<Integer, Integer> streamMap;
		private Context context;
		private boolean enabled=true;
		public boolean soundOn = true;
		public SoundManager(Context context) 
		{
			// Up to 32 streams play at once on the notification stream type.
			this.soundPool = new SoundPool(STREAM_NUMBER, AudioManager.STREAM_NOTIFICATION, 0);
			this.soundMap = new HashMap<Integer, Integer>();
			this.streamMap = new HashMap<Integer, Integer>();
			this.context = context;
		}	
	
		public void reInit()
		{
			init();
		}
		public void init()
		{
			// Disabled managers keep the current pool and its sounds; otherwise the old pool is
			// released and its sounds forgotten before its replacement is built.
			if(this.enabled)
			{
				 release();
				 this.soundPool = new SoundPool(STREAM_NUMBER, AudioManager.STREAM_NOTIFICATION, 100);
				 this.soundMap.clear();
				 this.streamMap.clear();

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
		public void playSound(int soundID, int loop)
		{
			// After release the pool is null, so playback is skipped until init builds a new pool.
			if((!this.soundOn) || this.soundPool == null) return;
			AudioManager audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
			float streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			if (soundMap.get(soundID) != null)
			{
				 // loop is the loop count: 0 plays once, -1 loops until stopped.
				 int streamID = soundPool.play(this.soundMap.get(soundID).intValue(),
				                               streamVolume, streamVolume, 0, loop, 1.0F);
				
				 // Only the first stream is kept, so later plays of the same sound can't be
				 // stopped or changed through this map.
				 if(!streamMap.containsKey(soundID))
					 streamMap.put(soundID, streamID);
			}
		}
		public void setEnabled(boolean enabled)
		{
		    this.enabled = enabled;
		}
		public int loadSound(int soundID)
		{
			// An already loaded resource is not reloaded and the call returns 1 rather than its
			// sample id.
			if(soundMap.containsKey(soundID))
				return 1;
			// SoundPool loads the sample in the background, so a play right after this call may
			// not be heard.
			int loadedId =soundPool.load(this.context, soundID, 1);
			soundMap.put(soundID, loadedId);
			return loadedId;
		}
		public int unloadSound(int soundID)
		{ 
		    // Returns 1 when a loaded sample was unloaded and 0 when the resource was not loaded.
		    Integer sampleID =soundMap.remove(soundID);
		    if(sampleID != null)
		    {
		      this.soundPool.unload(sampleID.intValue());
		      return 1;
		    }
		  return 0;
		}
		public void setVolume(int soundID, float volume) {
		    Integer streamID =streamMap.get(soundID);
		    if (streamID != null) {
			
			this.soundPool.setVolume(streamID.intValue(), volume, volume);
			
		   }
		}
		public void stopSound(int soundID) {
			// Removing the entry lets the next playSound record its new stream.
			Integer streamID = streamMap.remove(soundID);
			 if(streamID != null)
			    {
			      // The stream is paused, stopped, set to stop looping and muted, in that order.
			      soundPool.pause(streamID);
			      soundPool.stop(streamID);
				  soundPool.setLoop(streamID, 0);
				  this.soundPool.setVolume(streamID.intValue(), 0, 0);
			  }
		}
}
