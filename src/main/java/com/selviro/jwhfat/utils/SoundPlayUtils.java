/*
 * Plays a queue of SoundPlayTask asset clips one after another through one shared MediaPlayer.
 * playListSound resets the indexes and calls playList, which handles the task at playIndex and
 * moves to the next one when it ends. A plain task loads its asset and advances from the
 * completion listener; a number task plays its sub-list on CountDownTimer ticks every interval ms
 * and then advances. playSingle plays one clip with no completion listener, and stop resets the
 * player, cancels the timer and empties both lists.
 */
package com.selviro.jwhfat.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bean.SoundPlayTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoundPlayUtils {

    private List<SoundPlayTask> soundPlayTasks;
    private ArrayList<SoundPlayTask> numberTaskList;
    /**
     * Position in soundPlayTasks; each finishing task moves it on by one until the last task.
     */
    private int playIndex = 0;
    /**
     * Position in the current number task's clip list, advanced on each timer tick.
     */
    private int numberTaskListIndex = 0;
    private static SoundPlayUtils instance;

    private MediaPlayer mediaPlayer;
    private CountDownTimer countDownTimer;

    public static SoundPlayUtils getInstance() {
        if (instance == null) {
            instance = new SoundPlayUtils();
        }
        return instance;
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (numberTaskList != null) {
            numberTaskList.clear();
        }

        if (soundPlayTasks != null) {
            soundPlayTasks.clear();
        }
    }

    /**
     * 播放列表
     */
    public void playListSound(List<SoundPlayTask> soundPlayTaskList) {
        numberTaskListIndex = 0;
        soundPlayTasks = soundPlayTaskList;
        playIndex = 0;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        // Cancelling the old timer keeps ticks from a previous list from playing clips over the
        // new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        playList();
    }


    public void playList() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Reset returns a reused player to the idle state, which setDataSource requires.
        mediaPlayer.reset();
        try {
            SoundPlayTask task = soundPlayTasks.get(playIndex);
            if (task.isNumber()) {
                numberTaskList = task.getNumberTaskList();
                numberTaskListIndex = 0;
                int interval = task.getInterval();
                // Three clips at a 500 ms interval give a 1500 ms timer that ticks about every 500
                // ms.
                int totalTime = numberTaskList.size() * interval;
                countDownTimer = new CountDownTimer(totalTime, interval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick plays the next clip through playSingle; once the list is used
                        // up, a tick or onFinish moves the queue on.
                        if (numberTaskListIndex < numberTaskList.size()) {
                            playSingle(numberTaskList.get(numberTaskListIndex).getFileName());
                            numberTaskListIndex++;
                        } else {
                            //播放结束
                            if (playIndex < soundPlayTasks.size() - 1) {
                                //继续播放下一首
                                playIndex++;
                                playList();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (playIndex < soundPlayTasks.size() - 1) {
                            //继续播放下一首
                            playIndex++;
                            playList();
                        }
                    }
                }.start();
            } else {
                AssetFileDescriptor fd = WealhubApp.getApplication().getAssets().openFd(task.getFileName());

                // The asset descriptor is closed in finally even when setDataSource throws.
                try {
                    mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                } finally {
                    fd.close();
                }


                // Each finished clip starts the next task until the last index is reached.
                mediaPlayer.setOnCompletionListener(mp -> {
                    if (playIndex < soundPlayTasks.size() - 1) {
                        //继续播放下一首
                        playIndex++;
                        playList();
                    }
                });

                // prepareAsync loads the clip off the calling thread, and playback starts in the
                // prepared callback.
                mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
                mediaPlayer.prepareAsync();

            }
        } catch (Exception e) {
            // An empty or null task list also lands here through get(playIndex), so playback
            // simply stops.
            LogUtils.d("语音异常：" + e.toString());
            e.printStackTrace();
        }

    }

    public void playSingle(String name) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.reset();
        try {
            AssetFileDescriptor fd = WealhubApp.getApplication().getAssets().openFd(name);
            try {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
            // Clearing the listener stops a single clip from advancing the queue through a
            // listener left by playList.
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogUtils.d("语音异常：" + e.toString());
            e.printStackTrace();
        }
    }


}
