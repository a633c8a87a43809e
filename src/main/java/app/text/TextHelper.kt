/*
 * Compiled into a Java class named TextHelper by the JvmName annotation, so Java code calls these
 * top-level functions as static methods such as TextHelper.concatTwo. Most functions build text by
 * chaining StringBuilder.append calls: some return the builder so the caller can keep appending,
 * and the rest return its string. The logging helpers append an exception message to a
 * caller-supplied builder and pass the result under a tag to one of several push or trace loggers.
 * No state is shared, but every function that takes a builder changes it, so reusing one builder
 * adds to text already in it. The last group gives other names that delegate to functions defined
 * earlier in the file.
 */
@file:JvmName("TextHelper")

package app.text

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.base.core.model.Describable
import app.domain.request.LiveDataPair
import cn.jiguang.ar.a
import cn.jiguang.bc.c_2
import cn.jpush.android.helper.Logger
import com.rennefen.gvet.utils.AppUtils
import com.huawei.hms.support.log.HMSLog
import com.rennefen.gvet.data.bean.mine.InquiryRecordBean
import com.meizu.cloud.pushinternal.DebugLogger
import com.netease.lava.api.Trace
import com.netease.lava.webrtc.Size
import java.io.File
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * text 相关的重复表达式工具。
 */
fun concatStringIntString(first: String, second: Int, third: String): StringBuilder {
    // Example: ("page ", 3, "/") gives "page 3/". The builder is returned unfinished so the caller
    // can keep appending.
    return StringBuilder().append(first).append(second).append(third)
}

fun concatStringIntStringIntString(a: String, i: Int, b: String, j: Int, c: String): StringBuilder {
    // Values go in parameter order, so ("a", 1, "b", 2, "c") gives "a1b2c".
    return StringBuilder()
        .append(a)
        .append(i)
        .append(b)
        .append(j)
        .append(c)
}

fun concatStringLongString(a: String, b: Long, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun concatStringLongStringString(a: String, b: Long, c: String, d: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c).append(d)
}

/**
 * The constructor seeds the builder with prefix. A null value is appended as the text "null", so
 * ("id=", null) gives "id=null".
 */
fun newBuilderWith(prefix: String, value: String?): StringBuilder {
    return StringBuilder(prefix).append(value)
}

fun concatTwoStrings(a: String, b: String): StringBuilder {
    return StringBuilder().append(a).append(b)
}

fun concatThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c)
}

fun concatFiveStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    return StringBuilder().append(a).append(b).append(c).append(d).append(e)
}

/**
 * Appends to the builder passed in, so that builder still holds the package name and suffix after
 * the call.
 */
fun appendPackageName(context: Context, builder: StringBuilder, suffix: String): String {
    return builder
        .append(context.getPackageName())
        .append(suffix)
        .toString()
}

fun newSingletonMap(key: String, value: String): HashMap<String, String> {
    return hashMapOf(Pair(key, value))
}

fun putNestedMap(map: MutableMap<String, Any>, key: String, nested: HashMap<String, Any>): HashMap<String, Any> {
    map.put(key, nested)
    return hashMapOf()
}

fun newIntRef(value: Any): Ref.IntRef {
    AppUtils.checkNotNull(value)
    return Ref.IntRef()
}

fun newObjectRef(value: Any): Ref.ObjectRef<Any?> {
    AppUtils.checkNotNull(value)
    return Ref.ObjectRef<Any?>()
}

fun putSize(width: Int, height: Int, map: HashMap<String, Any>, key: String) {
    map.put(key, Size(width, height))
}

fun addInquiryRecord(id: Int, name: String, list: MutableList<InquiryRecordBean>) {
    list.add(InquiryRecordBean(id, name))
}

/**
 * Each call opens its own editor. apply() updates the in-memory preferences at once and writes
 * them to disk in the background.
 */
fun putStringPref(preferences: SharedPreferences, key: String, value: String) {
    preferences.edit().putString(key, value).apply()
}

fun putBooleanPref(preferences: SharedPreferences, key: String, value: Boolean) {
    preferences.edit().putBoolean(key, value).apply()
}

/**
 * exception.message can be null, and then the text "null" is appended. The builder keeps the
 * message, so passing the same builder again repeats earlier text.
 */
fun logExceptionError(exception: Exception, builder: StringBuilder, tag: String) {
    a.e(tag, builder.append(exception.message).toString())
}

fun logExceptionHms(exception: Exception, builder: StringBuilder, tag: String) {
    HMSLog.e(tag, builder.append(exception.message).toString())
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    // exceptionLabel() is package-private in RecyclerView, so it is reached by reflection
    val label = RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view)
    // The label is appended as an object, so a null result becomes "null". If RecyclerView has no
    // such method, getDeclaredMethod throws NoSuchMethodException to the caller.
    return builder.append(label).toString()
}

fun logExceptionDebug(exception: Exception, builder: StringBuilder, tag: String) {
    DebugLogger.e(tag, builder.append(exception.message).toString())
}

fun traceInt(prefix: String, value: Int, tag: String) {
    // Builds the message with concatStringInt, for example ("count=", 4) gives "count=4", and logs
    // it under tag.
    Trace.i(tag, concatStringInt(prefix, value))
}

fun traceLong(prefix: String, value: Long, tag: String) {
    Trace.i(tag, concatStringLong(prefix, value))
}

fun logDebugConcat(prefix: String, value: String?, tag: String) {
    Logger.d(tag, concatTwo(prefix, value))
}

fun logErrorWithThrowable(prefix: String, error: Throwable, tag: String) {
    a.e(tag, concatThrowable(prefix, error))
}

fun logErrorAlt(prefix: String, error: Throwable, tag: String) {
    c_2.g(tag, concatObject(prefix, error))
}

/**
 * Multiplies the first three values and then adds offset. Example: (2.0, 3.0, 4.0, 1.0) gives
 * 2*3*4+1 = 25.0.
 */
fun computeLinear(scale: Double, base: Double, factor: Double, offset: Double): Double {
    return scale * base * factor + offset
}

fun logWarn(prefix: String, error: Throwable, tag: String) {
    Logger.w(tag, concatObject(prefix, error))
}

/**
 * Shifts value by start, scales it and then adds base. Example: (5f, 2f, 0.5f, 10f) gives
 * (5-2)*0.5+10 = 11.5.
 */
fun lerpFloat(value: Float, start: Float, scale: Float, base: Float): Float {
    return (value - start) * scale + base
}

fun logWarnAlt(prefix: String, error: Throwable, tag: String) {
    Logger.ww(tag, concatObject(prefix, error))
}

fun concatStringIntStringInt(prefix: String, value: Int, suffix: String, index: Int): String {
    return StringBuilder()
        .append(prefix)
        .append(value)
        .append(suffix)
        .append(index)
        .toString()
}

fun traceBoolean(prefix: String, value: Boolean, tag: String) {
    Trace.i(tag, concatObject(prefix, value))
}

/**
 * Values are appended in parameter order whatever their names say: ("w", 3, "x", 4, "!") gives
 * "w3x4!".
 */
fun concatStringIntStringIntStringFive(style: String, size: Int, suffix: String, prefix: Int, index: String): String {
    return StringBuilder()
        .append(style)
        .append(size)
        .append(suffix)
        .append(prefix)
        .append(index)
        .toString()
}

/**
 * Appends to the builder named prefix and returns nothing. The caller reads the result from that
 * builder.
 */
fun appendIntStringIntString(prefix: StringBuilder, size: Int, suffix: String, prefixInt: Int, index: String) {
    prefix.append(size).append(suffix).append(prefixInt).append(index)
}

fun concatStringLong(prefix: String, value: Long): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun appendHandlerValue(handler: Describable, builder: StringBuilder): String {
    return builder.append(handler.describe()).toString()
}

fun concatStringUri(prefix: String, uri: Uri): String {
    return StringBuilder().append(prefix).append(uri).toString()
}

fun appendStringCharString(builder: StringBuilder, text: String, char: Char, suffix: String) {
    builder.append(text).append(char).append(suffix)
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder().append(prefix).append(fragment).append(suffix).toString()
}

fun appendStringLongString(builder: StringBuilder, text: String, value: Long, suffix: String) {
    builder.append(text).append(value).append(suffix)
}

fun concatObject(prefix: String, value: Any?): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun appendThreeStrings(builder: StringBuilder, text: String, value: String, suffix: String) {
    builder.append(text).append(value).append(suffix)
}

fun concatTwo(prefix: String, value: String?): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun appendFourStrings(builder: StringBuilder, text: String, value: String, suffix: String, prefix: String) {
    builder.append(text).append(value).append(suffix).append(prefix)
}

fun concatThree(prefix: String, value: String?, suffix: String): String {
    return StringBuilder().append(prefix).append(value).append(suffix).toString()
}

fun logThrowableError(error: Throwable, builder: StringBuilder, tag: String) {
    a.e(tag, builder.append(error.message).toString())
}

fun concatFour(prefix: String, value: String?, suffix: String?, tail: String?): String {
    return StringBuilder()
        .append(prefix)
        .append(value)
        .append(suffix)
        .append(tail)
        .toString()
}

fun logThrowableErrorAlt(error: Throwable, builder: StringBuilder, tag: String) {
    c_2.g(tag, builder.append(error.message).toString())
}

fun concatThrowable(prefix: String, value: Throwable?): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun logThrowableWarn(error: Throwable, builder: StringBuilder, tag: String) {
    Logger.w(tag, builder.append(error.message).toString())
}

fun setSelectedAndFind(view: View, containerId: Int, selected: Boolean, childId: Int): View? {
    // The !! throws NullPointerException when containerId is not found under view. The container's
    // selected state is set before the child lookup, and the child lookup may return null.
    view.findViewById<View>(containerId)!!.setSelected(selected)
    return view.findViewById(childId)
}

fun logThrowableWarnAlt(error: Throwable, builder: StringBuilder, tag: String) {
    Logger.ww(tag, builder.append(error.message).toString())
}

fun concatType(prefix: String, value: Type?): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun fileExists(path: String): Boolean {
    return File(path).exists()
}

/**
 * Uses the list's toString, so ("items=", arrayListOf(1, 2)) gives "items=[1, 2]".
 */
fun concatList(prefix: String, list: ArrayList<*>): String {
    return StringBuilder().append(prefix).append(list).toString()
}

fun isBlankAfterReplace(input: String, target: String, replacement: String): Boolean {
    // trims like java.lang.String.trim(): every char up to and including the space
    val cleaned = input.trim { it <= ' ' }.replace(target, replacement)
    // Replacing after the trim matters: " - " with "-" replaced by "" trims to "-" and then
    // becomes "", which gives true, but "- -" becomes " ", which gives false.
    return TextUtils.isEmpty(cleaned)
}

fun concatArray(prefix: String, value: Array<Any?>?): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun appendSimpleNames(type: Class<*>, builder: StringBuilder, prefix: String, suffix: String): String {
    // The simple name appears twice, around prefix. Example: String::class.java on an empty
    // builder with " vs " and "!" gives "String vs String!". Anonymous classes have an empty
    // simple name.
    return builder
        .append(type.getSimpleName())
        .append(prefix)
        .append(type.getSimpleName())
        .append(suffix)
        .toString()
}

/**
 * Appends to the caller's builder and returns its whole content, including any text it held
 * before.
 */
fun appendIntChar(builder: StringBuilder, value: Int, char: Char): String {
    return builder.append(value).append(char).toString()
}

fun concatStringInt(prefix: String, value: Int): String {
    return StringBuilder().append(prefix).append(value).toString()
}

fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun concatStringIntStringTwo(prefix: String, value: Int, suffix: String): String {
    return StringBuilder().append(prefix).append(value).append(suffix).toString()
}

fun appendLongString(builder: StringBuilder, value: Long, suffix: String): String {
    return builder.append(value).append(suffix).toString()
}

fun appendStringChar(builder: StringBuilder, text: String, char: Char): String {
    return builder.append(text).append(char).toString()
}

fun appendStringCharChar(builder: StringBuilder, text: String, char1: Char, char2: Char): String {
    return builder.append(text).append(char1).append(char2).toString()
}

fun appendTwoStrings(builder: StringBuilder, text: String, suffix: String): String {
    return builder.append(text).append(suffix).toString()
}

fun appendThreeStringsBuilder(builder: StringBuilder, text: String, value: String, suffix: String): String {
    return builder.append(text).append(value).append(suffix).toString()
}

// second is only required to be non-null; only first is wrapped
fun newLiveDataPair(second: MutableLiveData<*>, first: MutableLiveData<*>): LiveDataPair {
    return LiveDataPair(first)
}

/**
 * A null message is appended as "null".
 */
fun appendThrowableMessage(error: Throwable, builder: StringBuilder): String {
    return builder.append(error.message).toString()
}

fun newBuilderFrom(prefix: String): StringBuilder {
    return StringBuilder().append(prefix)
}

// Names some Java callers use for functions above.
fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) = putBooleanPref(preferences, key, value)

/**
 * Returns the builder itself, not a string, like newBuilderFrom.
 */
fun newBuilder(prefix: String): StringBuilder = newBuilderFrom(prefix)

/**
 * Changes the builder passed in, as appendTwoStrings does, and returns its full content.
 */
fun appendToString(builder: StringBuilder, text: String, suffix: String): String = appendTwoStrings(builder, text, suffix)

/**
 * Returns the unfinished builder from concatStringIntString, so ("p", 1, "q") gives a builder
 * holding "p1q".
 */
fun newStringBuilderFrom(first: String, second: Int, third: String): StringBuilder = concatStringIntString(first, second, third)
