/*
 * A single shared key-value store backed by MMKV and reached through getInstance. initialize must
 * run first: until it opens an MMKV instance, every put and remove does nothing and every get
 * returns its default. The typed put and get pairs all use one key space, and remove, removeAll
 * and clear delete entries from that same instance.
 */
package app.common2

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class KeyValueStore {

    /**
     * This stays null until initialize runs, and every method below checks it before use.
     */
    private var mmkv:MMKV?=null
    companion object {
        /**
         * The instance is created on the first getInstance call, and lazy's default mode
         * synchronizes that creation across threads.
         */
        private val lazyInstance = lazy { KeyValueStore() }

        fun getInstance() = lazyInstance.value
    }

    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun putString(key: String, value: String?) {
        // A null value is skipped, so any string already stored under the key is kept rather than
        // removed.
        if(value!=null){
            mmkv?.encode(key, value)
        }

    }

    fun putStringSet(key: String, value: Set<String>) {
        mmkv?.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    fun putFloat(key: String, value: Float) {
        mmkv?.encode(key, value)
    }

    fun putDouble(key: String, value: Double) {
        mmkv?.encode(key, value)
    }

    fun putBytes(key: String, value: ByteArray) {
        mmkv?.encode(key, value)
    }

    fun putParcelable(key: String, value: Parcelable) {
        mmkv?.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mmkv?.decodeBool(key, defaultValue) ?: defaultValue
    }

    fun getBytes(key: String, defaultValue: ByteArray): ByteArray {
        return mmkv?.decodeBytes(key, defaultValue) ?: defaultValue
    }

    fun getDouble(key: String, defaultValue: Double = 0.0): Double {
        return mmkv?.decodeDouble(key, defaultValue) ?: defaultValue
    }

    fun getFloat(key: String, defaultValue: Float = 0.toFloat()): Float {
        return mmkv?.decodeFloat(key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return mmkv?.decodeLong(key, defaultValue) ?: defaultValue
    }

    fun  <T : Parcelable> getParcelable(key: String, defaultValue: T): T {
        // The class to decode is the runtime class of defaultValue, so the default must have the
        // stored type.
        return mmkv?.decodeParcelable(key, defaultValue.javaClass , defaultValue)?:defaultValue
    }

    fun getString(key: String, defaultValue: String = ""): String {
        return mmkv?.decodeString(key, defaultValue) ?: defaultValue
    }

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return mmkv?.decodeStringSet(key, defaultValue) ?: defaultValue
    }


    /**
     * This calls MMKV.initialize and then opens the named instance in single-process mode. Calling
     * it again replaces the instance held here.
     */
    fun initialize(context: Context,mmkvName:String="sdkSharePreference") {
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(mmkvName,MMKV.SINGLE_PROCESS_MODE)
    }

    fun remove(key:String){
        mmkv?.removeValueForKey(key)
    }

    fun removeAll(vararg keys:String){
        keys.forEach {
            remove(it)
        }
    }

    fun clear(){
        mmkv?.clearAll()
    }






}
