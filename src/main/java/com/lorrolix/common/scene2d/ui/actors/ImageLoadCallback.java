/*
 * Receives the result of an image download and, only on success, posts the follow-up work to the
 * application's rendering thread. Failures are ignored.
 */
package com.lorrolix.common.scene2d.ui.actors;

import com.badlogic.gdx.Gdx;
import com.lorrolix.common.LoadCallback;
import com.lorrolix.common.LoadResult;

/**
 * 图片加载完成以后从本地加载的回调函数。
 *
 */
final class ImageLoadCallback implements LoadCallback {
    final UriImage owner;
    private final String name;

    ImageLoadCallback(UriImage owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onResult(LoadResult result) {
        if (result.success) {
            Gdx.app.postRunnable(new ImageLoadRunnable(this, name));
        }
    }
}
