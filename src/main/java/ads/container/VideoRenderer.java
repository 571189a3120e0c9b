/*
 * Connects a video decoder to a frame tracker and a set of video listeners. start reads the
 * calling thread's Looper, builds the handler, settles the color info and initializes the decoder
 * with this renderer as its listener. Each renderFrame call inspects the oldest queued
 * presentation timestamp, asks the tracker's release control what to do, then releases or skips
 * that frame, sharing the tracker queues, outputFormat and listeners.
 */
package ads.container;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/** Renders video output. */
@SuppressWarnings("deprecation")
public final class VideoRenderer implements DecoderListener {
  public static final RendererState EMPTY_STATE = new RendererState();
  private static final int RENDER_STATE_NONE = 0;
  private static final int STATE_UNINITIALIZED = 0;

  public final VideoDecoder videoDecoder;
  public final Context context;

  public final DefaultVideoListener eventListener;
  public final SourceQueue sourceQueue;


  public final FrameTracker frameTracker;
  /**
   * A copy-on-write set lets the loops in renderFrame iterate a snapshot, so listeners may be
   * added or removed during a callback; a listener added twice is stored once.
   */
  public final CopyOnWriteArraySet<VideoListener> listeners;

  public int playbackState;
  public Pair<Surface, SurfaceSize> outputSurface;

  public HandlerFactory handlerFactory;

  public HandlerWrapper handler;


  public FrameReleaseListener frameReleaser;


  public TrackFormat outputFormat;

  /**
   * renderFrame handles frames only while this equals RENDER_STATE_NONE.
   */
  public int renderState = RENDER_STATE_NONE;

  public VideoRenderer(RendererBuilder builder) {
    context = (Context) builder.context;
    eventListener = new DefaultVideoListener(this, context);
    sourceQueue = (SourceQueue) builder.sourceQueue;
    frameTracker = new FrameTracker(new core.Callback(this, null, 13 ), sourceQueue);
    VideoDecoder decoder = (VideoDecoder) builder.videoDecoder;
    androidx.lifecycle.n0_2.j(decoder);
    videoDecoder = decoder;
    listeners = new CopyOnWriteArraySet<>();
    playbackState = STATE_UNINITIALIZED;
    listeners.add(eventListener);
  }

  public static DecoderInput start(VideoRenderer renderer, TrackFormat format, HandlerFactory factory)
      throws RendererException {
    androidx.lifecycle.n0_2.n(renderer.playbackState == STATE_UNINITIALIZED);
    renderer.handlerFactory = factory;
    Looper looper = Looper.myLooper();
    androidx.lifecycle.n0_2.j(looper);
    renderer.handler = factory.createHandler(looper, null);

    ColorInfo colorInfo = format.colorInfo;
    // Fall back to the default color info when none or an invalid one is given.
    if (colorInfo == null || !colorInfo.isValid()) {
      colorInfo = ColorInfo.DEFAULT;
    }
    // Below SDK 34, a transfer value of 7 is replaced by 6 while colour space, range, HDR info and
    // both bit depths are copied unchanged.
    if (Platform.SDK_INT < 34 && colorInfo.colorTransfer == 7) {
      colorInfo =
          new ColorInfo(
              colorInfo.colorSpace,
              colorInfo.colorRange,
              6,
              colorInfo.hdrStaticInfo,
              colorInfo.lumaBitdepth,
              colorInfo.chromaBitdepth);
    }
    try {
      Context context = renderer.context;
      Objects.requireNonNull(renderer.handler);
      HandlerExecutor executor = new HandlerExecutor(renderer.handler);
      FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
      DecoderInput input = (DecoderInput) renderer.videoDecoder.initialize(
          context,  colorInfo,  renderer, executor,  ArrayFixedList.EMPTY);

      Pair<Surface, SurfaceSize> pair = renderer.outputSurface;
      if (pair != null) {
        Surface s = (Surface) pair.first;
        Objects.requireNonNull((SurfaceSize) pair.second);
      }
      return input;
    } catch (DecoderException e) {
      throw new RendererException(e, format);
    }
  }

  public final void renderFrame(long timeUs, long timeToNextFrameUs) {
    if (renderState == RENDER_STATE_NONE && frameTracker.presentationTimestamps.size != 0) {
      LongQueue timestamps = frameTracker.presentationTimestamps;
      if (timestamps.size == 0) {
        throw new NoSuchElementException();
      }
      // The head timestamp is only read here; it leaves the queue in the release or skip branches.
      long framePresentationTimeUs = timestamps.data[timestamps.head];
      Long bufferPresentationTimeUs =
          (Long) frameTracker.streamOffsets.pollFloor(framePresentationTimeUs);
      // A non-null offset found for this frame time that differs from the current one becomes the
      // stream offset, and release control is told of the change before it decides on the frame.
      if (bufferPresentationTimeUs != null && bufferPresentationTimeUs != frameTracker.streamOffsetUs) {
        frameTracker.streamOffsetUs = bufferPresentationTimeUs;
        frameTracker.releaseControl.onStreamChanged(2);
      }
      int frameReleaseAction =
          frameTracker.releaseControl.getFrameReleaseAction(
              framePresentationTimeUs, timeUs, timeToNextFrameUs, frameTracker.streamOffsetUs, false, frameTracker.releaseInfo);
      // Only actions 0 to 4 consume the head timestamp; any other value leaves it queued, so the
      // same frame is examined on the next call.
      switch (frameReleaseAction) {
        case 0:
        case 1:
          frameTracker.lastPresentationTimeUs = framePresentationTimeUs;
          // remove returns the dequeued timestamp, which keys the lookup of a pending size change.
          long toIndex = frameTracker.presentationTimestamps.remove();
          VideoSize newVideoSize =
               (VideoSize) frameTracker.videoSizeChanges.pollFloor(toIndex);
          // A size change counts only if known and different from the last; a 1920x1080 change
          // yields a video/raw outputFormat of 1920 by 1080, sent once to each listener.
          if (newVideoSize != null && !newVideoSize.equals(VideoSize.UNKNOWN)) {
            if (!newVideoSize.equals(frameTracker.lastVideoSize)) {
              frameTracker.lastVideoSize = newVideoSize;
              TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
              formatBuilder.width = newVideoSize.width;
              formatBuilder.height = newVideoSize.height;
              formatBuilder.setMimeType("video/raw");
              outputFormat = new TrackFormat(formatBuilder);
              for (VideoListener listener : listeners) {
                listener.onVideoSizeChanged(newVideoSize);
              }
            }
          }
          // markFrameReleased is called even without an output surface, because it is evaluated
          // first; listeners hear onFrameRendered only when it returns true and a surface is set.
          if ( frameTracker.releaseControl.markFrameReleased() && outputSurface != null) {
            for (VideoListener listener : listeners) {
              listener.onFrameRendered();
            }
          }
          if (frameReleaser != null) {
            TrackFormat frameFormat =
                outputFormat != null
                    ? outputFormat
                    : new TrackFormat(new TrackFormatBuilder());
            androidx.lifecycle.n0_2.j(handlerFactory);
            System.nanoTime();
            frameReleaser.onFrameReleased();
          }
          androidx.lifecycle.n0_2.j(null);
          break;
        case 2:
        case 3:
        case 4:
          // Skipped frames still advance lastPresentationTimeUs and leave the queue, but no size
          // change is checked for them.
          frameTracker.lastPresentationTimeUs = framePresentationTimeUs;
          frameTracker.presentationTimestamps.remove();
          for (VideoListener listener : listeners) {
            listener.onFrameSkipped();
          }
          androidx.lifecycle.n0_2.j(null);
          break;
      }
    }
  }

}
