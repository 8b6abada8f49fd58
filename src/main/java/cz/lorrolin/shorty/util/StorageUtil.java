/*
 * Free bytes are available blocks times block size, computed as long; for example, 1000 blocks of
 * 4096 bytes give 4,096,000.
 */
package cz.lorrolin.shorty.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Free space on the internal data partition
 */
public class StorageUtil {

    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());

        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }
}
