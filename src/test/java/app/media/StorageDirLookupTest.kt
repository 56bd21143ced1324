/*
 * Under Robolectric, checks what StorageDirLookup returns for three indexes on one
 * StorageContextHolder.
 */
package app.media

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageDirLookupTest {
    @Test
    fun looksUpTheHoldersStorage() {
        val context = RuntimeEnvironment.getApplication()
        val holder = StorageContextHolder(context)
        // The test expects index 0 to give the external cache dir, 6 the holder's StorageManager
        // and 7 its storage volumes.
        assertEquals(context.externalCacheDir, StorageDirLookup(holder, 0)())
        assertEquals(holder.storageManager, StorageDirLookup(holder, 6)())
        assertEquals(holder.storageManager.storageVolumes, StorageDirLookup(holder, 7)())
    }
}
