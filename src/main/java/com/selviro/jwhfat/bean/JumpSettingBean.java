/*
 * Holds jump-session preferences, each starting at a preset value. It has no validation, so any
 * int can be stored through the setters, and toString prints all six fields.
 */
package com.selviro.jwhfat.bean;

public class JumpSettingBean {
    /**
     * Preset values: countdown 5, music 0, voice on, voice type 1, voice count 10, voice time 60.
     */
    private int startCountDownTime = 5;
    private int backgroundMusic = 0;
    private boolean isOpenVoice = true;
    private int voiceType = 1;
    private int voiceCount = 10;
    private int voiceTime = 60;

    /**
     * Prints every field in declaration order, which helps when logging the stored settings.
     */
    @Override
    public String toString() {
        return "JumpSettingBean{" +
                "startCountDownTime=" + startCountDownTime +
                ", backgroundMusic=" + backgroundMusic +
                ", isOpenVoice=" + isOpenVoice +
                ", voiceType=" + voiceType +
                ", voiceCount=" + voiceCount +
                ", voiceTime=" + voiceTime +
                '}';
    }

    public int getStartCountDownTime() {
        return startCountDownTime;
    }

    public void setStartCountDownTime(int startCountDownTime) {
        this.startCountDownTime = startCountDownTime;
    }

    public int getBackgroundMusic() {
        return backgroundMusic;
    }

    public void setBackgroundMusic(int backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }

    public boolean isOpenVoice() {
        return isOpenVoice;
    }

    public void setOpenVoice(boolean openVoice) {
        isOpenVoice = openVoice;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(int voiceType) {
        this.voiceType = voiceType;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    public void setVoiceCount(int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }
}
