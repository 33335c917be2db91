/*
 * Drives an on-screen KeyboardView that types into the host Activity's focused EditText instead of
 * the system input method. The constructor loads a layout and attaches one shared action listener.
 * registerEditText keeps a field's own cursor handling while stopping the system keyboard from
 * opening, and showCustomKeyboard and hideCustomKeyboard toggle visibility. Key presses arrive in
 * onKey, which edits the focused field's text or cursor, moves focus, or swaps the keyboard
 * layout. The caps and EnglishCaps flags make repeated shift presses alternate between two states.
 */
package com.JaldaTix.English_Urdu_Dictionary;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class CustomKeyboard {
    private KeyboardView mKeyboardView;
    private Activity mHostActivity;
    CustomKeyboard mCustomKeyboard;

    /**
     * Shift state for the qwerty layouts: true means the next shift press loads qwertyshoft, and
     * false means it loads qwerty.
     */
    Boolean caps = true;
    /**
     * Toggle for the English shift key: its value is passed to setShifted and then flipped, so
     * presses alternate shifted and unshifted, starting with shifted.
     */
    Boolean EnglishCaps = true;

    public CustomKeyboard(Activity host, int viewid, int layoutid) {
        mHostActivity = host;
        mKeyboardView = mHostActivity.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, layoutid));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        mKeyboardView.invalidateAllKeys();
        // Keeps the system soft keyboard hidden when the activity's window gains focus, so only
        // this view offers input.
        mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //    Returns whether the CustomKeyboard is visible.
    public boolean isCustomKeyboardVisible() {
        // Both GONE and INVISIBLE count as not visible here.
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }

    //    Make the CustomKeyboard visible, and hide the system keyboard for view v.
    public void showCustomKeyboard(View v, int viewid, int layoutid) {
        // Looks the view up again and replaces its keyboard, so each show can target another view
        // or layout; later calls such as hideCustomKeyboard act on this latest view.
        mKeyboardView = mHostActivity.findViewById(viewid);
        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, layoutid));
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        // With a null view the system keyboard is left alone; otherwise it is hidden for v's
        // window.
        if (v != null)
            ((InputMethodManager) mHostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //    Make the CustomKeyboard invisible.
    public void hideCustomKeyboard() {
        // GONE frees the space the keyboard took in the layout, and disabling it stops it taking
        // touches.
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }

    //    Register <EditText> with resource id <resid> (on the hosting activity) for using this custom keyboard.
    public void registerEditText(int resid) {
        EditText edittext = mHostActivity.findViewById(resid);

        // Disable standard keyboard hard way

        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Clearing the input type only during the default touch handling lets the field take focus
        // and place the cursor without the system keyboard opening. Restoring it right after keeps
        // the field's configured type and flags.
        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText edittext = (EditText) v;
                int inType = edittext.getInputType();       // Backup the input type
                edittext.setInputType(InputType.TYPE_NULL); // Disable standard keyboard
                edittext.onTouchEvent(event);               // Call default handler
                edittext.setInputType(inType);              // Restore input type
                return true; // Consume touch event
            }
        });
        // The flag is ORed in, so the existing type bits are kept.
        edittext.setInputType(edittext.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS); // Disable spell check
    }

    /**
     * One listener object serves every layout; each layout switch in onKey re-attaches this same
     * object.
     */
    private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {

        // Standard KeyboardView codes; a key in a layout reaches these branches only if its code
        // equals one of these values.
        public final static int CodeDelete = Keyboard.KEYCODE_DELETE;
        public final static int CodeCancel = Keyboard.KEYCODE_CANCEL;
        public final static int CodeDone = Keyboard.KEYCODE_DONE;
        public final static int CodeShift = Keyboard.KEYCODE_SHIFT;

        public final static int CodeShiftMath = -1050;

        // Cursor, focus and clear codes, each with its own branch in onKey, so these values are
        // never typed as characters.
        public final static int CodeAllLeft = 55001;
        public final static int CodeLeft = 55002;
        public final static int CodeRight = 55003;
        public final static int CodeAllRight = 55004;
        public final static int CodePrev = 55000;
        public final static int CodeNext = 55005;
        public final static int CodeClear = 55006;


        public final static int CodeShiftEnglish = -100;
        public final static int Codekeyboardmath = -10;
        public final static int CodekeytoBackABC = -101;

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Works only on the window's focused view, and only when its class is exactly
            // EditText; with subclasses, other views or no focus the press does nothing.
            View focusCurrent = mHostActivity.getWindow().getCurrentFocus();
            if (focusCurrent == null || focusCurrent.getClass() != EditText.class) return;
            EditText edittext = (EditText) focusCurrent;
            Editable editable = edittext.getText();
            // All edits and cursor moves use the selection start; the end of a selected range is
            // ignored.
            int start = edittext.getSelectionStart();
            if (primaryCode == CodeCancel) {
                hideCustomKeyboard();
            } else if (primaryCode == CodeDelete) {
                // Removes the single character before the cursor; at position 0 nothing happens,
                // and a selected range is not deleted as a whole.
                if (editable != null && start > 0) editable.delete(start - 1, start);
            } else if (primaryCode == CodeClear) {
                if (editable != null) editable.clear();
            } else if (primaryCode == CodeLeft) {
                // Cursor moves are clamped: from 0 the cursor stays, and Right stops at length().
                // For example, start 3 in a five-letter word goes to 2 on Left or 4 on Right.
                if (start > 0) edittext.setSelection(start - 1);
            } else if (primaryCode == CodeRight) {
                if (start < edittext.length()) edittext.setSelection(start + 1);
            } else if (primaryCode == CodeAllLeft) {
                edittext.setSelection(0);
            } else if (primaryCode == CodeAllRight) {
                edittext.setSelection(edittext.length());
            } else if (primaryCode == CodePrev) {
                // focusSearch can find no view in that direction; focus then stays where it is.
                View focusNew = edittext.focusSearch(View.FOCUS_BACKWARD);
                if (focusNew != null) focusNew.requestFocus();
            } else if (primaryCode == CodeNext) {
                View focusNew = edittext.focusSearch(View.FOCUS_FORWARD);
                if (focusNew != null) focusNew.requestFocus();
            } else if (primaryCode == CodeDone) {
                hideCustomKeyboard();
            } else if (primaryCode == CodeShiftEnglish) {
                // Both branches load simple_english and call setShifted with the flag before
                // flipping it, so the first press shows shifted, the second unshifted, and so on.
                if (EnglishCaps) {
                    mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.layout.simple_english));
                    mKeyboardView.setPreviewEnabled(false);
                    mKeyboardView.setShifted(EnglishCaps);
                    mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                    mKeyboardView.invalidateAllKeys();
                    EnglishCaps = false;

                } else {
                    mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.layout.simple_english));
                    mKeyboardView.setPreviewEnabled(false);
                    mKeyboardView.setShifted(EnglishCaps);
                    mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                    mKeyboardView.invalidateAllKeys();
                    EnglishCaps = true;
                }
            } else if (primaryCode == CodekeytoBackABC) {
                // Returns to the English layout without changing EnglishCaps, so the next English
                // shift press continues the previous alternation.
                mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.layout.simple_english));
                mKeyboardView.setPreviewEnabled(false);
                mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                mKeyboardView.invalidateAllKeys();
                mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else if (primaryCode == Codekeyboardmath) {
                mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.layout.simple_math));
                mKeyboardView.setPreviewEnabled(false);
                mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                mKeyboardView.invalidateAllKeys();
                mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            } else {
                // caps starts true, so the first shift press loads qwertyshoft and the second goes
                // back to qwerty.
                if (primaryCode == CodeShift) {
                    if (caps) {
                        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.xml.qwertyshoft));
                        mKeyboardView.setPreviewEnabled(false);
                        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                        mKeyboardView.invalidateAllKeys();
                        mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        caps = false;
                    } else {
                        mKeyboardView.setKeyboard(new Keyboard(mHostActivity, R.xml.qwerty));
                        mKeyboardView.setPreviewEnabled(false);
                        mKeyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
                        mKeyboardView.invalidateAllKeys();
                        mHostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        caps = true;
                    }
                } else if (primaryCode == CodeShiftMath) {
                    // The math shift key does nothing
                } else editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        // The remaining callbacks are empty, so only onKey reacts to input; key text sent through
        // onText and swipes do nothing.
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }
    };
}
