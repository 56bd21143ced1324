/*
 * Holds a Context and lazily gets a StorageManager through StorageDirLookup once.
 */
package app.media

import android.content.Context
import android.os.storage.StorageManager

internal class StorageContextHolder(val context: Context) {
    val storageManager by lazy { StorageDirLookup(this, 6)() as StorageManager }
}
