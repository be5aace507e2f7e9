package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this Android 16 class, which SDK 35 lacks, so every
 * WallpaperManager call fails on SDK 35 without it. Nothing calls it.
 */
public final class WallpaperDescription {
}
