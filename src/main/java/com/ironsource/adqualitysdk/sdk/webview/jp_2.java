/*
 * Fills a text template taken from a shared static instance and returns it encoded, or hands a
 * WebView to p_2.ﻛ wrapped in jp_2$5. ﻛ(dn) must store that instance first; until then ﾒ() and ﻛ()
 * throw NullPointerException outside their try blocks. ﾒ() swaps placeholders, each decoded from
 * the character table by ｋ(int, char, int), for values from ao, the stored instance and the
 * constructor string. ﻛ() encodes the filled text through if__2.ﾒ. Most methods also step the
 * static counters ﱡ and ﻏ modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.webview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

public final class jp_2 {

    /**
     * Static counters shared by every method and instance, each kept in 0..127 by the % 128 on
     * every update.
     */
    static int ﱡ;
    static int ﻏ = 1;
    /**
     * Set by ﻛ(dn) and read by ﾒ() for the template and for two replacement values.
     */
    private static dn ﾒ;
    private static char[] ﾇ = {};
    /**
     * Multiplied by the character index inside the decode loop of ｋ(int, char, int).
     */
    private static long ﻛ = 7240293159185942621L;

    /**
     * Substituted for the last placeholder in ﾒ().
     */
    private final String ﻐ;
    /**
     * When false, ﾒ() erases one placeholder and skips the replacement that would use ﾒ.ｋ().
     */
    private final boolean ｋ;

    public jp_2(final String s, final boolean include) {
        this.ﻐ = s;
        this.ｋ = include;
    }

    /**
     * Stores the shared instance whose template is filled in by {@code ﾒ()}.
     */
    public static void ﻛ(final dn instance) {
        int i = ﱡ = (ﻏ + 11) % 128;
        jp_2.ﾒ = instance;
        int i1 = i + 65;
        ﻏ = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    private static String ｋ() {
        ﻏ = (ﱡ + 79) % 128;
        // Value for the first placeholder replaced in ﾒ().
        String s = ao.ﾒ().ﮌ().ｋ();
        ﱡ = (ﻏ + 79) % 128;
        return s;
    }

    /**
     * Static bridge that returns target.ﻛ(), letting code outside the instance reach the
     * package-private method.
     */
    static String access$35700(final jp_2 target) {
        int i = ﱡ + 107;
        ﻏ = i % 128;
        int i1 = i % 2;
        String s = target.ﻛ();
        if (i1 == 0) {
            int i2 = 92 / 0;
        }
        return s;
    }

    final String ﻛ() {
        ﱡ = (ﻏ + 101) % 128;
        // getBytes() uses the platform default charset, so the encoded result can differ between
        // devices with different defaults.
        String s = if__2.ﾒ(ﾒ().getBytes());
        ﱡ = (ﻏ + 115) % 128;
        return s;
    }

    /**
     * Decodes a string of the given length from the packed character table.
     */
    private static String ｋ(final int i, final char c, final int i1) {
        // c_2.ﾒ is a static loop index shared by every decode, so the lock keeps concurrent
        // decodes from advancing each other's index.
        synchronized (c_2.ﻐ) {
            // i1 is the output length: 0 gives an empty string, and a negative value throws
            // NegativeArraySizeException here.
            char[] cs = new char[i1];
            c_2.ﾒ = 0;
            while (true) {
                int i2 = c_2.ﾒ;
                if (i2 >= i1) {
                    return new String(cs);
                }
                // Each output char is the table entry at i plus index, XORed with index times ﻛ
                // and with c; for index 0 the middle term is 0, so the char is ﾇ[i] ^ c. The long
                // result is cut to its low 16 bits by the casts.
                cs[i2] = (char) (int) (ﾇ[i + i2] ^ i2 * ﻛ ^ c);
                i2++;
                c_2.ﾒ = i2;
            }
        }
    }

    public final void ﾒ(final WebView view) {
        try {
            // Only an Exception thrown by this call is caught; the catch reports it through l_2.ﾒ
            // and returns early, skipping the counter step below.
            p_2.ﻛ(new jp_2$5(this, view));
        } catch (Exception e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The tag and the message prefix are both decoded from the table, and each offset, key
            // and length comes from Android calls on constant arguments;
            // View.MeasureSpec.getMode(0), for example, gives key 0.
            l_2.ﾒ(ｋ(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                    (char) View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0, 0) + 18).intern(),
                    new StringBuilder()
                    .append(ｋ(MotionEvent.axisFromString("") + 18, (char) Color.alpha(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31).intern()).append(e.getLocalizedMessage())
                    .toString());
            return;
        }
        int i = ﻏ + 3;
        ﱡ = i % 128;
        if (i % 2 != 0) {
            int i1 = 33 / 0;
        }
    }

    private String ﾒ() {
        ﻏ = (ﱡ + 79) % 128;
        // Template from the stored instance; a null instance throws here, before any try block.
        String s = jp_2.ﾒ.ﻐ();
        Throwable e;
        // Fills the placeholders of the template; on failure the error is logged and the partial result returned
        failed: {
            optional: {
                try {
                    int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    s = s.replace(ｋ(i,
                            (char) (6605 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19).intern(), ｋ());
                    s = s.replace(ｋ(66 - android.os.Process.getGidForName(""),
                            (char) (TextUtils.getOffsetAfter("", 0) + 2261),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13).intern(), jp_2.ﾒ.ﾇ());
                    // On the false branch, break optional jumps straight to the final replacement
                    // at the last try.
                    if (!this.ｋ) {
                        s = s.replace(ｋ(80 - ExpandableListView.getPackedPositionType(0L),
                                (char) (9261 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                View.MeasureSpec.getSize(0) + 12).intern(), "");
                        break optional;
                    }
                } catch (Throwable t) {
                    e = t;
                    break failed;
                }
                // Runs only when the flag is true, since the false branch leaves the block before
                // this line.
                ﱡ = (ﻏ + 5) % 128;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    s = s.replace(ｋ(80 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 9262),
                            TextUtils.lastIndexOf("", '0', 0) + 13).intern(), jp_2.ﾒ.ｋ());
                } catch (Throwable t) {
                    e = t;
                    break failed;
                }
            }
            // Reached on both flag paths, so the constructor string is always substituted when no
            // earlier step fails.
            try {
                return s.replace(ｋ(92 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.myPid() >> 22),
                        15 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.ﻐ);
            } catch (Throwable t) {
                e = t;
            }
        }
        // Reached only through break failed or the catch just above, so e always holds the
        // Throwable.
        l_2.ﾒ(ｋ(android.os.Process.myPid() >> 22, (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                View.getDefaultSize(0, 0) + 17).intern(),
                new StringBuilder()
                .append(ｋ(108 - View.getDefaultSize(0, 0),
                (char) (ExpandableListView.getPackedPositionType(0L) + 28318), 24 - View.combineMeasuredStates(0, 0))
                .intern()).append(e.getLocalizedMessage()).toString());
        // Returns the text with only the replacements done before the failure; if ﾒ.ﾇ() throws,
        // for example, only the first placeholder has been filled.
        return s;
    }
}
