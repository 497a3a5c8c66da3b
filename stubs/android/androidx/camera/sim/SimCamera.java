/* Stand-in for the phone's camera (a device) as CameraX reaches it: CameraX (served) takes its camera
   implementation from the CameraXConfig.Provider the manifest names (MetadataHolderService's
   DEFAULT_CONFIG_PROVIDER; a phone build names Camera2Config$DefaultProvider). This provider gives
   CameraX one back camera that films the image a run gives: setting sim.camera.image = the path of
   a PNG or JPEG file (read again for each frame, so a run may change it); without it the camera
   sees a plain grey scene. Frames are 640x480 YUV_420_888 images (the picture's luminance on a
   white background, the chroma neutral), about ten a second, delivered to ImageAnalysis while the
   camera is bound; the preview shows nothing. The torch follows enableTorch. */
package androidx.camera.sim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SimCamera implements CameraXConfig.Provider {
    /** The setting: the path of the picture the camera films. */
    public static final String IMAGE = "sim.camera.image";
    static final String ID = "0";
    static final Size SIZE = new Size(640, 480);

    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, timeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> new ConfigFactory())
                .build();
    }

    /** One frame of what the camera sees: the picture, scaled to fit and centred, as luminance. */
    static byte[] luminance() {
        byte[] y = new byte[SIZE.getWidth() * SIZE.getHeight()];
        String path = System.getProperty(IMAGE);
        Bitmap picture = null;
        if (path != null) {
            try {
                byte[] file = Files.readAllBytes(new File(path).toPath());
                picture = BitmapFactory.decodeByteArray(file, 0, file.length);
            } catch (java.io.IOException e) {
                picture = null;
            }
        }
        Arrays.fill(y, (byte) (picture == null ? 128 : 255));
        if (picture == null) return y;
        float scale = Math.min(SIZE.getWidth() / (float) picture.getWidth(), SIZE.getHeight() / (float) picture.getHeight()) * 0.9f;
        int w = Math.round(picture.getWidth() * scale), h = Math.round(picture.getHeight() * scale);
        int left = (SIZE.getWidth() - w) / 2, top = (SIZE.getHeight() - h) / 2;
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int c = picture.getPixel(Math.min(picture.getWidth() - 1, (int) (col / scale)), Math.min(picture.getHeight() - 1, (int) (row / scale)));
                int lum = (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
                y[(top + row) * SIZE.getWidth() + left + col] = (byte) lum;
            }
        }
        return y;
    }

    // ---- the camera ----

    static final class Factory implements CameraFactory {
        private final Camera camera = new Camera();
        private final LiveDataObservable<List<androidx.camera.core.CameraIdentifier>> presence = new LiveDataObservable<>();

        Factory() {
            presence.postValue(Collections.singletonList(androidx.camera.core.CameraIdentifier.create(ID)));
        }

        @Override
        public CameraInternal getCamera(String cameraId) {
            return camera;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return Collections.singleton(ID);
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return new Coordinator();
        }

        @Override
        public Object getCameraManager() {
            // Gives null, where CameraX's Camera2 factory returns its camera manager.
            return null;
        }

        @Override
        public Observable<List<androidx.camera.core.CameraIdentifier>> getCameraPresenceSource() {
            return presence;
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }
    }

    /** The back camera: while ImageAnalysis is attached (CameraX attaches its use cases to run them), its frames go to that use case's reader. */
    static final class Camera implements CameraInternal {
        private final LiveDataObservable<State> state = new LiveDataObservable<>();
        private final Info info = new Info();
        private final Control control = new Control(info);
        private final Set<UseCase> attached = new HashSet<>();

        Camera() {
            state.postValue(State.CLOSED);
        }

        @Override
        public synchronized void open() {
            state.postValue(State.OPEN);
            info.cameraState.postValue(CameraState.create(CameraState.Type.OPEN));
        }

        @Override
        public synchronized void close() {
            state.postValue(State.CLOSED);
            info.cameraState.postValue(CameraState.create(CameraState.Type.CLOSED));
        }

        @Override
        public ListenableFuture<Void> release() {
            detachUseCases(new ArrayList<>(attached));
            return Futures.immediateFuture(null);
        }

        @Override
        public Observable<State> getCameraState() {
            return state;
        }

        @Override
        public synchronized void attachUseCases(Collection<UseCase> useCases) {
            attached.addAll(useCases);
            stream();
            open();
        }

        @Override
        public synchronized void detachUseCases(Collection<UseCase> useCases) {
            attached.removeAll(useCases);
            stream();
            if (attached.isEmpty()) close();
        }

        /** Films into the readers of ImageAnalysis while one is attached. */
        private void stream() {
            boolean analysing = false;
            for (UseCase u : attached) analysing |= u instanceof ImageAnalysis;
            Reader.filming(analysing);
        }

        @Override
        public CameraControlInternal getCameraControlInternal() {
            return control;
        }

        @Override
        public CameraInfoInternal getCameraInfoInternal() {
            return info;
        }

        /**
         * Use cases becoming active, inactive, updated or reset change nothing here. A Camera2
         * camera rebuilds its capture session on these calls.
         */
        @Override
        public void onUseCaseActive(UseCase useCase) {
        }

        @Override
        public void onUseCaseInactive(UseCase useCase) {
        }

        @Override
        public void onUseCaseUpdated(UseCase useCase) {
        }

        @Override
        public void onUseCaseReset(UseCase useCase) {
        }

        @Override
        public boolean getHasTransform() {
            return false;
        }
    }

    static final class Info implements CameraInfoInternal {
        final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f));

        @Override public String getCameraId() { return ID; }
        /**
         * No characteristics: null, where a Camera2 camera info gives the device's
         * CameraCharacteristics.
         */
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        /**
         * Session capture callbacks are not kept, so none is ever called, unlike a Camera2 camera,
         * which calls them on each capture.
         */
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) { }
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return new HashSet<>(Arrays.asList(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG)); }
        @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        /**
         * A fixed 90 degrees, and the relative rotation passed in is ignored. A Camera2 camera
         * info works the value out from the sensor orientation and that rotation.
         */
        @Override public int getSensorRotationDegrees() { return 90; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 90; }
        @Override public boolean hasFlashUnit() { return true; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        @Override public LiveData<CameraState> getCameraState() { return cameraState; }
        /**
         * Reports CameraX's fake implementation type, not the Camera2 one.
         */
        @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
    }

    /** Torch on and off; nothing else of the camera is adjustable. */
    static final class Control implements CameraControlInternal {
        private final Info info;
        private final CameraControlInternal none = CameraControlInternal.DEFAULT_EMPTY_INSTANCE;

        Control(Info info) {
            this.info = info;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            info.torch.postValue(torch ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) { return none.startFocusAndMetering(action); }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return none.cancelFocusAndMetering(); }
        /**
         * Zoom requests go to the empty control, so the zoom state stays at ratio 1, unlike a
         * Camera2 control, which updates it.
         */
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return none.setZoomRatio(ratio); }
        @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return none.setLinearZoom(zoom); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return none.setExposureCompensationIndex(index); }
        @Override public int getFlashMode() { return none.getFlashMode(); }
        /**
         * The mode given is dropped, and getFlashMode keeps answering from the empty control; a
         * Camera2 control stores the mode.
         */
        @Override public void setFlashMode(int mode) { }
        @Override public void addZslConfig(SessionConfig.Builder builder) { }
        @Override public void clearZslConfig() { }
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) { }
        /**
         * Always reports zero-shutter-lag disabled, whatever the setter above was given, where a
         * Camera2 control keeps that flag.
         */
        @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
        @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int mode, int type) { return none.submitStillCaptureRequests(configs, mode, type); }
        @Override public SessionConfig getSessionConfig() { return none.getSessionConfig(); }
        @Override public void addInteropConfig(Config config) { }
        @Override public void clearInteropConfig() { }
        @Override public Config getInteropConfig() { return none.getInteropConfig(); }
    }

    static final class Coordinator implements CameraCoordinator {
        private int mode = CAMERA_OPERATING_MODE_SINGLE;

        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<androidx.camera.core.CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(List<androidx.camera.core.CameraInfo> infos) { }
        @Override public String getPairedConcurrentCameraId(String cameraId) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(ConcurrentCameraModeListener listener) { }
        @Override public void removeListener(ConcurrentCameraModeListener listener) { }
        @Override public void shutdown() { }
        @Override public void onCamerasUpdated(List<String> cameraIds) { }
    }

    // ---- streams ----

    /** Every use case gets the camera's one size. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size, StreamUseCase streamUseCase) {
            return SurfaceConfig.create(imageFormat == ImageFormat.YUV_420_888 ? SurfaceConfig.ConfigType.YUV : SurfaceConfig.ConfigType.PRIV,
                    SurfaceConfig.ConfigSize.VGA);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId, List<AttachedSurfaceInfo> existing,
                Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean previewStabilization, boolean hasVideoCapture,
                boolean featureCombo, boolean findMaxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : newConfigs.keySet()) specs.put(config, StreamSpec.builder(SIZE).build());
            Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
            for (AttachedSurfaceInfo info : existing) attached.put(info, StreamSpec.builder(info.getSize()).build());
            return new SurfaceStreamSpecQueryResult(specs, attached, 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** The defaults every use case is merged with; ImageAnalysis reads through this camera's reader. */
    static final class ConfigFactory implements UseCaseConfigFactory {
        @Override
        public Config getConfig(CaptureType captureType, int captureMode) {
            MutableOptionsBundle config = MutableOptionsBundle.create();
            config.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            config.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, useCaseConfig, builder) -> { });
            config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (useCaseConfig, builder) -> { });
            if (captureType == CaptureType.IMAGE_ANALYSIS) {
                config.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (width, height, format, queueDepth, usage) -> new Reader(width, height, format, queueDepth));
            }
            return config;
        }
    }

    /** The reader of an ImageAnalysis: while the camera films, a frame is ready about every 100 ms. */
    static final class Reader implements ImageReaderProxy {
        private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "sim-camera");
            t.setDaemon(true);
            return t;
        });
        private static final List<Reader> OPEN = new ArrayList<>();
        private static boolean filming;

        private final int width, height, format, maxImages;
        private final Surface surface = new Surface(new SurfaceTexture(0));
        private OnImageAvailableListener listener;
        private Executor executor;
        private ScheduledFuture<?> ticks;
        private int out;

        Reader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            synchronized (Reader.class) {
                OPEN.add(this);
                update();
            }
        }

        static synchronized void filming(boolean on) {
            filming = on;
            for (Reader r : OPEN) r.update();
        }

        private void update() {
            boolean run = filming && listener != null;
            if (run && ticks == null) {
                ticks = CLOCK.scheduleWithFixedDelay(this::tick, 100, 100, TimeUnit.MILLISECONDS);
            } else if (!run && ticks != null) {
                ticks.cancel(false);
                ticks = null;
            }
        }

        private void tick() {
            OnImageAvailableListener l;
            Executor e;
            synchronized (Reader.class) {
                l = listener;
                e = executor;
            }
            if (l != null) e.execute(() -> l.onImageAvailable(this));
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            // Renders a fresh frame just as acquireNextImage does. With maxImages frames still
            // open it gives null, where android.media.ImageReader throws IllegalStateException.
            return acquireNextImage();
        }

        @Override
        public synchronized ImageProxy acquireNextImage() {
            if (out >= maxImages) return null;
            out++;
            return new Frame(this, luminance(), System.nanoTime());
        }

        synchronized void released() {
            out--;
        }

        @Override
        public void close() {
            synchronized (Reader.class) {
                OPEN.remove(this);
                listener = null;
                update();
            }
            surface.release();
        }

        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        @Override public Surface getSurface() { return surface; }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            synchronized (Reader.class) {
                this.listener = listener;
                this.executor = executor;
                update();
            }
        }

        @Override
        public void clearOnImageAvailableListener() {
            setOnImageAvailableListener(null, null);
        }
    }

    /** One YUV_420_888 frame: the luminance plane and neutral quarter-size chroma planes. */
    static final class Frame implements ImageProxy {
        private final Reader reader;
        private final PlaneProxy[] planes;
        private final ImageInfo info;
        private Rect crop = new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());
        private boolean closed;

        Frame(Reader reader, byte[] y, long timestamp) {
            this.reader = reader;
            byte[] chroma = new byte[y.length / 4];
            Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(y, SIZE.getWidth(), 1), plane(chroma, SIZE.getWidth() / 2, 1), plane(chroma.clone(), SIZE.getWidth() / 2, 1)};
            info = ImmutableImageInfo.create(TagBundle.emptyBundle(), timestamp, 0, new Matrix(), 0);
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride, int pixelStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            };
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            reader.released();
        }

        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()) : rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return SIZE.getHeight(); }
        @Override public int getWidth() { return SIZE.getWidth(); }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public ImageInfo getImageInfo() { return info; }
        /**
         * Gives null, unlike a frame from a real ImageReader, which wraps its android.media.Image.
         */
        @Override public Image getImage() { return null; }
    }
}
