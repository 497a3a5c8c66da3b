package com.selviro.jwhfat.host;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's media player (robolectric.properties "shadows"): Robolectric's MediaPlayer plays any
 * source it is given as a 100 ms clip, as a device would play the app's short voice clips
 * (assets/voice); without this it refuses every source it has not been told about.
 */
@Implements(MediaPlayer.class)
public class ClipPlayer extends ShadowMediaPlayer {
    @Override
    public void doSetDataSource(DataSource source) {
        setMediaInfoProvider(s -> new MediaInfo(100, 0));
        super.doSetDataSource(source);
    }
}
