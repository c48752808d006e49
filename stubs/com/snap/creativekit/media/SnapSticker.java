/*
 * Stand-in for Snap Creative Kit's com.snap.creativekit.media.SnapSticker (not served by any
 * registry): a sticker image with its size, position and rotation on the camera screen.
 */
package com.snap.creativekit.media;

import java.io.File;

/**
 * Holds the sticker file and the size, position and rotation values its setters store as given,
 * each 0 until set.
 */
public class SnapSticker {

    private final File file;
    private float widthDp;
    private float heightDp;
    private float posX;
    private float posY;
    private float rotationDegreesClockwise;

    SnapSticker(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public float getWidthDp() {
        return widthDp;
    }

    public void setWidthDp(float widthDp) {
        this.widthDp = widthDp;
    }

    public float getHeightDp() {
        return heightDp;
    }

    public void setHeightDp(float heightDp) {
        this.heightDp = heightDp;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getRotationDegreesClockwise() {
        return rotationDegreesClockwise;
    }

    public void setRotationDegreesClockwise(float rotationDegreesClockwise) {
        this.rotationDegreesClockwise = rotationDegreesClockwise;
    }
}
