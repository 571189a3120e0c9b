package app.util;

/** Stand-in for an ad SDK part used by ArcPathAnimator, MultiModeDispatcher. */
public class ShapePathBuilder {
    public Object lineTo(Object a, Object b) { return null; }
    public Object reset(Object a, Object b, Object c) { return null; }
}
