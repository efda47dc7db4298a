// Stands in for Material Components' Slider: a value between valueFrom and valueTo in steps of stepSize (any
// value when 0). Listeners are told of each change and whether the user made it.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

public class Slider extends SeekBar {
    private static final int FREE_STEPS = 1000;
    private float valueFrom = 0, valueTo = 1, stepSize = 0, value = 0;
    private final ArrayList<OnChangeListener> listeners = new ArrayList<>();

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) change(valueFrom + progress * unit(), true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        setMax(FREE_STEPS);
    }

    private float unit() {
        return stepSize > 0 ? stepSize : (valueTo - valueFrom) / FREE_STEPS;
    }

    private void change(float newValue, boolean fromUser) {
        value = newValue;
        for (OnChangeListener l : listeners) l.onValueChange(this, value, fromUser);
    }

    private void sync() {
        setMax(Math.max(1, Math.round((valueTo - valueFrom) / unit())));
        setProgress(Math.round((value - valueFrom) / unit()));
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return value;
    }

    /**
     * No range or step check here; Material's Slider throws when the value is outside
     * valueFrom..valueTo or off a step.
     */
    public void setValue(float value) {
        change(value, false);
        sync();
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        sync();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        sync();
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
        sync();
    }

    /** Tick marks show only where the bar has a tick drawable; hiding them takes it away. */
    public void setTickVisible(boolean tickVisible) {
        if (!tickVisible) setTickMark(null);
    }
}
