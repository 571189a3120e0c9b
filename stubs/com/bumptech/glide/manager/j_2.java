package com.bumptech.glide.manager;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public interface j_2 {
    void c();
}
