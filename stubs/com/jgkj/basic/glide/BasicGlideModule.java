// Replacement for the private base library (com.jgkj.basic): the app's Glide module, from which Glide generates GlideApp.
package com.jgkj.basic.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class BasicGlideModule extends AppGlideModule {
}
