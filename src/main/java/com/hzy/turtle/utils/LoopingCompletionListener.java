/*
 * Restarts the shared Utils bell player with looping turned on once its first playback completes.
 */
package com.hzy.turtle.utils;

import android.media.MediaPlayer;

final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener{
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        //播放结束后调用此函数，设置需要循环，并调用start()函数即可循环播放
        Utils.mediaPlayer.setLooping(true);
        Utils.mediaPlayer.start();
    }
}
