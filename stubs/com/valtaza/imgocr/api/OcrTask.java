/*
 * Stand-in for the OCR module's task (com.valtaza.imgocr, not served): in the background, saves
 * the picture under the app's cache and reads it with the OcrApi; answers on the main thread.
 */
package com.valtaza.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class OcrTask implements RxUtil.Callback<OcrRetBean> {
    private final OcrApi api;
    private final Bitmap bitmap;
    private final File picture;
    private final OcrCallback callback;

    public OcrTask(OcrApi api, Bitmap bitmap, Context context, OcrCallback callback) {
        this.api = api;
        this.bitmap = bitmap;
        this.picture = new File(context.getCacheDir(), "ocr_" + System.nanoTime() + ".png");
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<OcrRetBean> emitter) {
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            OcrRetBean failed = new OcrRetBean();
            failed.error_msg = e.getMessage();
            emitter.onNext(failed);
            return;
        }
        OcrRetBean ret = api.recognize(picture.getPath());
        picture.delete();
        emitter.onNext(ret);
    }

    @Override
    public void accept(OcrRetBean ret) {
        callback.onResult(picture.getPath(), ret.error_msg, ret.words_result);
    }
}
