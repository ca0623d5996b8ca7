/*
 * Static helpers that fall into four groups. The hash helpers all compute (value.hashCode() +
 * seed) * multiplier. The int-to-name mappers differ on unknown input: some return the literal
 * string "null", some throw NullPointerException, and two throw NoWhenBranchException. The
 * remaining helpers append to StringBuilders and wrap composer calls, plus a reflective builder
 * that validates an interface before creating a dynamic proxy for it.
 */
package utils

import androidx.compose.runtime.Composer
import checks.IntChecks
import errors.NoWhenBranchException
import graphics.ColorValue
import holders.ValueHolder
import kotlin.jvm.internal.l_2
import node.NodeSetter
import app.ui.ComposeDecoderSupport
import retrofit2.N_2
import retrofit2.O_2
import runtime.ComposerCore
import java.lang.reflect.Proxy
import java.util.ArrayDeque

object AppUtils {
    @JvmStatic
    fun concatLong(l: Long, prefix: String): String {
        return prefix + l
    }

    @JvmStatic
    fun hashFloat(f: Float, seed: Int, multiplier: Int): Int {
        return (f.hashCode() + seed) * multiplier
    }

    /**
     * Int.hashCode() is the value itself, so value 2, seed 3 and multiplier 31 gives (2 + 3) * 31
     * = 155. Int overflow wraps silently in all of these helpers.
     */
    @JvmStatic
    fun hashInt(value: Int, seed: Int, multiplier: Int): Int {
        return (value.hashCode() + seed) * multiplier
    }

    /**
     * Parameter order differs from hashInt, so the Long comes last. Long.hashCode() folds the high
     * and low 32 bits together.
     */
    @JvmStatic
    fun hashLong(seed: Int, multiplier: Int, value: Long): Int {
        return (value.hashCode() + seed) * multiplier
    }

    /**
     * Values outside 1..4 return the four-letter string "null", not a null reference.
     */
    @JvmStatic
    fun dataCategoryName(v: Int): String {
        return when (v) {
            1 -> "USER_DATA"
            2 -> "APP_DATA"
            3 -> "CUSTOM_DATA"
            4 -> "CUSTOM_EVENTS"
            else -> "null"
        }
    }

    /**
     * Boolean.hashCode() is 1231 for true and 1237 for false, so true with seed 0 and multiplier 1
     * gives 1231.
     */
    @JvmStatic
    fun hashBoolean(seed: Int, multiplier: Int, value: Boolean): Int {
        return (value.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun hashList(list: List<*>, seed: Int, multiplier: Int): Int {
        return (list.hashCode() + seed) * multiplier
    }

    /**
     * The switch is on ComposeDecoderSupport.ordinal(v), not on v itself. Any ordinal other than 0
     * or 1 throws.
     */
    @JvmStatic
    fun mtmlName(v: Int): String {
        return when (ComposeDecoderSupport.ordinal(v)) {
            0 -> "MTML_INTEGRITY_DETECT"
            1 -> "MTML_APP_EVENT_PRED"
            else -> throw NoWhenBranchException()
        }
    }

    /**
     * The builder is mutated and its whole content is returned. A null argument appends the text
     * "null".
     */
    @JvmStatic
    fun appendAll(builder: StringBuilder, s: String?, s1: String?, s2: String?): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * If one check throws, the remaining values are not checked.
     */
    @JvmStatic
    fun checkAll(i: Int, i1: Int, i2: Int, i3: Int, i4: Int) {
        IntChecks.check(i)
        IntChecks.check(i1)
        IntChecks.check(i2)
        IntChecks.check(i3)
        IntChecks.check(i4)
    }

    /**
     * A new ValueHolder is created on every call, passed to composer.w, and then returned to the
     * caller.
     */
    @JvmStatic
    fun rememberHolder(composer: Composer): ValueHolder {
        val holder = ValueHolder()
        composer.w(holder)
        return holder
    }

    /**
     * Unlike dataCategoryName, any value outside 1..17 throws NullPointerException.
     */
    @JvmStatic
    fun appParamName(v: Int): String {
        return when (v) {
            1 -> "anon_id"
            2 -> "fb_login_id"
            3 -> "madid"
            4 -> "page_id"
            5 -> "page_scoped_user_id"
            6 -> "ud"
            7 -> "advertiser_tracking_enabled"
            8 -> "application_tracking_enabled"
            9 -> "consider_views"
            10 -> "device_token"
            11 -> "extInfo"
            12 -> "include_dwell_data"
            13 -> "include_video_data"
            14 -> "install_referrer"
            15 -> "installer_package"
            16 -> "receipt_data"
            17 -> "url_schemes"
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun accountSelectionName(v: Int): String {
        return when (v) {
            1 -> "account_selection_token"
            2 -> "account_selection_state"
            else -> throw NullPointerException()
        }
    }

    /**
     * On an empty builder, 1.5f with '%' returns "1.5%".
     */
    @JvmStatic
    fun concatFloat(sb: StringBuilder, f: Float, suffix: Char): String {
        sb.append(f)
        sb.append(suffix)
        return sb.toString()
    }

    @JvmStatic
    fun featureName(v: Int): String {
        return when (ComposeDecoderSupport.ordinal(v)) {
            0 -> "integrity_detect"
            1 -> "app_event_pred"
            else -> throw NoWhenBranchException()
        }
    }

    /**
     * Appends the boxed value and then the suffix. Nothing is returned, so the caller reads sb
     * afterwards.
     */
    @JvmStatic
    fun appendLong(l: Long, suffix: String?, sb: java.lang.StringBuilder) {
        sb.append(ColorValue.box(l))
        sb.append(suffix)
    }

    /**
     * updateRememberedValue(i) runs before apply(value, setter). This order is kept for every
     * call.
     */
    @JvmStatic
    fun bindSlot(i: Int, composer: ComposerCore, value: Int, setter: NodeSetter) {
        composer.updateRememberedValue(i)
        composer.apply(value, setter)
    }

    @JvmStatic
    fun eventParamName(v: Int): String {
        return when (v) {
            1 -> "value"
            2 -> "event_time"
            3 -> "event_name"
            4 -> "content_ids"
            5 -> "contents"
            6 -> "content_type"
            7 -> "description"
            8 -> "level"
            9 -> "max_rating_value"
            10 -> "num_items"
            11 -> "payment_info_available"
            12 -> "registration_method"
            13 -> "search_string"
            14 -> "success"
            15 -> "order_id"
            16 -> "ad_type"
            17 -> "currency"
            else -> throw NullPointerException()
        }
    }

    /**
     * Values outside 1..17 return the string "null" rather than throwing.
     */
    @JvmStatic
    fun barcodeFormatName(v: Int): String {
        return when (v) {
            1 -> "AZTEC"
            2 -> "CODABAR"
            3 -> "CODE_39"
            4 -> "CODE_93"
            5 -> "CODE_128"
            6 -> "DATA_MATRIX"
            7 -> "EAN_8"
            8 -> "EAN_13"
            9 -> "ITF"
            10 -> "MAXICODE"
            11 -> "PDF_417"
            12 -> "QR_CODE"
            13 -> "RSS_14"
            14 -> "RSS_EXPANDED"
            15 -> "UPC_A"
            16 -> "UPC_E"
            17 -> "UPC_EAN_EXTENSION"
            else -> "null"
        }
    }

    /**
     * Returns a message-less ClassCastException without throwing it. The caller decides whether to
     * throw.
     */
    @JvmStatic
    fun classCastException(any: Any): ClassCastException {
        any.javaClass
        return ClassCastException()
    }

    /**
     * Rejects a non-interface first, then walks the interface and all of its super-interfaces
     * breadth-first. For an Api that extends a generic Base, the error reads "Type parameters are
     * unsupported on Base which is an interface of Api".
     */
    @JvmStatic
    fun createApiProxy(o: O_2?, paramName: String?, any: Class<*>, resultName: String?): Any {
        l_2.g(o, paramName)
        // A null o throws NullPointerException here, before any interface check.
        o!!.javaClass
        if (!any.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(any)
        while (deque.isEmpty().not()) {
            val current = deque.removeFirst()
            if (current.typeParameters.size > 0) {
                val string = "Type parameters are unsupported on " + current.name
                if (current != any) {
                    val b = StringBuilder(string).append(" which is an interface of ")
                    b.append(any.name)
                    throw IllegalArgumentException(b.toString())
                }
                throw IllegalArgumentException(string)
            }
            // Super-interfaces are queued as they are met, so one inherited along two paths is
            // visited twice. That only repeats the same check.
            deque.addAll(current.interfaces)
        }
        // The proxy uses the interface's own class loader, with an N_2 built from o and the
        // interface as its invocation handler.
        val proxy = Proxy.newProxyInstance(any.classLoader, arrayOf(any), N_2(o, any))
        l_2.f(proxy, resultName)
        return proxy
    }

    /**
     * Only a flag of 0 throws. Any other value returns normally.
     */
    @JvmStatic
    fun requireNonNullArg(flag: Int, name: String?) {
        if (flag == 0) {
            val e = NullPointerException(l_2.k(name))
            l_2.m(e, l_2::class.java.name)
            throw e
        }
    }
}
