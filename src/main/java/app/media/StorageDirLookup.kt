/*
 * Resolves one storage-related value chosen by a fixed index, reading the holder's context or
 * storage manager on each call. The result type varies by index (directory, list, set or manager),
 * so callers must cast it.
 */
package app.media

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.provider.MediaStore
import java.io.File

internal class StorageDirLookup(
    private val nStorageContextHolder: StorageContextHolder,
    private val nIndex: Int
) : () -> Any? {
    /**
     * Indexes 0 to 6 map to specific lookups, and any other value, negatives included, falls
     * through to the holder's storage volumes.
     */
    override fun invoke(): Any? {
        val context: Context = nStorageContextHolder.context
        return when (nIndex) {
            0 -> context.externalCacheDir
            1 -> context.externalCacheDirs.asList()
            2 -> context.getExternalFilesDir(null as String?)
            3 -> context.getExternalFilesDirs(null as String?).asList()
            4 ->
                try {
                    context.externalMediaDirs.asList()
                } catch (handlerException: Exception) {
                    emptyList<File>()
                }
            5 ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    MediaStore.getRecentExternalVolumeNames(context)
                } else if (Build.VERSION.SDK_INT >= 29) {
                    MediaStore.getExternalVolumeNames(context)
                } else {
                    emptySet<String>()
                }
            6 -> context.getSystemService("storage") as StorageManager
            else -> nStorageContextHolder.storageManager.storageVolumes
        }
    }
}
