package app.room

import android.database.sqlite.SQLiteConstraintException
import androidx.annotation.RestrictTo

/**
 * An upsertion class that inserts an entity into the database if it isn't already present, based on
 * its primary key. If the entity already exists, it is then updated.
 *
 * @param T The type of the entity whose insertion or update is delegated to this class.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class EntityUpsertionAdapter<T>(
    val insertionAdapter: EntityInsertionAdapter<T>,
    val updateAdapter: EntityDeletionOrUpdateAdapter<T>
) {
    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities to insert in the database.
     */
    fun upsertAll(entities: Iterable<T>) {
        // Each entity is tried on its own. If a later entity raises a constraint error other than
        // the key conflict, the loop stops and earlier entities stay written, since nothing here
        // undoes them.
        for (entity in entities) {
            try {
                insertionAdapter.insert(entity)
            } catch (ex: SQLiteConstraintException) {
                // This check must come before the update. It rethrows every constraint error
                // except the one the update path is meant for, so only that case reaches
                // updateAdapter.
                handleConstraintException(ex)
                updateAdapter.handle(entity)
            }
        }
    }

    /**
     * Attempts inserting an entity into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entity The entity to upsert in the database.
     */
    fun upsert(entity: T) {
        try {
            // A single insert attempt. The fallback update runs only after
            // handleConstraintException has let the error through.
            insertionAdapter.insert(entity)
        } catch (ex: SQLiteConstraintException) {
            handleConstraintException(ex)
            updateAdapter.handle(entity)
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities to insert in the database.
     */
    fun upsertArray(entities: Array<T>) {
        for (entity in entities) {
            try {
                insertionAdapter.insert(entity)
            } catch (ex: SQLiteConstraintException) {
                handleConstraintException(ex)
                updateAdapter.handle(entity)
            }
        }
    }

    /**
     * Attempts inserting an entity into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entity The entity to insert into the database.
     * @return The new entity's rowId or -1 if no row was inserted.
     */
    fun upsertAndReturnId(entity: T): Long {
        try {
            return insertionAdapter.insertAndReturnId(entity)
        } catch (ex: SQLiteConstraintException) {
            handleConstraintException(ex)
            updateAdapter.handle(entity)
            // -1 marks an entity that was updated, not inserted, so there is no new rowId to
            // return.
            return -1
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return An array of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsArray(entities: Collection<T>): LongArray {
        // The iterator moves forward once per array slot, and LongArray fills slots in order from
        // index 0. Slot i therefore holds the result for the i-th element. For three entities
        // where the second conflicts, the result is [id0, -1, id2].
        val iterator = entities.iterator()
        return LongArray(entities.size) { index ->
            val entity = iterator.next()
            try {
                insertionAdapter.insertAndReturnId(entity)
            } catch (ex: SQLiteConstraintException) {
                handleConstraintException(ex)
                updateAdapter.handle(entity)
                -1
            }
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return An array of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsPrimitiveArray(entities: Array<T>): LongArray {
        // Indexing keeps results aligned with the input array. A conflict at index 1 of three
        // entities gives [id0, -1, id2].
        return LongArray(entities.size) { i ->
            try {
                insertionAdapter.insertAndReturnId(entities[i])
            } catch (ex: SQLiteConstraintException) {
                handleConstraintException(ex)
                updateAdapter.handle(entities[i])
                -1
            }
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return An array of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsBoxedArray(entities: Collection<T>): Array<Long> {
        val iterator = entities.iterator()
        // Same ordering as the LongArray version, with each id boxed as Long and -1 for updated
        // entities.
        return Array(entities.size) { index ->
            val entity = iterator.next()
            try {
                insertionAdapter.insertAndReturnId(entity)
            } catch (ex: SQLiteConstraintException) {
                handleConstraintException(ex)
                updateAdapter.handle(entity)
                -1
            }
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return An array of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsBoxedArrayOfArray(entities: Array<T>): Array<Long> {
        return Array(entities.size) { i ->
            try {
                insertionAdapter.insertAndReturnId(entities[i])
            } catch (ex: SQLiteConstraintException) {
                handleConstraintException(ex)
                updateAdapter.handle(entities[i])
                -1
            }
        }
    }

    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return A List of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsList(entities: Collection<T>): List<Long> {
        // One entry is added per entity in input order: the new rowId, or -1L for an updated
        // entity.
        return buildList {
            entities.forEach { entity ->
                try {
                    val newRowId = insertionAdapter.insertAndReturnId(entity)
                    add(newRowId)
                } catch (ex: SQLiteConstraintException) {
                    handleConstraintException(ex)
                    updateAdapter.handle(entity)
                    add(-1L)
                }
            }
        }
    }


    /**
     * Attempts inserting all entities into the database. If an insertion fails because an item
     * with the same primary key exists, the existing entity is updated instead. Any other
     * constraint violation is rethrown.
     *
     * @param entities The entities for which rows are inserted.
     * @return A List of new entities' rowIds or -1 if no row was inserted.
     */
    fun upsertAndReturnIdsListFromArray(entities: Array<T>): List<Long> {
        // Same as the Collection version: one entry per element in array order, with -1L for
        // updated ones.
        return buildList {
            entities.forEach { entity ->
                try {
                    val newRowId = insertionAdapter.insertAndReturnId(entity)
                    add(newRowId)
                } catch (ex: SQLiteConstraintException) {
                    handleConstraintException(ex)
                    updateAdapter.handle(entity)
                    add(-1L)
                }
            }
        }
    }

    fun handleConstraintException(ex: SQLiteConstraintException) {
        // An exception with no message cannot be classified, so it is rethrown unchanged.
        val message = ex.message ?: throw ex
        // Only the SQLite error code 1555 or a uniqueness failure falls through to an update;
        // everything else is rethrown.
        if (!message.contains("1555", ignoreCase = true) &&
            !message.contains("unique", ignoreCase = true)) {
            // The original exception is rethrown, so callers see the same type and message.
            throw ex
        }
    }
}
