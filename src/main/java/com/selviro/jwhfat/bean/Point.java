package com.selviro.jwhfat.bean;

/**
 * A point of the captcha answer (x = slider offset, y fixed), sent encrypted as JSON.
 */
public class Point {
    private double x;
    private double y;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
