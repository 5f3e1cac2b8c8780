/*
 * Collects unrelated helpers in one stateless class. Three per-character maps (look-alike letters,
 * small capitals, full-width forms) return any character they do not cover unchanged, and the
 * fancy-font loader builds its Small Caps and Full Width styles from two of them. Small static
 * checks cover radix range, case-insensitive char equality, whitespace, cursor column lookup and
 * list filling. The interface methods each do one small job: a key-agreement factory, a TreeSet
 * constructor, a JSON builder, a no-op registration, an authenticator that declines and a constant
 * supplier. No method reads or writes instance fields, so instances differ only by identity.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfdr;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.raldalia.directchatmessages.R;

import h4.h1_2;
import h4.t0_2;

import h5.e01;
import h5.eg1;
import h5.fw;
import h5.g40;
import h5.gi1;
import h5.h50;
import h5.if1;
import h5.ji1;
import h5.mf1;
import h5.rm0;
import h5.sf1;
import h5.si1;
import h5.so;
import h5.st1;
import h5.ti1;
import h5.uf1;
import h5.un;
import h5.vf1;
import h5.yo1;

import okhttp3.Response;
import okhttp3.Route;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;
import java.util.TreeSet;

import javax.crypto.KeyAgreement;

import org.json.JSONException;
import org.json.JSONObject;

public class CharStyles implements FrameWaiter, rm0, fw, EngineWrapper<Object>, yo1, okhttp3.Authenticator, com.google.gson.internal.ObjectConstructor {
    /**
     * The ids are sorted by attribute name, and code that reads them by position relies on that
     * order, so inserting an entry shifts the index of every entry after it.
     */
    public static final int[] countryPickerAttrs = {
            R.attr.ccp_arrowSize,
            R.attr.ccp_backgroundColor,
            R.attr.ccp_clickable,
            R.attr.ccp_countryPreference,
            R.attr.ccp_customMasterCountries,
            R.attr.ccp_defaultCode,
            R.attr.ccp_defaultNameCode,
            R.attr.ccp_dialogTextColor,
            R.attr.ccp_enableHint,
            R.attr.ccp_enablePhoneAutoFormatter,
            R.attr.ccp_hideNameCode,
            R.attr.ccp_hidePhoneCode,
            R.attr.ccp_keyboardAutoPopOnSearch,
            R.attr.ccp_selectionDialogShowSearch,
            R.attr.ccp_setCountryByTimeZone,
            R.attr.ccp_showFlag,
            R.attr.ccp_showFullName,
            R.attr.ccp_textColor,
            R.attr.ccp_textFont,
            R.attr.ccp_textSize
    };

    /**
     * Both instances are stateless, so either can serve any of the implemented interfaces.
     */
    public static final CharStyles defaultInstance = new CharStyles();
    public static final CharStyles altInstance = new CharStyles();

    public CharStyles() {

    }

    /**
     * The argument is not stored; the object is the same as one made by the no-arg constructor.
     */
    public CharStyles(com.google.gson.internal.ConstructorConstructor owner) {

    }

    /**
     * Upper and lower case of a letter map to the same character, so case is lost. F, G, Q, S and
     * Z come back as lower-case Latin letters, so 'F' gives 'f'. Anything outside A-Z and a-z,
     * such as '7' or ' ', is returned as given.
     */
    public static char toLookAlike(char c) {
        switch (c) {
            case 'a':
            case 'A':
                return '\u03B1';   // greek alpha
            case 'b':
            case 'B':
                return '\u0432';   // cyrillic в

            case 'c':
            case 'C':
                return '\u00A2';   // cent sign

            case 'd':
            case 'D':
                return '\u2202';   // partial differential symbol

            case 'e':
            case 'E':
                return '\u0454';   // cyrillic є

            case 'f':
            case 'F':
                // Kept as a plain Latin letter; an upper-case input still comes back lower-case.
                return 'f';   // latin f
            case 'g':
            case 'G':
                return 'g';   // latin g
            case 'h':
            case 'H':
                return '\u043D';   // cyrillic н

            case 'i':
            case 'I':
                return '\u03B9';   // greek iota

            case 'j':
            case 'J':
                return '\u05E0';   // hebrew nun

            case 'k':
            case 'K':
                return '\u043A';   // cyrillic к

            case 'l':
            case 'L':
                return '\u2113';   // script small l

            case 'm':
            case 'M':
                return '\u043C';   // cyrillic м

            case 'n':
            case 'N':
                return '\u0438';   // cyrillic и

            case 'o':
            case 'O':
                return '\u03C3';   // greek sigma

            case 'p':
            case 'P':
                return '\u03C1';   // greek rho

            case 'q':
            case 'Q':
                return 'q';

            case 'r':
            case 'R':
                return '\u044F';   // cyrillic я

            case 's':
            case 'S':
                return 's';

            case 't':
            case 'T':
                return '\u0442';   // cyrillic т

            case 'u':
            case 'U':
                return '\u03C5';   // greek upsilon

            case 'v':
            case 'V':
                return '\u03BD';   // greek nu

            case 'w':
            case 'W':
                return '\u03C9';   // greek omega

            case 'x':
            case 'X':
                return '\u03C7';   // greek chi

            case 'y':
            case 'Y':
                return '\u0443';   // cyrillic у

            case 'z':
            case 'Z':
                return 'z';

            default:
                return c;
        }
    }

    /**
     * Both cases map to one small-capital character, so case is lost. Q becomes capital 'Q' and X
     * becomes lower-case 'x', since no small capital is used for them. Digits and every other
     * character come back unchanged.
     */
    public static char toSmallCaps(char c) {
        switch (c) {
            case 'a':
            case 'A':
                return '\u1D00';   // small capital A

            case 'b':
            case 'B':
                return '\u0299';   // small capital B

            case 'c':
            case 'C':
                return '\u1D04';   // small capital C

            case 'd':
            case 'D':
                return '\u1D05';   // small capital D

            case 'e':
            case 'E':
                return '\u1D07';   // small capital E

            case 'f':
            case 'F':
                return '\uA730';   // small capital F

            case 'g':
            case 'G':
                return '\u0262';   // small capital G

            case 'h':
            case 'H':
                return '\u029C';   // small capital H

            case 'i':
            case 'I':
                return '\u026A';   // small capital I

            case 'j':
            case 'J':
                return '\u1D0A';   // small capital J

            case 'k':
            case 'K':
                return '\u1D0B';   // small capital K

            case 'l':
            case 'L':
                return '\u029F';   // small capital L

            case 'm':
            case 'M':
                return '\u1D0D';   // small capital M

            case 'n':
            case 'N':
                return '\u0274';   // small capital N

            case 'o':
            case 'O':
                return '\u1D0F';   // small capital O

            case 'p':
            case 'P':
                return '\u1D18';   // small capital P

            case 'q':
            case 'Q':
                return 'Q';   // latin capital Q

            case 'r':
            case 'R':
                return '\u0280';   // small capital R

            case 's':
            case 'S':
                return '\uA731';   // small capital S

            case 't':
            case 'T':
                return '\u1D1B';   // small capital T

            case 'u':
            case 'U':
                return '\u1D1C';   // small capital U

            case 'v':
            case 'V':
                return '\u1D20';   // small capital V

            case 'w':
            case 'W':
                return '\u1D21';   // small capital W

            case 'x':
            case 'X':
                return '\u0078'; // latin small x

            case 'y':
            case 'Y':
                return '\u028F';   // small capital Y

            case 'z':
            case 'Z':
                return '\u1D22';   // small capital Z

            // The digit cases return the input itself, the same result the final return gives.
            case '0':
                return '0';
            case '1':
                return '1';
            case '2':
                return '2';
            case '3':
                return '3';
            case '4':
                return '4';
            case '5':
                return '5';
            case '6':
                return '6';
            case '7':
                return '7';
            case '8':
                return '8';
            case '9':
                return '9';

        }
        return c;
    }

    /**
     * Case is kept. Each ASCII letter and digit maps to its full-width form, which here is the
     * input plus 0xFEE0: 'a' (0x61) gives 0xFF41, 'A' (0x41) gives 0xFF21 and '0' (0x30) gives
     * 0xFF10. Space and punctuation pass through unchanged.
     */
    public static char toFullWidth(char c) {
        switch (c) {
            case 'a':
                return '\uFF41';
            case 'b':
                return '\uFF42';
            case 'c':
                return '\uFF43';
            case 'd':
                return '\uFF44';
            case 'e':
                return '\uFF45';
            case 'f':
                return '\uFF46';
            case 'g':
                return '\uFF47';
            case 'h':
                return '\uFF48';
            case 'i':
                return '\uFF49';
            case 'j':
                return '\uFF4A';
            case 'k':
                return '\uFF4B';
            case 'l':
                return '\uFF4C';
            case 'm':
                return '\uFF4D';
            case 'n':
                return '\uFF4E';
            case 'o':
                return '\uFF4F';
            case 'p':
                return '\uFF50';
            case 'q':
                return '\uFF51';
            case 'r':
                return '\uFF52';
            case 's':
                return '\uFF53';
            case 't':
                return '\uFF54';
            case 'u':
                return '\uFF55';
            case 'v':
                return '\uFF56';
            case 'w':
                return '\uFF57';
            case 'x':
                return '\uFF58';
            case 'y':
                return '\uFF59';
            case 'z':
                return '\uFF5A';
            case 'A':
                return '\uFF21';
            case 'B':
                return '\uFF22';
            case 'C':
                return '\uFF23';
            case 'D':
                return '\uFF24';
            case 'E':
                return '\uFF25';
            case 'F':
                return '\uFF26';
            case 'G':
                return '\uFF27';
            case 'H':
                return '\uFF28';
            case 'I':
                return '\uFF29';
            case 'J':
                return '\uFF2A';
            case 'K':
                return '\uFF2B';
            case 'L':
                return '\uFF2C';
            case 'M':
                return '\uFF2D';
            case 'N':
                return '\uFF2E';
            case 'O':
                return '\uFF2F';
            case 'P':
                return '\uFF30';
            case 'Q':
                return '\uFF31';
            case 'R':
                return '\uFF32';
            case 'S':
                return '\uFF33';
            case 'T':
                return '\uFF34';
            case 'U':
                return '\uFF35';
            case 'V':
                return '\uFF36';
            case 'W':
                return '\uFF37';
            case 'X':
                return '\uFF38';
            case 'Y':
                return '\uFF39';
            case 'Z':
                return '\uFF3A';
            case '0':
                return '\uFF10';
            case '1':
                return '\uFF11';
            case '2':
                return '\uFF12';
            case '3':
                return '\uFF13';
            case '4':
                return '\uFF14';
            case '5':
                return '\uFF15';
            case '6':
                return '\uFF16';
            case '7':
                return '\uFF17';
            case '8':
                return '\uFF18';
            case '9':
                return '\uFF19';
        }
        return c;
    }

    /**
     * Accepts 2 to 36 inclusive. The lower bound is the literal and the upper bound comes from the
     * range's getLast. For example, 16 returns 16, while 1 or 37 throws IllegalArgumentException
     * with a message such as "radix 37 was not in valid range 2..36".
     */
    public static final int checkRadix(final int radix) {
        kotlin.ranges.IntProgression validRange = new kotlin.ranges.IntRange(2, 36);
        if (!(2 <= radix && radix <= validRange.getLast())) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
        } else {
            return radix;
        }
    }

    /**
     * Equal chars always match, and differing chars match only when ignoreCase is true. In that
     * case the upper-case forms are compared first, then the lower-case forms of those, which
     * covers letters whose upper forms differ but whose lower forms agree. For example, 'a'
     * against 'A' gives true at the first comparison.
     */
    public static final boolean charsMatch(final char lhs, final char rhs, final boolean ignoreCase) {
        if (lhs == rhs) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char p1 = Character.toUpperCase(lhs);
            char p2 = Character.toUpperCase(rhs);
            return (p1 == p2) || (Character.toLowerCase(p1) == Character.toLowerCase(p2));
        }
    }

    /**
     * Either test suffices. No-break space U+00A0 fails Character.isWhitespace but passes
     * isSpaceChar, so it counts as whitespace here.
     */
    public static final boolean isWhitespace(final char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * With a null provider, the first registered provider that supports the algorithm is used.
     * NoSuchAlgorithmException propagates to the caller in both branches.
     */
    @Override
    public Object getInstance(String kaAlgorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider != null
                ? KeyAgreement.getInstance(kaAlgorithm, provider)
                : KeyAgreement.getInstance(kaAlgorithm);
    }

    @Override
    public void registerSelf(Activity activity) {
    }

    /**
     * Tries the plain name first. If that gives -1, it retries with the name in backticks, so "id"
     * becomes "`id`". getColumnIndexOrThrow throws IllegalArgumentException when neither form is
     * present.
     */
    public static int getColumnIndexCompat(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) return index;
        // Retry with the column name quoted in backticks
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * The value is cast to String before the check, and both null and "" are skipped, so the list
     * only grows by non-empty strings.
     */
    public static void addNonEmpty(List list, so value) {
        String s = (String) value.e();
        if (!TextUtils.isEmpty(s)) {
            list.add(s);
        }
    }

    /**
     * Picks how the settings object is read using one boolean config flag, then decides which
     * loader to return using an integer flag, a second boolean flag and a field of those settings.
     * Only when every condition holds does it ask the provider for an AppOpen result and wrap it;
     * otherwise it returns the plain loader.
     */
    public static eg1 createRequestLoader(
            Context context,
            gi1 params,
            ti1 provider
    ) {
        g40 settings;
        if ((Boolean) f4.o_2.d.c.a(un.H4)) {
            settings = ((h1_2) e4.r_2.B.g.c()).e();
        } else {
            h1_2 settingsHolder = (h1_2) e4.r_2.B.g.c();
            // The field is read while holding the holder's own lock object, so the read is ordered
            // against writers that hold the same lock.
            synchronized (settingsHolder.a) {
                settings = settingsHolder.p;
            }
        }

        // A null settings object counts as false.
        boolean localService = settings != null && settings.j;

        int flag = localService ? 1 : 0;

        // The composite path needs the integer flag above zero, plus either the second boolean
        // flag off or the settings field set. For example, with the integer at 0 the plain loader
        // is always returned.
        if (((Integer) f4.o_2.d.c.a(un.X4)).intValue() > 0
                && (!(Boolean) f4.o_2.d.c.a(un.G4) || flag != 0)) {

            if1 collector = new if1();

            si1 result = provider.a(
                    zzfdr.AppOpen,
                    context,
                    params,
                    new t0_2(collector, 6)
            );

            // One executor is shared by the signal source and the returned loader.
            st1 executor = h50.a;
            vf1 base = new vf1(new uf1());
            sf1 signals = new sf1(
                    result.a,
                    executor
            );

            return new mf1(
                    base,
                    signals,
                    result.b,
                    ((ji1) result.a).b.t,
                    executor
            );
        } else {
            return new uf1();
        }
    }

    /**
     * Each call returns a new empty TreeSet. Elements added later must be mutually comparable, or
     * add throws ClassCastException.
     */
    @Override
    public Object construct() {
        return new TreeSet();
    }

    /**
     * Builds an object shaped as {"request": {base_url, signals}, "response": {body, headers,
     * response_code, latency}, "flags"}. JSONObject.put with a null value removes the key, so a
     * missing field is left out rather than written as null.
     */
    @Override
    public JSONObject toJson(Object arg) throws JSONException {
        e01 signalRequestBundle = (e01) arg;
        JSONObject o = new JSONObject();
        JSONObject requestJson = new JSONObject();


        JSONObject response = new JSONObject();

        requestJson.put("base_url", signalRequestBundle.c.b);
        requestJson.put("signals", signalRequestBundle.b);
        response.put("body", signalRequestBundle.a.c);

        // Headers go through a converter before insertion rather than being put as they are.
        response.put("headers", f4.n.f.a.e(signalRequestBundle.a.b));

        response.put("response_code", signalRequestBundle.a.a);
        response.put("latency", signalRequestBundle.a.d);
        o.put("request", requestJson);
        o.put("response", response);
        o.put("flags", signalRequestBundle.c.h);

        return o;
    }

    /**
     * Any argument of another type throws ClassCastException before anything runs.
     */
    @Override
    public void accept(Object arg) {
        ((y3.o_2.a_2) arg).b();
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so the authentication challenge
     * response is handed back to the caller.
     */
    @Override
    public okhttp3.Request authenticate(Route route, Response response) {
        return null;
    }

    @Override
    public Object get() {
        // Boxed as an Integer with value -1 on every call.
        return -1;
    }
}
