/*
 * Wraps a caller-supplied lambda as a Migration, so migrate simply runs that lambda against the
 * given database.
 */
package app.db.migration

import app.db.sqlite.SQLITE

/**
 * 通过回调函数执行数据库迁移的 Migration
 */
class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (SQLITE) -> Unit
) : Migration(startVersion, endVersion) {

    override fun migrate(database: SQLITE) = migrateCallback(database)
}
