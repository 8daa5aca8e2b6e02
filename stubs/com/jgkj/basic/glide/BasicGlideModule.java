// Replacement for the private base library (com.jgkj.basic): the app's Glide module, from which Glide generates GlideApp.
package com.jgkj.basic.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.elvirel.retrofit.NetWorkManager;

import java.io.InputStream;

@GlideModule
public final class BasicGlideModule extends AppGlideModule {

    // 图片地址和请求地址同一规则（NetWorkManager.url）：系统属性 api.path 设置时换掉协议、主机和端口
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                ModelLoader<GlideUrl, InputStream> urls = factory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
                        return urls.buildLoadData(new GlideUrl(NetWorkManager.url(model)), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull String model) {
                        return model.startsWith("http://") || model.startsWith("https://");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
