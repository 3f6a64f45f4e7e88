/*
 * Static one-line wrappers over JobInfo.Builder constraints, temp-file creation and ACL entry
 * building, grouped for callers that need these platform calls.
 */
package ir.tapsell.plus;

import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;
import java.nio.file.attribute.FileAttribute;

public abstract class StorageHelper {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * A null suffix makes Files.createTempFile use its default .tmp suffix.
     */
    public static Path createTempFile(Path path, String str, FileAttribute[] fileAttributeArr) throws IOException {
        return Files.createTempFile(path, str, null, fileAttributeArr);
    }

    public static AclEntry.Builder allowType(AclEntry.Builder builder) {
        return builder.setType(AclEntryType.ALLOW);
    }

    /**
     * Same as setStorageNotLow(builder, true).
     */
    public static void requireStorageNotLow(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }
}
