/*
 * Supplies rows to a RecyclerView, one per DecorationStyle in fontItems. Each row shows the
 * preview string rewritten in a character style picked by the row's position, wrapped in that
 * entry's prefix and suffix. onCreateViewHolder inflates the row layout, FontViewHolder caches its
 * text view and selection layout, and onBindViewHolder fills them on each bind. The highlighted
 * row is the static selectedPosition, shared by every instance and compared with each bound
 * position to show or hide the selection layout. The style depends only on the index, not on the
 * DecorationStyle, so list order and the switch cases must stay in step.
 */
package decoration.font;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.CharStyles;
import com.raldalia.directchatmessages.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores its constructor inputs and reads them again on every bind. The fields are public and
 * non-final, so replacing preview or fontItems from outside affects only rows bound after the
 * change.
 */
public final class FontDecorationAdapter extends RecyclerView.Adapter {
    /**
     * Used to get the LayoutInflater in onCreateViewHolder.
     */
    public Context context;
    /**
     * Source text that every row restyles; each bind copies it into a fresh StringBuilder, so the
     * styling never changes this string.
     */
    public String preview;
    /**
     * Set from the constructor's click argument; nothing in this class calls it, but it is
     * reachable through the adapter reference passed to each FontClickHandler.
     */
    public PreviewUpdateListener previewListener;
    /**
     * Index of the highlighted row, or -1 for none. Being static, it is shared by every adapter
     * instance and outlives any one of them, so a new adapter starts with whatever value was last
     * stored, and with 0 (first row highlighted) before anything changes it.
     */
    public static int selectedPosition = 0;
    /**
     * One entry per row: its size is the item count, and each entry adds only its prefix and
     * suffix to the row text.
     */
    public ArrayList<DecorationStyle> fontItems;

    /**
     * All four arguments are checked for null before any field is set, so a null argument fails
     * here rather than later during binding.
     */
    public FontDecorationAdapter(Context context, ArrayList<DecorationStyle> fontItems, String preview, PreviewUpdateListener click) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fontItems, "fontItems");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(click, "click");
        this.context = context;
        this.fontItems = fontItems;
        this.preview = preview;
        this.previewListener = click;
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size; after the list changes, RecyclerView rebinds
        // only once it is told through its notify methods.
        return this.fontItems.size();
    }

    /**
     * Builds one row in three steps: set the highlight, restyle a copy of preview one character at
     * a time by position, then show prefix + styled text + suffix and attach a click handler for
     * this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates FontViewHolder instances and nothing
        // else.
        FontViewHolder holderView = (FontViewHolder) holder;
        // Casting null succeeds in Java, so a null holder gets past the cast and is rejected here
        // instead.
        Intrinsics.checkNotNullParameter(holderView, "holder");
        // Every branch sets visibility explicitly because holders are recycled; a holder that
        // showed the highlight for an earlier row would keep showing it otherwise. With
        // selectedPosition 3, binding position 3 shows the layout and binding position 0 hides it.
        if (selectedPosition != -1) {
            if (selectedPosition == position) {
                holderView.selectionLayout.setVisibility(View.VISIBLE);
            } else {
                holderView.selectionLayout.setVisibility(View.GONE);
            }
        } else {
            holderView.selectionLayout.setVisibility(View.GONE);
        }
        // position must lie in 0 to size-1, which RecyclerView keeps to as long as getItemCount
        // matches fontItems.
        Object item = this.fontItems.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "fontItems[position]");
        // A null entry is stopped by the check above; for entries added through the typed list
        // this cast cannot fail.
        DecorationStyle decorationStyle = (DecorationStyle) item;
        // A fresh copy per bind, so each row styles its own text and styles never pile up on
        // preview.
        StringBuilder builder = new StringBuilder(this.preview);
        // Each position selects one character style; several positions share the same style.
        switch (position) {
            // Each character passes through CharStyles.toSmallCaps and is written back at the same
            // index; an empty preview skips the loop and the row shows just prefix and suffix.
            case 0:
            case 9:
                // setCharAt keeps the length fixed, so every style in this switch swaps one UTF-16
                // unit for exactly one other.
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    builder.setCharAt(i1, CharStyles.toSmallCaps(builder.charAt(i1)));
                }
                break;
            // Letters A to Z are matched without regard to case by the nested tests. The first
            // matching pair sets the replacement, and a character matching none, such as a digit,
            // space or non-ASCII char, is written back unchanged.
            case 1:
            case 10:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    if (!(charAt == 'A' || charAt == 'a')) {
                        if (!(charAt == 'B' || charAt == 'b')) {
                            if (!(charAt == 'C' || charAt == 'c')) {
                                if (!(charAt == 'D' || charAt == 'd')) {
                                    if (!(charAt == 'E' || charAt == 'e')) {
                                        if (!(charAt == 'F' || charAt == 'f')) {
                                            if (!(charAt == 'G' || charAt == 'g')) {
                                                if (!(charAt == 'H' || charAt == 'h')) {
                                                    if (!(charAt == 'I' || charAt == 'i')) {
                                                        if (!(charAt == 'J' || charAt == 'j')) {
                                                            if (!(charAt == 'K' || charAt == 'k')) {
                                                                if (!(charAt == 'L' || charAt == 'l')) {
                                                                    if (!(charAt == 'M' || charAt == 'm')) {
                                                                        if (!(charAt == 'N' || charAt == 'n')) {
                                                                            if (!(charAt == 'O' || charAt == 'o')) {
                                                                                if (!(charAt == 'P' || charAt == 'p')) {
                                                                                    if (!(charAt == 'Q' || charAt == 'q')) {
                                                                                        if (!(charAt == 'R' || charAt == 'r')) {
                                                                                            if (!(charAt == 'S' || charAt == 's')) {
                                                                                                if (!(charAt == 'T' || charAt == 't')) {
                                                                                                    if (!(charAt == 'U' || charAt == 'u')) {
                                                                                                        if (!(charAt == 'V' || charAt == 'v')) {
                                                                                                            if (!(charAt == 'W' || charAt == 'w')) {
                                                                                                                if (!(charAt == 'X' || charAt == 'x')) {
                                                                                                                    if (!(charAt == 'Y' || charAt == 'y')) {
                                                                                                                        // This innermost test is positive, unlike the ones
                                                                                                                        // above it, so any character other than Z or z keeps
                                                                                                                        // its value here.
                                                                                                                        if (charAt == 'Z' || charAt == 'z') {
                                                                                                                            charAt = '\u0224';
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        charAt = '\u01b3';
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    charAt = '\u04b2';
                                                                                                                }
                                                                                                            } else {
                                                                                                                charAt = '\u019c';
                                                                                                            }
                                                                                                        } else {
                                                                                                            charAt = '\u0194';
                                                                                                        }
                                                                                                    } else {
                                                                                                        charAt = '\u01b2';
                                                                                                    }
                                                                                                } else {
                                                                                                    charAt = '\u01ac';
                                                                                                }
                                                                                            } else {
                                                                                                charAt = '\u01a7';
                                                                                            }
                                                                                        } else {
                                                                                            charAt = '\u01a6';
                                                                                        }
                                                                                    } else {
                                                                                        charAt = '\u01a2';
                                                                                    }
                                                                                } else {
                                                                                    charAt = '\u01a4';
                                                                                }
                                                                            } else {
                                                                                charAt = '\u01a0';
                                                                            }
                                                                        } else {
                                                                            charAt = '\u019d';
                                                                        }
                                                                    } else {
                                                                        charAt = 'M';
                                                                    }
                                                                } else {
                                                                    charAt = '\u053c';
                                                                }
                                                            } else {
                                                                charAt = '\u0198';
                                                            }
                                                        } else {
                                                            charAt = '\u0286';
                                                        }
                                                    } else {
                                                        charAt = '\u0196';
                                                    }
                                                } else {
                                                    charAt = '\u04c7';
                                                }
                                            } else {
                                                charAt = '\u0193';
                                            }
                                        } else {
                                            charAt = '\u0191';
                                        }
                                    } else {
                                        charAt = '\u0404';
                                    }
                                } else {
                                    charAt = '\u018a';
                                }
                            } else {
                                charAt = '\u0187';
                            }
                        } else {
                            charAt = '\u0181';
                        }
                    } else {
                        charAt = 'A';
                    }
                    // Reached for every character, so unmatched ones are written back with their
                    // own value.
                    builder.setCharAt(i1, charAt);
                }
                break;
            // The same kind of case-blind table, written as a chained conditional where the first
            // matching pair wins. Letters whose entry is a plain lowercase letter, such as B
            // giving 'b', only lose their case.
            case 2:
            case 11:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    builder.setCharAt(i1,
                            (charAt == 'A' || charAt == 'a') ? '\u13aa' :
                            (charAt == 'B' || charAt == 'b') ? 'b' :
                            (charAt == 'C' || charAt == 'c') ? '\u13df' :
                            (charAt == 'D' || charAt == 'd') ? '\u13a0' :
                            (charAt == 'E' || charAt == 'e') ? '\u13ac' :
                            (charAt == 'F' || charAt == 'f') ? 'f' :
                            (charAt == 'G' || charAt == 'g') ? '\u13b6' :
                            (charAt == 'H' || charAt == 'h') ? 'h' :
                            (charAt == 'I' || charAt == 'i') ? '\u13a5' :
                            (charAt == 'J' || charAt == 'j') ? 'j' :
                            (charAt == 'K' || charAt == 'k') ? '\u13e6' :
                            (charAt == 'L' || charAt == 'l') ? '\u13de' :
                            (charAt == 'M' || charAt == 'm') ? 'm' :
                            (charAt == 'N' || charAt == 'n') ? '\u13c1' :
                            (charAt == 'O' || charAt == 'o') ? '\u13be' :
                            (charAt == 'P' || charAt == 'p') ? '\u13e2' :
                            (charAt == 'Q' || charAt == 'q') ? 'q' :
                            (charAt == 'R' || charAt == 'r') ? '\u13d2' :
                            (charAt == 'S' || charAt == 's') ? 's' :
                            (charAt == 'T' || charAt == 't') ? '\u13c6' :
                            (charAt == 'U' || charAt == 'u') ? 'u' :
                            (charAt == 'V' || charAt == 'v') ? '\u13c9' :
                            (charAt == 'W' || charAt == 'w') ? '\u13b3' :
                            (charAt == 'X' || charAt == 'x') ? 'x' :
                            (charAt == 'Y' || charAt == 'y') ? '\u13bd' :
                            (charAt == 'Z' || charAt == 'z') ? '\u13c3' : charAt);
                }
                break;
            // Upper and lower case have separate entries, often one apart, e.g. 'A' gives 7680 and
            // 'a' gives 7681. J, j, Q and q have no entry and stay as typed.
            case 3:
            case 12:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    // The numbers are cast straight to char; every value listed is below 65536, so
                    // each fits in one char.
                    char charAt2 =
                            (charAt == 'A') ? (char) 7680 :
                            (charAt == 'B') ? (char) 7682 :
                            (charAt == 'C') ? (char) 7688 :
                            (charAt == 'D') ? (char) 7690 :
                            (charAt == 'E') ? (char) 7700 :
                            (charAt == 'F') ? (char) 7710 :
                            (charAt == 'G') ? (char) 7712 :
                            (charAt == 'H') ? (char) 7718 :
                            (charAt == 'I') ? (char) 7724 :
                            (charAt == 'K') ? (char) 7730 :
                            (charAt == 'L') ? (char) 7734 :
                            (charAt == 'M') ? (char) 7744 :
                            (charAt == 'N') ? (char) 7750 :
                            (charAt == 'O') ? (char) 7758 :
                            (charAt == 'P') ? (char) 7766 :
                            (charAt == 'R') ? (char) 7768 :
                            (charAt == 'S') ? (char) 7776 :
                            (charAt == 'T') ? (char) 7790 :
                            (charAt == 'U') ? (char) 7794 :
                            (charAt == 'V') ? (char) 7804 :
                            (charAt == 'W') ? (char) 7814 :
                            (charAt == 'X') ? (char) 7820 :
                            (charAt == 'Y') ? (char) 7822 :
                            (charAt == 'Z') ? (char) 7826 :
                            (charAt == 'a') ? (char) 7681 :
                            (charAt == 'b') ? (char) 7683 :
                            (charAt == 'c') ? (char) 7689 :
                            (charAt == 'd') ? (char) 7690 :
                            (charAt == 'e') ? (char) 7701 :
                            (charAt == 'f') ? (char) 7711 :
                            (charAt == 'g') ? (char) 7712 :
                            (charAt == 'h') ? (char) 7719 :
                            (charAt == 'i') ? (char) 7725 :
                            (charAt == 'k') ? (char) 7730 :
                            (charAt == 'l') ? (char) 7734 :
                            (charAt == 'm') ? (char) 7745 :
                            (charAt == 'n') ? (char) 7750 :
                            (charAt == 'o') ? (char) 7759 :
                            (charAt == 'p') ? (char) 7766 :
                            (charAt == 'r') ? (char) 7769 :
                            (charAt == 's') ? (char) 7776 :
                            (charAt == 't') ? (char) 7790 :
                            (charAt == 'u') ? (char) 7795 :
                            (charAt == 'v') ? (char) 7804 :
                            (charAt == 'w') ? (char) 7815 :
                            (charAt == 'x') ? (char) 7820 :
                            (charAt == 'y') ? (char) 7823 :
                            (charAt == 'z') ? (char) 7826 : charAt;

                    builder.setCharAt(i1, charAt2);
                }
                break;
            // Uppercase A to Z map to the consecutive codes 9398 to 9423 and lowercase a to z to
            // 9424 to 9449, so a letter's code is a fixed base plus its alphabet offset. Digits
            // are mapped too: '0' to 9450, and '1' to '9' to 9312 to 9320.
            case 4:
            case 13:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    // Example: for "c3", 'c' is offset 2 from 'a', giving 9424 + 2 = 9426, and '3'
                    // gives 9314.
                    char charAt2 =
                            (charAt == 'A') ? (char) 9398 :
                            (charAt == 'B') ? (char) 9399 :
                            (charAt == 'C') ? (char) 9400 :
                            (charAt == 'D') ? (char) 9401 :
                            (charAt == 'E') ? (char) 9402 :
                            (charAt == 'F') ? (char) 9403 :
                            (charAt == 'G') ? (char) 9404 :
                            (charAt == 'H') ? (char) 9405 :
                            (charAt == 'I') ? (char) 9406 :
                            (charAt == 'J') ? (char) 9407 :
                            (charAt == 'K') ? (char) 9408 :
                            (charAt == 'L') ? (char) 9409 :
                            (charAt == 'M') ? (char) 9410 :
                            (charAt == 'N') ? (char) 9411 :
                            (charAt == 'O') ? (char) 9412 :
                            (charAt == 'P') ? (char) 9413 :
                            (charAt == 'Q') ? (char) 9414 :
                            (charAt == 'R') ? (char) 9415 :
                            (charAt == 'S') ? (char) 9416 :
                            (charAt == 'T') ? (char) 9417 :
                            (charAt == 'U') ? (char) 9418 :
                            (charAt == 'V') ? (char) 9419 :
                            (charAt == 'W') ? (char) 9420 :
                            (charAt == 'X') ? (char) 9421 :
                            (charAt == 'Y') ? (char) 9422 :
                            (charAt == 'Z') ? (char) 9423 :
                            (charAt == 'a') ? (char) 9424 :
                            (charAt == 'b') ? (char) 9425 :
                            (charAt == 'c') ? (char) 9426 :
                            (charAt == 'd') ? (char) 9427 :
                            (charAt == 'e') ? (char) 9428 :
                            (charAt == 'f') ? (char) 9429 :
                            (charAt == 'g') ? (char) 9430 :
                            (charAt == 'h') ? (char) 9431 :
                            (charAt == 'i') ? (char) 9432 :
                            (charAt == 'j') ? (char) 9433 :
                            (charAt == 'k') ? (char) 9434 :
                            (charAt == 'l') ? (char) 9435 :
                            (charAt == 'm') ? (char) 9436 :
                            (charAt == 'n') ? (char) 9437 :
                            (charAt == 'o') ? (char) 9438 :
                            (charAt == 'p') ? (char) 9439 :
                            (charAt == 'q') ? (char) 9440 :
                            (charAt == 'r') ? (char) 9441 :
                            (charAt == 's') ? (char) 9442 :
                            (charAt == 't') ? (char) 9443 :
                            (charAt == 'u') ? (char) 9444 :
                            (charAt == 'v') ? (char) 9445 :
                            (charAt == 'w') ? (char) 9446 :
                            (charAt == 'x') ? (char) 9447 :
                            (charAt == 'y') ? (char) 9448 :
                            (charAt == 'z') ? (char) 9449 :
                            (charAt == '0') ? (char) 9450 :
                            (charAt == '1') ? (char) 9312 :
                            (charAt == '2') ? (char) 9313 :
                            (charAt == '3') ? (char) 9314 :
                            (charAt == '4') ? (char) 9315 :
                            (charAt == '5') ? (char) 9316 :
                            (charAt == '6') ? (char) 9317 :
                            (charAt == '7') ? (char) 9318 :
                            (charAt == '8') ? (char) 9319 :
                            (charAt == '9') ? (char) 9320 : charAt;

                    builder.setCharAt(i1, charAt2);
                }
                break;
            case 5:
            case 16:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    char charAt2 =
                            (charAt == 'A' || charAt == 'a') ? '\u00c3' :
                            (charAt == 'B' || charAt == 'b') ? '\u03b2' :
                            (charAt == 'C' || charAt == 'c') ? '\u010c' :
                            (charAt == 'D' || charAt == 'd') ? '\u010e' :
                            (charAt == 'E' || charAt == 'e') ? '\u1eb8' :
                            (charAt == 'F' || charAt == 'f') ? '\u0191' :
                            (charAt == 'G' || charAt == 'g') ? '\u011e' :
                            (charAt == 'H' || charAt == 'h') ? '\u0124' :
                            (charAt == 'I' || charAt == 'i') ? '\u012e' :
                            (charAt == 'J' || charAt == 'j') ? '\u0134' :
                            (charAt == 'K' || charAt == 'k') ? '\u040c' :
                            (charAt == 'L' || charAt == 'l') ? '\u0139' :
                            (charAt == 'M' || charAt == 'm') ? '\u03fb' :
                            (charAt == 'N' || charAt == 'n') ? '\u0147' :
                            (charAt == 'O' || charAt == 'o') ? '\u1ed6' :
                            (charAt == 'P' || charAt == 'p') ? '\u01a4' :
                            (charAt == 'Q' || charAt == 'q') ? '\u01ea' :
                            (charAt == 'R' || charAt == 'r') ? '\u0158' :
                            (charAt == 'S' || charAt == 's') ? '\u015c' :
                            (charAt == 'T' || charAt == 't') ? '\u0164' :
                            (charAt == 'U' || charAt == 'u') ? '\u01d7' :
                            (charAt == 'V' || charAt == 'v') ? '\u03cb' :
                            (charAt == 'W' || charAt == 'w') ? '\u0174' :
                            (charAt == 'X' || charAt == 'x') ? '\u0416' :
                            (charAt == 'Y' || charAt == 'y') ? '\u040e' :
                            (charAt == 'Z' || charAt == 'z') ? '\u017b' : charAt;

                    builder.setCharAt(i1, charAt2);
                }
                break;
            // Three positions share this table. Lowercase entries repeat the uppercase ones,
            // except that j, q and v become the plain capitals 'J', 'Q' and 'V'. Uppercase J, Q
            // and V have no entry and stay as typed.
            case 6:
            case 20:
            case 30:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    char charAt = builder.charAt(i1);
                    char charAt2 =
                            (charAt == 'A') ? '\u20b3' :
                            (charAt == 'B') ? '\u0e3f' :
                            (charAt == 'C') ? '\u20b5' :
                            (charAt == 'D') ? '\u0110' :
                            (charAt == 'E') ? '\u0246' :
                            (charAt == 'F') ? '\u20a3' :
                            (charAt == 'G') ? '\u20b2' :
                            (charAt == 'H') ? '\u2c67' :
                            (charAt == 'I') ? '\u0142' :
                            (charAt == 'K') ? '\u20ad' :
                            (charAt == 'L') ? '\u2c60' :
                            (charAt == 'M') ? '\u20a5' :
                            (charAt == 'N') ? '\u20a6' :
                            (charAt == 'O') ? '\u00d8' :
                            (charAt == 'P') ? '\u20b1' :
                            (charAt == 'R') ? '\u2c64' :
                            (charAt == 'S') ? '\u20b4' :
                            (charAt == 'T') ? '\u20ae' :
                            (charAt == 'U') ? '\u0244' :
                            (charAt == 'W') ? '\u20a9' :
                            (charAt == 'X') ? '\u04fe' :
                            (charAt == 'Y') ? '\u024e' :
                            (charAt == 'Z') ? '\u2c6b' :
                            (charAt == 'a') ? '\u20b3' :
                            (charAt == 'b') ? '\u0e3f' :
                            (charAt == 'c') ? '\u20b5' :
                            (charAt == 'd') ? '\u0110' :
                            (charAt == 'e') ? '\u0246' :
                            (charAt == 'f') ? '\u20a3' :
                            (charAt == 'g') ? '\u20b2' :
                            (charAt == 'h') ? '\u2c67' :
                            (charAt == 'i') ? '\u0142' :
                            (charAt == 'j') ? 'J' :
                            (charAt == 'k') ? '\u20ad' :
                            (charAt == 'l') ? '\u2c60' :
                            (charAt == 'm') ? '\u20a5' :
                            (charAt == 'n') ? '\u20a6' :
                            (charAt == 'o') ? '\u00d8' :
                            (charAt == 'p') ? '\u20b1' :
                            (charAt == 'q') ? 'Q' :
                            (charAt == 'r') ? '\u2c64' :
                            (charAt == 's') ? '\u20b4' :
                            (charAt == 't') ? '\u20ae' :
                            (charAt == 'u') ? '\u0244' :
                            (charAt == 'v') ? 'V' :
                            (charAt == 'w') ? '\u20a9' :
                            (charAt == 'x') ? '\u04fe' :
                            (charAt == 'y') ? '\u024e' :
                            (charAt == 'z') ? '\u2c6b' : charAt;

                    builder.setCharAt(i1, charAt2);
                }
                break;
            // Each character passes through CharStyles.toLookAlike and is written back at the same
            // index, as in the small-caps case.
            case 7:
            case 27:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    builder.setCharAt(i1, CharStyles.toLookAlike(builder.charAt(i1)));
                }
                break;
            // Three positions share CharStyles.toFullWidth; each result replaces exactly one char,
            // so the text length is unchanged.
            case 8:
            case 29:
            case 34:
                for (int i1 = 0; i1 <= builder.length() - 1; i1++) {
                    builder.setCharAt(i1, CharStyles.toFullWidth(builder.charAt(i1)));
                }
                break;
        }

        // The list entry supplies only the two ends, and position alone decides how the middle is
        // styled.
        holderView.descriptionTextView.setText(decorationStyle.prefix + builder + decorationStyle.suffix);
        // A new handler is attached on every bind, replacing the one a recycled holder carried, so
        // it gets the position this holder now shows rather than an earlier one.
        holderView.itemView.setOnClickListener(new FontClickHandler(position, this, holderView));
    }

    /**
     * viewType is not read: every row uses the same layout, so one holder type serves all
     * positions.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing parent with attachToRoot false lets the root's layout parameters resolve against
        // the RecyclerView, while the RecyclerView itself does the attaching.
        View view = LayoutInflater.from(this.context).inflate(R.layout.adapter_decoration, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new FontViewHolder(view);
    }

    /**
     * Looks up the row's text view and selection layout once, when the holder is created, so
     * binding a recycled holder searches no views.
     */
    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionTextView;
        public LinearLayout selectionLayout;

        public FontViewHolder(View view) {
            super(view);
            // Both ids must exist in the inflated layout; a missing one makes the null check throw
            // while the holder is built, and a view of another type fails the cast.
            View descriptionView = view.findViewById(R.id.description_text_view_DF);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "itemView.findViewById(R.…description_text_view_DF)");
            descriptionTextView = (TextView) descriptionView;
            View selectionView = view.findViewById(R.id.llSelection);
            Intrinsics.checkNotNullExpressionValue(selectionView, "itemView.findViewById(R.id.llSelection)");
            selectionLayout = (LinearLayout) selectionView;
        }
    }
}
