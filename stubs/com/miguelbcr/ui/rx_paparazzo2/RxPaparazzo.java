// Stand-in for RxPaparazzo (not served by any registry): picks one image or file through the
// system's camera (MediaStore.ACTION_IMAGE_CAPTURE) or picker (Intent.ACTION_GET_CONTENT). A
// headless RxPaparazzoFragment starts the intent and receives onActivityResult; the chosen file is
// copied into the app's cache folder (images scaled to the requested Size) and emitted once as a
// Response.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.Size;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public final class RxPaparazzo {

    static Application application;

    private RxPaparazzo() {
    }

    public static void register(Application application) {
        RxPaparazzo.application = application;
    }

    public static <T extends FragmentActivity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static class SingleSelectionBuilder<T extends FragmentActivity> {
        private final T activity;
        private Size size;
        private boolean sendToMediaScanner = false;
        private String mimeType;

        SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public SingleSelectionBuilder<T> size(Size size) {
            this.size = size;
            return this;
        }

        /** Lets the media scanner index the picked file. */
        public SingleSelectionBuilder<T> sendToMediaScanner() {
            this.sendToMediaScanner = true;
            return this;
        }

        /** The type usingFiles() asks the picker for, e.g. "video/*". */
        public SingleSelectionBuilder<T> setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return pick(PickRequest.SOURCE_CAMERA);
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick(PickRequest.SOURCE_GALLERY);
        }

        public Observable<Response<T, FileData>> usingFiles() {
            return pick(PickRequest.SOURCE_FILES);
        }

        private Observable<Response<T, FileData>> pick(final int source) {
            return Observable.create(new ObservableOnSubscribe<Response<T, FileData>>() {
                @Override
                public void subscribe(final ObservableEmitter<Response<T, FileData>> emitter) {
                    final PickRequest<T> request = new PickRequest<>(activity, emitter, source,
                            size, mimeType, sendToMediaScanner);
                    final String key = PickRequest.put(request);
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() {
                            PickRequest.remove(key);
                        }
                    });
                    // Subscribed on any thread; fragments are added on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (emitter.isDisposed()) {
                                return;
                            }
                            try {
                                RxPaparazzoFragment.start(activity, key);
                            } catch (Throwable error) {
                                PickRequest.remove(key);
                                emitter.tryOnError(error);
                            }
                        }
                    });
                }
            });
        }
    }
}
