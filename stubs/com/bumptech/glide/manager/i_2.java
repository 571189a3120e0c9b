package com.bumptech.glide.manager;

/** Stand-in for an ad SDK part used by AdServiceComponent, AdsComponent, AdsComponent2, AdsComponent3. */
public class i_2 {
}
