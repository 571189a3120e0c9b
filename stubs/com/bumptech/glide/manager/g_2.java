package com.bumptech.glide.manager;

/** Stand-in for an ad SDK part used by MultiModeDispatcher. */
public class g_2 {
    public g_2(Object a) {}
}
