/*
 * Stand-in for CameraView 1.x, a camera device that does not exist here: a plain dark view that
 * keeps the state the app sets (started or stopped, the flash mode).
 */
package com.otaliastudios.cameraview;

public enum Flash {
    OFF, ON, AUTO, TORCH
}
