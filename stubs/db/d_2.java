package db;

/** Stand-in for ColorSeekBar's OnColorChangeListener: called with the picked colour. */
public interface d_2 {
    void a(int color);
}
