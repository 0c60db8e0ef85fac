/*
 * Adds a transaction helper to SQLiteDatabase that runs a block and commits only if the block
 * returns normally.
 */
package db

import android.database.sqlite.SQLiteDatabase

/**
 * @desc SQLiteDatabase相关拓展方法
 */

inline fun <T> SQLiteDatabase.runInTransaction(exclusive : Boolean = true,
                                               block: (SQLiteDatabase) -> T): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    try {
        val result = block(this)
        // This line is reached only if block returns without throwing. Otherwise endTransaction in
        // finally rolls back, and the exception propagates.
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
