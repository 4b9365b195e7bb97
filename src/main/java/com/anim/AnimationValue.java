package com.anim;

/** The animation a com.nordavex.Keyframe belongs to: its first and last frame, which the keyframe's progress is measured on. */
public class AnimationValue {
    public float startFrame;
    public float endFrame;
}
