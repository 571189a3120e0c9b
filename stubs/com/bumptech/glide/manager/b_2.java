package com.bumptech.glide.manager;

/** Stand-in for a library's shape-treatment base class (an SDK class under this merged name). */
public abstract class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    public abstract void b(app.util.ShapePathBuilder path, float progress, float scale);
}
