/*
 * Routes one callback object to many jobs, with the int kind choosing what each callback method
 * does and what the three untyped fields hold. In onResult, the default branch turns a token
 * response into a cached, time-stamped token and hands the token string to another TaskHandler.
 * Kinds 0 to 7 take such a token string as data and either cache it or post an image form to a
 * segmentation, recognition or OCR service, binding that call to a LifecycleOwner. subscribe reads
 * evenly spaced video frames into square thumbnails for a clip strip, and toString renders
 * log-configuration or device-header text for kinds 9 and 10. The remaining methods relay
 * video-edit progress, success and failure to an activity or a main-thread poster.
 */
package app.video.task2;

import MiveRio.OnEditorListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import callbacks.ResultCallback;

import track.clip.FrameItem;
import track.clip.FrameSession;
import track.clip.TrackClipView;

import com.blankj.utilcode.util.b0_2;
import com.valtaza.ve.base.BaseVideoEditActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import listeners.ProgressListener;

import okhttp3.FormBody;

import poster.MainThreadPoster;
import poster.PostRunnable;

import rom.RomInfo;

import app.dispatch.ProgressRunnable;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.HumanSegCallback;
import stark.common.apis.OcrCallback;
import stark.common.apis.SpeechApi;
import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.BdAiTokenHelper;
import stark.common.other.bean.baidu.BdAiTokenRet;

public final class TaskHandler implements
                               ResultCallback,
                               OnEditorListener, ProgressListener, ObservableOnSubscribe {

    /**
     * Fixed at construction; selects the branch in onFailure, onResult and toString, so a handler
     * built for one kind cannot be switched to another job.
     */
    public final int kind;
    /**
     * Its type depends on kind: the activity, poster, service helper, LifecycleOwner, clip view,
     * map or other TaskHandler that the chosen branch casts it to; a mismatched type fails with
     * ClassCastException when that branch runs.
     */
    public Object target;
    /**
     * Usually the listener a result is forwarded to, but some kinds carry data here instead: a
     * message string in onFailure, a KeyType for kind 13, a FrameSession in subscribe, and a
     * process name or a map in toString.
     */
    public Object callback;
    /**
     * Extra request data, most often a String such as a cache key, an image or URL, a video URL or
     * a directory; for kind 13 it holds the follow-up callback and for kind 14 a LifecycleOwner.
     */
    public Object extra;

    /**
     * Leaves target, callback and extra null; they are public and can be assigned afterwards.
     */
    public TaskHandler(int kind) {
        this.kind = kind;
    }

    public TaskHandler(int kind, Object target, Object callback, Object extra) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Sets the same fields as the four-argument constructor, but extra is typed as String and
     * comes second, so the argument order differs between the two.
     */
    public TaskHandler(int kind, String extra, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Stores the owner as target, which the request branches later cast to LifecycleOwner when
     * binding an observable.
     */
    public TaskHandler(LifecycleOwner owner, int kind, ResultCallback callback, String extra) {
        this.kind = kind;
        this.callback = callback;
        this.target = owner;
        this.extra = extra;
    }

    /**
     * Expects target to be a LinkedHashMap of strings and writes one "key: value" line per entry
     * in insertion order, e.g. {a=1, b=2} gives "a: 1\nb: 2\n"; an empty map gives an empty
     * string.
     */
    public String mapToText() {
        StringBuilder sb = new StringBuilder();
        Map<String, String> map = ((LinkedHashMap) target);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

    public String getBlankText() {
        // Calls b0_2.h and ignores what it returns; the method always returns an empty string.
        b0_2.h("");
        return  "";
    }

    @Override
    public void onFailure() {
        // Kind 8 hands the failure to the main thread as a PostRunnable with code 1; every other
        // kind reports an edit failure to the activity in target, with the String in callback as
        // the message.
        switch (kind) {
            default:
                BaseVideoEditActivity item = (BaseVideoEditActivity) this.target;
                item.onEditFailure(null, (String) callback);
                return;
            case 8:
                MainThreadPoster mainThreadPoster = (MainThreadPoster) target;
                mainThreadPoster.handler.post(new PostRunnable(this, 1));
                return;
        }
    }

    @Override
    public void onProgress(float total) {
        // only progress values within [0, 1] are forwarded
        if (!(total < 0.0F) && !(total > 1.0F)) {
            // Percent is truncated, e.g. 0.456 becomes 45 and 1.0 becomes 100; the
            // ProgressRunnable with code 2 runs on the poster's handler, not on the calling
            // thread.
            MainThreadPoster mainThreadPoster = (MainThreadPoster) target;
            mainThreadPoster.handler.post(
                    new ProgressRunnable((int) (total * 100.0F), 2, this));
        }
    }

    @Override
    public void onResult(boolean isSuc, String msg, Object data) {
        // Request kinds share one shape: data is an access token, an empty token passes isSuc and
        // msg straight to the listener with null data, and a present token builds a form body and
        // binds the service call to target as a LifecycleOwner.
        switch (kind) {
            case 0: {
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                IReqRetCallback baiduCb = (IReqRetCallback) callback;
                // Only this branch null-checks its callback; on success it reports true with an
                // empty message whatever isSuc was.
                if (empty) {
                    if (baiduCb != null) {
                        baiduCb.onResult(isSuc, msg, null);
                    }
                } else {
                    // The token is cached under the key in extra before the callback runs, so a
                    // lookup made from inside the callback already finds it.
                    BaseBdAiApiHelper.getTokenMap((BaseBdAiApiHelper) target).put((String) extra, token);
                    if (baiduCb != null) {
                        baiduCb.onResult(true, "", token);
                    }
                }
                return;
            }
            case 1: {
                /**
                 * 人像分割
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                HumanSegCallback hmSegCb = (HumanSegCallback) callback;
                if (empty) {
                    hmSegCb.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    // Unlike the recognition kinds there is no url alternative: extra is always
                    // sent as the image field.
                    builder.add("image", (String) extra);
                    builder.add("type", "foreground");
                    Observable<BdAiHmSegRet> observable = ((BdAiHumanService) HumanApiHelper.INSTANCE.getApiService())
                            .hmBodySeg(token, builder.build());
                    HumanSegObserver observer = new HumanSegObserver(hmSegCb);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 2: {
                /**
                 * 植物识别
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                ImgRecogCallback plantCb = (ImgRecogCallback) callback;
                if (empty) {
                    plantCb.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    // Any value beginning with http, including https, is sent as url; anything
                    // else goes in the image field unchanged.
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    // baike_num is always sent as the string "1".
                    builder.add("baike_num", String.valueOf(1));
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> observable = ((BdAiImgService) ImgApiHelper.INSTANCE.getApiService())
                            .identifyPlant(token, builder.build());
                    PlantRecogObserver observer = new PlantRecogObserver(plantCb);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 3: {
                /**
                 * 动物识别
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                ImgRecogCallback animCb = (ImgRecogCallback) callback;
                if (empty) {
                    animCb.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("baike_num", String.valueOf(1));
                    // Same form as plant recognition; only the service call and the observer type
                    // differ.
                    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> observable = ((BdAiImgService) ImgApiHelper.INSTANCE.getApiService())
                            .identifyAnimal(token, builder.build());
                    AnimalRecogObserver observer = new AnimalRecogObserver(animCb);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 4: {
                /**
                 * 车辆识别
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                ImgRecogCallback carCb = (ImgRecogCallback) callback;
                if (empty) {
                    carCb.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    builder.add("baike_num", String.valueOf(1));
                    // Same form again, but the response type carries the car-specific item list.
                    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> observable = ((BdAiImgService) ImgApiHelper.INSTANCE.getApiService())
                            .identifyCar(token, builder.build());
                    CarRecogObserver observer = new CarRecogObserver(carCb);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 5: {
                /**
                 * 身份证识别
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                OcrCallback cm = (OcrCallback) this.callback;
                if (empty) {
                    cm.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    // Always requests the front side; no branch here sends another side.
                    builder.add("id_card_side", "front");
                    Observable<BdAiOcrIdCardRet> observable = ((BdAiOcrService) OcrApiHelper.INSTANCE.getApiService())
                            .identifyIdCard(token, builder.build());
                    IdCardObserver observer = new IdCardObserver(cm);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 6: {
                /**
                 * 银行卡识别
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                OcrCallback cm2 = (OcrCallback) this.callback;
                if (empty) {
                    cm2.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    // Unlike the ID card request, this form carries only the image or url field.
                    Observable<BdAiImgRet<BdAiOcrBankCardRet>> observable = ((BdAiOcrService) OcrApiHelper.INSTANCE.getApiService())
                            .identifyBankCard(token, builder.build());
                    BankCardObserver observer = new BankCardObserver(cm2);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 7: {
                /**
                 * 营业执照
                 */
                String token = (String) data;
                boolean empty = TextUtils.isEmpty(token);
                OcrCallback cm3 = (OcrCallback) this.callback;
                if (empty) {
                    cm3.onResult(isSuc, msg, null);
                } else {
                    FormBody.Builder builder = new FormBody.Builder();
                    String image = (String) extra;
                    if (image.startsWith("http")) {
                        builder.add("url", image);
                    } else {
                        builder.add("image", image);
                    }
                    // Same url-or-image form as the bank card request, sent to the business
                    // license call.
                    Observable<BdAiOcrBusinessLicenseRet> observable = ((BdAiOcrService) OcrApiHelper.INSTANCE.getApiService())
                            .identifyBusinessLicense(token, builder.build());
                    BusinessLicenseObserver observer = new BusinessLicenseObserver(cm3);
                    BaseApi.handleObservable((LifecycleOwner) target, observable, observer);
                }
                return;
            }
            case 13: {
                // Only a non-null key info is saved into the API object under the KeyType held in
                // callback; the callback in extra is still told the result, with null data when
                // nothing came back.
                KmKeyInfo kmKeyInfo = (KmKeyInfo) data;
                if (kmKeyInfo != null) {
                    BaseApiWithKey.saveKeyInfo((BaseApiWithKey) target, (KeyType) callback, kmKeyInfo);
                }

                // extra must be a ResultCallback for this kind, not a String.
                IReqRetCallback keyCb = (ResultCallback) this.extra;
                if (keyCb != null) {
                    keyCb.onResult(isSuc, msg, kmKeyInfo);
                }

                return;
            }
            case 14: {
                BdAiSpeechRet speechRet = (BdAiSpeechRet) data;
                IReqRetCallback speechCb = (ResultCallback) this.callback;
                String retMsg = msg;
                ShortSpeechRecRet ret = null;
                // With no listener nothing happens at all, not even the key refresh or the
                // statistics call.
                if (speechCb != null) {
                    if (speechRet != null) {
                        // err_no 0 counts as success only for the statistics call; the listener
                        // still receives the outer isSuc.
                        boolean success = speechRet.err_no == 0;
                        // A non-empty service error message replaces msg; otherwise msg is passed
                        // on unchanged.
                        if (!TextUtils.isEmpty(speechRet.err_msg)) {
                            retMsg = speechRet.err_msg;
                        }
                        ret = new ShortSpeechRecRet();
                        ret.result = speechRet.result;
                        int errNo = speechRet.err_no;
                        SpeechApi speechApi = (SpeechApi) target;
                        // When the error number hits the request limit, key info for BD_SSG_MC is
                        // fetched again with true and no callback, bound to the LifecycleOwner in
                        // extra.
                        if (speechApi.isReqLimitReached(errNo)) {
                            speechApi.getKeyInfo((LifecycleOwner) extra, KeyType.BD_SSG_MC, true, null);
                        }
                        ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, success, 0, null);
                    }
                    // ret stays null when the response body is null, so the listener then gets
                    // isSuc, msg and null.
                    speechCb.onResult(isSuc, retMsg, ret);
                }
                return;
            }
            default: {
                /**
                 * 获取 access token
                 */
                BdAiTokenRet tokenRet = (BdAiTokenRet) data;
                TaskHandler tokenCb = (TaskHandler) callback;
                if (tokenRet != null) {
                    if (!TextUtils.isEmpty(tokenRet.getAccess_token())) {
                        // expire one hour early when the token lives long enough
                        long expiresIn = tokenRet.getExpires_in() - 3600L;
                        tokenRet.setExpires_in((expiresIn <= 3600L ? tokenRet.getExpires_in() : expiresIn) * 1000L
                                + System.currentTimeMillis());
                        ((BdAiTokenHelper) target).store.put((String) extra, com.blankj.utilcode.util.m_2.d(tokenRet));
                        tokenCb.onResult(true, msg, tokenRet.getAccess_token());
                    } else {
                        // A body without a token reports failure, using the service's error
                        // description as the message.
                        tokenCb.onResult(false, tokenRet.getError_description(), null);
                    }
                } else {
                    tokenCb.onResult(false, msg, null);
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        // Posts a PostRunnable with code 0 whatever the kind, so target must be a MainThreadPoster
        // whenever this is called.
        MainThreadPoster mainThreadPoster = (MainThreadPoster) target;
        mainThreadPoster.handler.post(new PostRunnable(this, 0));
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // callback holds the session whose items list receives the thumbnails, extra the video URL
        // and target the clip view; the list is emptied first so a rerun does not append to
        // earlier frames.
        FrameSession session = (FrameSession) callback;
        ArrayList items = session.items;
        if (items != null && items.size() > 0) {
            session.items.clear();
        }

        //视频解析器
        MediaMetadataRetriever retr = new MediaMetadataRetriever();

        String url = (String) extra;
        boolean isLocal = false;
        // Schemes starting with content or file are read through the view's context; everything
        // else, including http URLs and strings with no scheme, goes to the string overload.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Object[] contents = new Object[]{"当前的文件getScheme：" + uri.getScheme()};
            // These two calls receive the scheme text, and their results are not used below.
            com.blankj.utilcode.util.n_2.c.getBlankText();
            com.blankj.utilcode.util.n_2.d(3, "", contents);
            if (uri.getScheme() != null) {
                if (uri.getScheme().startsWith("content") || uri.getScheme().startsWith("file")) {
                    isLocal = true;
                }
            }
        }

        TrackClipView view = (TrackClipView) target;
        // On a bad source the retriever is released before rethrowing; thrown from subscribe, the
        // exception reaches the observer through the error path instead of onNext.
        try {
            if (isLocal) {
                retr.setDataSource(view.context, Uri.parse(url));
            } else {
                retr.setDataSource(url);
            }
        } catch (RuntimeException e) {
            retr.release();
            throw e;
        }

        //获取到容器的大小 除以 帧的间隔大小
        int containerWidth = (int) (session.duration / session.scale * view.scale);
        String tag = view.tag;
        Log.d(tag, "显示的长度：" + containerWidth + "每一帧的宽度：" + view.frameWidth);
        //间隔时间毫秒
        int frameCounts = (int) Math.ceil((double) containerWidth / view.frameWidth);
        long step = session.duration / frameCounts;
        Log.d(tag, "需要获取的帧图片的长度为：" + frameCounts + "间隔多少毫秒取一帧：" + step);
        for (int i = 0; i < frameCounts; ++i) {
            //如果停止了
            if (view.detached) break;
            // getFrameAtTime takes microseconds, so the millisecond offset is multiplied by 1000
            // and capped at maxTime, e.g. frame 8 at a 1111 ms step asks for 8888000 µs unless
            // maxTime is lower.
            long time = i * step * 1000L;
            if (time > session.maxTime * 1000L) {
                time = session.maxTime * 1000L;
            }

            // OPTION_CLOSEST_SYNC returns the nearest sync frame, so neighbouring thumbnails can
            // show the same picture; a null frame is skipped and leaves that slot empty.
            Bitmap frameAtTime = retr.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frameAtTime != null) {
                // The copy is mutable RGB_565, two bytes per pixel, and is the bitmap that gets
                // cropped.
                Bitmap bitmap = frameAtTime.copy(Bitmap.Config.RGB_565, true);
                int imageWidth = bitmap.getWidth();
                int imageHeight = bitmap.getHeight();

                // crop the centre square of the frame
                Bitmap squareBitmap;
                // Worked example: a 1920x1080 frame is cropped to 1080x1080 starting at x = 420; a
                // 1080x1920 frame to 1080x1080 starting at y = 420.
                if (imageHeight >= imageWidth) {
                    squareBitmap = Bitmap.createBitmap(bitmap, 0, (imageHeight - imageWidth) / 2,
                                                       imageWidth, imageWidth, null, false);
                } else {
                    squareBitmap = Bitmap.createBitmap(bitmap, (imageWidth - imageHeight) / 2, 0,
                                                       imageHeight, imageHeight, null, false);
                }
                // The decoded frame is recycled as soon as the copy exists; the copy and the
                // square are recycled only after the scaled bitmap has been made.
                frameAtTime.recycle();

                int dstSize = view.frameWidth;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(squareBitmap, dstSize, dstSize, true);
                Log.d(tag, "当前第" + i + "帧图片宽高：" + scaledBitmap.getWidth() + "------"
                        + scaledBitmap.getHeight() + "取帧时间点：：" + time);
                Rect rect = new Rect();
                // Slot i spans x from i*frameWidth to the next slot, e.g. i = 3 with frameWidth
                // 120 covers 360 to 480, and the full view height, while the image itself is
                // frameWidth square.
                rect.left = i * view.frameWidth;
                rect.top = 0;
                rect.bottom = view.height;
                rect.right = rect.left + view.frameWidth;
                FrameItem item = new FrameItem();
                item.bounds = rect;
                item.image = scaledBitmap;
                session.items.add(item);
                // postInvalidate can be called from any thread, so each thumbnail is redrawn as
                // soon as it is added, whichever thread runs subscribe.
                view.postInvalidate();
                bitmap.recycle();
                squareBitmap.recycle();
            }
        }
        retr.release();

        // One empty string is emitted after all frames are read and the retriever is released; the
        // session's items, not the emitted value, carry the result.
        emitter.onNext("");
    }

    @Override
    public String toString() {
        // Only kinds 9 and 10 build custom text; any other kind falls back to Object.toString.
        switch (kind) {
            case 9: {
                StringBuilder builder = new StringBuilder("process: ");
                String process = (String) callback;
                // Colons in the process name become underscores, e.g. app:remote becomes
                // app_remote; a null name prints as empty.
                builder.append(process == null ? "" : process.replace(":", "_"));
                String lineSep = com.blankj.utilcode.util.n_2.b;
                builder.append(lineSep)
                        .append("logSwitch: true")
                        .append(lineSep)
                        .append("consoleSwitch: true")
                        .append(lineSep).append("tag: ");
                // getBlankText's return value is ignored; the tag is always written as the literal
                // text null.
                getBlankText();
                builder.append("null")
                        .append(lineSep)
                        .append("headSwitch: true")
                        .append(lineSep)
                        .append("fileSwitch: false")
                        .append(lineSep).append("dir: ").append((String) extra)
                        .append(lineSep)
                        .append("filePrefix: util")
                        .append(lineSep)
                        .append("borderSwitch: true")
                        .append(lineSep)
                        .append("singleTagSwitch: true")
                        .append(lineSep)
                        .append("consoleFilter: ");
                char[] levels = com.blankj.utilcode.util.n_2.a;
                // Both the console and file filters print the first element of n_2.a.
                builder.append(levels[0])
                        .append(lineSep).append("fileFilter: ").append(levels[0])
                        .append(lineSep)
                        .append("stackDeep: 1")
                        .append(lineSep)
                        .append("stackOffset: 0")
                        .append(lineSep)
                        .append("saveDays: -1")
                        .append(lineSep)
                        .append("formatter: ").append(com.blankj.utilcode.util.n_2.e)
                        .append(lineSep)
                        .append("fileWriter: null")
                        .append(lineSep)
                        .append("onConsoleOutputListener: null")
                        .append(lineSep)
                        .append("onFileOutputListener: null")
                        .append(lineSep)
                        .append("fileExtraHeader: ").append(((TaskHandler) target).mapToText());
                return builder.toString();
            }

            case 10: {
                StringBuilder sb = new StringBuilder();
                // The same banner opens and closes the block, with extra as its title.
                String head = "************* " + (String) extra + " Head ****************\n";
                sb.append(head);
                // callback and target must both be string LinkedHashMaps here: callback's entries
                // follow the banner, and target's come after the version code through mapToText.
                Map<String, String> map = ((LinkedHashMap) callback);
                Iterator iterator = map.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    sb.append((String) entry.getKey()).append(": ").append((String) entry.getValue())
                      .append("\n");
                }

                sb.append("Rom Info           : ");
                RomInfo romInfo = com.blankj.utilcode.util.i_2.x;
                // The ROM description is built once and cached in the static i_2.x, and later
                // calls reuse it.
                if (romInfo == null) {
                    // The new RomInfo is published to the static field before its name and version
                    // are filled in; info below refers to that same object.
                    com.blankj.utilcode.util.i_2.x = new RomInfo(2);
                    String brand;
                    try {
                        String value = Build.BRAND;
                        // Brand and manufacturer are lowercased; an empty value or any Throwable
                        // while reading gives unknown.
                        if (!TextUtils.isEmpty(value)) {
                            brand = value.toLowerCase();
                        } else {
                            brand = "unknown";
                        }
                    } catch (Throwable e) {
                        brand = "unknown";
                    }
                    String manufacturer = "unknown";
                    try {
                        String value = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(value)) {
                            manufacturer = value.toLowerCase();
                        }
                    } catch (Throwable e) {
                        // keep "unknown"
                    }
                    RomInfo info = com.blankj.utilcode.util.i_2.x;
                    // Tests run in order and the first group for which H returns true wins; the
                    // first nine groups also take a version from x with a group-specific key.
                    if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.d)) {
                        info.name = com.blankj.utilcode.util.i_2.d[0];
                        String emui = com.blankj.utilcode.util.i_2.x("ro.build.version.emui");
                        // Keeps the second underscore-separated part, e.g. A_B_C gives B; with no
                        // underscore the whole value is kept.
                        String[] parts = emui.split("_");
                        if (parts.length > 1) {
                            info.version = parts[1];
                        } else {
                            info.version = emui;
                        }
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.e)) {
                        info.name = com.blankj.utilcode.util.i_2.e[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.vivo.os.build.display.id");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.f)) {
                        info.name = com.blankj.utilcode.util.i_2.f[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.build.version.incremental");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.g)) {
                        info.name = com.blankj.utilcode.util.i_2.g[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.build.version.opporom");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.h)) {
                        info.name = com.blankj.utilcode.util.i_2.h[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.letv.release.version");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.i)) {
                        info.name = com.blankj.utilcode.util.i_2.i[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.build.uiversion");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.j)) {
                        info.name = com.blankj.utilcode.util.i_2.j[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.build.MiFavor_version");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.k)) {
                        info.name = com.blankj.utilcode.util.i_2.k[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.rom.version");
                    } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.l)) {
                        info.name = com.blankj.utilcode.util.i_2.l[0];
                        info.version = com.blankj.utilcode.util.i_2.x("ro.build.rom.id");
                    } else {
                        // The remaining groups set only a name, falling back to the lowercased
                        // manufacturer when none match, and share one version lookup with an empty
                        // key.
                        if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.m)) {
                            info.name = com.blankj.utilcode.util.i_2.m[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.n)) {
                            info.name = com.blankj.utilcode.util.i_2.n[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.o)) {
                            info.name = com.blankj.utilcode.util.i_2.o[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.p)) {
                            info.name = com.blankj.utilcode.util.i_2.p[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.q)) {
                            info.name = com.blankj.utilcode.util.i_2.q[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.r)) {
                            info.name = com.blankj.utilcode.util.i_2.r[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.s)) {
                            info.name = com.blankj.utilcode.util.i_2.s[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.t)) {
                            info.name = com.blankj.utilcode.util.i_2.t[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.u)) {
                            info.name = com.blankj.utilcode.util.i_2.u[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.v)) {
                            info.name = com.blankj.utilcode.util.i_2.v[0];
                        } else if (com.blankj.utilcode.util.i_2.H(brand, manufacturer, com.blankj.utilcode.util.i_2.w)) {
                            info.name = com.blankj.utilcode.util.i_2.w[0];
                        } else {
                            info.name = manufacturer;
                        }
                        info.version = com.blankj.utilcode.util.i_2.x("");
                    }
                    // Read back from the static field so the cached path and the freshly built
                    // path append the same object.
                    romInfo = com.blankj.utilcode.util.i_2.x;
                }

                sb.append(romInfo).append("\n")
                  .append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n")
                  .append("Device Model       : ").append(Build.MODEL).append("\n")
                  .append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n")
                  .append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n")
                  .append("App VersionName    : ").append(com.blankj.utilcode.util.i_2.t()).append("\n")
                  .append("App VersionCode    : ");

                String packageName = com.blankj.utilcode.util.i_2.o().getPackageName();
                int versionCode;
                // Version code falls back to -1 when b0_2.h returns true for the package name,
                // when the package is not found, or when getPackageInfo returns null.
                if (!b0_2.h(packageName)) {
                    try {
                        PackageInfo packageInfo = com.blankj.utilcode.util.i_2.o().getPackageManager()
                                .getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = -1;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionCode = -1;
                    }
                } else {
                    versionCode = -1;
                }

                sb.append(versionCode).append("\n")
                  .append(this.mapToText()).append(head).append("\n");
                return sb.toString();
            }
        }
        return super.toString();
    }

    @Override
    public void onProgress(int progress) {
        ((BaseVideoEditActivity) target).onEditProgress(progress);
    }

    @Override
    public void onSuccess(String path) {
        ((BaseVideoEditActivity) target).onEditSuccess(path, (String) extra);
    }
}
