/*
 * Draws round-ended bars that bob on a sine wave while played and grow with voice loudness, and
 * passes every recognizer callback on to the app's listener; unlike the library's view, it has no
 * rotating state once speech ends.
 */
package com.github.zagum.speechrecognitionview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the SpeechRecognitionView library's RecognitionProgressView (served only outside
 * Maven Central): five round-ended bars that float while listening, follow the voice's loudness
 * while speaking and settle when stopped. It listens to a SpeechRecognizer and hands every
 * callback on to the app's RecognitionListener.
 */
public class RecognitionProgressView extends View implements RecognitionListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private int[] colors = {0xFF3F51B5, 0xFF4682B4, 0xFFFFA812, 0xFFFF0000, 0xFF6B8E23};
    private int[] maxHeights = {40, 40, 40, 40, 40};
    private float radius = 5 * density;
    private float spacing = 4 * density;
    private float amplitude = 10 * density;
    private float rms;
    private ValueAnimator animator;
    private RecognitionListener listener;

    public RecognitionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        recognizer.setRecognitionListener(this);
    }

    public void setRecognitionListener(RecognitionListener listener) {
        this.listener = listener;
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    public void setBarMaxHeightsInDp(int[] heights) {
        this.maxHeights = heights.clone();
    }

    public void setCircleRadiusInDp(int radius) {
        this.radius = radius * density;
    }

    public void setSpacingInDp(int spacing) {
        this.spacing = spacing * density;
    }

    public void setIdleStateAmplitudeInDp(int amplitude) {
        this.amplitude = amplitude * density;
    }

    /**
     * This stub ignores the radius, unlike the library, which circles the bars at this radius
     * after speech ends.
     */
    public void setRotationRadiusInDp(int rotationRadius) {
    }

    /** Starts the bars floating. */
    public void play() {
        stop();
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidate());
        animator.start();
    }

    /** Stops the bars and lays them flat. */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        rms = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float phase = animator == null ? 0 : (float) animator.getAnimatedValue();
        float width = colors.length * 2 * radius + (colors.length - 1) * spacing;
        float left = (getWidth() - width) / 2;
        for (int i = 0; i < colors.length; i++) {
            float height = 2 * radius;
            if (animator != null) {
                float wave = amplitude * (1 + (float) Math.sin(phase + i)) / 2;
                height = Math.max(height, Math.min(maxHeights[i] * density, 2 * radius + wave + rms * maxHeights[i] * density));
            }
            float x = left + i * (2 * radius + spacing);
            bar.set(x, (getHeight() - height) / 2, x + 2 * radius, (getHeight() + height) / 2);
            paint.setColor(colors[i]);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        if (listener != null) listener.onReadyForSpeech(params);
    }

    @Override
    public void onBeginningOfSpeech() {
        if (listener != null) listener.onBeginningOfSpeech();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        rms = Math.max(0, Math.min(1, rmsdB / 10));
        invalidate();
        if (listener != null) listener.onRmsChanged(rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
        if (listener != null) listener.onBufferReceived(buffer);
    }

    @Override
    public void onEndOfSpeech() {
        rms = 0;
        if (listener != null) listener.onEndOfSpeech();
    }

    @Override
    public void onError(int error) {
        if (listener != null) listener.onError(error);
    }

    @Override
    public void onResults(Bundle results) {
        if (listener != null) listener.onResults(results);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        if (listener != null) listener.onPartialResults(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        if (listener != null) listener.onEvent(eventType, params);
    }
}
