package com.midador.dkh.view.pckerview.style.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of strings for the city picker.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the inner text field from taking focus, so the wheel only turns and is never typed
        // into.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Replaces the names on the wheel and turns it back to the first one.
     */
    public void setItems(List<String> items) {
        // The old names must go before the range shrinks, or NumberPicker rejects the range.
        setDisplayedValues(null);
        setMinValue(0);
        // Three names give the range 0 to 2. An empty list still leaves the single value 0.
        setMaxValue(Math.max(items.size() - 1, 0));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        // Always back to the first name, which callers that chain wheels rely on.
        setValue(0);
        setWrapSelectorWheel(false);
    }
}
