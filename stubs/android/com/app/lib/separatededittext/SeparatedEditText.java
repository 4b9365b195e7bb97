package com.app.lib.separatededittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the SeparatedEditText library (a code-entry field drawn as separate cells), which no
 * registry serves: a plain single-line EditText of {@link #MAX_LENGTH} characters, no cells drawn.
 * It keeps the members the app calls: the text listener (told when input starts and when every cell
 * is filled), the cursor blink delay, and the blink job with its scope.
 */
public class SeparatedEditText extends AppCompatEditText {
    /** Cells of the field: the length of a login or security code. */
    public static final int MAX_LENGTH = 6;

    /** The listener's two calls: input changed, and every cell filled (with the code). */
    public interface TextChangedListener {
        void onTextChanged();

        void onTextCompleted(CharSequence text);
    }

    /** The same listener under the short names some screens implement (AQA: changed, zf3: completed). */
    public interface AQA extends TextChangedListener {
        void AQA();

        void zf3(CharSequence text);

        @Override
        default void onTextChanged() {
            AQA();
        }

        @Override
        default void onTextCompleted(CharSequence text) {
            zf3(text);
        }
    }

    /** The cursor's blink job (started and cancelled by the screens) and the scope it runs in. */
    public Job cursorJob;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    private TextChangedListener textChangedListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textChangedListener == null) return;
                textChangedListener.onTextChanged();
                if (s.length() == MAX_LENGTH) textChangedListener.onTextCompleted(s.toString());
            }
        });
    }

    public void setTextChangedListener(TextChangedListener listener) {
        textChangedListener = listener;
    }

    /** Milliseconds between two blinks of the cursor. */
    public int getBlinkDelay() {
        return 500;
    }
}
