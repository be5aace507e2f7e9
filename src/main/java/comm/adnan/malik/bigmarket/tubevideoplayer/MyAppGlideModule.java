package comm.adnan.malik.bigmarket.tubevideoplayer;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Lets Glide's annotation processor generate GlideApp for this package.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
