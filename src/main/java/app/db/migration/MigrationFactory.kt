/*
 * Builds a Migration from a version range and a lambda by returning a CallbackMigration that runs
 * the lambda when the migration is applied.
 */
package app.db.migration

import app.db.sqlite.SQLITE

/**
 * 创建 Migration 的工具方法
 */
fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (SQLITE) -> Unit
): Migration {
    return CallbackMigration(
        startVersion = startVersion,
        endVersion = endVersion,
        migrateCallback = migrate
    )
}
